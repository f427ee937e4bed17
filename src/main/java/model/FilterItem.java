package model;

/**
 * One row of a list: id, title, the description shown as its category, and a summary. Only the
 * image list sets an image.
 */
public class FilterItem implements ListEntry {
    private final long id;
    private final String title;
    private final String description;
    private final String summary;
    /**
     * The only mutable field, null unless setImage is called.
     */
    private String image;

    public FilterItem(long id, String title, String description, String summary) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.summary = summary;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * getName and getTitle give the same text.
     */
    public String getName() {
        return title;
    }

    public String getCategory() {
        return description;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
