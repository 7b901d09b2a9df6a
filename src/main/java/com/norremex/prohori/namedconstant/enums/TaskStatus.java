package com.norremex.prohori.namedconstant.enums;

/**
 * Task states; the value is the text the server stores.
 */
public enum TaskStatus {
    TODO("To do"),
    IN_PROGRESS("In progress"),
    VERIFY("Verify"),
    DUE("Due"),
    OVERDUE("OverDue"),
    DONE("Done"),
    CLOSED("Closed"),
    UNKNOWN("Unknown");

    private final String value;

    TaskStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Takes the upper-cased status text; anything that names no state gives UNKNOWN.
     */
    public static TaskStatus getTaskStatus(String upperCaseValue) {
        for (TaskStatus status : values()) {
            if (status.value.toUpperCase().equals(upperCaseValue)) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
