package com.norremex.prohori.namedconstant.enums;

/**
 * The two kinds of task upload; the value is sent as the upload's type.
 */
public enum FileType {
    TASK_FILE("task_file"),
    EVIDENCE("evidence");

    private final String value;

    FileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
