/*
 * Holds one scientific medicine row, and loadDetails fills the category from category_id. The four
 * list getters parse their stored text through toList on every call. Each call therefore builds a
 * fresh list, and changes made to that list do not reach the stored text.
 */
package model;

import com.telroro.telroro.models.db.AppDatabase;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A row of scientific_medicines. Usages, contraindications, effects and precautions are each kept
 * as a JSON array of HTML strings; any other text is one entry.
 */
public class ScientificMedicine {
    private long id;
    /**
     * A plain int, so loadDetails always looks up a category, with id 0 when this was never set.
     */
    private int category_id;
    private String name;
    private String company_name;
    private String info;
    private String chemical_composition;
    private String storage;
    private String usages;
    private String contraindications;
    private String effects;
    private String precautions;
    private String created_at;
    private String updated_at;
    private DrugCategory category;

    /**
     * Looks up the category named by category_id.
     */
    public void loadDetails(AppDatabase database) {
        // Replaces any earlier category with the DAO's result. Until this runs, getCategory
        // returns null.
        category = database.getDrugCategoryDao().getCategoryById(category_id);
    }

    /**
     * Turns stored text into a list. A JSON array such as ["a","b"] gives two entries, and "[]"
     * gives an empty list rather than null. Null, empty or "null" text gives null.
     */
    private static List<String> toList(String text) {
        // The text "null", as earlier syncs stored a JSON null, and empty text are no list either.
        if (text == null || text.isEmpty() || text.equals("null")) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(text);
            // Sized to the array length, so adding every element needs no growth.
            List<String> items = new ArrayList<String>(array.length());
            for (int i = 0; i < array.length(); i++) {
                items.add(array.getString(i));
            }
            return items;
        } catch (JSONException e) {
            // Text that is not a JSON array, such as plain prose or a cut-off array like [1,
            // becomes a single entry holding the whole text. The list from singletonList cannot be
            // changed.
            return Collections.singletonList(text);
        }
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public DrugCategory getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getChemicalComposition() {
        return chemical_composition;
    }

    public void setChemical_composition(String chemical_composition) {
        this.chemical_composition = chemical_composition;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    /**
     * Returns null when no usages are stored, so callers must check before iterating.
     */
    public List<String> getUsages() {
        return toList(usages);
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public List<String> getContraindications() {
        return toList(contraindications);
    }

    public void setContraindications(String contraindications) {
        this.contraindications = contraindications;
    }

    public List<String> getEffects() {
        return toList(effects);
    }

    public void setEffects(String effects) {
        this.effects = effects;
    }

    public List<String> getPrecautions() {
        return toList(precautions);
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
