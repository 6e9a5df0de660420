/*
 * Replaces AssetManager.open so that superh5/configs.txt can be served from a static string, while
 * every other open goes to the real AssetManager. Tests set contents before the app starts and
 * reset it afterwards.
 */
package com.ixsania.yh.ewan;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Gives the app other superh5/configs.txt contents: set {@link #contents} before the app starts.
 */
@Implements(AssetManager.class)
public class ShadowConfigsAsset extends ShadowArscAssetManager14 {
    /**
     * null means no override, so configs.txt is read from the real assets as well.
     */
    public static String contents;

    @RealObject
    private AssetManager realAssets;

    @Implementation
    protected InputStream open(String fileName, int accessMode) throws IOException {
        if (contents != null && fileName.equals("superh5/configs.txt")) {
            // A fresh stream is built on every open, so each read starts at the beginning of the
            // text.
            return new ByteArrayInputStream(contents.getBytes("UTF-8"));
        }
        // @Direct runs the real open body and bypasses this shadow, so the call does not loop back
        // here.
        return reflector(AssetOpener.class, realAssets).open(fileName, accessMode);
    }

    @ForType(AssetManager.class)
    interface AssetOpener {
        @Direct
        InputStream open(String fileName, int accessMode);
    }
}
