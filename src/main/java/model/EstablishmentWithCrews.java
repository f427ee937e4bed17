/*
 * Pairs an establishment with its crews. getCrews hands back the same list that setCrews stored,
 * typed as List, and returns null until it is set.
 */
package model;

import java.util.ArrayList;
import java.util.List;

/**
 * An establishment with the crews whose establishment_id is its id.
 */
public class EstablishmentWithCrews {
    private Establishment establishment;
    private ArrayList<Crew> crews;

    public Establishment getEstablishment() {
        return establishment;
    }

    public void setEstablishment(Establishment establishment) {
        this.establishment = establishment;
    }

    public List<Crew> getCrews() {
        return crews;
    }

    public void setCrews(ArrayList<Crew> crews) {
        this.crews = crews;
    }
}
