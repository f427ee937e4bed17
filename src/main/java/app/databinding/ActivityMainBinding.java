/*
 * Holds typed references to the views of the activity_main layout: a DrawerLayout root, the
 * included app bar (bound through AppBarMainBinding) and a NavigationView. inflate builds the view
 * tree and hands it to bind, which looks up each required child by ID and throws rather than
 * returning a partial binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.telroro.telroro.R;
import util.ViewFinder;

public final class ActivityMainBinding {
    public final AppBarMainBinding appBarMain;

    public final DrawerLayout drawerLayout;

    public final NavigationView navView;

    private final DrawerLayout root;

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain, DrawerLayout drawerLayout, NavigationView navView) {
        root = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * Looks up app_bar_main, then nav_view, reassigning id before each lookup so that after a null
     * result id holds the view that was missing; e.g. if nav_view is absent the message ends with
     * that resource's name. The passed view must be a DrawerLayout, since it is cast to serve as
     * both drawerLayout and root.
     */
    public static ActivityMainBinding bind(View view) {
        int id = R.id.app_bar_main;
        View appBarMainView = ViewFinder.findChildViewById(view, id);
        if (appBarMainView != null) {
            AppBarMainBinding appBarMain = AppBarMainBinding.bind(appBarMainView);
            DrawerLayout drawerLayout = (DrawerLayout) view;
            id = R.id.nav_view;
            NavigationView navView = (NavigationView) ViewFinder.findChildViewById(view, id);
            if (navView != null) {
                return new ActivityMainBinding((DrawerLayout) view, appBarMain, drawerLayout, navView);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and no attachment, so the returned root stays detached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the root by hand, so bind receives the layout
     * root rather than the parent; passing true needs a non-null parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
