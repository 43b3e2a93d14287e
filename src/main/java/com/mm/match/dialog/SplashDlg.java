/*
 * Wraps a plain Dialog that shows the splash consent text. The text has two tappable spans that
 * open TermsTextActivity, and its cancel and agree buttons report to a caller-supplied listener
 * before closing. builder must be called before show, because builder inflates the layout, creates
 * the Dialog and returns this for chaining. dismiss is guarded, so it does nothing before builder
 * has run or while the dialog is hidden.
 */
package com.mm.match.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.mm.match.R;
import com.mm.match.activity.TermsTextActivity;

public class SplashDlg {
    private Context context;
    private Dialog dialog;
    private View view;
    private OnClickListener listener;

    public SplashDlg(Context context, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SplashDlg builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(this.context).inflate(R.layout.dialog_splash, null);
        TextView tvContent = view.findViewById(R.id.tv_content);
        SpannableString spannableString = new SpannableString(tvContent.getText().toString());
        // Spans sit on fixed character offsets in the layout's text, with the end exclusive: 80 to
        // 86 opens the user agreement and 87 to 93 opens the privacy policy. Any edit to that text
        // means moving these ranges, and offsets past the text length make setSpan throw.
        spannableString.setSpan(new ClickSpan(2), 80, 86, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickSpan(1), 87, 93, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//设置文本链接可单击
        tvContent.setHighlightColor(Color.TRANSPARENT); // 设置点击后高亮背景色为透明

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes, and dialog is already assigned by
                // then because clicks can only arrive after builder has finished.
                listener.cancel();
                dialog.dismiss();
            }
        });


        view.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.agree();
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.DialogStyle);
        //设置点击外部不可取消
        dialog.setCanceledOnTouchOutside(false);
        //半透明背景。若不需要显示传入0即可
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }


    public void show() {
        dialog.show();
    }


    /**
     * 隐藏
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnClickListener {
        void cancel();

        void agree();
    }


    class ClickSpan extends ClickableSpan {
        /**
         * A value of 2 selects the user-agreement title, and any other value selects the
         * privacy-policy title.
         */
        private int index;

        public ClickSpan(int index) {
            this.index = index;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(0xFF357FF9);//设置文字颜色
            ds.setUnderlineText(false);//去掉下划线
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, TermsTextActivity.class);
            // The chosen label travels as the title extra, the same key that MM_ExitDialog uses
            // for TermsTextActivity.
            intent.putExtra("title", index == 2 ? "用户协议" : "隐私政策");
            context.startActivity(intent);
        }
    }
}
