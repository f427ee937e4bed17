/*
 * Extends Facility with the type, supervisor, certificate, divisions and services columns. It does
 * not override loadDetails, so only the governorate is looked up. It has no getWorkTime, so its
 * hours are read through Facility.getWorkingHours.
 */
package model;

/**
 * A row of support_establishments, listed by type: a facility with a supervisor, a certificate,
 * divisions and services.
 */
public class SupportEstablishment extends Facility {
    /**
     * Set only; nothing here reads the type back.
     */
    private int type;
    private String supervisor;
    private String certificate;
    private String divisions;
    private String services;

    public void setType(int type) {
        this.type = type;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    /**
     * Reads its own certificate column, unlike Establishment, whose certificate comes from
     * position.
     */
    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getDivisions() {
        return divisions;
    }

    public void setDivisions(String divisions) {
        this.divisions = divisions;
    }

    public String getServices() {
        return services;
    }

    public void setServices(String services) {
        this.services = services;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    /**
     * Writes inherited protected fields, since Facility offers no setters for them.
     */
    public void setGovernorateId(int governorateId) {
        this.governorateId = governorateId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public void setNumericOrder(int numericOrder) {
        this.numericOrder = numericOrder;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
