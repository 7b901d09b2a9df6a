/*
 * Id and name of one task type, as Gson reads them from the type list.
 */
package com.norremex.prohori.models;

/**
 * A kind of task.
 */
public class TaskTypeInfo {

    long id;
    String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
