/*
 * Binds the fragment_article_news_details layout, a ScrollView holding two ad containers, title
 * and body text, an image and a share button. inflate creates the view tree detached, optionally
 * adds it to the parent, then passes it to bind, which resolves every child by ID and fails with a
 * NullPointerException naming the first one missing. The returned object keeps the ScrollView as
 * its root for the caller to attach or return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.telroro.telroro.R;
import util.ViewFinder;

public final class ArticleNewsDetailsBinding {
    public final FrameLayout bigAdContainer;

    public final TextView body;

    public final AppCompatImageView imageView;

    public final MaterialButton shareBtn;

    public final FrameLayout smallAdContainer;

    public final TextView title;

    /**
     * The view bind was called on, cast to ScrollView; getRoot hands it out.
     */
    private final ScrollView rootView;

    private ArticleNewsDetailsBinding(ScrollView rootView, FrameLayout bigAdContainer, TextView body, AppCompatImageView imageView, MaterialButton shareBtn, FrameLayout smallAdContainer, TextView title) {
        this.rootView = rootView;
        this.bigAdContainer = bigAdContainer;
        this.body = body;
        this.imageView = imageView;
        this.shareBtn = shareBtn;
        this.smallAdContainer = smallAdContainer;
        this.title = title;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Lookups run bigAdContainer, body, imageView, share_btn, smallAdContainer, title; each
     * success nests one level deeper, so reaching the constructor means all six were found. id is
     * overwritten before each lookup, so a failure at share_btn reports that name, not
     * bigAdContainer.
     */
    public static ArticleNewsDetailsBinding bind(View view) {
        int id = R.id.bigAdContainer;
        FrameLayout bigAdContainer = (FrameLayout) ViewFinder.findChildViewById(view, id);
        if (bigAdContainer != null) {
            id = R.id.body;
            TextView body = (TextView) ViewFinder.findChildViewById(view, id);
            if (body != null) {
                id = R.id.imageView;
                AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.share_btn;
                    MaterialButton shareBtn = (MaterialButton) ViewFinder.findChildViewById(view, id);
                    if (shareBtn != null) {
                        id = R.id.smallAdContainer;
                        FrameLayout smallAdContainer = (FrameLayout) ViewFinder.findChildViewById(view, id);
                        if (smallAdContainer != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, id);
                            if (title != null) {
                                return new ArticleNewsDetailsBinding((ScrollView) view, bigAdContainer, body, imageView, shareBtn, smallAdContainer, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passing false makes the inflater return the layout root itself while still taking layout
     * parameters from parent; the root is then added by hand when attachToParent is true, which
     * needs a non-null parent.
     */
    public static ArticleNewsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_article_news_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
