/*
 * Builds a full-width sheet anchored at the bottom of the screen, with four actions. Two actions
 * open TermsTextActivity with a title extra naming the user agreement or the privacy policy.
 * Logout deletes the current user's database row, clears the stored login flag and user id, and
 * returns to the login screen; exit only clears the login flag and returns there. The constructor
 * does all setup, and its context must be an Activity because both account actions cast it and
 * finish it.
 */
package com.mm.match.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.TermsTextActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_UserDao;

import java.util.List;

public class MM_ExitDialog extends Dialog {
    public MM_ExitDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // This must run before setContentView, because Android rejects a window feature requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mm_dialog_exit, null);
        TextView exit = view.findViewById(R.id.tv_exit);

        TextView logout = view.findViewById(R.id.tv_logout);

        TextView agreement = view.findViewById(R.id.tv_agreement);
        TextView privacy = view.findViewById(R.id.tv_privacy);

        this.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.alpha = 1.0f;
        dialogWindow.setAttributes(attributes);
        if (attributes != null) {
            //窗口的宽度填充屏幕
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            //设置Dialog从窗体底部弹出
            attributes.gravity = Gravity.BOTTOM;
        }
        agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title extra is the only value passed: this listener sends the user-agreement
                // label, and the privacy listener below sends the privacy-policy label.
                Intent intent = new Intent(context, TermsTextActivity.class);
                intent.putExtra("title", "用户协议");
                context.startActivity(intent);
            }
        });
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TermsTextActivity.class);
                intent.putExtra("title", "隐私政策");
                context.startActivity(intent);
            }
        });
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //  注销
                List<MM_User> list = MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().queryBuilder().where(MM_UserDao.Properties.UserId.eq(MM_MyApplication.getStoredUserId())).list();
                MM_User user = list.get(0);
                MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().delete(user);

                Activity ac = (Activity) context;
                SharedPreferences settings = MM_ExitDialog.this.getContext().getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                // Sets the flag in the login preferences file to false so that later reads of
                // isLogin see a signed-out state; apply writes asynchronously.
                editor.putBoolean("isLogin",false);
                editor.apply();
                SharedPreferences settings2 = MM_ExitDialog.this.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor2 = settings2.edit();
                // Resets the stored id in the user preferences file to 0, a step that the exit
                // action below does not take.
                editor2.putLong("id",0);
                editor2.apply();

                MM_ExitDialog.this.dismiss();
                Intent intent = new Intent(MM_ExitDialog.this.getContext(), MM_LoginActivity.class);
                MM_ExitDialog.this.getContext().startActivity(intent);
                // Finishing the host Activity after starting MM_LoginActivity removes it from the
                // back stack, so back leaves the signed-in screen behind.
                ac.finish();

            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike logout, exit keeps the database row and the stored user id, clears only
                // isLogin, opens the login screen and finishes the host.
                Intent intent = new Intent(MM_ExitDialog.this.getContext(), MM_LoginActivity.class);
                MM_ExitDialog.this.getContext().startActivity(intent);
                MM_ExitDialog.this.dismiss();
                Activity ac = (Activity) context;
                SharedPreferences settings = MM_ExitDialog.this.getContext().getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("isLogin",false);
                editor.apply();
                ac.finish();


            }
        });
    }
}
