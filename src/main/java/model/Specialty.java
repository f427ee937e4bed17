package model;

/**
 * A row of specialties: the major of a clinic and of a crew member.
 */
public class Specialty {
    /**
     * All fields are final, and only the name is given out.
     */
    private final long id;
    private final String name;
    private final String createdAt;
    private final String updatedAt;

    public Specialty(long id, String name, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }
}
