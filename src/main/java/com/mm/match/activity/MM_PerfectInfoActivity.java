package com.mm.match.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_User;

/**
 * Profile screen for a user without an id: saving creates the local user and stores its id, then
 * goes back to the login screen.
 */
public class MM_PerfectInfoActivity extends MM_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mm_activity_perfect_info);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from the clock in milliseconds; the row key is passed as null
                // so the database assigns it.
                long userId = System.currentTimeMillis();
                MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().insert(new MM_User(null, userId));
                // apply() writes to disk in the background, but reads of "user" in this process
                // already see the new id.
                SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                editor.putLong("id", userId);
                editor.apply();
                // Finishing goes back to the screen that started this one.
                finish();
            }
        });
    }
}
