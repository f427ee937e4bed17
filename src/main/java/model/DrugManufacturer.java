/*
 * Holds one manufacturer row, fixed at construction. Only the English name can be read, through
 * getName.
 */
package model;

/**
 * A row of drug_manufacturers. No column holds a country, so getCountry() gives null.
 */
public class DrugManufacturer {
    /**
     * All fields are final, so changed data needs a new object.
     */
    private final long id;
    private final String arabic_name;
    private final String english_name;
    private final String created_at;
    private final String updated_at;

    public DrugManufacturer(long id, String arabic_name, String english_name, String created_at, String updated_at) {
        this.id = id;
        this.arabic_name = arabic_name;
        this.english_name = english_name;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public String getName() {
        return english_name;
    }

    public String getCountry() {
        return null;
    }
}
