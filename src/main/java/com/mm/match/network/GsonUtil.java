/*
 * Serializes any object to JSON with one shared Gson instance.
 */
package com.mm.match.network;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }
}
