/*
 * Shows a scientific or commercial drug in a detail screen with one inline banner ad. The factory
 * packs type and id into the arguments. onCreate reads them and registers the fragment with
 * DrugPresenter, and onViewCreated asks the presenter to load. The presenter answers through
 * showScientificDrug, showCommercialDrug or hideLoading. The host context must implement
 * DrugFragmentListener or attaching throws. Optional rows are filled when their value has text and
 * hidden when it is null or empty.
 */
package app.details;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.telroro.telroro.R;
import com.telroro.telroro.views.ui.IconTitleBodyLayout;

import app.databinding.DrugDetailsBinding;
import model.CommercialMedicine;
import model.DrugCategory;
import model.DrugManufacturer;
import model.Facility;
import model.ScientificMedicine;
import app.presenter.DrugPresenter;
import util.DensityHelper;
import ui.DrugView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DrugFragment extends BaseHtmlFragment implements DrugView {
  /**
   * Set in onViewCreated when the fragment is not added; nothing here clears it again.
   */
  private boolean pendingLoad;

  /**
   * Null until onCreate finds arguments; onViewCreated throws while it is still null, so the
   * fragment has to be created with arguments, as the factory does.
   */
  private String type;

  private long id;

  private final DrugPresenter presenter = new DrugPresenter();

  public static final Factory factory = new Factory(null);

  private DrugDetailsBinding binding;

  /**
   * Holds the host context accepted in onAttach; the interface declares no methods.
   */
  private DrugFragmentListener listener;

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }

    public final DrugFragment create(String type, long id) {
      Intrinsics.checkNotNullParameter(type, "type");
      DrugFragment drugFragment = new DrugFragment();
      Bundle bundle = new Bundle();
      bundle.putString("type", type);
      bundle.putLong("id", id);
      drugFragment.setArguments(bundle);
      return drugFragment;
    }
  }

  public interface DrugFragmentListener {}

  /**
   * Throws outside the onCreateView to onDestroyView window, because binding is null there.
   */
  private DrugDetailsBinding getBinding() {
    DrugDetailsBinding current = this.binding;
    Intrinsics.checkNotNull(current);
    return current;
  }

  /**
   * Non-empty text fills the row's body, and null or empty text hides the row. It does not set the
   * row visible itself, so a row hidden by an earlier call stays hidden.
   */
  private void setOptionalBody(IconTitleBodyLayout view, String text) {
    if (text != null && text.length() != 0) {
      if (view != null)
        view.setBody(text);
    } else if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  @Override
  public void hideLoading() {
    // The presenter may reply after the fragment has left its activity; such replies are ignored.
    if (!isAdded())
      return;
    // Hides the commercial-only section that showCommercialDrug makes visible.
    getBinding().commercialMedicineLayout.setVisibility(View.GONE);
  }

  @Override
  public void showScientificDrug(ScientificMedicine scientificDrug) {
    Intrinsics.checkNotNullParameter(scientificDrug, "scientificDrug");
    if (!isAdded())
      return;
    TextView textView = getBinding().detailsHeader.mainTitle;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(scientificDrug.getName());
    stringBuilder.append(" - ");
    stringBuilder.append(scientificDrug.getCompanyName());
    textView.setText(stringBuilder.toString());
    String[] categories = getResources().getStringArray(R.array.main_drug_categories);
    Intrinsics.checkNotNullExpressionValue(categories, "resources.getStringArray…ray.main_drug_categories)");
    DrugCategory drugCategory = scientificDrug.getCategory();
    Integer categoryId = drugCategory != null ? drugCategory.getId() : null;
    // A missing category or category id becomes 0, which the range check below skips.
    int id = (categoryId != null) ? categoryId : 0;
    // Category ids are 1-based positions in the categories array
    if (categories.length >= id && id > 0) {
      // With five categories, id 3 shows categories[2]; id 0, or id 6 with five entries, leaves
      // the secondary title unchanged.
      getBinding().detailsHeader.secondaryTitle.setText(categories[id - 1]);
    }
    IconTitleBodyLayout iconTitleBodyLayout = getBinding().category;
    DrugCategory category = scientificDrug.getCategory();
    // The category row is set directly rather than through setOptionalBody, so it stays shown even
    // when the name is null.
    iconTitleBodyLayout.setBody((category != null) ? category.getName() : null);
    setOptionalBody(getBinding().info, scientificDrug.getInfo());
    setOptionalBody(getBinding().chemicalComposition, scientificDrug.getChemicalComposition());
    setOptionalBody(getBinding().storage, scientificDrug.getStorage());
    // joinHtml returns "" for a null list, which makes setOptionalBody hide the row.
    setOptionalBody(getBinding().usages, joinHtml(scientificDrug.getUsages()));
    setOptionalBody(getBinding().contraindications, joinHtml(scientificDrug.getContraindications()));
    setOptionalBody(getBinding().effect, joinHtml(scientificDrug.getEffects()));
    setOptionalBody(getBinding().precautions, joinHtml(scientificDrug.getPrecautions()));
  }

  @Override
  public void showCommercialDrug(CommercialMedicine commercialDrug) {
    Intrinsics.checkNotNullParameter(commercialDrug, "commercialDrug");
    if (!isAdded())
      return;
    TextView textView = getBinding().detailsHeader.mainTitle;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(commercialDrug.getName());
    stringBuilder.append(" - ");
    stringBuilder.append(commercialDrug.getAlternativeName());
    textView.setText(stringBuilder.toString());
    // The commercial section is shown here; hideLoading hides it again.
    getBinding().commercialMedicineLayout.setVisibility(View.VISIBLE);
    // The parent row's body comes from the drug's describe().toText().
    getBinding().parent.setBody(commercialDrug.describe().toText());
    IconTitleBodyLayout iconTitleBodyLayout = getBinding().company;
    Facility facility = commercialDrug.getCompany();
    setOptionalBody(iconTitleBodyLayout, (facility != null) ? facility.getName() : null);
    DrugManufacturer drugManufacturer = commercialDrug.getManufacturer();
    // A missing manufacturer hides the row instead of showing "null - null".
    setOptionalBody(getBinding().manufacturer,
        (drugManufacturer != null) ? drugManufacturer.getName() + " - " + drugManufacturer.getCountry() : null);
    setOptionalBody(getBinding().info, commercialDrug.getInfo());
    setOptionalBody(getBinding().drugForm, commercialDrug.getDrugForm());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // A host that does not implement DrugFragmentListener makes attaching throw, before onCreate
    // runs.
    if (context instanceof DrugFragmentListener) {
      this.listener = (DrugFragmentListener)context;
    } else {
      throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      String string = requireArguments().getString("type");
      // A missing "type" becomes "" instead of staying null, which onViewCreated would reject.
      type = string == null ? "" : string;
      id = requireArguments().getLong("id");
      Log.v("Selected", "From Details: " + id);
    }
    presenter.setView(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    binding = DrugDetailsBinding.inflate(inflater, container, false);
    return getBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    binding = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // When the fragment is added, the presenter is asked to load here. Otherwise pendingLoad is
    // set, and the block below issues the load.
    if (isAdded()) {
      DrugPresenter drugPresenter = presenter;
      String str = type;
      if (str == null) {
        Intrinsics.throwUninitializedPropertyAccessException("type");
        str = null;
      }
      drugPresenter.load(str, id);
    } else {
      pendingLoad = true;
    }
    // Checked after the first branch; pendingLoad is not cleared here, so it stays true for later
    // onViewCreated calls on this instance.
    if (pendingLoad) {
      DrugPresenter drugPresenter = presenter;
      String str = type;
      if (str == null) {
        Intrinsics.throwUninitializedPropertyAccessException("type");
        str = null;
      }
      drugPresenter.load(str, id);
    } 
    loadAds();
  }

  public final void loadAds() {
    // Same width rule as the article banners but minus 50; a converted screen width of 360 gives a
    // 310 dp banner.
    int padding = ((int) (new DensityHelper()).pxToDp(getActivity() != null ? (new DensityHelper()).getScreenWidth(getActivity()) : 0)) - 50;
    AdView adView = new AdView(requireContext());
    adView.setAdUnitId(getString(R.string.admob_details_banner));
    adView.setAdSize(AdSize.getPortraitInlineAdaptiveBannerAdSize(requireContext(), padding));
    adView.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
    // Each call adds one new banner to the container.
    getBinding().adContainer.addView(adView);
  }
}
