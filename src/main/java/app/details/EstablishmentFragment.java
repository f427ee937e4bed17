/*
 * Shows the details of a company, establishment or supporting facility, plus its crew, as a screen
 * of optional rows. The factory packs type and id into the arguments. onCreate reads them and
 * registers the fragment with EstablishmentPresenter, and onViewCreated asks the presenter to
 * load. Each show method fills its type-specific rows and then calls bindEstablishment for the
 * shared header, contact rows, tap actions and map link. The show methods call getBinding
 * directly, so they must arrive while the view exists.
 */
package app.details;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telroro.telroro.R;
import com.telroro.telroro.TelroRo;
import com.telroro.telroro.views.ui.IconTitleBodyLayout;

import app.databinding.EstablishmentDetailsBinding;
import model.Company;
import model.Crew;
import model.Establishment;
import model.Facility;
import model.Governorate;
import model.SupportEstablishment;
import model.Specialty;
import app.presenter.EstablishmentPresenter;
import util.DensityHelper;
import ui.EstablishmentView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;

public final class EstablishmentFragment extends BaseHtmlFragment implements EstablishmentView {

    private final EstablishmentPresenter presenter = new EstablishmentPresenter();

    /**
     * Null until onCreate finds arguments; onViewCreated throws while it is still null.
     */
    private String type;

    private long id;

    public static final Factory factory = new Factory(null);

    private EstablishmentDetailsBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final EstablishmentFragment create(String type, long id) {
            Intrinsics.checkNotNullParameter(type, "type");
            EstablishmentFragment establishmentFragment = new EstablishmentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putLong("id", id);
            establishmentFragment.setArguments(bundle);
            return establishmentFragment;
        }
    }

    // Hides the row when the value is empty or the literal text "null"
    private final void setOptionalText(IconTitleBodyLayout view, String text) {
        // Example: "" and "null" hide the row, while "  " fills it with blank text. The method
        // does not set the row visible itself, so callers that want a hidden row shown set VISIBLE
        // before calling.
        if (text != null && text.length() != 0 && !Intrinsics.areEqual(text, "null")) {
            if (view != null) {
                view.setBody(text);
            }
        } else if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header and contact rows. It then adds a tap action only to rows whose value is
     * non-blank, so a blank value gets no action and a row hidden by setOptionalText can still
     * hold a listener when the value is "null".
     */
    private final void bindEstablishment(Facility establishment) {
        getBinding().detailsHeader.mainTitle.setText(establishment.getName());
        IconTitleBodyLayout iconTitleBodyLayout = getBinding().contactsInfo.governorate;
        Governorate governorate = establishment.getGovernorate();
        setOptionalText(iconTitleBodyLayout, governorate != null ? governorate.getName() : null);
        setOptionalText(getBinding().contactsInfo.address, establishment.getAddress());
        String facilityNumber = establishment.getPhone();
        setOptionalText(getBinding().contactsInfo.phone, facilityNumber);
        setOptionalText(getBinding().contactsInfo.email, establishment.getEmail());
        setOptionalText(getBinding().contactsInfo.facebook, establishment.getFacebook());
        setOptionalText(getBinding().contactsInfo.website, establishment.getWebsite());
        setOptionalText(getBinding().contactsInfo.twitter, establishment.getTwitter());
        setOptionalText(getBinding().contactsInfo.fax, establishment.getFax());
        setOptionalText(getBinding().contactsInfo.workingHours, establishment.getWorkingHours());
        // A phone tap opens the dialer through dialPhone with the number trimmed at a later dash.
        if (facilityNumber != null && !StringsKt.isBlank(facilityNumber)) {
            getBinding().contactsInfo.phone.setOnClickListener(view -> dialPhone(establishment, this, view));
        }
        String link = establishment.getFacebook();
        if (link != null && !StringsKt.isBlank(link)) {
            LinearLayout facebookRow = getBinding().contactsInfo.facebook;
            String facebook = establishment.getFacebook();
            Intrinsics.checkNotNull(facebook);
            // Each link row opens its own string as a URI with ACTION_VIEW; checkNotNull relies on
            // the getter returning the same non-null value it gave for the check above.
            facebookRow.setOnClickListener(createUrlClickListener(facebook));
        }
        link = establishment.getWebsite();
        if (link != null && !StringsKt.isBlank(link)) {
            LinearLayout websiteRow = getBinding().contactsInfo.website;
            String website = establishment.getWebsite();
            Intrinsics.checkNotNull(website);
            websiteRow.setOnClickListener(createUrlClickListener(website));
        }
        link = establishment.getTwitter();
        if (link != null && !StringsKt.isBlank(link)) {
            LinearLayout twitterRow = getBinding().contactsInfo.twitter;
            String twitter = establishment.getTwitter();
            Intrinsics.checkNotNull(twitter);
            twitterRow.setOnClickListener(createUrlClickListener(twitter));
        }
        link = establishment.getEmail();
        if (!(link == null || StringsKt.isBlank(link))) {
            // An email tap opens a chooser of mail apps through sendEmail.
            getBinding().contactsInfo.email.setOnClickListener(view -> sendEmail(establishment, this, view));
        }
        // Coordinates that are missing or exactly 0.0 on either axis count as no location.
        if (establishment.getLatitude() != null && establishment.getLongitude() != null
                && !Intrinsics.areEqual(establishment.getLatitude(), 0.0) && !Intrinsics.areEqual(establishment.getLongitude(), 0.0)) {
            // The location link is a TextView built in code and appended to the map container;
            // each bind adds another one.
            TextView locationView = new TextView(getContext());
            locationView.setText(getString(R.string.show_location));
            locationView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    VectorDrawableCompat.create(TelroRo.Companion.getInstance().getResources(), R.drawable.ic_location, TelroRo.Companion.getInstance().getTheme()), null);
            locationView.setTextColor(( new DensityHelper()).getColor(R.color.colorPrimaryDark));
            // 8 dp, converted to pixels, is used as padding on all four sides.
            int padding = (int) new DensityHelper().dpToPx(8.0F);
            locationView.setPaddingRelative(padding, padding, padding, padding);
            locationView.setGravity(Gravity.CENTER);
            locationView.setOnClickListener(view -> openLocation(this, establishment, view));
            getBinding().contactsInfo.map.addView(locationView);
        }
    }

    /**
     * Static helper reached from the phone row's lambda, with the fragment passed in for
     * startActivity.
     */
    private static final void dialPhone(Facility establishment, EstablishmentFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(establishment, "establishment");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String phoneNumber = establishment.getPhone();
        if (phoneNumber == null) {
            phoneNumber = "";
        }
        // A null phone becomes "", which leads to dialling "tel:".
        Intent intent = new Intent("android.intent.action.DIAL");
        // Dial only the part before a '-' found from index 6 on
        String phoneNumber1 = phoneNumber.substring(0,
                StringsKt.indexOf(phoneNumber, "-", 6, false) > 0
                        ? StringsKt.indexOf(phoneNumber, "-", 6, false)
                        : phoneNumber.length());
        Intrinsics.checkNotNullExpressionValue(phoneNumber1, "this as java.lang.String…ing(startIndex, endIndex)");
        // For "0123456-789" the dash at index 7 is found and "tel:0123456" is dialled. For
        // "012-3456" no dash lies at index 6 or later, so the whole number is kept.
        Intent dialIntent = intent.setData(Uri.parse("tel:" + phoneNumber1));
        // ACTION_DIAL only fills in the dialer; the user places the call. With no app for the
        // intent, startActivity throws ActivityNotFoundException.
        fragment.startActivity(dialIntent);
    }

    private static final void sendEmail(Facility establishment, EstablishmentFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(establishment, "establishment");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        String email = establishment.getEmail();
        // The mailto URI is built from the raw email string; a null email would give
        // "mailto:null".
        Intent sendIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:" + email));
        // The chooser title is the text shown above the list of mail apps.
        Intent emailIntent = Intent.createChooser(sendIntent, "إرسال بريد الكتروني:  ");
        fragment.startActivity(emailIntent);
    }

    /**
     * Reached only from the link bindEstablishment adds when both coordinates are non-null and
     * non-zero, so openMap gets real values.
     */
    private static final void openLocation(EstablishmentFragment fragment, Facility establishment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(establishment, "establishment");
        fragment.openMap(establishment.getLatitude(), establishment.getLongitude(),
                establishment.getName());
    }

    private final EstablishmentDetailsBinding getBinding() {
        EstablishmentDetailsBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    /**
     * Returns a listener bound to this fragment and the given url, so each link row opens its own
     * address.
     */
    private final View.OnClickListener createUrlClickListener(final String url) {
        return view -> openUrl(this, url, view);
    }

    private static final void openUrl(EstablishmentFragment fragment, String url, View view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(url, "url");
        fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    private final void openMap(Double lat, Double lng, String label) {
        // For lat 30.0, lng 31.2 and label "Clinic" this builds "geo:30.0,31.2?q=30.0,31.2
        // (Clinic)", where the q part asks for a labelled pin.
        String url = "geo:" + lat + ',' + lng + "?q=" + lat + ',' + lng + " (" + label + ')';
        Uri location = Uri.parse(url);
        Intent mapIntent = new Intent("android.intent.action.VIEW", location);
        // The intent is limited to one maps app package; when that app is absent, resolveActivity
        // returns null and the tap does nothing.
        mapIntent.setPackage("com.google.android.apps.maps");
        Activity activity = getActivity();
        PackageManager packageManager = activity != null ? activity.getPackageManager() : null;
        if (packageManager != null && mapIntent.resolveActivity(packageManager) != null)
            startActivity(mapIntent);
    }

    @Override
    public void showCompany(Company company) {
        Intrinsics.checkNotNullParameter(company, "company");
        // For companies the supervisor row is retitled before it is filled.
        getBinding().supervisor.setTitle(getString(R.string.doctor));
        setOptionalText(getBinding().supervisor, company.getSupervisor());
        setOptionalText(getBinding().position, company.getPosition());
        setOptionalText(getBinding().workingHours, company.getWorkTime());
        // The info row is made visible for a date, then hidden again if the formatted text is
        // empty or "null".
        if (company.getEstablishedDate() != null) {
            getBinding().info.setVisibility(View.VISIBLE);
            setOptionalText(getBinding().info, (new DensityHelper()).formatText(company.getEstablishedDate()));
        }
        bindEstablishment(company);
    }

    @Override
    public void showCrew(List<Crew> crew) {
        Intrinsics.checkNotNullParameter(crew, "crew");
        // An empty list leaves the crew card in its layout state.
        if (crew.isEmpty())
            return;
        getBinding().crewInfo.card.setVisibility(View.VISIBLE);
        Iterator<Crew> iterator = crew.iterator();
        while (iterator.hasNext()) {
            String body;
            Crew member = iterator.next();
            IconTitleBodyLayout row = new IconTitleBodyLayout(getContext());
            // Titles are trimmed and rows show no icon.
            row.setTitle(StringsKt.trim(member.getTitle()).toString());
            row.setIcon(null);
            // A non-empty note goes on a second line: body "Sat-Thu" and note "9-5" give
            // "Sat-Thu\n9-5". A null or empty note leaves the body alone.
            if (member.getNote() == null) {
                body = member.getBody();
            } else if (member.getNote().length() > 0) {
                body = member.getBody() + '\n' + member.getNote();
            } else {
                body = member.getBody();
            }
            row.setBody(body);
            // Rows are appended without clearing the container, so a second call adds to the rows
            // already shown.
            getBinding().crewInfo.crewContainerLl.addView(row);
        }
    }

    @Override
    public void showEstablishment(Establishment establishment) {
        Intrinsics.checkNotNullParameter(establishment, "establishment");
        setOptionalText(getBinding().supervisor, establishment.getSupervisor());
        // Type 3 retitles the position row, which then shows the certificate; other types keep the
        // layout's title.
        if (establishment.getType() == 3)
            getBinding().position.setTitle(getString(R.string.certificate));
        setOptionalText(getBinding().position, establishment.getCertificate());
        setOptionalText(getBinding().workingHours, establishment.getWorkTime());
        // The specialty row is shown when a specialty exists and hidden again below if its name is
        // empty or "null".
        if (establishment.getSpecialty() != null)
            getBinding().specialty.setVisibility(View.VISIBLE);
        IconTitleBodyLayout iconTitleBodyLayout = getBinding().specialty;
        Specialty specialty = establishment.getSpecialty();
        setOptionalText(iconTitleBodyLayout, (specialty != null) ? specialty.getName() : null);
        if (establishment.getEstablishedDate() != null) {
            getBinding().info.setVisibility(View.VISIBLE);
            setOptionalText(getBinding().info, (new DensityHelper()).formatText(establishment.getEstablishedDate()));
        }
        bindEstablishment(establishment);
    }

    @Override
    public void showFacility(SupportEstablishment establishment) {
        Intrinsics.checkNotNullParameter(establishment, "establishment");
        setOptionalText(getBinding().supervisor, establishment.getSupervisor());
        setOptionalText(getBinding().position, establishment.getCertificate());
        // Supporting facilities have no working-hours row.
        getBinding().workingHours.setVisibility(View.GONE);
        // Divisions and services follow the same rule: shown when non-null, then hidden again if
        // empty or "null".
        if (establishment.getDivisions() != null)
            getBinding().divisions.setVisibility(View.VISIBLE);
        setOptionalText(getBinding().divisions, establishment.getDivisions());
        if (establishment.getServices() != null)
            getBinding().services.setVisibility(View.VISIBLE);
        setOptionalText(getBinding().services, establishment.getServices());
        bindEstablishment(establishment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String string = requireArguments().getString("type");
            // A missing "type" becomes ""; without arguments type stays null and onViewCreated
            // throws.
            type = string == null ? "" : string;
            id = requireArguments().getLong("id");
        }
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = EstablishmentDetailsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        EstablishmentPresenter establishmentPresenter = presenter;
        String establishmentType = type;
        if (establishmentType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("type");
            establishmentType = null;
        }
        // Runs on every view creation, including a view recreated from the back stack, so the show
        // methods fill each new binding.
        establishmentPresenter.load(establishmentType, id);
        Log.v("ShowItem", type);
    }
}
