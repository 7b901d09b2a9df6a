package com.norremex.prohori.models;

/**
 * A client location together with the name of the client it belongs to.
 */
public class ClientLocationObj {

    long id;
    String name;
    String client_name;

    public String getName() {
        return name;
    }

    public String getClient_name() {
        return client_name;
    }
}
