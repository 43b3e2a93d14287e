package com.mm.match.tools;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The app's settings, read from assets/config.properties when the application starts.
 */
public class PropertiesUtil {
    private static final String FILE_NAME = "config.properties";
    private static final PropertiesUtil INSTANCE = new PropertiesUtil();
    private final Properties properties = new Properties();

    public static PropertiesUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // try-with-resources closes the asset stream even when loading fails.
        try (InputStream in = context.getAssets().open(FILE_NAME)) {
            // Cleared first so a second init replaces the settings instead of merging with them.
            properties.clear();
            // Read as UTF-8; Properties.load on a bare InputStream would assume ISO-8859-1.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            // Fails loudly rather than leaving every setting null.
            throw new IllegalStateException("Cannot read assets/" + FILE_NAME, e);
        }
    }

    /**
     * Base URL of the server, ending in "/"; upload paths are appended to it.
     */
    public String getProtocolUrl() {
        // Null when the key is absent from the file.
        return properties.getProperty("protocolUrl");
    }
}
