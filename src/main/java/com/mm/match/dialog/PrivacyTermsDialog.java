/*
 * Shows the shared dialog_terms layout as a single terms dialog: type 1 gives the user-agreement
 * title and text, and any other value gives the privacy-policy title and text. Unlike
 * AgreementTermsDialog, OK only dismisses here, which ends the sequence that dialog starts by
 * opening this one with type 2.
 */
package com.mm.match.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mm.match.R;

public class PrivacyTermsDialog extends Dialog {
    private TextView agreement, privacy, title, OK;
    /**
     * Defaults to 1, but the constructor always overwrites it.
     */
    private int type = 1;

    public PrivacyTermsDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms);
        agreement = this.findViewById(R.id.agreement);
        privacy = this.findViewById(R.id.privacy);
        title = this.findViewById(R.id.title);
        OK = this.findViewById(R.id.OK);
        init();
    }

    private void init() {
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        title.setText(type == 1 ? "用户协议" : "隐私政策");
        agreement.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        privacy.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }
}
