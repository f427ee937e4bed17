package ui;

import java.util.List;

import model.FilterItem;

/**
 * A filter popup: categories by type as groups, governorates as options and specialties as a grid.
 */
public interface ContentView {
    void onItemSelected(int id);

    /**
     * Each show method takes the whole list for one way of presenting it.
     */
    void showOptions(List<FilterItem> items);

    void showGrid(List<FilterItem> items);

    void showGroups(List<FilterItem> items);
}
