package ui;

import java.util.List;

import model.HomeItem;

/**
 * Shows the rows of the home feed.
 */
public interface HomeView {
    /**
     * The whole list of rows comes in one call, not one row per call.
     */
    void showItems(List<HomeItem> items);
}
