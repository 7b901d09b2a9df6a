/*
 * Contract for fetching client lists, client locations and the clients tied to one user id. Each
 * method returns nothing and delivers its outcome later through the listener passed in.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.ClientListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.ClientLocationListRetrieveFinishedListener;

import java.util.Map;

public interface ClientService {

    void retrieveAllClient(ClientListRetrieveFinishedListener clientListRetrieveFinishedListener);

    void retrieveAllClientLocation(Map<String, String> query, ClientLocationListRetrieveFinishedListener clientLocationListRetrieveFinishedListener);

    void retrieveAllClientBasedOnUser(long userId, ClientListRetrieveFinishedListener clientListRetrieveFinishedListener);

}
