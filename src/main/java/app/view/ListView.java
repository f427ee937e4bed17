package app.view;

import java.util.List;

import model.FilterItem;

/**
 * A list of one type and page, with its filter popup.
 */
public interface ListView {
    void showItems(List<FilterItem> items);

    /**
     * itemsType is passed as plain text and selects the popup.
     */
    void showFilterDialog(String itemsType);
}
