/*
 * Binds a contact-details card: a MaterialCardView whose children are eleven IconTitleBodyLayout
 * rows (address, phone, email, social links, fax, working hours and others) plus two
 * LinearLayouts. There is no inflate or getRoot here; bind is given an already inflated card, as
 * EstablishmentDetailsBinding.bind does with its contacts_info child. All thirteen child lookups
 * must succeed, otherwise bind throws and the enclosing binding fails with it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.telroro.telroro.R;
import com.telroro.telroro.views.ui.IconTitleBodyLayout;
import util.ViewFinder;

public final class ContactsInfoBinding {
    public final IconTitleBodyLayout address;

    public final LinearLayout contactInfoLl;

    public final IconTitleBodyLayout email;

    public final IconTitleBodyLayout facebook;

    public final IconTitleBodyLayout fax;

    public final IconTitleBodyLayout googlePlus;

    public final IconTitleBodyLayout governorate;

    public final LinearLayout map;

    public final IconTitleBodyLayout phone;

    public final IconTitleBodyLayout twitter;

    public final IconTitleBodyLayout website;

    public final IconTitleBodyLayout whatsapp;

    public final IconTitleBodyLayout workingHours;

    /**
     * Parameters follow bind's lookup order; most share the IconTitleBodyLayout type, so swapping
     * two arguments still compiles but wires a row to the wrong field, and the order must be kept
     * in step with bind when a view is added.
     */
    private ContactsInfoBinding(MaterialCardView rootView, IconTitleBodyLayout address, MaterialCardView contactsInfo, LinearLayout contactInfoLl, IconTitleBodyLayout email, IconTitleBodyLayout facebook, IconTitleBodyLayout googlePlus, IconTitleBodyLayout governorate, IconTitleBodyLayout phone, IconTitleBodyLayout twitter, IconTitleBodyLayout website, IconTitleBodyLayout whatsapp, IconTitleBodyLayout fax, IconTitleBodyLayout workingHours, LinearLayout map) {
        this.address = address;
        this.contactInfoLl = contactInfoLl;
        this.email = email;
        this.facebook = facebook;
        this.googlePlus = googlePlus;
        this.governorate = governorate;
        this.phone = phone;
        this.twitter = twitter;
        this.website = website;
        this.whatsapp = whatsapp;
        this.fax = fax;
        this.workingHours = workingHours;
        this.map = map;
    }

    /**
     * Starts with address; only after it is found is the passed view cast to MaterialCardView, so
     * a root of another type fails with ClassCastException instead of the missing-view message.
     * The remaining twelve lookups each reassign id first; e.g. if only working_hours is absent,
     * every earlier row is found, id then holds R.id.working_hours, and the thrown message names
     * it.
     */
    public static ContactsInfoBinding bind(View view) {
        int id = R.id.address;
        IconTitleBodyLayout address = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
        if (address != null) {
            // Cast once here and reused for both the root and the contactsInfo constructor
            // arguments.
            MaterialCardView contactsInfo = (MaterialCardView) view;
            id = R.id.contact_info_ll;
            LinearLayout contactInfoLl = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (contactInfoLl != null) {
                id = R.id.email;
                IconTitleBodyLayout email = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                if (email != null) {
                    id = R.id.facebook;
                    IconTitleBodyLayout facebook = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                    if (facebook != null) {
                        id = R.id.google_plus;
                        IconTitleBodyLayout googlePlus = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                        if (googlePlus != null) {
                            id = R.id.governorate;
                            IconTitleBodyLayout governorate = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                            if (governorate != null) {
                                id = R.id.phone;
                                IconTitleBodyLayout phone = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                if (phone != null) {
                                    id = R.id.twitter;
                                    IconTitleBodyLayout twitter = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                    if (twitter != null) {
                                        id = R.id.website;
                                        IconTitleBodyLayout website = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                        if (website != null) {
                                            id = R.id.whatsapp;
                                            IconTitleBodyLayout whatsapp = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                            if (whatsapp != null) {
                                                id = R.id.fax;
                                                IconTitleBodyLayout fax = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                if (fax != null) {
                                                    id = R.id.working_hours;
                                                    IconTitleBodyLayout workingHours = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
                                                    if (workingHours != null) {
                                                        id = R.id.map;
                                                        LinearLayout map = (LinearLayout) ViewFinder.findChildViewById(view, id);
                                                        if (map != null) {
                                                            // The card is passed twice, once as root and once as
                                                            // the contactsInfo view, to fill the constructor's
                                                            // two separate parameters.
                                                            return new ContactsInfoBinding(contactsInfo, address, contactsInfo, contactInfoLl, email, facebook, googlePlus, governorate, phone, twitter, website, whatsapp, fax, workingHours, map);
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
        // Reached from any failed lookup above; id still holds the ID of the first view that came
        // back null, which getResourceName turns into a readable name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
