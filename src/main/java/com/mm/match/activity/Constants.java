/*
 * Holds the app ID and the ad slot IDs (banner, content, splash and a large unified video/picture
 * slot) as compile-time string constants.
 */
package com.mm.match.activity;

public class Constants {
    /**
     * 应用ID
     */
    public static final String APPID = "YOUR_APP_ID";
    /**
     * 横幅广告位ID
     */
    public static final String BANNER_POS_ID = "YOUR_BANNER_POS_ID";
    /**
     * 内容广告位ID
     */
    public static final String CONTENT_AD_POS_ID = "YOUR_CONTENT_AD_POS_ID";
    /**
     * 开屏广告位ID
     */
    public static final String SPLASH_POS_ID = "YOUR_SPLASH_POS_ID";
    public static final String UNIFIED_VIDEO_PICTURE_ID_LARGE = "YOUR_UNIFIED_VIDEO_PICTURE_ID_LARGE";
}
