/*
 * Binds the fragment_drug_details layout, a RelativeLayout showing one drug: an ad container, a
 * header bound through DetailsHeaderBinding, a LinearLayout and twelve IconTitleBodyLayout rows
 * such as composition, usages, precautions and storage. inflate builds the tree and bind resolves
 * every child by ID in a fixed order, calling the header's own bind in the middle. Any missing
 * view, including one inside the header, throws a NullPointerException, so callers get either
 * every field non-null or no binding at all.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telroro.telroro.R;
import com.telroro.telroro.views.ui.IconTitleBodyLayout;
import util.ViewFinder;

public final class DrugDetailsBinding {
    public final FrameLayout adContainer;

    public final IconTitleBodyLayout category;

    public final IconTitleBodyLayout chemicalComposition;

    public final LinearLayout commercialMedicineLayout;

    public final IconTitleBodyLayout company;

    public final IconTitleBodyLayout contraindications;

    /**
     * Nested binding built inside bind from the details_header child, so its two title fields are
     * resolved against that child rather than the root.
     */
    public final DetailsHeaderBinding detailsHeader;

    public final IconTitleBodyLayout drugForm;

    public final IconTitleBodyLayout effect;

    public final IconTitleBodyLayout info;

    public final IconTitleBodyLayout manufacturer;

    /**
     * The row found at R.id.parent, not the containing ViewGroup; inflate's parent parameter is a
     * different thing.
     */
    public final IconTitleBodyLayout parent;

    public final IconTitleBodyLayout precautions;

    public final IconTitleBodyLayout storage;

    public final IconTitleBodyLayout usages;

    /**
     * The view bind was called on, cast to RelativeLayout and returned by getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Parameters follow bind's lookup order; twelve share the IconTitleBodyLayout type, so a
     * reordered argument compiles but binds the wrong row.
     */
    private DrugDetailsBinding(RelativeLayout rootView, FrameLayout adContainer, IconTitleBodyLayout category, IconTitleBodyLayout chemicalComposition, LinearLayout commercialMedicineLayout, IconTitleBodyLayout company, IconTitleBodyLayout contraindications, DetailsHeaderBinding detailsHeader, IconTitleBodyLayout drugForm, IconTitleBodyLayout effect, IconTitleBodyLayout info, IconTitleBodyLayout manufacturer, IconTitleBodyLayout parent, IconTitleBodyLayout precautions, IconTitleBodyLayout storage, IconTitleBodyLayout usages) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.category = category;
        this.chemicalComposition = chemicalComposition;
        this.commercialMedicineLayout = commercialMedicineLayout;
        this.company = company;
        this.contraindications = contraindications;
        this.detailsHeader = detailsHeader;
        this.drugForm = drugForm;
        this.effect = effect;
        this.info = info;
        this.manufacturer = manufacturer;
        this.parent = parent;
        this.precautions = precautions;
        this.storage = storage;
        this.usages = usages;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Fifteen lookups run in sequence, each nested inside the previous one's null check, so the
     * constructor is reached only when all succeed. id is reassigned before each lookup, letting
     * the single throw at the end name the first absent view.
     */
    public static DrugDetailsBinding bind(View view) {
        int id = R.id.adContainer;
        FrameLayout adContainer = (FrameLayout) ViewFinder.findChildViewById(view, id);
        if (adContainer != null) {
            id = R.id.category;
            IconTitleBodyLayout category = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
            if (category != null) {
                id = R.id.chemicalComposition;
                IconTitleBodyLayout chemicalComposition = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                if (chemicalComposition != null) {
                    id = R.id.commercialMedicineLayout;
                    LinearLayout commercialMedicineLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
                    if (commercialMedicineLayout != null) {
                        id = R.id.company;
                        IconTitleBodyLayout company = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                        if (company != null) {
                            id = R.id.contraindications;
                            IconTitleBodyLayout contraindications = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                            if (contraindications != null) {
                                id = R.id.details_header;
                                // Fetched as a plain View because it is handed to
                                // DetailsHeaderBinding.bind rather than stored directly.
                                View detailsHeader = ViewFinder.findChildViewById(view, id);
                                if (detailsHeader != null) {
                                    // If the header lacks mainTitle or secondaryTitle, this call
                                    // throws its own exception naming that inner ID and the
                                    // lookups after it never run; e.g. a missing secondaryTitle
                                    // yields a message for secondaryTitle, not details_header.
                                    DetailsHeaderBinding detailsHeader_ = DetailsHeaderBinding.bind(detailsHeader);
                                    id = R.id.drugForm;
                                    IconTitleBodyLayout drugForm = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                    if (drugForm != null) {
                                        id = R.id.effect;
                                        IconTitleBodyLayout effect = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                        if (effect != null) {
                                            id = R.id.info;
                                            IconTitleBodyLayout info = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                            if (info != null) {
                                                id = R.id.manufacturer;
                                                IconTitleBodyLayout manufacturer = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                if (manufacturer != null) {
                                                    id = R.id.parent;
                                                    IconTitleBodyLayout parent = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                    if (parent != null) {
                                                        id = R.id.precautions;
                                                        IconTitleBodyLayout precautions = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                        if (precautions != null) {
                                                            id = R.id.storage;
                                                            IconTitleBodyLayout storage = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                            if (storage != null) {
                                                                id = R.id.usages;
                                                                IconTitleBodyLayout usages = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                                if (usages != null) {
                                                                    return new DrugDetailsBinding((RelativeLayout) view, adContainer, category, chemicalComposition, commercialMedicineLayout, company, contraindications, detailsHeader_, drugForm, effect, info, manufacturer, parent, precautions, storage, usages);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs after the first null lookup at this level; getResourceName maps the int ID back to
        // its name for the message, e.g. the name of usages if only that row is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates against parent only for layout parameters, then attaches by hand when asked, so
     * bind receives the RelativeLayout root; attachToParent true with a null parent fails at
     * addView.
     */
    public static DrugDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drug_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
