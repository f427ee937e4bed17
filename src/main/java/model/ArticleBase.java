/*
 * Holds one row's columns for Article and News, filled through setters named after the columns.
 * Only id, title, major and body can be read back.
 */
package model;

/**
 * The columns that an article and a news item share: both tables have the same ones.
 */
public abstract class ArticleBase {
    /**
     * id is a long, while the reference columns creator_id and major_id are ints.
     */
    private long id;
    private int creator_id;
    private int major_id;
    private String title;
    private String body;
    /**
     * approved, featured, status, creator_id and both timestamps have setters only, and nothing
     * here reads them.
     */
    private int approved;
    private int featured;
    private int status;
    private String created_at;
    private String updated_at;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    /**
     * Returns the major_id column under a shorter name.
     */
    public int getMajor() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the body column, which setBody stores.
     */
    public String getContent() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setApproved(int approved) {
        this.approved = approved;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
