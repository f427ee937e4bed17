/*
 * Holds one crew row filled by setters. Only three columns can be read, each through a getter
 * named for its place in a title, body and note row.
 */
package model;

/**
 * A crew member of an establishment: the name is its title, the certificate its body and the phone
 * its note.
 */
public class Crew {
    private long id;
    private int establishmentId;
    /**
     * specialtyId is an Integer so it can be null, while establishmentId is a plain int.
     */
    private Integer specialtyId;
    private String name;
    private String certificate;
    private String phone;
    /**
     * The ids and timestamps are set, but nothing here reads them back.
     */
    private String createdAt;
    private String updatedAt;

    public void setId(long id) {
        this.id = id;
    }

    public void setEstablishmentId(int establishmentId) {
        this.establishmentId = establishmentId;
    }

    public void setSpecialtyId(Integer specialtyId) {
        this.specialtyId = specialtyId;
    }

    public String getTitle() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBody() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getNote() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
