/*
 * Mutable holder for one row of the terms table: every column has a setter, but only title,
 * summary and body can be read back.
 */
package app.model;

/**
 * A row of terms: a medical term with its summary and body.
 */
public class Term {
    private long id;
    /**
     * A boxed Integer, so a NULL major_id column can be held as null, unlike the primitive id.
     */
    private Integer major_id;
    private String title;
    private String summary;
    private String body;
    private String created_at;
    private String updated_at;

    public void setId(long id) {
        this.id = id;
    }

    public void setMajor_id(Integer major_id) {
        this.major_id = major_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
