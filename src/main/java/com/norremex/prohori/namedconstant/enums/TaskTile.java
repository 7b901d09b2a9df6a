package com.norremex.prohori.namedconstant.enums;

/**
 * The dashboard tiles that open a filtered task list; ALL is the unfiltered list.
 */
public enum TaskTile {
    ASSIGNED,
    IN_PROGRESS,
    DUE,
    COMPETED,
    ALL;

    public String getValue() {
        return name();
    }

    /**
     * A null or unknown value gives ALL.
     */
    public static TaskTile getTaskStatus(String value) {
        for (TaskTile tile : values()) {
            if (tile.name().equals(value)) {
                return tile;
            }
        }
        return ALL;
    }
}
