package com.norremex.prohori.models;

/**
 * A site of a client.
 */
public class ClientLocationInfo {

    long id;
    String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
