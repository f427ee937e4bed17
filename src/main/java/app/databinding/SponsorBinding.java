/*
 * Binds the sponsor layout to its image and title views. inflate builds the fragment_sponsor
 * layout, adds it to the parent only when asked, and passes the root to bind, which finds the
 * image first and then the title.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.telroro.R;
import util.ViewFinder;

/**
 * Holds the sponsor screen: its name and its image.
 */
public final class SponsorBinding {
    public final ImageView image;

    public final TextView title;

    private final LinearLayout rootView;

    private SponsorBinding(LinearLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static SponsorBinding bind(View view) {
        // After a failed lookup id still holds the view being searched, so a missing title gives
        // an exception naming title rather than image; a root that is not a LinearLayout fails the
        // cast instead.
        int id = R.id.image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(view, id);
        if (image != null) {
            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(view, id);
            if (title != null) {
                return new SponsorBinding((LinearLayout) view, image, title);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SponsorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sponsor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
