package com.mm.match.network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class VC_NetWorkStringUtil {
    /**
     * Turns the request JSON into the "req" parameter: Base64 of its UTF-8 bytes, on one line.
     */
    public static String requestString(String json) {
        // NO_WRAP keeps the result on one line; for example "{}" becomes "e30=". A null json
        // throws.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
