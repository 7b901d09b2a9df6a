package com.norremex.prohori.ui.dropdown;

import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.ui.base.BaseView;

import java.util.List;

/**
 * Interface to communicate between presenter and view for dropdown list
 */
public interface DropdownView extends BaseView {
    /**
     * Implement it to show the list passed as parameter of dropdown
     *
     * @param objects the dropdown item list
     */
    void showItemList(List<DropdownItem> objects);
}
