/*
 * Binds the fragment_establishment_details layout: a RelativeLayout root with three ad containers,
 * three nested bindings (contacts card, crew card, header), an establishment card and seven
 * IconTitleBodyLayout rows. bind resolves children in a fixed order and hands each nested
 * container to ContactsInfoBinding, CrewInfoBinding or DetailsHeaderBinding as soon as it is
 * found, so a failure inside one of those surfaces before later rows are even looked up. Every
 * field is non-null once a binding exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.telroro.telroro.R;
import com.telroro.telroro.views.ui.IconTitleBodyLayout;
import util.ViewFinder;

public final class EstablishmentDetailsBinding {
    public final FrameLayout adContainer1;

    public final FrameLayout adContainer2;

    public final FrameLayout adContainer3;

    /**
     * Bound from the contacts_info child; it exposes that card's rows, while this class's own rows
     * are looked up from the root.
     */
    public final ContactsInfoBinding contactsInfo;

    /**
     * Bound from the crew_info child, whose view must be a MaterialCardView for CrewInfoBinding's
     * cast.
     */
    public final CrewInfoBinding crewInfo;

    public final DetailsHeaderBinding detailsHeader;

    public final IconTitleBodyLayout divisions;

    public final IconTitleBodyLayout info;

    public final IconTitleBodyLayout position;

    public final IconTitleBodyLayout services;

    public final IconTitleBodyLayout specialty;

    public final IconTitleBodyLayout supervisor;

    public final IconTitleBodyLayout workingHours;

    private final RelativeLayout rootView;

    /**
     * The establishment_info card is a parameter, so bind requires that view to exist; parameter
     * order mirrors bind's lookup order, and adjacent same-typed rows would still compile if
     * swapped.
     */
    private EstablishmentDetailsBinding(RelativeLayout rootView, FrameLayout adContainer1, FrameLayout adContainer2, FrameLayout adContainer3, ContactsInfoBinding contactsInfo, CrewInfoBinding crewInfo, DetailsHeaderBinding detailsHeader, IconTitleBodyLayout divisions, MaterialCardView establishmentInfo, IconTitleBodyLayout info, IconTitleBodyLayout position, IconTitleBodyLayout services, IconTitleBodyLayout specialty, IconTitleBodyLayout supervisor, IconTitleBodyLayout workingHours) {
        this.rootView = rootView;
        this.adContainer1 = adContainer1;
        this.adContainer2 = adContainer2;
        this.adContainer3 = adContainer3;
        this.contactsInfo = contactsInfo;
        this.crewInfo = crewInfo;
        this.detailsHeader = detailsHeader;
        this.divisions = divisions;
        this.info = info;
        this.position = position;
        this.services = services;
        this.specialty = specialty;
        this.supervisor = supervisor;
        this.workingHours = workingHours;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Fourteen lookups nest one inside the next, three of them delegating to nested bindings.
     * Before each lookup id is reassigned, so if, say, services is missing, every earlier lookup
     * succeeded, id holds R.id.services and the final throw names it.
     */
    public static EstablishmentDetailsBinding bind(View view) {
        int id = R.id.adContainer1;
        FrameLayout adContainer1 = (FrameLayout) ViewFinder.findChildViewById(view, id);
        if (adContainer1 != null) {
            id = R.id.adContainer2;
            FrameLayout adContainer2 = (FrameLayout) ViewFinder.findChildViewById(view, id);
            if (adContainer2 != null) {
                id = R.id.adContainer3;
                FrameLayout adContainer3 = (FrameLayout) ViewFinder.findChildViewById(view, id);
                if (adContainer3 != null) {
                    id = R.id.contacts_info;
                    // Kept as a plain View and passed straight to ContactsInfoBinding.bind, which
                    // can throw for any of its thirteen children before crew_info is tried.
                    View contactsInfo = ViewFinder.findChildViewById(view, id);
                    if (contactsInfo != null) {
                        ContactsInfoBinding contactsInfo_ = ContactsInfoBinding.bind(contactsInfo);
                        id = R.id.crew_info;
                        View crewInfo = ViewFinder.findChildViewById(view, id);
                        if (crewInfo != null) {
                            // CrewInfoBinding.bind casts this view to MaterialCardView, so the
                            // crew_info view must be one.
                            CrewInfoBinding crewInfo_ = CrewInfoBinding.bind(crewInfo);
                            id = R.id.details_header;
                            View detailsHeader = ViewFinder.findChildViewById(view, id);
                            if (detailsHeader != null) {
                                // A header missing either title throws from
                                // DetailsHeaderBinding.bind with that inner ID, not
                                // details_header.
                                DetailsHeaderBinding detailsHeader_ = DetailsHeaderBinding.bind(detailsHeader);
                                id = R.id.divisions;
                                IconTitleBodyLayout divisions = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                if (divisions != null) {
                                    id = R.id.establishment_info;
                                    MaterialCardView establishmentInfo = (MaterialCardView) ViewFinder.findChildViewById(view, id);
                                    if (establishmentInfo != null) {
                                        id = R.id.info;
                                        IconTitleBodyLayout info = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                        if (info != null) {
                                            id = R.id.position;
                                            IconTitleBodyLayout position = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                            if (position != null) {
                                                id = R.id.services;
                                                IconTitleBodyLayout services = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                if (services != null) {
                                                    id = R.id.specialty;
                                                    IconTitleBodyLayout specialty = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                    if (specialty != null) {
                                                        id = R.id.supervisor;
                                                        IconTitleBodyLayout supervisor = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                        if (supervisor != null) {
                                                            // working_hours is also the ID ContactsInfoBinding
                                                            // looks for inside the contacts card; this lookup
                                                            // starts from the root view instead.
                                                            id = R.id.working_hours;
                                                            IconTitleBodyLayout workingHours = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                            if (workingHours != null) {
                                                                return new EstablishmentDetailsBinding((RelativeLayout) view, adContainer1, adContainer2, adContainer3, contactsInfo_, crewInfo_, detailsHeader_, divisions, establishmentInfo, info, position, services, specialty, supervisor, workingHours);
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
        // The message names the last id assigned, i.e. the first missing view at this level; views
        // missing inside nested cards are reported by their own bind calls.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching so bind receives the RelativeLayout root, then adds it to parent
     * only when asked, which needs parent non-null.
     */
    public static EstablishmentDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_establishment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
