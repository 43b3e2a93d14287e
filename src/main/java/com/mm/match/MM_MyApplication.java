/*
 * Keeps process-wide app state: onCreate stores the application context and singleton, starts
 * TCAgent with uncaught-exception reporting, initialises PropertiesUtil and registers a receiver
 * for package add/remove broadcasts. Activities can register in a shared list so removeALLActivity
 * can finish them together. The static helpers read and write small SharedPreferences files and
 * turn a parameter map into a request string. All of them go through mContext, so they only work
 * after onCreate has run.
 */
package com.mm.match;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_NetWorkStringUtil;
import com.mm.match.tools.PropertiesUtil;
import com.mm.match.update.DeleteDir;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MM_MyApplication extends MultiDexApplication {

    private static MM_MyApplication instance;
    private List<Activity> allActivity;
    private static Context mContext;
    private static String appPath="";

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned only at the very end, so getInstance returns null while these
        // earlier steps run; the receiver's onReceive calls getInstance, which works once onCreate
        // has returned.
        mContext = this;
        allActivity = new ArrayList<Activity>();
        TCAgent.LOG_ON=true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true);
        PropertiesUtil.getInstance().init(this);
        initUpReceiver();
        instance = this;
    }

    public static MM_MyApplication getInstance() {
        return instance;
    }

    public static void setAppPath(String path){
        appPath = path;
    }

    /**
     * Deletes the myCache folder under the cache directory on any package add or remove; onCreate
     * registers it through initUpReceiver.
     */
    private BroadcastReceiver upReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("receiver", "onReceive: ");
            DeleteDir deleteDir = new DeleteDir();
            deleteDir.deleteDirectory(MM_MyApplication.getInstance().getCacheDir()+"/myCache");
        }
    };

    /**
     * 注册应用安装/卸载广播
     */
    private void initUpReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        // Package added/removed broadcasts carry a package: data URI, so without this scheme the
        // filter would match none of them.
        intentFilter.addDataScheme("package");
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        registerReceiver(upReceiver,intentFilter);
    }

    public void addActivity(Activity activity) {
        // The contains check keeps each activity in the list at most once, so a repeated add does
        // nothing.
        if (!allActivity.contains(activity)) {
            allActivity.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        if (allActivity.contains(activity)) {
            allActivity.remove(activity);
        }
    }

    public void removeALLActivity() {
        // Finishes each tracked activity; the list itself is not changed here, and entries leave
        // it only through removeActivity.
        for (Activity ac : allActivity) {
            ac.finish();
        }
    }

    public static Context getmContext() {
        return mContext;
    }

    public static Long getStoredUserId() {
        SharedPreferences preferences = getmContext().getSharedPreferences("user", MODE_PRIVATE);
        // Returns 0 when no id has been stored yet; getUniqueId uses the same 0 default for an
        // absent uuid.
        return preferences.getLong("id", 0);
    }

    public static boolean getLoginState() {
        SharedPreferences preferences = getmContext().getSharedPreferences("login", MODE_PRIVATE);
        return preferences.getBoolean("isLogin", false);
    }

    public static String setParams(HashMap<String, String> params) {
        // Serialises the map to JSON with GsonUtil and returns whatever
        // VC_NetWorkStringUtil.requestString makes of that string.
        return VC_NetWorkStringUtil.requestString(GsonUtil.GsonToString(params));
    }

    public static void saveUniqueId(long uniqueId) {
        SharedPreferences preferences = getmContext().getSharedPreferences("uniqueId", MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong("uuid", uniqueId);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // getUniqueId call right after this already sees the new value.
        edit.apply();
    }
    public static Long getUniqueId() {
        SharedPreferences preferences = getmContext().getSharedPreferences("uniqueId", MODE_PRIVATE);
        return preferences.getLong("uuid", 0);
    }
}
