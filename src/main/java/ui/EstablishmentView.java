package ui;

import java.util.List;

import model.Company;
import model.Crew;
import model.Establishment;
import model.SupportEstablishment;

/**
 * Shows an establishment with its crew, a company or a support establishment.
 */
public interface EstablishmentView {
    void showEstablishment(Establishment establishment);

    /**
     * The crew arrives as its own list, apart from showEstablishment. Support establishments go
     * through showFacility.
     */
    void showCrew(List<Crew> crews);

    void showCompany(Company company);

    void showFacility(SupportEstablishment establishment);
}
