/*
 * Runs the same input through each helper in com.ixsania.yh.ewan.utils and through its copy in
 * com.selvidex.ewan.utils, expecting identical results from both. The cases cover the show
 * animation, converting JSON to a map, formatting byte sizes, and starting an activity for a
 * result.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixsania.yh.ewan.utils.AnimationUtils;
import com.ixsania.yh.ewan.utils.Callback;
import com.ixsania.yh.ewan.utils.GameUtils;
import com.ixsania.yh.ewan.utils.JsonUtil;
import com.ixsania.yh.ewan.utils.StringUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The helpers in both utils packages, each case run against both copies. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void showAnimationMakesAHiddenViewVisible() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View first = new View(activity);
        View second = new View(activity);
        first.setVisibility(View.GONE);
        second.setVisibility(View.GONE);
        activity.setContentView(first);
        // Reusing the first view's layout params puts both views in the activity's window before
        // they animate.
        activity.addContentView(second, first.getLayoutParams());
        // A one-element array lets the anonymous callback keep a count; the callback is shared by
        // both helpers.
        final int[] ended = new int[1];
        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void callback(Void value) {
                ended[0]++;
            }
        };

        AnimationUtils.startShowAnimation(activity, first, 100, callback);
        com.selvidex.ewan.utils.AnimationUtils.startShowAnimation(activity, second, 100, callback);
        // Idling the main looper for one second lets both 100-length animations run to their end.
        shadowOf(activity.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // A count of 2 means each helper called back exactly once.
        assertEquals(2, ended[0]);
        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
    }

    @Test
    public void jsonKeysWithSpacesKeepEveryEntry() throws Exception {
        JSONObject object = new JSONObject("{\" a b \":\"x y\",\" n \":{\"c\":1},\"d\":2}");
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> other = new HashMap<String, Object>();

        JsonUtil.JsonToHashMap(object, map);
        com.selvidex.ewan.utils.JsonUtil.JsonToHashMap(object, other);

        Map<String, Object> expected = new HashMap<String, Object>();
        // Every space is removed from keys and from string values, so " a b " becomes "ab" and "x
        // y" becomes "xy". A nested object becomes a nested map under its trimmed key "n".
        expected.put("ab", "xy");
        expected.put("n", Collections.singletonMap("c", 1));
        expected.put("d", 2);
        assertEquals(expected, map);
        assertEquals(expected, other);
    }

    @Test
    public void toHashMapGivesNonStringValuesAsText() {
        String json = "{\"a\":\"x\",\"n\":1,\"b\":true,\"o\":{\"c\":2}}";
        HashMap<String, String> expected = new HashMap<String, String>();
        expected.put("a", "x");
        expected.put("n", "1");
        expected.put("b", "true");
        // Non-string values come back as their JSON text: 1 as "1", true as "true", and the nested
        // object as its compact form.
        expected.put("o", "{\"c\":2}");

        assertEquals(expected, JsonUtil.toHashMap(json));
        assertEquals(expected, com.selvidex.ewan.utils.JsonUtil.toHashMap(json));
    }

    @Test
    public void convertSpaceShowsKilobytesBelowOneMegabyte() {
        // 51200 / 1024 = 50, below one megabyte, so it shows as "50.0K". Exactly 1048576 already
        // shows in megabytes, as "1.0M".
        assertEquals("50.0K", StringUtil.convertSpace(51200));
        assertEquals("1.0M", StringUtil.convertSpace(1024 * 1024));
        assertEquals("50.0K", com.selvidex.ewan.utils.StringUtil.convertSpace(51200));
        assertEquals("1.0M", com.selvidex.ewan.utils.StringUtil.convertSpace(1024 * 1024));
    }

    @Test
    public void startActivityForResultStaysInTheCallersTask() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        GameUtils.startActivityForResult(activity, new Intent("first"), 1);
        // getNextStartedActivityForResult consumes the recorded start, so each one is read right
        // after its own call.
        Intent first = shadowOf(activity).getNextStartedActivityForResult().intent;
        com.selvidex.ewan.utils.GameUtils.startActivityForResult(activity, new Intent("second"), 2);
        Intent second = shadowOf(activity).getNextStartedActivityForResult().intent;

        assertEquals("first", first.getAction());
        // The mask is zero when FLAG_ACTIVITY_NEW_TASK is not set. With that flag, Android would
        // cancel the result at once instead of returning it to the caller.
        assertEquals(0, first.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("second", second.getAction());
        assertEquals(0, second.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
