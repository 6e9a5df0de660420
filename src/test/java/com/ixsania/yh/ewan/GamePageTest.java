/*
 * Robolectric tests of the launched game page. They cover retry on load errors, cancel on SSL
 * errors, page dialogs, in-view links, a local test URL and debug switch read from a superh5
 * folder, lifecycle forwarding and the login bridge. Each test inspects the system WebView inside
 * GameWebView through its shadow. ShadowSdkCalls.indexes is cleared before each test, so index
 * checks see only that test's SDK calls.
 */
package com.ixsania.yh.ewan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mibetia.superh5sdk.open.SuperH5SDK;

import com.ixsania.yh.ewan.ui.GameWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game page: load and SSL errors, page dialogs and links, the local test URL, background, bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSdkCalls.class, instrumentedPackages = "com.bangcle.andJni")
public class GamePageTest {
    /**
     * Launches load this URL unless a readable local test URL replaces it.
     */
    private static final String GAME_URL = "http://localhost:8080/index.html";

    @Before
    public void clearSdkCalls() {
        ShadowSdkCalls.indexes.clear();
    }

    private static WebView systemView(Activity activity) {
        return (WebView) ((GameWebView) activity.findViewById(R.id.ewan_game_webview)).getView();
    }

    /**
     * Makes superh5/<name> under external storage, creating parent folders first. An existing file
     * is left as is, because createNewFile then returns false.
     */
    private static File superh5File(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "superh5/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    @Test
    public void loadErrorRetriesEachUrlOnceAndSslErrorCancels() throws Exception {
        WebView view = systemView(Launcher.start().get());
        ShadowWebView shadowView = shadowOf(view);
        WebViewClient client = shadowView.getWebViewClient();

        // A first error on /a reloads /a, so /a becomes the last loaded URL.
        client.onReceivedError(view, -2, "net error", "http://localhost:8080/a");
        assertEquals("http://localhost:8080/a", shadowView.getLastLoadedUrl());
        view.loadUrl(GAME_URL);
        // After loading another URL, a second error on /a leaves GAME_URL last, so each failing
        // URL is retried only once.
        client.onReceivedError(view, -2, "net error", "http://localhost:8080/a");
        assertEquals(GAME_URL, shadowView.getLastLoadedUrl());
        // /b has not failed before, so it gets its own single retry.
        client.onReceivedError(view, -2, "net error", "http://localhost:8080/b");
        assertEquals("http://localhost:8080/b", shadowView.getLastLoadedUrl());

        final List<String> answers = new ArrayList<String>();
        // Records the client's answer to an untrusted certificate. The list must be exactly
        // [cancel], so proceed is never called.
        client.onReceivedSslError(view, new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, GAME_URL));
        assertEquals(Arrays.asList("cancel"), answers);
    }

    @Test
    public void pageDialogsAreConfirmedAndLinksStayInTheView() throws Exception {
        WebView view = systemView(Launcher.start().get());
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        final List<Boolean> results = new ArrayList<Boolean>();
        // Receives each JsResult once the client confirms or cancels it; confirm() reports true
        // and cancel() false.
        JsResult.ResultReceiver receiver = new JsResult.ResultReceiver() {
            @Override
            public void onJsResultComplete(JsResult result) {
                results.add(result.getResult());
            }
        };

        // Returning true means the client handled the dialog itself. All three dialogs must be
        // confirmed, and no toast may appear.
        assertTrue(chrome.onJsAlert(view, GAME_URL, "alert", new JsResult(receiver)));
        assertTrue(chrome.onJsConfirm(view, GAME_URL, "confirm", new JsResult(receiver)));
        assertTrue(chrome.onJsPrompt(view, GAME_URL, "prompt", "", new JsPromptResult(receiver)));
        assertEquals(Arrays.asList(true, true, true), results);
        assertNull(ShadowToast.getLatestToast());

        // Returning true cancels the WebView's own navigation, and the client then loads the link
        // in this same view, as the last load shows.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://localhost:8080/next"));
        assertEquals("http://localhost:8080/next", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void localTestUrlNeedsTheGrantAndTheFile() throws Exception {
        // The trailing newline checks that the URL is read without its line break.
        FileWriter writer = new FileWriter(superh5File("url.txt"));
        writer.write("http://localhost:8080/test.html\n");
        writer.close();

        // Without READ_EXTERNAL_STORAGE granted, the file is ignored and the usual game URL loads.
        assertEquals(GAME_URL, shadowOf(systemView(Launcher.start().get())).getLastLoadedUrl());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With the grant, a fresh launch loads the file's URL and shows a toast naming it.
        assertEquals("http://localhost:8080/test.html", shadowOf(systemView(Launcher.start().get())).getLastLoadedUrl());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("本地测试URL:http://localhost:8080/test.html"));
        // url.txt alone must not turn on WebView debugging, so the debug-mode log line is absent.
        assertFalse(ShadowLog.getLogsForTag("SuperH5_GameWebView").toString().contains("WebView调试模式"));
    }

    @Test
    public void debugKeyTurnsOnWebContentsDebugging() throws Exception {
        // An empty debugkey.bin plus the read grant is enough to log debug mode, while the loaded
        // URL stays GAME_URL.
        superh5File("debugkey.bin");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        assertEquals(GAME_URL, shadowOf(systemView(Launcher.start().get())).getLastLoadedUrl());
        assertTrue(ShadowLog.getLogsForTag("SuperH5_GameWebView").toString().contains("WebView调试模式"));
    }

    @Test
    public void backgroundPausesTheViewAndEveryEventReachesTheSdk() throws Exception {
        ActivityController<? extends Activity> controller = Launcher.start();
        ShadowWebView shadowView = shadowOf(systemView(controller.get()));

        // Pausing alone leaves the WebView running; only stopping pauses it.
        controller.pause();
        assertFalse(shadowView.wasOnPauseCalled());
        controller.stop();
        assertTrue(shadowView.wasOnPauseCalled());
        // Clears the shadow's resume flag, so the next assertion can only pass because of this
        // restart and resume.
        ReflectionHelpers.setField(shadowView, "onResumeCalled", false);
        controller.restart().resume();
        assertTrue(shadowView.wasOnResumeCalled());

        controller.newIntent(new Intent());
        // onActivityResult is protected, so reflection calls it with request code 1, RESULT_OK and
        // null data.
        ReflectionHelpers.callInstanceMethod(controller.get(), "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, 1),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, null));
        controller.pause().stop().destroy();
        // SdkApi's onActivityResult, onCreate, onDestroy, onNewIntent, onPause, onRestart,
        // onResume, onStart and onStop.
        for (int index = 694; index <= 702; index++) {
            assertTrue("SDK method " + index, ShadowSdkCalls.indexes.contains(index));
        }
    }

    @Test
    public void pageLoginReachesTheSdkAndItsAnswerComesBackToThePage() throws Exception {
        Activity activity = Launcher.start().get();
        // Takes the object registered as H5SdkListener and calls it directly, as page script
        // would.
        SuperH5SDK.JS2AndroidClient bridge = (SuperH5SDK.JS2AndroidClient)
                shadowOf(systemView(activity)).getJavascriptInterface("H5SdkListener");

        bridge.login();
        // Runs work posted to the main looper so the answer can reach the page before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ShadowSdkCalls.indexes.contains(691));
        // The login answer comes back as a javascript: URL calling the page function with no
        // arguments.
        assertEquals("javascript:onLoginSuccess()", shadowOf(systemView(activity)).getLastLoadedUrl());
    }
}
