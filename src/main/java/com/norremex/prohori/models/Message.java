/*
 * Read-only model of one task message; Gson fills the fields from JSON keys of the same names.
 */
package com.norremex.prohori.models;

/**
 * A message posted under a task.
 */
public class Message {

    long id;
    long created_by;
    String body;
    String created_at;

    public long getCreated_by() {
        return created_by;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }
}
