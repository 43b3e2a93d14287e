/*
 * Holds app-wide static values: two image URLs, a voice download folder under external storage, a
 * version code and a cached version name.
 */
package com.mm.match.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

public class Constant {
    public static String PROXY_SERVER_URL1 = "https://bucket-one.storage.example/icon/1596011189397-200-18-1.jpg";
    public static String PROXY_SERVER_URL2 = "https://bucket-two.storage.example/icon/1596011189487-200-18-1.jpg";
    public final static String USER_VOICE_LOCAL = Environment.getExternalStorageDirectory() + "/SugarLover/Downloader/voice/";
    public static int versionCode = 1;
    private static String appVersion = "";
    /**
     * Reads versionName from the package manager on every call and stores it in appVersion. If the
     * package lookup fails, the stack trace is printed and whatever appVersion last held is
     * returned.
     */
    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            appVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }
}
