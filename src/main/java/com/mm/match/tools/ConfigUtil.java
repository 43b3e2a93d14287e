package com.mm.match.tools;

/**
 * Access to the app's settings, which PropertiesUtil loads.
 */
public class ConfigUtil {
    /**
     * The values stay null until PropertiesUtil.init has loaded the file.
     */
    public static PropertiesUtil config() {
        return PropertiesUtil.getInstance();
    }
}
