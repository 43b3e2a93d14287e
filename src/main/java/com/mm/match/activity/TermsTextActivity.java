/*
 * Shows a terms screen whose title comes from the "title" intent extra; the back row closes the
 * screen, and the title text decides which of the two body texts is visible.
 */
package com.mm.match.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.match.R;

public class TermsTextActivity extends AppCompatActivity {
    TextView title;
    TextView agreement;
    TextView privacy;
    LinearLayout back;

    private String titleText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        title = findViewById(R.id.title);
        agreement = findViewById(R.id.agreement);
        privacy = findViewById(R.id.privacy);
        back = findViewById(R.id.back);
        init();
    }

    private void init(){
        titleText = getIntent().getStringExtra("title");
        title.setText(titleText);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only an exact match on 用户协议 or 隐私政策 shows a body; any other title, or a missing extra,
        // hides both texts.
        agreement.setVisibility("用户协议".equals(titleText) ? View.VISIBLE : View.GONE);
        privacy.setVisibility("隐私政策".equals(titleText) ? View.VISIBLE : View.GONE);
    }
}
