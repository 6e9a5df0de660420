/*
 * Robolectric launch test: starting the game activity must load the game URL, leave its latest
 * dialog closed and register the page bridge under H5SdkListener.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;

import com.ixsania.yh.ewan.ui.GameWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EwanGameActivityTest {

    /**
     * Unwraps GameWebView to the android.webkit.WebView from getView(), the type shadowOf needs to
     * read recorded loads and interfaces.
     */
    private static android.webkit.WebView systemView(Activity activity) {
        return (android.webkit.WebView) ((GameWebView) activity.findViewById(R.id.ewan_game_webview)).getView();
    }

    @Test
    public void launchLoadsConfiguredGameUrlWithBridge() throws Exception {
        Activity activity = Launcher.start().get();

        assertEquals("http://localhost:8080/index.html", shadowOf(systemView(activity)).getLastLoadedUrl());
        // getLatestDialog assumes at least one dialog was shown during start-up, and that dialog
        // must be closed by now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shadowOf(systemView(activity)).getJavascriptInterface("H5SdkListener"));
    }
}
