/*
 * Loads lists of FilterItem records from the local AppDatabase for a list screen and hands them to
 * a ListView. Both public load methods run queryByType on an AsyncTask background thread. They
 * deliver the result to the view on the main thread, and deliver nothing when no view is attached.
 * queryByType picks a helper from the type string, and each helper picks one DAO query from
 * whether the search text is non-empty and whether each id is positive. The database field is
 * shared state set only by loadUnfiltered, so loadFiltered gets empty lists until loadUnfiltered
 * has run once.
 */
package app.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.telroro.telroro.TelroRo;
import com.telroro.telroro.models.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

import model.FilterItem;
import app.view.ListView;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ListsPresenter {
    /**
     * Set through setView and may be null, in which case loaded results are dropped.
     */
    private ListView view;
    /**
     * Obtained lazily in loadUnfiltered and then reused; while it is null, every helper returns an
     * empty list instead of querying.
     */
    private AppDatabase database;

    /**
     * The meaning of page, selection and selection2 depends on the type. An unrecognized type
     * matches no case and returns the empty list created below. A null type throws a
     * NullPointerException, because a switch on a String needs a non-null value. For example, type
     * "establishments" with page 0 ignores selection and filters companies by selection2 only.
     */
    private List<FilterItem> queryByType(String type, int page, String search, int selection, int selection2) {
        List<FilterItem> list = new ArrayList<>();

        switch (type) {
            case "articles":
                list = getArticles(selection);
                break;
            case "news":
                list = getNews(selection);
                break;
            case "sponsors":
                list = getSponsors();
                break;
            case "videos":
                list = getVideos();
                break;
            case "drugs":
                // The search text is trimmed and then passed through toString() before the emptiness
                // checks. A null search would fail here, so callers pass "" when there is no
                // search.
                list = page == 0 ? getDrugs(StringsKt.trim(search).toString(), selection) : getCommercialDrugs(StringsKt.trim(search).toString(), selection);
                break;
            case "researches":
                list = getResearches();
                break;
            // Page 0, or any negative page, lists companies filtered by selection2 as governorate.
            // A positive page lists establishments of the mapped type, with selection as major and
            // selection2 as governorate.
            case "establishments":
                list = page > 0 ? getEstablishmentsByType(page, StringsKt.trim(search).toString(), selection, selection2) : getCompanies(StringsKt.trim(search).toString(), selection2);
                break;
            // The page is forwarded unchanged because getSupportEstablishments adds one itself;
            // selection is not used here.
            case "support_establishments":
                list = getSupportEstablishments(page, StringsKt.trim(search).toString(), selection2);
                break;
            case "terms":
                list = getTerms(StringsKt.trim(search).toString(), selection);
                break;
        }

        return list;
    }

    /**
     * Picks one of eight DAO queries from three tests: a non-empty search, a positive majorId and
     * a positive govId. For example, typeId 2 with an empty search, majorId 0 and govId 5 maps to
     * serverType 1 and calls getEstablishmentsByTypeAndGovernorate(1, 5).
     */
    private List<FilterItem> getEstablishmentsByType(int typeId, String search, int majorId, int govId) {
        // Map the page index to the establishment type stored in the database
        int serverType = typeId;
        // Only indexes 1 to 3 are remapped (1 to 3, 2 to 1, 3 to 2); any other value is used as
        // the type unchanged.
        switch (typeId) {
            case 1:
                serverType = 3;
                break;
            case 2:
                serverType = 1;
                break;
            case 3:
                serverType = 2;
                break;
        }

        List<FilterItem> establishments = new ArrayList<>();

        // The test runs on text that queryByType has already trimmed, so whitespace-only input
        // takes the unfiltered branch.
        if (search.length() > 0) {
            if (majorId > 0 && govId > 0) {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeNameMajorGovernorate(serverType, search, majorId, govId) : new ArrayList<>();
            } else if (majorId > 0) {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeNameAndMajor(serverType, search, majorId) : new ArrayList<>();
            } else if (govId > 0) {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeNameAndGovernorate(serverType, search, govId) : new ArrayList<>();
            } else {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeAndName(serverType, search) : new ArrayList<>();
            }
        } else {
            if (majorId > 0 && govId > 0) {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeMajorGovernorate(serverType, majorId, govId) : new ArrayList<>();
            } else if (majorId > 0) {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeAndMajor(serverType, majorId) : new ArrayList<>();
            } else if (govId > 0) {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByTypeAndGovernorate(serverType, govId) : new ArrayList<>();
            } else {
                establishments = database != null ? database.getEstablishmentDao().getEstablishmentsByType(serverType) : new ArrayList<>();
            }
        }

        // A null DAO result becomes an empty list, so the view never receives null. The same
        // applies wherever toMutableList wraps a result.
        return establishments != null ? CollectionsKt.toMutableList(establishments) : new ArrayList<>();
    }

    /**
     * Companies have no major filter; only the search text and a positive govId narrow the query.
     */
    private List<FilterItem> getCompanies(String search, int govId) {
        List<FilterItem> items = new ArrayList<>();

        if (search.length() > 0) {
            if (govId > 0) {
                items = database != null ? database.getCompanyDao().searchCompaniesByGovernorate(search, govId) : new ArrayList<>();
            } else {
                items = database != null ? database.getCompanyDao().searchCompanies(search) : new ArrayList<>();
            }
        } else {
            if (govId > 0) {
                items = database != null ? database.getCompanyDao().getCompaniesByGovernorate(govId) : new ArrayList<>();
            } else {
                items = database != null ? database.getCompanyDao().getAllCompanies() : new ArrayList<>();
            }
        }

        return items != null ? CollectionsKt.toMutableList(items) : new ArrayList<>();
    }



    /**
     * The support DAO takes page + 1 as the type, so page 0 queries with 1.
     */
    private List<FilterItem> getSupportEstablishments(int page, String search, int govId) {
        List<FilterItem> items = new ArrayList<>();

        if (search.length() > 0) {
            if (govId > 0) {
                items = database != null ? database.getSupportEstablishmentDao().searchSupportEstablishmentsByGovernorate(page + 1, search, govId) : new ArrayList<>();
            } else {
                items = database != null ? database.getSupportEstablishmentDao().searchSupportEstablishments(page + 1, search) : new ArrayList<>();
            }
        } else {
            if (govId > 0) {
                items = database != null ? database.getSupportEstablishmentDao().getSupportEstablishmentsByGovernorate(page + 1, govId) : new ArrayList<>();
            } else {
                items = database != null ? database.getSupportEstablishmentDao().getSupportEstablishmentsByType(page + 1) : new ArrayList<>();
            }
        }

        return items != null ? CollectionsKt.toMutableList(items) : new ArrayList<>();
    }



    /**
     * Terms are filtered by major only; a majorId of 0 or less lists all terms, or all terms
     * matching the search.
     */
    private List<FilterItem> getTerms(String search, int majorId) {
        List<FilterItem> items = new ArrayList<>();

        if (search.length() > 0) {
            if (majorId > 0) {
                items = database != null ? database.getTermDao().searchTermsByMajorAndName(search, majorId) : new ArrayList<>();
            } else {
                items = database != null ? database.getTermDao().searchTermsByName(search) : new ArrayList<>();
            }
        } else {
            if (majorId > 0) {
                items = database != null ? database.getTermDao().getTermsByMajor(majorId) : new ArrayList<>();
            } else {
                items = database != null ? database.getTermDao().getAllTerms() : new ArrayList<>();
            }
        }

        return items != null ? CollectionsKt.toMutableList(items) : new ArrayList<>();
    }


    /**
     * A selection of 0 or less returns all news summaries. A positive value is treated as a
     * category id.
     */
    private List<FilterItem> getNews(int selection) {
        List<FilterItem> items = new ArrayList<>();

        if (selection > 0) {
            items = database != null ? database.getNewsDao()
                    .getNewsSummariesByCategory(selection)
                    : new ArrayList<>();
        } else {
            items = database != null ? database.getNewsDao()
                    .getNewsSummaries()
                    : new ArrayList<>();
        }

        return items != null ? CollectionsKt.toMutableList(items) : new ArrayList<>();
    }


    /**
     * Videos, researches, articles and sponsors ignore the search text. A null database and a null
     * DAO result both end as an empty list.
     */
    private List<FilterItem> getVideos() {
        List<FilterItem> list = (database != null ? database.getVideoDao().getAllVideos() : null);
        return list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
    }

    /**
     * Backs page 0 of the drugs list, where major is the selection id and a positive value narrows
     * by category. With an empty key and major 0 it returns the medicine summaries.
     */
    private List<FilterItem> getDrugs(String key, int major) {
        List<FilterItem> items = new ArrayList<>();

        if (key.length() > 0) {
            if (major > 0) {
                items = database != null ? database.getMedicineDao()
                        .searchMedicinesByCategory(key, major) : new ArrayList<>();
            } else {
                items = database != null ? database.getMedicineDao()
                        .searchMedicines(key) : new ArrayList<>();
            }
        } else {
            if (major > 0) {
                items = database != null ? database.getMedicineDao()
                        .getMedicinesByCategory(major) : new ArrayList<>();
            } else {
                items = database != null ? database.getMedicineDao()
                        .getMedicineSummaries() : new ArrayList<>();
            }
        }

        return items != null ? CollectionsKt.toMutableList(items) : new ArrayList<>();
    }

    /**
     * Backs every non-zero drugs page with the same four-way choice as getDrugs, but against the
     * commercial medicine DAO, whose unfiltered query is getAllMedicines.
     */
    private List<FilterItem> getCommercialDrugs(String key, int major) {
        List<FilterItem> items = new ArrayList<>();

        if (key.length() > 0) {
            // Verbose log of the inputs; the trailing marker tells this branch apart from the
            // empty-key log below.
            Log.v("commercial", "filter: (" + key + "), selection: (" + major + ") EMPTY NOT");
            if (major > 0) {
                items = database != null ? database.getCommercialMedicineDao().searchMedicinesByCategory(key, major) : new ArrayList<>();
            } else {
                items = database != null ? database.getCommercialMedicineDao()
                        .searchMedicines(key) : new ArrayList<>();
            }
        } else {
            Log.v("commercial", "filter: (" + key + "), selection: (" + major + ")");
            if (major > 0) {
                items = database != null ? database.getCommercialMedicineDao().getMedicinesByCategory(major) : new ArrayList<>();
            } else {
                items = database != null ? database.getCommercialMedicineDao().getAllMedicines() : new ArrayList<>();
            }
        }

        return items != null ? CollectionsKt.toMutableList(items) : new ArrayList<>();
    }

    /**
     * Uses only the approved research summaries query, with no filtering.
     */
    private List<FilterItem> getResearches() {
        List<FilterItem> list = (database != null ? database.getResearchDao().getApprovedResearchSummaries() : null);
        return list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
    }

    /**
     * A positive major narrows articles by major; otherwise all articles are returned.
     */
    private List<FilterItem> getArticles(int major) {
        if (major > 0) {
            List<FilterItem> list = (database != null ? database.getArticleDao().getArticlesByMajor(major) : null);
            return list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
        } else {
            List<FilterItem> list = (database != null ? database.getArticleDao().getAllArticles() : null);
            return list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
        }
    }

    /**
     * Sponsors are the active images from the image DAO.
     */
    private List<FilterItem> getSponsors() {
        List<FilterItem> list = (database != null ? database.getImageDao().getActiveImages() : null);
        return list != null ? CollectionsKt.toMutableList(list) : new ArrayList<>();
    }

    /**
     * Runs the query in the background and shows the result on the main thread, passing major as
     * selection and gov as selection2. It does not obtain the database itself, so it depends on an
     * earlier loadUnfiltered call. Before that call, queryByType sees a null database and every
     * helper returns an empty list.
     */
    public void loadFiltered(String type, int page, String search, int major, int gov) {
        Log.v("ListsPresenter", "type: " + type + ", page: " + page + ", selection: " + major);

        new AsyncTask<Void, Void, List<FilterItem>>() {
            @Override
            protected List<FilterItem> doInBackground(Void... params) {
                // Runs off the main thread, so the database queries do not block the UI.
                return queryByType(type, page, search, major, gov);
            }

            @Override
            protected void onPostExecute(List<FilterItem> items) {
                super.onPostExecute(items);
                // The view field is read only when the task finishes, so a view cleared through
                // setView(null) in the meantime receives nothing.
                if (items != null) {
                    if (view != null) {
                        view.showItems(items);
                    }
                }
            }
        }.execute();
    }

    /**
     * Gets the shared AppDatabase on first use, then queries with an empty search and both
     * selections at 0, so every helper takes its unfiltered branch. For example, type "drugs" with
     * page 0 yields the medicine summaries.
     */
    public void loadUnfiltered(String type, int page) {
        if (this.database == null) {
            this.database = AppDatabase.Companion.getInstance(TelroRo.Companion.getInstance());
        }

        new AsyncTask<Void, Void, List<FilterItem>>() {
            @Override
            protected List<FilterItem> doInBackground(Void... params) {
                return queryByType(type, page, "", 0, 0);
            }

            @Override
            protected void onPostExecute(List<FilterItem> items) {
                if (items != null) {
                    if (view != null) {
                        view.showItems(items);
                    }
                }
            }
        }.execute();
    }

    /**
     * Passing null stops delivery; pending tasks check the field when they finish.
     */
    public void setView(ListView view) {
        this.view = view;
    }
}
