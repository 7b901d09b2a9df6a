/*
 * Holds the dashboard's four counters as Gson reads them; in_progress maps onto inProgress, the
 * other keys match field names, and a missing key leaves 0.
 */
package com.norremex.prohori.models;

import com.google.gson.annotations.SerializedName;

/**
 * The dashboard counters of the logged-in user.
 */
public class TaskCount {

    int assigned;
    int due;
    @SerializedName("in_progress")
    int inProgress;
    int complete;

    public int getAssigned() {
        return assigned;
    }

    public int getDue() {
        return due;
    }

    public int getInProgress() {
        return inProgress;
    }

    public int getComplete() {
        return complete;
    }
}
