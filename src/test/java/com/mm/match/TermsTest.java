/*
 * Robolectric tests that drive the terms screen and the dialogs that link to it. Each test builds
 * an activity, clicks a view or a clickable span, and reads the next started intent to learn which
 * title TermsTextActivity was given. The data manager singleton is nulled before every test, so
 * each test starts from a new instance. The exit dialog test checks that exit keeps the stored
 * user while logout clears it; both open the login screen and finish the main one.
 */
package com.mm.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.mm.match.activity.MM_LoginActivity;
import com.mm.match.activity.MM_MainActivity;
import com.mm.match.activity.MM_PerfectInfoActivity;
import com.mm.match.activity.TermsTextActivity;
import com.mm.match.base.MM_BaseDataManager;
import com.mm.match.dialog.AgreementTermsDialog;
import com.mm.match.dialog.MM_ExitDialog;
import com.mm.match.dialog.PrivacyTermsDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    @Before
    public void freshDatabase() {
        // Clearing the static field by reflection stops a test from reusing an instance left by an
        // earlier one; the user row counts in exitDialogLogoutAndExit rely on this.
        ReflectionHelpers.setStaticField(MM_BaseDataManager.class, "INSTANCE", null);
    }

    /** Clicks the view and returns the title that the terms screen it opened is given. */
    private static String termsTitleOpenedBy(Activity activity, Runnable click) {
        // Without this, getNextStartedActivity could return an activity started earlier, by setup
        // or a previous click, and the title read would belong to it.
        shadowOf(activity).clearNextStartedActivities();
        click.run();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // If the click started nothing, intent is null and this line throws NullPointerException
        // instead of failing the assert.
        assertEquals(TermsTextActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("title");
    }

    private static Runnable clickOn(View view) {
        return view::performClick;
    }

    @Test
    public void termsScreenShowsTextChosenByTitle() {
        // Index 0 should show only the agreement text and index 1 only the privacy text. For null,
        // the title view shows "" and neither text is shown.
        String[] titles = {"用户协议", "隐私政策", null};
        for (int i = 0; i < titles.length; i++) {
            Intent intent = new Intent().putExtra("title", titles[i]);
            TermsTextActivity terms = Robolectric.buildActivity(TermsTextActivity.class, intent).setup().get();
            assertEquals(titles[i] == null ? "" : titles[i], ((TextView) terms.findViewById(R.id.title)).getText().toString());
            assertEquals(i == 0, terms.findViewById(R.id.agreement).isShown());
            assertEquals(i == 1, terms.findViewById(R.id.privacy).isShown());
            // Back only finishes the terms screen, which the next line checks through isFinishing.
            terms.findViewById(R.id.back).performClick();
            assertTrue(terms.isFinishing());
        }
    }

    @Test
    public void loginAndSplashLinksOpenTerms() {
        MM_LoginActivity login = Robolectric.buildActivity(MM_LoginActivity.class).setup().get();
        assertEquals("用户协议", termsTitleOpenedBy(login, clickOn(login.findViewById(R.id.agreement))));
        assertEquals("隐私政策", termsTitleOpenedBy(login, clickOn(login.findViewById(R.id.privacy))));

        // This reads the dialog the login screen showed during setup. Its text carries two
        // clickable spans, and the two asserts confirm that getSpans returned them in
        // agreement-then-privacy order before they are used by index.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        // Calling the span's onClick with the content view stands in for a tap on that link text.
        assertEquals("用户协议", termsTitleOpenedBy(login, () -> spans[0].onClick(content)));
        assertEquals("隐私政策", termsTitleOpenedBy(login, () -> spans[1].onClick(content)));
    }

    @Test
    public void agreementDialogOkOpensPrivacyDialog() {
        Activity activity = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        AgreementTermsDialog agreement = new AgreementTermsDialog(activity, 1);
        agreement.show();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title)).getText().toString());
        assertTrue(agreement.findViewById(R.id.agreement).isShown());
        assertFalse(agreement.findViewById(R.id.privacy).isShown());

        // OK closes the agreement dialog and shows a PrivacyTermsDialog. That dialog's OK closes
        // it without opening another, so the latest dialog stays the same object.
        agreement.findViewById(R.id.OK).performClick();
        assertFalse(agreement.isShowing());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyTermsDialog && privacy.isShowing());
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        assertFalse(privacy.findViewById(R.id.agreement).isShown());
        assertTrue(privacy.findViewById(R.id.privacy).isShown());
        privacy.findViewById(R.id.OK).performClick();
        assertFalse(privacy.isShowing());
        assertEquals(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitDialogLogoutAndExit() {
        // Saving the perfect-info screen first stores a user. This gives a stored id to compare
        // and exactly one user row before the dialog is used.
        Robolectric.buildActivity(MM_PerfectInfoActivity.class).setup().get().findViewById(R.id.save).performClick();
        long userId = MM_MyApplication.getStoredUserId();
        Activity main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        // The login flag is set to true so that the later getLoginState assertions show the dialog
        // cleared it.
        main.getSharedPreferences("login", 0).edit().putBoolean("isLogin", true).apply();

        MM_ExitDialog exit = new MM_ExitDialog(main);
        exit.show();
        assertEquals("用户协议", termsTitleOpenedBy(main, clickOn(exit.findViewById(R.id.tv_agreement))));
        assertEquals("隐私政策", termsTitleOpenedBy(main, clickOn(exit.findViewById(R.id.tv_privacy))));
        // Exit clears the login state but keeps the stored id and the user row. It then closes the
        // dialog, starts the login screen and finishes main.
        exit.findViewById(R.id.tv_exit).performClick();
        assertFalse(MM_MyApplication.getLoginState());
        assertEquals(userId, (long) MM_MyApplication.getStoredUserId());
        assertEquals(1, MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().count());
        assertFalse(exit.isShowing());
        assertEquals(MM_LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // A fresh main activity is needed because the first one is finishing. Logout additionally
        // resets the stored id to 0 and leaves no user rows.
        main = Robolectric.buildActivity(MM_MainActivity.class).setup().get();
        main.getSharedPreferences("login", 0).edit().putBoolean("isLogin", true).apply();
        MM_ExitDialog logout = new MM_ExitDialog(main);
        logout.show();
        logout.findViewById(R.id.tv_logout).performClick();
        assertFalse(MM_MyApplication.getLoginState());
        assertEquals(0L, (long) MM_MyApplication.getStoredUserId());
        assertEquals(0, MM_BaseDataManager.getINSTANCE().getDaoSession().getMM_UserDao().count());
        assertFalse(logout.isShowing());
        assertEquals(MM_LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
