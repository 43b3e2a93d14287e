/*
 * Shows one terms dialog built from the shared dialog_terms layout, with the user-agreement title
 * and text when type is 1 and the privacy-policy title and text otherwise. Pressing OK closes it
 * and opens a PrivacyTermsDialog with type 2, so the two documents are shown in turn.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mm.match.R;

public class AgreementTermsDialog extends Dialog {
    private TextView agreement, privacy, title, OK;
    private Activity activity;
    private int type = 1;

    public AgreementTermsDialog(Context context, int type) {
        super(context);
        this.type = type;
        // The cast requires an Activity as the context; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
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
    private void init(){
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                // The follow-up dialog is built on the stored Activity rather than on this
                // dialog's own context.
                new PrivacyTermsDialog(activity, 2).show();
            }
        });
        title.setText(type == 1 ? "用户协议" : "隐私政策");
        agreement.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        privacy.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }
}
