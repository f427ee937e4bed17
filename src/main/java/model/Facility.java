/*
 * Base of Company, Establishment and SupportEstablishment. It keeps the shared fields protected so
 * that each subclass can write them through setters named to match its own rows. loadDetails fills
 * the governorate reference from its id, and Establishment overrides it and calls this version
 * first.
 */
package model;

import com.telroro.telroro.models.db.AppDatabase;

/**
 * What companies, establishments and support establishments share: name, contacts, place and
 * governorate. No column holds a fax number, so getFax() gives null.
 */
public abstract class Facility {
    protected long id;
    /**
     * An int, so loadDetails always runs a lookup, with id 0 when this was never set.
     */
    protected int governorateId;
    protected Integer userId;
    protected String name;
    protected String address;
    protected String website;
    protected String email;
    protected String phone;
    /**
     * Double rather than double, so a row may lack coordinates, and the getters then return null.
     */
    protected Double lng;
    protected Double lat;
    protected String whatsapp;
    protected String facebook;
    protected String twitter;
    protected String googlePlus;
    protected String workingHours;
    protected int numericOrder;
    protected String createdAt;
    protected String updatedAt;
    /**
     * Null until loadDetails has run.
     */
    protected Governorate governorate;

    /**
     * Looks up the governorate named by governorate_id.
     */
    public void loadDetails(AppDatabase database) {
        // Replaces any earlier governorate with whatever the DAO returns for this id.
        governorate = database.getGovernorateDao().getGovernorateById(governorateId);
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Governorate getGovernorate() {
        return governorate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return null;
    }

    /**
     * Reads the lng column, and getLatitude below reads lat.
     */
    public Double getLongitude() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public Double getLatitude() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    /**
     * Company and Establishment also return this field through getWorkTime.
     */
    public String getWorkingHours() {
        return workingHours;
    }
}
