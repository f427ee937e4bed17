/*
 * Binds the fragment_home layout, a RelativeLayout root holding one RecyclerView; inflate creates
 * the tree and bind checks that the list view exists before wrapping both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telroro.telroro.R;
import util.ViewFinder;

public final class FragmentHomeBinding {
    public final RecyclerView recyclerView;

    private final RelativeLayout rootView;

    private FragmentHomeBinding(RelativeLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With a single lookup, a failure always reports recyclerView's resource name; the root must
     * be a RelativeLayout, or the cast throws.
     */
    public static FragmentHomeBinding bind(View view) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (recyclerView != null) {
            return new FragmentHomeBinding((RelativeLayout) view, recyclerView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching so bind gets the layout root itself, then adds it to parent only
     * when asked, which needs parent non-null.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
