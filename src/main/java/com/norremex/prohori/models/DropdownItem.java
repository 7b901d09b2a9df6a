package com.norremex.prohori.models;

import java.io.Serializable;

/**
 * One entry of the dropdown picker; travels back to the caller as the SELECTED_ITEM extra.
 */
public class DropdownItem implements Serializable {

    long id;
    String name;

    public DropdownItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
