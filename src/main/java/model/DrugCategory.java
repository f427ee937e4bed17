/*
 * Holds one category row. The name and id can be read, while the main category and the timestamps
 * are set only.
 */
package model;

/**
 * A row of drug_categories. Articles, news, terms and scientific medicines point at it by id.
 */
public class DrugCategory {
    private long id;
    private String name;
    private Integer mainCategoryId;
    private String createdAt;
    private String updatedAt;

    /**
     * Narrows the long id to int, so an id above 2147483647 wraps: 2147483648 becomes -2147483648.
     */
    public int getId() {
        return (int) id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMainCategoryId(Integer mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
