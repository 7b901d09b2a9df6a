package com.norremex.prohori.namedconstant.enums;

import com.norremex.prohori.R;

/**
 * What the dropdown picker lists; the value travels as the DROP_DOWN_TYPE extra and the string id
 * is the picker's title.
 */
public enum DropdownType {
    ASSIGNEE("assignee", R.string.assignee),
    WATCHER("watcher", R.string.watcher),
    CREATED_BY("created_by", R.string.created_by),
    FLAGGED_BY("flagged_by", R.string.flagged_by),
    RESOLVED_BY("resolved_by", R.string.resolved_by),
    CLOSED_BY("closed_by", R.string.closed_by),
    VERIFIED_BY("verified_by", R.string.verified_by),
    CLIENT("client", R.string.client),
    LOCATION("location", R.string.client_location),
    STATUS("status", R.string.status),
    CREATED_TASK_SINCE("created_task_since", R.string.created_since),
    PRIORITY("priority", R.string.priority),
    TASK_TYPE("task_type", R.string.task_type);

    private final String value;
    private final int stringId;

    DropdownType(String value, int stringId) {
        this.value = value;
        this.stringId = stringId;
    }

    public String getValue() {
        return value;
    }

    public int getStringId() {
        return stringId;
    }

    /**
     * Null for a null or unknown value.
     */
    public static DropdownType getDropdownType(String value) {
        for (DropdownType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
