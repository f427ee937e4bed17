/*
 * Wraps the pager layout, whose root view is the pager itself. bind does no child lookups: it
 * casts the given view to RtlViewPager and stores that one object as both root and viewPager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.telroro.R;
import com.telroro.telroro.views.ui.RtlViewPager;

/**
 * Holds the pager layout, whose root is the RtlViewPager itself, also exposed as viewPager.
 */
public final class PagerBinding {
    public final RtlViewPager viewPager;

    private final RtlViewPager rootView;

    private PagerBinding(RtlViewPager rootView, RtlViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    public RtlViewPager getRoot() {
        return rootView;
    }

    public static PagerBinding bind(View view) {
        RtlViewPager viewPager = (RtlViewPager) view;
        return new PagerBinding(viewPager, viewPager);
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it is added to by hand afterwards, so a null
        // parent works only when attachToParent is false.
        View root = inflater.inflate(R.layout.pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
