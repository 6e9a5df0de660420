/*
 * Checks how InitParams turns configs.txt lines into settings. One case starts the whole app
 * through Launcher, with ShadowConfigsAsset serving the file, and checks the resulting web view.
 * The other cases build InitParams straight from line lists. ShadowConfigsAsset.contents is
 * static, so resetConfigs clears it after each test.
 */
package com.ixsania.yh.ewan;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixsania.yh.ewan.ui.GameWebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboWebSettings;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** configs.txt as InitParams reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowConfigsAsset.class)
public class InitParamsTest {

    @After
    public void resetConfigs() {
        // Left set, this static would feed its text to any later test that starts the app, in
        // place of the packaged asset.
        ShadowConfigsAsset.contents = null;
    }

    private static InitParams parse(String... lines) {
        // Skips the asset entirely: each varargs element is one line as the constructor receives
        // it.
        return new InitParams(Arrays.asList(lines));
    }

    @Test
    public void configsSetTheGameUrlAndTheWebCache() throws Exception {
        // Must be set before Launcher.start(), since the app reads the asset while starting up.
        ShadowConfigsAsset.contents = "AppId=7\nGameUrl=http://localhost:8080/game.html\nEnableCache=0\nMaxCacheSize=8";
        GameWebView web = (GameWebView) Launcher.start().get().findViewById(R.id.ewan_game_webview);
        RoboWebSettings settings = (RoboWebSettings) ((WebView) web.getView()).getSettings();

        assertEquals("http://localhost:8080/game.html", web.getUrl());
        // MaxCacheSize is read as megabytes: 8 becomes 8 × 1024 × 1024 = 8388608 bytes.
        assertEquals(8L * 1024 * 1024, settings.getAppCacheMaxSize());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        assertFalse(settings.getAppCacheEnabled());
    }

    @Test
    public void onlyExactKnownKeysCount() {
        // Keys must match exactly and case-sensitively, so "appid" and "AppId " both miss and
        // AppId stays empty. Spaces around a whole line are dropped, so " SignKey=k " still gives
        // "k". An unknown key is ignored without disturbing the lines after it.
        InitParams params = parse("appid=1", "AppId =2", " SignKey=k ", "Unknown=3", "PacketId=5");

        assertEquals("", params.getAppId());
        assertEquals("k", params.getSignKey());
        assertEquals("5", params.getPacketId());
    }

    @Test
    public void blankLinesAndLinesWithoutEqualsAreSkippedAndLaterDuplicatesWin() {
        // The value is split at the first "=" only, which keeps "x=1&y=2" inside the URL, and the
        // later GameUrl replaces the earlier one.
        InitParams params = parse("", "  ", "GameUrl", "GameUrl=http://a", "GameUrl=http://b?x=1&y=2");

        assertEquals("http://b?x=1&y=2", params.getGameUrl());
    }

    @Test
    public void onlyOneTurnsCacheFlagsOnAndEnableCacheDefaultsOn() {
        // With no EnableCache line the flag defaults to on. Only the exact value "1" turns a flag
        // on, so "true" reads as off.
        assertTrue(parse("ClearCache=0").isEnableCache());
        assertFalse(parse("ClearCache=0").isClearCache());
        assertFalse(parse("EnableCache=true").isEnableCache());
        assertFalse(parse("ClearCache=true").isClearCache());
        assertTrue(parse("EnableCache=1", "ClearCache=1").isClearCache());
    }
}
