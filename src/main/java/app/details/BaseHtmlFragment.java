/*
 * Base fragment for the detail screens that turns HTML snippet lists into plain text and switches
 * off the options menu for every subclass.
 */
package app.details;

import android.os.Build;
import android.text.Html;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

public abstract class BaseHtmlFragment extends Fragment {
    /**
     * Renders each item with Html.fromHtml and appends its text plus a newline, which drops
     * styling; a null list gives "". For ["<b>a</b>", "b"] the result is "a\nb\n".
     */
    public final String joinHtml(List<String> htmlList) {
        String fillValue = "";
        if (htmlList != null) {
            Iterator<String> iterator = htmlList.iterator();
            while (iterator.hasNext()) {
                String s = iterator.next();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fillValue = fillValue + Html.fromHtml(String.valueOf(s), Html.FROM_HTML_MODE_LEGACY) + "\n";
                } else {
                    fillValue = fillValue + Html.fromHtml(String.valueOf(s)) + "\n";
                }
            }
        }
        return fillValue;
    }

    public BaseHtmlFragment() {
        setHasOptionsMenu(false);
    }
}
