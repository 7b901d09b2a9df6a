package com.norremex.prohori.models;

/**
 * A file uploaded to a task; type tells task files from evidence files (FileType values).
 */
public class FileInfo {

    long id;
    String type;
    String name;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
