/*
 * Inflates the list row layout, binds one FilterItem through ArticleViewHolder for a given list
 * type and reads back the title, category and summary views as "title|category|summary", with "-"
 * for any view that is not visible. One test covers when a drug row shows its category as its
 * title; the other covers how the summary is stripped and cut before " .." is appended.
 */
package app.ui.holders;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.squareup.picasso.PicassoProvider;
import com.telroro.telroro.R;
import model.FilterItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What a list row shows: its title (or the category for drugs) and the cut summary. */
@RunWith(RobolectricTestRunner.class)
public class ArticleViewHolderTest {
    @Before
    public void startPicassoProvider() { // a device starts it with the app
        // Run before each test, so the provider is in place before any row binds.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** The row as "title|category|summary", "-" for a hidden view. */
    private static String row(String type, String title, String category, String summary) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        new ArticleViewHolder(view).bind(new FilterItem(1, title, category, summary), type);
        return text(view, R.id.title) + "|" + text(view, R.id.categoryTv) + "|" + text(view, R.id.summary);
    }

    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        // "-" keeps a hidden view apart from a visible one with empty text.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    @Test
    public void titleFallsBackToTheCategoryOnlyForDrugs() {
        assertEquals("Aspirin|Bayer|-", row("drugs", " Aspirin ", "Bayer", null));
        // A blank drug title takes the category, trimmed, while the category view keeps its
        // spaces.
        assertEquals("Bayer| Bayer |-", row("drugs", " ", " Bayer ", null));
        // A title of only a dot and spaces also falls back for drugs, whereas an article keeps "."
        // as its title.
        assertEquals("Bayer|Bayer|-", row("drugs", " . ", "Bayer", null));
        assertEquals(".|Bayer|-", row("articles", ".", "Bayer", null));
        // With a blank category there is nothing to fall back to, so the dot stays as the title.
        assertEquals(".| |-", row("drugs", ".", " ", null));
        // Sponsor rows hide the category, and an empty summary is hidden as well.
        assertEquals("Logo|-|-", row("sponsors", "Logo", "Gold", ""));
    }

    @Test
    public void summaryIsCutAtItsLastWordWithinSeventyCharacters() {
        // The tags are removed and the text from the line breaks on is not shown.
        assertEquals("T||Heart care ..", row("articles", "T", "", "<b>Heart</b> care<br><br>tips"));
        // A summary far under the limit still gets " .." appended.
        assertEquals("T||a bc ..", row("articles", "T", "", "a bc"));
        // With no space within the first 70 characters, the cut falls at 70, and the " y" after 80
        // x's is dropped.
        assertEquals("T||" + "x".repeat(70) + " ..", row("articles", "T", "", "x".repeat(80) + " y"));
    }
}
