/*
 * Feeds raw reply strings through the SDK's CommonParser and records what its ParseListener hears,
 * as "success:<data>" or "<code>:<message>". Each case expects exactly one entry, which the list
 * holds as soon as parse returns.
 */
package com.ixsania.yh.ewan;

import cn.mibetia.supersdk.parser.CommonParser;
import cn.mibetia.supersdk.parser.ParseListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Server replies as the SDK's parsers read them. */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    private static List<String> parse(String reply) {
        final List<String> answers = new ArrayList<String>();
        // The listener has already been called by the time parse returns, which the list-based
        // assertions depend on.
        new CommonParser(RuntimeEnvironment.getApplication(), 1, new ParseListener() {
            @Override
            public void onSuccess(Object data) {
                answers.add("success:" + data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answers.add(errorCode + ":" + errorMsg);
            }
        }).parse(reply);
        return answers;
    }

    @Test
    public void urlEncodedStatus200ReplySucceeds() {
        // The reply is URL-decoded first: "%7B%22status%22%3A200%7D" is {"status":200}. A 200
        // status with no data field reports null.
        assertEquals(Arrays.asList("success:null"), parse("%7B%22status%22%3A200%7D"));
    }

    @Test
    public void otherStatusGivesTheServersError() {
        // For a non-200 status, the reply's own error and errorMsg go to onError.
        assertEquals(Arrays.asList("1001:sign error"),
                parse("{\"status\":500,\"error\":1001,\"errorMsg\":\"sign error\"}"));
    }

    @Test
    public void emptyBrokenOrIncompleteRepliesGiveParseError() {
        // Code 2002 with this fixed message covers every case below. These are an empty reply, a
        // null reply, non-JSON text, a reply with no status, and a non-200 reply with no errorMsg.
        List<String> parseError = Arrays.asList("2002:数据解析错误");
        assertEquals(parseError, parse(""));
        assertEquals(parseError, parse(null));
        assertEquals(parseError, parse("<html>"));
        assertEquals(parseError, parse("{\"error\":1001}"));
        assertEquals(parseError, parse("{\"status\":500,\"error\":1001}"));
    }
}
