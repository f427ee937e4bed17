package app.presenter;

import static org.junit.Assert.assertEquals;
import static support.TestApp.await;
import static support.TestApp.sql;

import java.util.ArrayList;
import java.util.List;
import model.HomeItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2's pairing rules: featured articles with the first free news item and the category of their major. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    @Test
    public void pairsEachFeaturedArticleWithFirstUnusedNewsOfItsMajorAndItsCategory() {
        sql("INSERT INTO drug_categories (id, name) VALUES (1, 'C1'), (2, 'C2')");
        // newest first: a1, a2, a3 (major 1), a4 (major 2, no news), a5 (major 3, no category); a6 not featured
        sql("INSERT INTO articles (id, major_id, title, featured, created_at) VALUES"
                + " (1, 1, 'a1', 1, '2024-01-09'), (2, 1, 'a2', 1, '2024-01-08'), (3, 1, 'a3', 1, '2024-01-07'),"
                + " (4, 2, 'a4', 1, '2024-01-06'), (5, 3, 'a5', 1, '2024-01-05'), (6, 1, 'a6', 0, '2024-01-10')");
        sql("INSERT INTO news (id, major_id, title, created_at) VALUES"
                + " (1, 1, 'n1 older', '2024-01-01'), (2, 1, 'n2 newer', '2024-01-02'), (3, 3, 'n3', '2024-01-03')");
        List<String> shown = new ArrayList<>();
        HomePresenter presenter = new HomePresenter();
        presenter.setView(items -> {
            for (HomeItem item : items) {
                shown.add(item.getArticle().getTitle() + " / " + item.getNews().getTitle() + " / "
                        + (item.getCategory() == null ? null : item.getCategory().getName()));
            }
            // Marks the end of one view call, so the wait below sees the whole list.
            shown.add("end");
        });
        presenter.buildHomeItems();
        await(() -> shown.contains("end"));
        // News is taken newest first: a1 gets n2 and a2 gets n1. a3 finds none left, and a4 has no
        // news of major 2. a5 gets n3 with no category 3, and a6 is not featured.
        assertEquals(List.of("a1 / n2 newer / C1", "a2 / n1 older / C1", "a5 / n3 / null", "end"), shown);
    }
}
