/*
 * Binds the list screen's layout to typed fields. inflate builds the fragment_list layout without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * the RecyclerView, the search bar and the search text box in that order and throws on the first
 * one it cannot find. Callers keep the binding and use getRoot as the screen's content view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telroro.telroro.R;
import util.ViewFinder;

/**
 * Holds a list screen: the search bar with its text box above the RecyclerView.
 */
public final class FragmentListBinding {
    public final RecyclerView list;

    public final LinearLayout searchBar;

    public final EditText searchText;

    private final LinearLayout rootView;

    private FragmentListBinding(LinearLayout rootView, RecyclerView list, LinearLayout searchBar, EditText searchText) {
        this.rootView = rootView;
        this.list = list;
        this.searchBar = searchBar;
        this.searchText = searchText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentListBinding bind(View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the id
        // that failed; if list and search_bar are found but search_text is not, the message names
        // search_text.
        int id = R.id.list;
        RecyclerView list = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (list != null) {
            id = R.id.search_bar;
            LinearLayout searchBar = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (searchBar != null) {
                id = R.id.search_text;
                EditText searchText = (EditText) ViewFinder.findChildViewById(view, id);
                if (searchText != null) {
                    return new FragmentListBinding((LinearLayout) view, list, searchBar, searchText);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
