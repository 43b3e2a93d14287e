/*
 * Robolectric tests of the login flow: the agreement dialog and its checkbox, the settings dialog
 * shown after a permission is refused, first-launch seeding of the voice and question tables, and
 * the path from login through the profile screen to the main screen. Each test starts from a
 * cleared database singleton. Each click is followed by idling the main looper, so posted work
 * runs before the asserts.
 */
package com.mm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_PerfectInfoActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.db.DaoSession;
import com.mm.match.db.MM_Question;
import com.mm.match.db.MM_User;
import com.mm.match.db.MM_Voice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void freshDatabase() {
        // Setting the static field to null makes the next getINSTANCE call build a new session.
        ReflectionHelpers.setStaticField(MM_BaseDataManager.class, "INSTANCE", null);
    }

    private static MM_LoginActivity launch() {
        // setup runs create, start and resume, so the activity's launch work, such as showing the
        // dialog or seeding tables, is done on return.
        return Robolectric.buildActivity(MM_LoginActivity.class).setup().get();
    }

    private static DaoSession db() {
        return MM_BaseDataManager.getINSTANCE().getDaoSession();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread, such as a dialog dismissal,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreementDialogAgreeTicksAndCancelClears() {
        MM_LoginActivity login = launch();
        CheckBox checkbox = login.findViewById(R.id.checkbox);
        Dialog first = ShadowDialog.getLatestDialog();
        click(first, R.id.tv_agree);
        assertTrue(checkbox.isChecked());
        assertFalse(first.isShowing());

        checkbox.setChecked(false);
        // Drops the activities started so far, so the null check below sees only what this click
        // starts.
        shadowOf(login).clearNextStartedActivities();
        login.findViewById(R.id.loginBtn).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotEquals(first, again);
        // With the box unticked, login shows a new agreement dialog and starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        checkbox.setChecked(true);
        click(again, R.id.tv_cancel);
        assertFalse(checkbox.isChecked());
        assertFalse(again.isShowing());
    }

    @Test
    public void refusedPermissionOpensSettingsDialog() {
        MM_LoginActivity login = launch();
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);

        // Request code 100 with both results granted must not show an alert dialog.
        login.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // One denied result is enough to bring up the settings dialog, and its negative button
        // only dismisses it.
        login.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        login.onRequestPermissionsResult(100, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The next refusal shows the same dialog object again rather than a new one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The positive button opens this app's details page in system settings, addressed by a
        // package URI.
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.mm.match", settings.getDataString());
    }

    @Test
    public void firstLaunchSeedsTablesOnce() {
        launch();
        List<MM_Voice> voices = db().getMM_VoiceDao().loadAll();
        List<MM_Question> questions = db().getMM_QuestionDao().loadAll();
        // A first launch is expected to seed 10 voices and 30 questions.
        assertEquals(10, voices.size());
        assertEquals(30, questions.size());
        assertEquals("http://127.0.0.1:8080/upload/100-107/15713854816069007.jpg", voices.get(0).getImageUrl());
        for (MM_Question question : questions) {
            // selectIndex must point at one of the three options, so only 0, 1 and 2 are valid.
            assertTrue(question.getSelectIndex() >= 0 && question.getSelectIndex() <= 2);
        }

        // A second launch must not add rows, so the counts stay at 10 and 30.
        launch();
        assertEquals(10, db().getMM_VoiceDao().count());
        assertEquals(30, db().getMM_QuestionDao().count());
    }

    @Test
    public void loginCreatesProfileThenOpensMain() {
        MM_LoginActivity login = launch();
        click(ShadowDialog.getLatestDialog(), R.id.tv_agree);
        login.findViewById(R.id.loginBtn).performClick();
        Intent profile = shadowOf(login).getNextStartedActivity();
        assertEquals(MM_PerfectInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Without a stored user id, login opens the profile screen, keeps itself open and leaves
        // the login state false.
        assertFalse(login.isFinishing());
        assertFalse(MM_MyApplication.getLoginState());

        MM_PerfectInfoActivity info = Robolectric.buildActivity(MM_PerfectInfoActivity.class, profile).setup().get();
        info.findViewById(R.id.save).performClick();
        assertTrue(info.isFinishing());
        List<MM_User> users = db().getMM_UserDao().loadAll();
        assertEquals(1, users.size());
        assertNotEquals(0L, users.get(0).getUserId());
        // Save inserts one user whose nonzero userId equals the user id read back through the
        // application.
        assertEquals(users.get(0).getUserId(), (long) MM_MyApplication.getStoredUserId());

        // A second login click, now with a stored id, sets the login state, opens the main screen
        // and finishes the login screen.
        login.findViewById(R.id.loginBtn).performClick();
        assertTrue(MM_MyApplication.getLoginState());
        assertEquals(MM_MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loggedInLaunchGoesToMainAndSeedsNothing() {
        // Presetting the flag that saveLoginState writes makes this launch behave as it does for a
        // logged-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("login", 0).edit().putBoolean("isLogin", true).apply();
        MM_MainActivity open = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        MM_LoginActivity login = launch();
        assertEquals(MM_MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The earlier main screen is finishing too, which shows the launch closed existing screens
        // before opening a new main screen.
        assertTrue(open.isFinishing());
        assertTrue(login.isFinishing());
        assertEquals(0, db().getMM_VoiceDao().count());
        // Zero rows show that seeding is skipped when the user is already logged in.
        assertEquals(0, db().getMM_QuestionDao().count());
    }
}
