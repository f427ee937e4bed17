/*
 * Holds one video row filled by setters. Only the url can be read back, through getUrl.
 */
package model;

/**
 * A row of videos; its url opens in an external viewer.
 */
public class Video {
    private long id;
    private String title;
    /**
     * creator_id and major_id are Integer so they may be null, while type, status and featured are
     * plain ints.
     */
    private Integer creator_id;
    private Integer major_id;
    private int type;
    private String url;
    private int status;
    private int featured;
    private String created_at;
    private String updated_at;

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreator_id(Integer creator_id) {
        this.creator_id = creator_id;
    }

    public void setMajor_id(Integer major_id) {
        this.major_id = major_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the stored url as given, or null if setUrl was never called.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setFeatured(int featured) {
        this.featured = featured;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
