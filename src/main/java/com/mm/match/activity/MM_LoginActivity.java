/*
 * Serves as the app's entry gate. On API 23 and later it first asks for external-storage read and
 * write access. A user who is already logged in goes straight to the main screen. Anyone else sees
 * the terms dialog, whose agree or cancel choice sets the consent checkbox. On an empty database
 * it also seeds sample voice topics and quiz questions through the manager singletons. Layout
 * clicks reach LoginHandler, which will not proceed until the checkbox is ticked, then picks
 * profile completion or the main screen from the stored user id. A denied permission opens a
 * reused dialog that leads to the system app-details page.
 */
package com.mm.match.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.mm.match.MM_MyApplication;
import com.mm.match.R;
import com.mm.match.base.MM_BaseActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.databinding.MmActivityLoginBinding;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_QuestionManager;
import com.mm.match.db.MM_Voice;
import com.mm.match.db.MM_VoiceManager;
import com.mm.match.dialog.SplashDlg;
import com.mm.match.network.GsonUtil;
import com.mm.match.network.VC_NetWorkStringUtil;
import com.mm.match.tools.ConfigUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class MM_LoginActivity extends MM_BaseActivity {

    /**
     * Shared by onCreate, both SplashDlg callback pairs and LoginHandler, all of which read or set
     * the consent checkbox through it.
     */
    private MmActivityLoginBinding loginBinding;
    /**
     * Each entry is checked on its own in initPermission, but the whole array is what gets
     * requested.
     */
    String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Cleared and rebuilt on every initPermission call; it only decides whether a request is sent
     * at all.
     */
    List<String> mPermissionList = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult so results from any other request code are ignored.
     */
    private final int mRequestCode = 100;
    /**
     * Stays null until the first denial, then is built once and reused for later denials.
     */
    AlertDialog mPermissionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setLoginHandler, because the layout's click expressions
        // call into the handler set here.
        loginBinding = DataBindingUtil.setContentView(this, R.layout.mm_activity_login);
        loginBinding.setLoginHandler(new LoginHandler());

        // Runtime permission requests only apply from API 23; on older releases the permissions
        // are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initPermission();
        }
        // The permission request has already gone out by this point, and the return skips the
        // seeding below, so seeding only runs on launches that show the login screen.
        if (MM_MyApplication.getLoginState()) {
            startActivity(new Intent(getBaseContext(), MM_MainActivity.class));
            removeALLActivity();
            return;
        } else {
            // The dialog's answer is copied straight into the checkbox, so the login gate in
            // LoginHandler follows the user's choice.
            new SplashDlg(this, new SplashDlg.OnClickListener() {
                @Override
                public void cancel() {
                    loginBinding.checkbox.setChecked(false);
                }

                @Override
                public void agree() {
                    loginBinding.checkbox.setChecked(true);
                }
            }).builder().show();
        }

        // Loads every voice row just to count them. Seeding runs only when the table is empty, so
        // it happens once per database and never adds to a partly filled table.
        if (MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_VoiceDao().queryBuilder().list().size() == 0) {
            // A null id leaves the key to the DAO layer. The image URL is the configured protocol
            // URL with a relative path appended directly, so the configured value must supply any
            // separator.
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"情感", "你对TA做过哪些疯狂的事？", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854816069007.jpg", "10月11日 星期三"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"情感", "单身久了是怎样的体验？", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854823816684.jpg", "10月10日 星期二"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"生活", "今天最想说的一句话", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854883881814.jpg", "10月09日 星期一"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"生活", "那些前进路上的障碍", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854893261610.jpg", "10月12日 星期四"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"情感", "失眠的夜晚，陪伴我的是...", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854888335925.jpg", "10月13日 星期五"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"生活", "说出最近单曲循环的歌", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854822275603.jpg", "10月14日 星期六"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"生活", "为什么这世上没有星期八的存在？", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854885639378.jpg", "10月20日 星期日"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"生活", "你短期内的小目标和愿望是什么？", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713866991925810.jpg", "10月21日 星期一"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"情感", "每一段恋爱都教会了我们什么", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854861318813.jpg", "10月22日 星期二"));
            MM_VoiceManager.getINSTANCE().insert(new MM_Voice(null,"情感", "前任要求复合，你会...", ConfigUtil.config().getProtocolUrl()+"upload/100-107/15713854872007687.jpg", "10月22日 星期二"));
        }

        if (MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_QuestionDao().queryBuilder().list().size() == 0) {
            // One unseeded Random serves all thirty inserts. Each nextInt(3) yields 0, 1 or 2, one
            // value per question, to go with its three option strings, so the stored values differ
            // between installs.
            Random r = new Random();
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"会和网恋对象奔现吗？", "现任就是", "只限于网络", "我连个网恋对象都没有", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"最害怕的事情是什么？", "没钱", "变老", "生病", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"最喜欢的哪一部电影？", "《这个杀手不太冷》", "《肖申克的救赎》", "《我不是药神》", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"最讨厌的事是什么？", "别人乱翻我的东西", "说话被无视", "被欺骗", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"会经常思考自己的人生未来吗？", "不会", "不太关注", "偶尔", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"喜欢游泳，但是讨厌什么？", "潜水", "氯气的味道", "公共场合穿泳衣", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"喜欢美漫美剧吗？", "喜欢", "不喜欢", "只看电影", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"最喜欢哪里的风景？", "北美", "北上广", "海岛", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"谁会知道你的QQ账号？", "家人", "密友", "不分享", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"单身久了是怎样的体验？", "一个人挺好的", "偶尔羡慕羡慕，偶尔庆幸自由", "单身久了看狗也想恋爱", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"会因为什么放弃自己的梦想？", "爱情", "家人", "生活", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"所有跑腿差事中，最不喜欢的是什么？", "超市", "邮局", "快递", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"是一个做事谨慎的人吗？", "小心翼翼，顾前想后", "不顾后果，鲁莽行事", "考虑周全，不会出错", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"是一个内心深处渴望冒险的人吗？", "当然是的", "不是", "算是吧", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"中韩夫妇CP中，最喜欢的是哪对？", "汤唯、金泰勇", "戚薇、李承铉", "高梓淇、蔡琳", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"结婚必须办婚礼吗？", "必须办", "不用办", "都可以", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"是一个自制力很强的人吗？", "是的", "完全没有自制力", "有一点", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"喜欢一个人去夜店蹦迪吗？", "喜欢", "不喜欢", "夜店是什么地方？是干嘛的？", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"你喜欢什么样身材的二次元妹子？", "巨乳", "长腿", "长腿加巨乳", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"相信命运天定吗？", "相信", "不相信", "我更相信自己", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"喜欢哪个品牌的豪车？", "法拉利", "玛莎拉蒂", "兰博基尼", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"看到朋友的眼角有眼屎，会怎样做？", "立刻告诉他", "帮他擦掉", "装作没看见", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"什么时候会让你特别想找个伴？", "夜深人静的时候", "节假日", "看到别人秀恩爱时", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"多数会在哪个平台进行话题讨论？", "知乎", "贴吧", "豆瓣", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"如果有机会的话会尝试Cosplay吗？", "已经尝试过", "想尝试", "坚决不会", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"如果裤子开线了，会怎样？", "用衣服挡住", "立刻去商场买新的", "就地缝补", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"如果收到包装精美的礼物，会是什么反应？", "很开心", "微笑收下", "内心毫无波澜", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"我对纹身的态度是？", "纹多少都行", "可以纹一两处", "接受别人纹但自己不行", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"儿时最喜欢的饮料是？", "北冰洋", "乐口福", "喜乐", r.nextInt(3)));
            MM_QuestionManager.getINSTANCE().insert(new MM_Question(null,"最喜欢下面哪种类型的文学类型？", "历史小说", "言情小说", "动画漫画", r.nextInt(3)));
        }
    }

    /**
     * Example: if read is granted and write is not, the list holds only write, its size is 1, and
     * both permissions are still requested together.
     */
    private void initPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions, mRequestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes fall through untouched after the super call.
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            // If the request was interrupted, grantResults can be empty; the loop then never sets
            // the flag and no dialog appears.
            for (int i = 0; i < grantResults.length; i++) {
                // One denied permission in the batch is enough to show the settings dialog.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        // Creating the dialog only once keeps repeated denials from stacking several instances.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismisses the prompt before leaving, so it is not still showing when
                            // the user returns from settings.
                            cancelPermissionDialog();
                            // The package: URI aims ACTION_APPLICATION_DETAILS_SETTINGS at this
                            // app's own details page, where the permissions can be switched on by
                            // hand.
                            Uri packageURI = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                        }
                    })
                    .create();
        }
        // Shown again on every denial result, including when it was built on an earlier one.
        mPermissionDialog.show();
    }

    private void cancelPermissionDialog() {
        // Only reached from the dialog's own buttons, so the field is always set by the time this
        // runs.
        mPermissionDialog.cancel();
    }

    /**
     * An inner class, so it can reach loginBinding and the activity's navigation and state methods
     * without extra wiring.
     */
    public class LoginHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.loginBtn:
                    // Without consent the terms dialog comes back, and the user has to tap login
                    // again after agreeing.
                    if (!loginBinding.checkbox.isChecked()) {
                        new SplashDlg(MM_LoginActivity.this, new SplashDlg.OnClickListener() {
                            @Override
                            public void cancel() {
                                loginBinding.checkbox.setChecked(false);
                            }

                            @Override
                            public void agree() {
                                loginBinding.checkbox.setChecked(true);
                            }
                        }).builder().show();
                        // Leaves the switch here, so no navigation happens on this tap even if the
                        // user agrees straight away.
                        break;
                    }
                    // A stored id of 0 sends the user to profile completion. This activity is not
                    // finished on that path, so back returns here.
                    if (MM_MyApplication.getStoredUserId() == 0) {
                        Intent intent = new Intent(getBaseContext(), MM_PerfectInfoActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), MM_MainActivity.class);
                        // Saves the fixed value 111111L as login state before moving on. finish()
                        // then removes this screen, so back does not return to it.
                        saveLoginState(111111L);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Both terms links open the same screen, and only the title extra tells it which
                // text to show.
                case R.id.agreement:
                    Intent intent1 = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent1.putExtra("title", "用户协议");
                    startActivity(intent1);
                    break;
                case R.id.privacy:
                    Intent intent2 = new Intent(getBaseContext(), TermsTextActivity.class);
                    intent2.putExtra("title", "隐私政策");
                    startActivity(intent2);
                    break;
            }
        }
    }

    /**
     * Serialises the map to a JSON string with GsonUtil, passes it through
     * VC_NetWorkStringUtil.requestString and returns that result unchanged. It is static, so it
     * needs no activity instance.
     */
    public static String setParams(HashMap<String, String> map){
        return VC_NetWorkStringUtil.requestString(GsonUtil.GsonToString(map));
    }


}
