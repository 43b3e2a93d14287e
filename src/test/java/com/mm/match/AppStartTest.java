/*
 * Robolectric tests of app startup. They check that the test application is the app's own class
 * and loads its settings, and that the login screen opens with the agreement dialog. They also
 * check that a package-added broadcast removes the cache folder, and that request parameters
 * become Base64 of their JSON.
 */
package com.mm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.tools.Constant;
import com.mm.match.tools.ConfigUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void freshDatabase() {
        // Clearing the singleton makes each test open a new database session instead of reusing
        // one left by an earlier test.
        ReflectionHelpers.setStaticField(MM_BaseDataManager.class, "INSTANCE", null);
    }

    @Test
    public void appStartsOnLoginWithAgreementDialogAndSettings() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MM_MyApplication);
        assertEquals(app, MM_MyApplication.getInstance());
        assertEquals("http://127.0.0.1:8080/", ConfigUtil.config().getProtocolUrl());

        // setup drives the activity through create, start and resume; by that point the agreement
        // dialog is expected to be showing.
        Robolectric.buildActivity(MM_LoginActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains("《用户协议》和《隐私政策》"));
        assertEquals("5.0.0", Constant.getAppVersion(app));
    }

    @Test
    public void packageBroadcastEmptiesCache() throws Exception {
        File myCache = new File(MM_MyApplication.getInstance().getCacheDir(), "myCache");
        assertTrue(new File(myCache, "voice").mkdirs());
        assertTrue(new File(myCache, "voice/a.amr").createNewFile());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:other.app")));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // folder is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(myCache.exists());
    }

    @Test
    public void setParamsGivesBase64OfTheJson() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", "42");
        String req = MM_MyApplication.setParams(params);
        assertEquals(req, MM_LoginActivity.setParams(params));
        // Decoding with the same NO_WRAP flag the encoder uses turns the req value back into the
        // JSON of the map; for example, userId 42 gives a one-key object.
        assertEquals("{\"userId\":\"42\"}", new String(Base64.decode(req, Base64.NO_WRAP), StandardCharsets.UTF_8));
    }
}
