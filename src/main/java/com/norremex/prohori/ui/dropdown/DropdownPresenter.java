/*
 * Contract for loading dropdown items: pullToRefresh is false on the first load and true on a
 * pull-down.
 */
package com.norremex.prohori.ui.dropdown;

import com.norremex.prohori.namedconstant.enums.DropdownType;

public interface DropdownPresenter {
    void retrieveDropdownData(DropdownType dropdownType, long relevantId, long assignedUser, boolean pullToRefresh);
}
