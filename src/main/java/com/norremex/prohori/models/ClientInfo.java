package com.norremex.prohori.models;

/**
 * A client the company guards.
 */
public class ClientInfo {

    long id;
    String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
