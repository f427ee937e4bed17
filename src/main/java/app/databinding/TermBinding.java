/*
 * Binds the term layout, rooted at a ScrollView, to its body and summary rows and its title.
 * inflate builds the fragment_term layout and attaches it only when asked. bind looks the three
 * views up in the order body, summary, title and throws on the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telroro.telroro.R;
import com.telroro.telroro.views.ui.IconTitleBodyLayout;
import util.ViewFinder;

/**
 * Holds the term screen, rooted at a ScrollView: the title and the body and summary rows.
 */
public final class TermBinding {
    public final IconTitleBodyLayout body;

    public final IconTitleBodyLayout summary;

    public final TextView title;

    private final ScrollView rootView;

    private TermBinding(ScrollView rootView, IconTitleBodyLayout body, IconTitleBodyLayout summary, TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.summary = summary;
        this.title = title;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static TermBinding bind(View view) {
        int id = R.id.body;
        IconTitleBodyLayout body = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
        if (body != null) {
            id = R.id.summary;
            IconTitleBodyLayout summary = (IconTitleBodyLayout) ViewFinder.findChildViewById(view, id);
            if (summary != null) {
                id = R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, id);
                if (title != null) {
                    return new TermBinding((ScrollView) view, body, summary, title);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its full resource name, so the message says which required view the layout lacks.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static TermBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; attaching is done by hand
        // afterwards.
        View root = inflater.inflate(R.layout.fragment_term, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
