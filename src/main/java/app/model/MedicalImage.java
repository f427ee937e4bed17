package app.model;

/**
 * A row of images: a sponsor's name and the file name of its image. Status 1 marks it active.
 */
public class MedicalImage {
    private long id;
    private String name;
    private String image;
    private int status;
    /**
     * The snake_case names follow the columns of the images table. The timestamps stay as text, as
     * that table stores them.
     */
    private String created_at;
    private String updated_at;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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
