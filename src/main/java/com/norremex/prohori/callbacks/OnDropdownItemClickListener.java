/*
 * Callback invoked with the DropdownItem that the user clicked.
 */
package com.norremex.prohori.callbacks;

import com.norremex.prohori.models.DropdownItem;

public interface OnDropdownItemClickListener {
    void onClick(DropdownItem dropdownItem);
}
