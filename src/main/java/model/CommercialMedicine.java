package model;

import com.telroro.telroro.models.db.AppDatabase;

/**
 * A row of commercial_medicines: a brand of the scientific medicine named by parent_id. Its name is
 * the English name and its alternative name the Arabic one.
 */
public class CommercialMedicine {
    private long id;
    private long parent_id;
    /**
     * These are nullable because a brand may have no manufacturer or company. loadDetails then
     * skips that lookup.
     */
    private Integer manufacturer_id;
    private Integer company_id;
    private String arabic_name;
    private String english_name;
    private String info;
    private String drug_form;
    private String created_at;
    private String updated_at;
    private String package_insert;
    /**
     * Set only by findScientificMedicine, while the manufacturer and company are set only by
     * loadDetails. Until then their getters give null.
     */
    private ScientificMedicine scientificMedicine;
    private DrugManufacturer manufacturer;
    private Company company;

    /**
     * Looks up the scientific medicine named by parent_id and keeps it for describe().
     */
    public ScientificMedicine findScientificMedicine(AppDatabase database) {
        scientificMedicine = database.getMedicineDao().getMedicineById(parent_id);
        return scientificMedicine;
    }

    /**
     * Looks up the manufacturer and the company, when their ids are set.
     */
    public void loadDetails(AppDatabase database) {
        if (manufacturer_id != null) {
            manufacturer = database.getCommercialMedicineDao().getManufacturerById(manufacturer_id);
        }
        if (company_id != null) {
            company = database.getCompanyDao().getCompanyById(company_id);
        }
    }

    /**
     * Describes the scientific medicine found by findScientificMedicine.
     */
    public Description describe() {
        // Call findScientificMedicine first. Otherwise the description holds null and toText
        // throws a NullPointerException.
        return new Description(scientificMedicine);
    }

    public static final class Description {
        private final ScientificMedicine medicine;

        Description(ScientificMedicine medicine) {
            this.medicine = medicine;
        }

        /**
         * The scientific name, followed by " - " and its company when it has one.
         */
        public String toText() {
            String companyName = medicine.getCompanyName();
            // For example, name "A" with company "B" gives "A - B", and with no company it gives
            // just "A".
            return companyName == null ? medicine.getName() : medicine.getName() + " - " + companyName;
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParent_id(long parent_id) {
        this.parent_id = parent_id;
    }

    public void setManufacturer_id(Integer manufacturer_id) {
        this.manufacturer_id = manufacturer_id;
    }

    public DrugManufacturer getManufacturer() {
        return manufacturer;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    /**
     * Typed as Facility, but the value is always a Company or null.
     */
    public Facility getCompany() {
        return company;
    }

    public String getAlternativeName() {
        return arabic_name;
    }

    public void setArabic_name(String arabic_name) {
        this.arabic_name = arabic_name;
    }

    public String getName() {
        return english_name;
    }

    public void setEnglish_name(String english_name) {
        this.english_name = english_name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDrugForm() {
        return drug_form;
    }

    public void setDrug_form(String drug_form) {
        this.drug_form = drug_form;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setPackage_insert(String package_insert) {
        this.package_insert = package_insert;
    }
}
