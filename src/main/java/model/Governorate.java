/*
 * Holds one governorate row, fixed at construction. Facility.loadDetails fetches it by id, and
 * only its name can be read.
 */
package model;

/**
 * A row of governorates.
 */
public class Governorate {
    private final long id;
    private final String name;
    private final String createdAt;
    private final String updatedAt;

    public Governorate(long id, String name, String createdAt, String updatedAt) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    public String getName() {
        return name;
    }
}
