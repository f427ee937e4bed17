/*
 * Extends Facility with the major, type, supervisor, position and info columns. loadDetails adds a
 * specialty lookup to the governorate lookup it inherits, and the other getters expose columns
 * under display names.
 */
package model;

import com.telroro.telroro.models.db.AppDatabase;

/**
 * A row of establishments. Its major is a specialty, its certificate the position column and its
 * established date the info column.
 */
public class Establishment extends Facility {
    private Integer majorId;
    private int type;
    /**
     * supervisor is a column of its own here, unlike Company, whose getSupervisor reads doctor.
     */
    private String supervisor;
    private String position;
    private String info;
    private Specialty specialty;

    /**
     * Looks up the governorate and the specialty named by major_id.
     */
    @Override
    public void loadDetails(AppDatabase database) {
        // Runs first, so the governorate is filled even when the establishment has no major.
        super.loadDetails(database);
        // With no majorId the specialty is left as it was, which is null unless an earlier call
        // set it.
        if (majorId != null) {
            specialty = database.getSpecialtyDao().getSpecialtyById(majorId);
        }
    }

    public void setMajorId(Integer majorId) {
        this.majorId = majorId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSupervisor() {
        return supervisor;
    }

    public void setSupervisor(String supervisor) {
        this.supervisor = supervisor;
    }

    public String getCertificate() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Reads the inherited workingHours, which setWorkingHours writes.
     */
    public String getWorkTime() {
        return workingHours;
    }

    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }

    public String getEstablishedDate() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public Specialty getSpecialty() {
        return specialty;
    }

    /**
     * Writes inherited protected fields of Facility, which has no setters for them.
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
