/*
 * Hosts a tabbed pager whose pages depend on a "type" string read from the fragment arguments.
 * Once the view exists, a TabAdapter for that type is set on the pager, and the host activity's
 * tab strip is linked to it. On each page selection the selected ListFragment refreshes its
 * toolbar actions. On the "establishments" pager, selecting position 3 also opens a "clinics"
 * filter dialog. The binding exists only between onCreateView and onDestroyView, so every pager
 * and tab access must run inside that window.
 */
package app.details;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telroro.telroro.R;
import com.telroro.telroro.views.fragments.ListFragment;
import com.telroro.telroro.views.ui.RtlViewPager;

import app.adapter.TabAdapter;
import app.databinding.PagerBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PagerFragment extends Fragment {
   /**
    * Single shared factory; the null argument selects the marker constructor.
    */
   public static final PagerFragment.Companion Companion = new PagerFragment.Companion(null);
   private static final String TYPE_KEY = "type";
   /**
    * Non-null only from onCreateView until onDestroyView clears it.
    */
   private PagerBinding binding;
   /**
    * Stays null when there are no arguments or the key is absent, and then the pager gets no
    * adapter.
    */
   private String type;
   private final String TAG = "PagerFragment";

   public PagerFragment() {
   }

   /**
    * Fails at checkNotNull if called before onCreateView or after onDestroyView.
    */
   private final PagerBinding getBinding() {
      PagerBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   /**
    * The tabs view is looked up in the host activity, not in this fragment's layout, so nothing
    * happens without an activity or that view. Call this only after the adapter is set, because
    * linking reads the pager's current adapter.
    */
   private final void setupTabs() {
      Activity lifecycleActivity = this.getActivity();
      TabLayout tabs;
      if (lifecycleActivity != null) {
         tabs = lifecycleActivity.findViewById(R.id.tabs);
      } else {
         tabs = null;
      }

      // Tabs are only shown for the drugs and establishment lists
      if (tabs != null) {
         // The match is exact and case-sensitive, so "drugs" shows the tabs while "home" or
         // "Drugs" hides them.
         tabs.setVisibility(!StringsKt.equals(this.type, "drugs", false) && !StringsKt.equals(this.type, "establishments", false)
                 && !StringsKt.equals(this.type, "support_establishments", false) ? View.GONE : View.VISIBLE);
      }

      Activity activity = this.getActivity();
      if (activity != null) {
         tabs = activity.findViewById(R.id.tabs);
         if (tabs != null) {
            // Clears tabs left behind by an earlier link before relinking.
            tabs.removeAllTabs();
         }
      }

      activity = this.getActivity();
      if (activity != null) {
         tabs = activity.findViewById(R.id.tabs);
         if (tabs != null) {
            // Rebuilds the tabs from the pager's adapter; with a null type there is no adapter and
            // no tabs appear.
            tabs.setupWithViewPager(this.getBinding().viewPager);
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getArguments() != null) {
         // getString yields null when the key is missing.
         this.type = this.requireArguments().getString(TYPE_KEY);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // attachToRoot is false because the fragment manager adds the returned root to the
      // container.
      this.binding = PagerBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Releases the view tree; later getBinding calls fail.
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Log.v(this.TAG, "type is: " + this.type);
      if (this.type != null) {
         RtlViewPager viewPager = this.getBinding().viewPager;
         viewPager.setAdapter(new TabAdapter(this, this.type));
      }

      // Runs after setAdapter so that setupWithViewPager sees the adapter.
      this.setupTabs();
      ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
         // Tells the list page at the given position that it was selected
         private final void notifyFragment(PagerFragment pagerFragment, int position) {
            // The cast assumes every adapter item is a ListFragment.
            TabAdapter adapter = (TabAdapter)pagerFragment.getBinding().viewPager.getAdapter();
            ListFragment page = (ListFragment)(adapter != null ? adapter.getItem(position) : null);
            if (page != null) {
               page.updateToolbarActions();
            }
         }

         @Override
         public void onPageScrollStateChanged(int state) {
         }

         @Override
         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
         }

         @Override
         public void onPageSelected(int position) {
            Log.v(PagerFragment.this.TAG, "Selected Page: " + position);
            // Posting moves the toolbar refresh to a later turn of the main looper, after this
            // callback returns, while the filter dialog below opens immediately.
            Handler uiHandler = new Handler(Looper.getMainLooper());
            PagerFragment pagerFragment = PagerFragment.this;
            uiHandler.post(() -> notifyFragment(pagerFragment, position));
            // areEqual is null-safe, so a null type never matches. Example: type "establishments"
            // at position 3 opens the dialog, but the same type at position 0 does not.
            if (Intrinsics.areEqual(PagerFragment.this.type, "establishments") && position == 3) {
               TabAdapter adapter = (TabAdapter)PagerFragment.this.getBinding().viewPager.getAdapter();
               ListFragment page = (ListFragment)(adapter != null ? adapter.getItem(position) : null);
               if (page != null) {
                  page.showFilterDialog("clinics");
               }
            }

         }
      };
      this.getBinding().viewPager.addOnPageChangeListener(listener);
      if (!Intrinsics.areEqual(this.type, "home")) {
         // Fires the selection logic by hand for the first page. With a null type the adapter
         // lookup returns null, so nothing is notified.
         listener.onPageSelected(0);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Stores the type under TYPE_KEY, which onCreate reads back; fragment arguments also survive
       * recreation.
       */
      public final PagerFragment newInstance(String type) {
          PagerFragment instance = new PagerFragment();
          Bundle args = new Bundle();

          args.putString(TYPE_KEY, type);
          instance.setArguments(args);
          return instance;
      }
   }
}
