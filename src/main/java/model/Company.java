/*
 * Extends Facility with the doctor, position and info columns. It writes the inherited protected
 * fields through setters named after the underscored columns, such as setGovernorate_id.
 */
package model;

/**
 * A row of companies. Its supervisor is the doctor column and its established date the info
 * column.
 */
public class Company extends Facility {
    private String doctor;
    private String position;
    private String info;

    public String getSupervisor() {
        return doctor;
    }

    public void setDoctor(String doctor) {
        this.doctor = doctor;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * Reads the inherited workingHours, the same value that Facility.getWorkingHours returns.
     */
    public String getWorkTime() {
        return workingHours;
    }

    public void setWorking_hours(String working_hours) {
        this.workingHours = working_hours;
    }

    /**
     * Returns the info column, which setInfo stores.
     */
    public String getEstablishedDate() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * The governorate itself stays null until Facility.loadDetails looks it up by this id.
     */
    public void setGovernorate_id(int governorate_id) {
        this.governorateId = governorate_id;
    }

    public void setUser_id(Integer user_id) {
        this.userId = user_id;
    }

    public void setGoogle_plus(String google_plus) {
        this.googlePlus = google_plus;
    }

    public void setNumeric_order(int numeric_order) {
        this.numericOrder = numeric_order;
    }

    public void setCreated_at(String created_at) {
        this.createdAt = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updatedAt = updated_at;
    }
}
