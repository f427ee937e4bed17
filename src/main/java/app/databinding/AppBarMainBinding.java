/*
 * Collects the app bar's views: two image actions, the AppBarLayout, the toolbar and its title
 * text view. The constructor is private, so bind is the only way to get an instance;
 * ActivityMainBinding.bind calls it on the included app_bar_main view, and a missing child here
 * aborts that activity binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telroro.telroro.R;
import util.ViewFinder;

public final class AppBarMainBinding {
    public final AppCompatImageView actionFilter;

    public final AppCompatImageView actionLocation;

    public final AppBarLayout appbar;

    public final Toolbar toolbar;

    public final AppCompatTextView toolbarTitle;

    private AppBarMainBinding(CoordinatorLayout rootView, AppCompatImageView actionFilter, AppCompatImageView actionLocation, AppBarLayout appbar, TabLayout tabs, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        this.actionFilter = actionFilter;
        this.actionLocation = actionLocation;
        this.appbar = appbar;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Checks six IDs in a fixed order (action_filter, action_location, appbar, tabs, toolbar,
     * toolbar_title) and stops at the first null lookup. Because id is reassigned just before each
     * lookup, the exception names exactly that first missing view; if both tabs and toolbar were
     * absent, only tabs is reported. The view passed in must be a CoordinatorLayout, as it is cast
     * to one for the constructor.
     */
    public static AppBarMainBinding bind(View view) {
        int id = R.id.action_filter;
        AppCompatImageView actionFilter = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
        if (actionFilter != null) {
            id = R.id.action_location;
            AppCompatImageView actionLocation = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (actionLocation != null) {
                id = R.id.appbar;
                AppBarLayout appbar = (AppBarLayout) ViewFinder.findChildViewById(view, id);
                if (appbar != null) {
                    id = R.id.tabs;
                    TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(view, id);
                    if (tabs != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(view, id);
                        if (toolbar != null) {
                            id = R.id.toolbar_title;
                            AppCompatTextView toolbarTitle = (AppCompatTextView) ViewFinder.findChildViewById(view, id);
                            if (toolbarTitle != null) {
                                return new AppBarMainBinding((CoordinatorLayout) view, actionFilter, actionLocation, appbar, tabs, toolbar, toolbarTitle);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
