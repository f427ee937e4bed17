/*
 * Shows one article or news item in a scrolling detail screen with two inline banner ads.
 * Factory.create packs the type and id into the fragment arguments. onCreate reads them back and
 * registers the fragment with its ArticlePresenter. onViewCreated then asks the presenter to load,
 * holding that call until a running shared element enter transition ends or is cancelled. The
 * presenter answers through showArticle or showNews, which fill the title, HTML body, header image
 * and share button from the binding that exists between onCreateView and onDestroyView.
 */
package app.details;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.transition.Transition;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.telroro.telroro.R;

import app.databinding.ArticleNewsDetailsBinding;
import model.Article;
import model.News;
import app.presenter.ArticlePresenter;
import util.DensityHelper;
import ui.ArticleView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleFragment extends BaseHtmlFragment implements ArticleView {

    private final ArticlePresenter presenter = new ArticlePresenter();

    /**
     * Default kept when the arguments carry no type; it is passed to the presenter and also forms
     * the image path in loadImage.
     */
    private String type = "article";

    /**
     * Read from the "id" argument; stays 0 when the fragment has no arguments or the key is
     * missing.
     */
    private long articleId;

    public static final Factory factory = new Factory(null);

    private ArticleNewsDetailsBinding binding;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a fragment whose arguments hold the keys "type" and "id" that onCreate reads; a
         * fragment created without them keeps type "article" and articleId 0.
         */
        public final ArticleFragment create(String type, long id) {
            Intrinsics.checkNotNullParameter(type, "type");
            ArticleFragment articleFragment = new ArticleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putLong("id", id);
            articleFragment.setArguments(bundle);
            return articleFragment;
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window binding is null and
     * checkNotNull throws.
     */
    private final ArticleNewsDetailsBinding getBinding() {
        ArticleNewsDetailsBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    private final void loadAds() {
        // Banner width in dp is the activity's screen width passed through DensityHelper.pxToDp,
        // minus 35. For example, if that conversion gives 360 the banners get 325; with no
        // activity the width passed in is 0.
        int padding = ((int) new DensityHelper().pxToDp(getActivity() != null ? new DensityHelper().getScreenWidth(getActivity()) : 0)) - 35;
        AdView smallAdView = new AdView(requireContext());
        smallAdView.setAdUnitId(getString(R.string.admob_details_banner));
        AdView bigAdView = new AdView(requireContext());
        bigAdView.setAdUnitId(getString(R.string.admob_details_banner));
        // The small banner's height is capped at 64 dp; width and height are both in dp.
        smallAdView.setAdSize(AdSize.getInlineAdaptiveBannerAdSize(padding, 64));
        // The big banner uses the same width, with its height left to the ads library's portrait
        // inline adaptive sizing.
        bigAdView.setAdSize(AdSize.getPortraitInlineAdaptiveBannerAdSize(requireContext(), padding));
        smallAdView.loadAd(new AdRequest.Builder().build());
        bigAdView.loadAd(new AdRequest.Builder().build());
        // Each call creates two new AdViews, so each onViewCreated adds one banner to each
        // container.
        getBinding().smallAdContainer.addView(smallAdView);
        getBinding().bigAdContainer.addView(bigAdView);
    }

    private final void setHtmlText(String content) {
        // FROM_HTML_MODE_LEGACY exists from API 24; older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getBinding().body.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
        } else {
            getBinding().body.setText(Html.fromHtml(content));
        }
    }

    private final void loadImage(long id) {
        // The image path uses the fragment's type field, while the share link uses the type the
        // show method passes, so the two segments can differ.
        String imageUrl = "https://portal.example/media/" + type + '/' + id;
        Picasso.get().load(imageUrl).placeholder(R.drawable.articles_placeholder).into(getBinding().imageView);
    }

    private final void setShareClickListener(String title, String type, long id) {
        // The link is built once here and captured by the listener; a later show call replaces the
        // listener with one for the new item.
        final String link = "https://portal.example/" + type + '/' + id;
        getBinding().shareBtn.setOnClickListener(view -> {
            shareContent(title, link,  this, view);
        });
    }

    /**
     * Static helper that the share lambda calls with the fragment passed in; the share itself goes
     * through DensityHelper.shareLink with the fragment's activity.
     */
    private static final void shareContent(String title, String link, ArticleFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        new DensityHelper().shareLink(title, link, fragment.getActivity());
    }

    @Override
    public void showNews(News news) {
        Intrinsics.checkNotNullParameter(news, "news");
        // The presenter can answer after onDestroyView; with no binding the result is dropped
        // instead of letting getBinding throw.
        if (binding == null)
            return;
        getBinding().title.setText(news.getTitle());
        setHtmlText(news.getContent());
        loadImage(news.getId());
        // News is shared under the "news" path segment, while showArticle uses "articles".
        setShareClickListener(news.getTitle(),"news", news.getId());
    }

    @Override
    public void showArticle(Article article) {
        Intrinsics.checkNotNullParameter(article, "article");
        if (binding == null)
            return;
        Log.v("fill","fillArticleViews: " + article.getTitle());
        getBinding().title.setText(article.getTitle());
        setHtmlText(article.getContent());
        loadImage(article.getId());
        setShareClickListener(article.getTitle(),"articles", article.getId());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "type" falls back to "article". setView runs even without arguments, so the
        // presenter has this view before onViewCreated calls load.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("type");
            if (string == null) {
                string = "article";
            } else {
                Intrinsics.checkNotNullExpressionValue(string, "it.getString(TYPE) ?: \"article\"");
            }
            type = string;
            articleId = arguments.getLong("id");
        }
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment manager attaches the returned root itself, so it is inflated with
        // attachToParent false.
        binding = ArticleNewsDetailsBinding.inflate(inflater, container, false);
        ScrollView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the view tree can be collected; later presenter callbacks find no binding and
        // show nothing.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Transition sharedElementEnterTransition;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Shared element transitions exist from API 21; earlier devices load at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity lifecycleActivity = getActivity();
            Window window = lifecycleActivity != null ? lifecycleActivity.getWindow() : null;
            if (window != null) {
                sharedElementEnterTransition = window.getSharedElementEnterTransition();
            } else {
                sharedElementEnterTransition = null;
            }
            // enterTransition is non-null only when the activity and its window were non-null, so
            // the check below can call isActivityTransitionRunning without a null test. Below API
            // 26 that method is absent, so any transition found there is waited for.
            Transition enterTransition = sharedElementEnterTransition;
            // Only a running transition will end; a finished one, or none on a recreated view,
            // leaves nothing to wait for.
            if (enterTransition != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || lifecycleActivity.isActivityTransitionRunning())) {
                // Load the content only once the shared element transition has finished
                enterTransition.addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionResume(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                    }

                    @Override
                    public void onTransitionPause(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                    }

                    @Override
                    public void onTransitionCancel(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                        // A cancelled transition never reaches onTransitionEnd, so it loads the
                        // content the same way here.
                        onTransitionEnd(transition);
                    }

                    @Override
                    public void onTransitionStart(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                    }

                    @Override
                    public void onTransitionEnd(Transition transition) {
                        Intrinsics.checkNotNullParameter(transition, "transition");
                        ArticleFragment.this.presenter.load(type,articleId);
                        // Removing the listener keeps a later run of the same window transition
                        // from calling load again.
                        transition.removeListener(this);
                    }
                });
            } else {
                // No transition, or one that is not running, so the content loads immediately.
                presenter.load(type,articleId);
            }
        } else {
            presenter.load(type,articleId);
        }
        // Ads are requested right away, without waiting for the transition.
        loadAds();
    }
}
