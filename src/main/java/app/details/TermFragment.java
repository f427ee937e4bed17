/*
 * Shows a term's title, body and summary for an id passed in the arguments. onCreate attaches this
 * fragment to the presenter, and onViewCreated asks it to load the term. The presenter's showTerm
 * callback then fills the bound views, so it must arrive before onDestroyView clears the binding.
 */
package app.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.view.TermView;
import app.databinding.TermBinding;
import app.model.Term;
import app.presenter.TermPresenter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TermFragment extends BaseHtmlFragment implements TermView {
   public static final TermFragment.Companion Companion = new TermFragment.Companion(null);
   private TermBinding binding;
   private final TermPresenter presenter = new TermPresenter();
   /**
    * Boxed so that the absence of arguments can stay null.
    */
   private Long termId;

   private final TermBinding getBinding() {
      TermBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      return current;
   }

   @Override
   public void showTerm(Term term) {
      this.getBinding().title.setText(term.getTitle());
      // Body and summary go through setBody on their custom views, while the title is plain text.
      this.getBinding().body.setBody(term.getBody());
      this.getBinding().summary.setBody(term.getSummary());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         // getLong returns 0 for a missing key, so with arguments present termId becomes 0 rather
         // than null.
         this.termId = arguments.getLong("id");
      }

      this.presenter.setView(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = TermBinding.inflate(inflater, container, false);
      return this.getBinding().getRoot();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Long id = this.termId;
      // The load is skipped only when the fragment had no arguments.
      if (id != null) {
         this.presenter.loadTerm(id);
      }

   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Stores the id under "id", the key onCreate reads.
       */
      public final TermFragment newInstance(long id) {
          TermFragment fragment = new TermFragment();
          Bundle bundle = new Bundle();

          bundle.putLong("id", id);
          fragment.setArguments(bundle);
          return fragment;
      }
   }
}
