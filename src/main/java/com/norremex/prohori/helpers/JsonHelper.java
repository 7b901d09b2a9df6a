/*
 * Wraps a single shared Gson for converting between JSON and model objects, reached through
 * getInstance(). Its configuration decides which model fields are read and written, and models
 * such as TaskBasicInfo depend on that when they keep derived fields out of JSON.
 */
package com.norremex.prohori.helpers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class JsonHelper {
    private static JsonHelper instance;

    private final String TAG = JsonHelper.class.getSimpleName();
    /**
     * Final, transient and static fields are skipped both when reading and when writing, so a
     * transient cache field never appears in output and a final field is never filled from JSON.
     */
    private Gson gson = new GsonBuilder()
            .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
            .create();

    private JsonHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static final JsonHelper getInstance() {
        if (instance == null)
            instance = new JsonHelper();
        return instance;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(JsonObject jsonObject, Class<T> classOfT) {
        return gson.fromJson(jsonObject, classOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
