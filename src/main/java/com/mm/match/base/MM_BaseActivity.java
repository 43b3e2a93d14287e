package com.mm.match.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.match.MM_MyApplication;

/**
 * Base of the app's screens: each one is listed in the application while it lives, so that
 * removeALLActivity can finish them all.
 */
public class MM_BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added after super.onCreate and removed in onDestroy before super.onDestroy, so the list
        // holds a screen only between those two points.
        MM_MyApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        MM_MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * Finishes every listed screen, not only this one.
     */
    public void removeALLActivity() {
        MM_MyApplication.getInstance().removeALLActivity();
    }

    /**
     * Marks the user as logged in ("login"/"isLogin", what MM_MyApplication.getLoginState reads);
     * the id passed is not stored, and the stored user id is left as it is.
     */
    public void saveLoginState(long id) {
        SharedPreferences.Editor editor = getSharedPreferences("login", MODE_PRIVATE).edit();
        editor.putBoolean("isLogin", true);
        editor.apply();
    }
}
