/*
 * Binds a crew card whose root MaterialCardView is exposed as card, together with its one required
 * child, the crew_container_ll LinearLayout; EstablishmentDetailsBinding binds it from its
 * crew_info view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.telroro.telroro.R;
import util.ViewFinder;

public final class CrewInfoBinding {
    public final MaterialCardView card;

    public final LinearLayout crewContainerLl;

    private CrewInfoBinding(MaterialCardView rootView, LinearLayout crewContainerLl, MaterialCardView card) {
        this.crewContainerLl = crewContainerLl;
        this.card = card;
    }

    /**
     * With only one lookup, a failure always names crew_container_ll; the cast to MaterialCardView
     * happens only after that lookup succeeds.
     */
    public static CrewInfoBinding bind(View view) {
        int id = R.id.crew_container_ll;
        LinearLayout crewContainerLl = (LinearLayout) ViewFinder.findChildViewById(view, id);
        if (crewContainerLl != null) {
            MaterialCardView card = (MaterialCardView) view;
            return new CrewInfoBinding(card, crewContainerLl, card);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
