/*
 * Binds a header made of a LinearLayout with main and secondary title text views;
 * DrugDetailsBinding and EstablishmentDetailsBinding both bind their details_header view through
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.telroro.R;
import util.ViewFinder;

public final class DetailsHeaderBinding {
    public final TextView mainTitle;

    public final TextView secondaryTitle;

    private DetailsHeaderBinding(LinearLayout rootView, TextView mainTitle, TextView secondaryTitle) {
        this.mainTitle = mainTitle;
        this.secondaryTitle = secondaryTitle;
    }

    /**
     * mainTitle is looked up first, so if both are missing the message names mainTitle; the passed
     * view must be a LinearLayout for the cast.
     */
    public static DetailsHeaderBinding bind(View view) {
        int id = R.id.mainTitle;
        TextView mainTitle = (TextView) ViewFinder.findChildViewById(view, id);
        if (mainTitle != null) {
            id = R.id.secondaryTitle;
            TextView secondaryTitle = (TextView) ViewFinder.findChildViewById(view, id);
            if (secondaryTitle != null) {
                return new DetailsHeaderBinding((LinearLayout) view, mainTitle, secondaryTitle);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
