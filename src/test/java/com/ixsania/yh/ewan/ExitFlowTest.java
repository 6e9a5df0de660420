/*
 * Robolectric tests of start-up failures and of leaving the game. Each test sets configuration
 * text through the static ShadowConfigsAsset.contents and launches with Launcher.start(). It then
 * checks the latest alert through shownAlert and presses buttons through click. The exit test
 * swaps in a SecurityManager so System.exit can be observed without stopping the test JVM.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ixsania.yh.ewan.ui.GameWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Start failures and leaving the game. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowConfigsAsset.class, ShadowSdkCalls.class}, instrumentedPackages = "com.bangcle.andJni")
public class ExitFlowTest {

    // contents is static, so it goes back to null after every test for the tests that follow.
    @After
    public void resetConfigs() {
        ShadowConfigsAsset.contents = null;
    }

    // Asserts that the latest alert is showing and titled 提示 before returning it, so each use also
    // checks the title.
    private static AlertDialog shownAlert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    // Idles the main looper after the click so posted handlers finish before the caller's next
    // assertion.
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initFailShowsRetryAndExitAndRetryInitsAgain() throws Exception {
        // The config has no AppId line, which start-up reports as an init failure naming the empty
        // AppId.
        ShadowConfigsAsset.contents = "SignKey=demo\nPacketId=10000\nGameUrl=http://localhost:8080/index.html";
        Launcher.start().get();

        AlertDialog failDialog = shownAlert();
        assertEquals("初始化失败:AppId为空", shadowOf(failDialog).getMessage().toString());
        assertEquals("重试", failDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("退出", failDialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // The first dialog shown, index 0, must already be closed when the fail alert appears.
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());

        // Counting first lets the retry's dialogs be found by index: with 2 shown before, they are
        // indexes 2 and 3.
        int shown = ShadowDialog.getShownDialogs().size();
        click(failDialog, DialogInterface.BUTTON_POSITIVE);

        // A new loading dialog, then a new answer: a new fail dialog.
        assertEquals(shown + 2, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getShownDialogs().get(shown).isShowing());
        // assertNotSame proves the retry built a new alert rather than showing the old one again.
        assertNotSame(failDialog, shownAlert());
    }

    @Test
    public void emptyGameUrlShowsInitFailedAndLoadsNothing() throws Exception {
        // Only GameUrl is empty here, so start-up must report app_init_failed and never hand the
        // view a URL.
        ShadowConfigsAsset.contents = "AppId=10000\nPacketId=10000\nGameUrl=";
        Activity activity = Launcher.start().get();

        assertEquals("初始化失败:" + activity.getString(R.string.app_init_failed),
                shadowOf(shownAlert()).getMessage().toString());
        assertNull(((GameWebView) activity.findViewById(R.id.ewan_game_webview)).getUrl());
    }

    @Test
    public void backAsksBeforeExitingAndConfirmEndsTheProcess() throws Exception {
        Activity activity = Launcher.start().get();

        activity.onBackPressed();
        AlertDialog exitDialog = shownAlert();
        assertEquals("您确定要退出游戏吗?", shadowOf(exitDialog).getMessage().toString());
        // The negative button dismisses the question and keeps the activity alive.
        click(exitDialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exitDialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Cleared here so the exit check below sees only calls made by confirming.
        ShadowSdkCalls.indexes.clear();
        SecurityManager previous = System.getSecurityManager();
        // This manager throws from checkExit with the status, so System.exit(0) surfaces as a
        // SecurityException instead of ending the JVM. Its empty checkPermission lets the later
        // restore in finally go through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            click(shownAlert(), DialogInterface.BUTTON_POSITIVE);
            fail("exit() did not end the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restored on every path so later tests are not stopped by the throwing manager.
            System.setSecurityManager(previous);
        }
        assertTrue(ShadowSdkCalls.indexes.contains(680)); // SdkApi.exit
        // Confirming also started the home screen, which the shadow records even though the exit
        // was intercepted.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }
}
