/*
 * Shows one sponsor whose id comes from the arguments. The presenter is attached in onCreate, and
 * the load starts in onViewCreated. The presenter then calls showSponsor, which sets the title and
 * loads the image with Picasso. The result must arrive while the binding exists.
 */
package app.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import app.view.SponsorView;
import app.databinding.SponsorBinding;
import app.model.MedicalImage;
import app.presenter.SponsorPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SponsorFragment extends BaseHtmlFragment implements SponsorView {
   public static final SponsorFragment.Companion Companion = new SponsorFragment.Companion(null);
   private SponsorBinding binding;
   private final SponsorPresenter presenter = new SponsorPresenter();
   /**
    * Bundle.getLong gives 0 when no "id" is stored, and the load still runs with that 0.
    */
   private long sponsorId;

   private final SponsorBinding getBinding() {
      SponsorBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   @Override
   public void showSponsor(MedicalImage sponsor) {
      this.getBinding().title.setText(sponsor.getName());
      // The image address is a fixed base path plus the sponsor's image name, so an empty name
      // leaves just the base path.
      String imagePath = "https://app.example/media/sponsors/" + sponsor.getImage();
      Picasso.get().load(imagePath).into(this.getBinding().image);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getArguments() != null) {
         sponsorId = requireArguments().getLong("id");
      }

      // The view is registered before onViewCreated starts the load, so the callback has a target.
      presenter.setView(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      binding = SponsorBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      presenter.loadSponsor(sponsorId);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * The "id" key here must match the key onCreate reads.
       */
      public final SponsorFragment newInstance(long id) {
          SponsorFragment instance = new SponsorFragment();
          Bundle args = new Bundle();

          args.putLong("id", id);
          instance.setArguments(args);
          return instance;
      }
   }
}
