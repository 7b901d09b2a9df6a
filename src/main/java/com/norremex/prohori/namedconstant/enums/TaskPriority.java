package com.norremex.prohori.namedconstant.enums;

/**
 * Task priorities with the id the server stores and the name it shows.
 */
public enum TaskPriority {
    LOW(1, "Low"),
    NORMAL(2, "Normal"),
    HIGH(3, "High"),
    UNKNOWN(0, "Unknown");

    private final long id;
    private final String name;

    TaskPriority(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches the name in any letter case; an unknown or null name gives UNKNOWN.
     */
    public static TaskPriority getTaskPriority(String name) {
        for (TaskPriority priority : values()) {
            if (priority.name.equalsIgnoreCase(name)) {
                return priority;
            }
        }
        return UNKNOWN;
    }
}
