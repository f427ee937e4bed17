/*
 * Loads one establishment-like record by type and id on a background thread, loads its related
 * details against the database, and shows it in the presenter's view. The type string chooses
 * among three DAOs; any other string leaves the result null, so nothing is shown. onPostExecute
 * picks the view method from the runtime class of the result. For records with crews it makes a
 * second view call that passes the crew list.
 */
package app.presenter;

import android.os.AsyncTask;

import com.telroro.telroro.models.db.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.Company;
import model.Crew;
import model.Establishment;
import model.EstablishmentWithCrews;
import model.SupportEstablishment;

import app.dao.CompanyDao;
import app.dao.EstablishmentDao;
import app.dao.SupportEstablishmentDao;

import ui.EstablishmentView;

public final class EstablishmentLoadTask extends AsyncTask<Void, Void, Object> {
    final String type;
    final EstablishmentPresenter presenter;
    final long id;

    EstablishmentLoadTask(String type, EstablishmentPresenter establishmentPresenter, long id) {
        super();
        this.type = type;
        this.presenter = establishmentPresenter;
        this.id = id;
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Void... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String str = this.type;
        // A hash mismatch skips a branch. A match still has to pass equals, so only the exact
        // strings "establishments", "companies" and "support_establishments" load anything.
        int hashCode = str.hashCode();
        Object object = null;
        if (hashCode != -2035460180) {
            if (hashCode != -1412832805) {
                if (hashCode == 1341055292 && str.equals("establishments")) {
                    AppDatabase database = EstablishmentPresenter.getDatabase(this.presenter);
                    if (database != null) {
                        EstablishmentDao establishmentDao = database.getEstablishmentDao();
                        if (establishmentDao != null) {
                            object = establishmentDao.getEstablishmentById(this.id);
                        }
                    }
                }
            } else if (str.equals("companies")) {
                AppDatabase database = EstablishmentPresenter.getDatabase(this.presenter);
                if (database != null) {
                    CompanyDao companyDao = database.getCompanyDao();
                    if (companyDao != null) {
                        object = companyDao.getCompanyById(this.id);
                    }
                }
            }
        } else if (str.equals("support_establishments")) {
            AppDatabase database = EstablishmentPresenter.getDatabase(this.presenter);
            if (database != null) {
                SupportEstablishmentDao supportEstablishmentDao = database.getSupportEstablishmentDao();
                if (supportEstablishmentDao != null) {
                    object = supportEstablishmentDao.getSupportEstablishmentById(this.id);
                }
            }
        }
        // Details are loaded here, off the main thread, so onPostExecute only touches the view. A
        // support establishment loads its own details, a record with crews loads the details of
        // its inner establishment, and companies and plain establishments get no extra loading.
        if (object instanceof SupportEstablishment) {
            AppDatabase database = EstablishmentPresenter.getDatabase(this.presenter);
            if (database != null) {
                ((SupportEstablishment) object).loadDetails(database);
            }
        } else if (object instanceof EstablishmentWithCrews) {
            AppDatabase database = EstablishmentPresenter.getDatabase(this.presenter);
            if (database != null) {
                ((EstablishmentWithCrews) object).getEstablishment().loadDetails(database);
            }
        }
        return object;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        // A plain Establishment is tested before the crew wrapper; each result matches at most one
        // branch.
        if (obj instanceof Establishment) {
            EstablishmentView view = EstablishmentPresenter.getView(this.presenter);
            if (view != null) {
                view.showEstablishment((Establishment) obj);
            }
        } else if (obj instanceof EstablishmentWithCrews) {
            EstablishmentView view = EstablishmentPresenter.getView(this.presenter);
            if (view != null) {
                view.showEstablishment(((EstablishmentWithCrews) obj).getEstablishment());
            }
            // Crews are shown after the establishment and only when the list is non-null; an empty
            // list is still passed to showCrew.
            List<Crew> crews = ((EstablishmentWithCrews) obj).getCrews();
            if (crews != null) {
                EstablishmentView crewsView = EstablishmentPresenter.getView(this.presenter);
                if (crewsView != null) {
                    crewsView.showCrew(crews);
                }
            }
        } else if (obj instanceof Company) {
            EstablishmentView view = EstablishmentPresenter.getView(this.presenter);
            if (view != null) {
                view.showCompany((Company) obj);
            }
        } else if (obj instanceof SupportEstablishment) {
            // Only SupportEstablishment instances are shown this way; other result types are ignored.
            EstablishmentView view = EstablishmentPresenter.getView(this.presenter);
            if (view != null) {
                view.showFacility((SupportEstablishment) obj);
            }
        }
    }
}
