package com.norremex.prohori.namedconstant;

/**
 * App-wide settings. BASE_URL points at the REST server; the stand-in server in stubs/ listens
 * there on this machine.
 */
public class AppConfig {
    public static final String BASE_URL = "http://localhost:8080/";
    public static final int ITEM_PAR_PAGE = 10;
}
