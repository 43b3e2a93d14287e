/*
 * Main screen: on creation it lists itself through the base class, then shows its layout, and
 * keeps no other state.
 */
package com.mm.match.activity;

import android.os.Bundle;

import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;

/**
 * The screen a logged-in user lands on.
 */
public class MM_MainActivity extends MM_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_main);
    }
}
