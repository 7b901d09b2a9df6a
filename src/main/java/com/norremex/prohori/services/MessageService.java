/*
 * Contract for posting a message body against a task on behalf of a sender id, with the result
 * reported through a listener.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.OnServerTaskFinishedListener;

public interface MessageService {

    void sendMessage(long from, long taskId, String body, OnServerTaskFinishedListener onServerTaskFinishedListener);
}
