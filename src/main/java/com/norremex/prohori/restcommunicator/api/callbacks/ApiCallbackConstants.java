/*
 * Holds the fallback code and messages the callbacks use when a failure has no better detail.
 */
package com.norremex.prohori.restcommunicator.api.callbacks;

public class ApiCallbackConstants {
    public final static int DEFAULT_CODE_UNKNOWN = 0;
    public final static String DEFAULT_MESSAGE_UNKNOWN = "Something went wrong.";
    public final static String DEFAULT_DEV_MESSAGE_UNKNOWN = "UNKNOWN";
}
