/*
 * Drives SuperSdkImpl and UserApi with ShadowSdkCalls in between. The shadow lets every SDK call
 * reach the JniLib1557910008 handlers, except value-returning calls whose index has an entry in
 * ShadowSdkCalls.answers; those return that entry instead. Each test puts its answers in before
 * calling the SDK, and clearAnswers empties the map before every test. The request test also runs
 * a local HttpServer to capture the exact POST that UserApi sends.
 */
package com.ixsania.yh.ewan;

import android.app.Activity;
import android.content.Context;

import cn.mibetia.supersdk.api.ChannelApi;
import cn.mibetia.supersdk.api.UserApi;
import cn.mibetia.supersdk.api2.SuperSdkImpl;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.parser.CommonParser;
import cn.mibetia.supersdk.parser.ParseListener;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The SDK as a game calls it: pay, the server API requests and the channel extension calls. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSdkCalls.class, instrumentedPackages = "com.bangcle.andJni")
public class SdkApiTest {

    @Before
    public void clearAnswers() {
        // answers is static; without this, an earlier test's entries (69, 70, 670) would answer
        // this test's calls.
        ShadowSdkCalls.answers.clear();
    }

    @Test
    public void payIsNeverCompleted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<String>();
        SuperSdkImpl sdk = SuperSdkImpl.getInstance();
        InitInfo initInfo = new InitInfo();
        // A non-empty AppId makes init call onSuccess; the listener here ignores the outcome.
        initInfo.setAppId("10000");
        sdk.init(activity, initInfo, new SuperInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String message) {
            }
        });
        // Pay's index has no answer, so the call reaches its handler, which fails with the fixed
        // message; onComplete and onCancel are never heard.
        sdk.pay(activity, new PayInfo(), new SuperPayListener() {
            @Override
            public void onComplete() {
                heard.add("complete");
            }

            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onFail(String errorMessage) {
                heard.add("fail:" + errorMessage);
            }
        });
        // Exactly one callback is heard, and it is heard before pay returns.
        assertEquals(Arrays.asList("fail:无支付渠道"), heard);
    }

    /** Posts params through UserApi to url; returns what its parser's listener heard. */
    private static String request(String url, Map<String, String> params) throws Exception {
        // The queue lets request wait up to 10 seconds for the listener; poll returns null if
        // nothing arrives in time.
        final BlockingQueue<String> heard = new LinkedBlockingQueue<String>();
        Context context = RuntimeEnvironment.getApplication();
        // Value-returning calls with index 69 and 70 get the URL and this parser. That is how the
        // request below reaches url and how its reply reaches this listener.
        ShadowSdkCalls.answers.put(69, url);
        ShadowSdkCalls.answers.put(70, new CommonParser(context, 1, new ParseListener() {
            @Override
            public void onSuccess(Object data) {
                heard.add("success:" + data);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                heard.add(errorCode + ":" + errorMsg);
            }
        }));
        // Only params shape the request body; the 1 and the null are passed through as they are.
        new UserApi(context, 1, null).request(params);
        return heard.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void requestPostsFormAndParsesReply() throws Exception {
        final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
        // Port 0 lets the system pick a free port, which getAddress reports below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws java.io.IOException {
                // Method, Content-Type and raw body are queued as one line, so a single assertion
                // checks all three.
                received.add(exchange.getRequestMethod() + " "
                        + exchange.getRequestHeaders().getFirst("Content-Type") + " "
                        + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                // Always replies {"status":200}, which the parser reports as success:null.
                byte[] reply = "{\"status\":200}".getBytes("UTF-8");
                exchange.sendResponseHeaders(200, reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/user";
        Map<String, String> params = new LinkedHashMap<String, String>();
        // LinkedHashMap keeps name before nick, which fixes the field order of the expected body.
        // The values exercise form encoding: a space becomes +, & becomes %26, and each Chinese
        // character becomes its three UTF-8 bytes, percent-encoded.
        params.put("name", "a b&c");
        params.put("nick", "中文");
        try {
            // The reply has been parsed by now, so the server has already queued the request that
            // the next assertion polls for.
            assertEquals("success:null", request(url, params));
            assertEquals("POST application/x-www-form-urlencoded name=a+b%26c&nick=%E4%B8%AD%E6%96%87",
                    received.poll(10, TimeUnit.SECONDS));
        } finally {
            // Stopped in finally so that a failed assertion still frees the port.
            server.stop(0);
        }
        // The server is gone now, so the same URL can't be reached.
        assertEquals("2002:数据解析错误", request(url, params));
    }

    @Test
    public void channelCallsGoToTheChannelProxyUnchanged() {
        // Each entry holds the method number followed by the arguments exactly as the proxy
        // received them.
        final List<Object[]> calls = new ArrayList<Object[]>();
        final Object answer = new Object();
        // 670 is the index that cL answers with the channel proxy, so this recorder receives every
        // commonApi call the SDK forwards.
        ShadowSdkCalls.answers.put(670, new ChannelApi() {
            @Override
            public void commonApi1(Object... args) {
                calls.add(new Object[]{1, args});
            }

            @Override
            public void commonApi2(Object... args) {
                calls.add(new Object[]{2, args});
            }

            @Override
            public Object commonApi3(Context ctx, Object... args) {
                calls.add(new Object[]{3, ctx, args});
                return answer;
            }

            @Override
            public void commonApi4(Context ctx, SimpleCallback callback, Object... args) {
                calls.add(new Object[]{4, ctx, callback, args});
            }

            @Override
            public Object commonApi5(Context ctx, Object... args) {
                calls.add(new Object[]{5, ctx, args});
                return answer;
            }

            @Override
            public void commonApi6(Context ctx, Callback callback, Object... args) {
                calls.add(new Object[]{6, ctx, callback, args});
            }
        });
        // getInstance also goes through cL; its index has no answer, so the handler returns its
        // one lazily built instance.
        SuperSdkImpl sdk = SuperSdkImpl.getInstance();
        Context ctx = RuntimeEnvironment.getApplication();
        SimpleCallback simpleCallback = new SimpleCallback() {
            @Override
            public void callback(Object data) {
            }
        };
        Callback callback = new Callback() {
        };
        // The same array is passed to every call. assertArrayEquals compares nested arrays element
        // by element, so each row proves the arguments arrived with nothing added, dropped or
        // reordered.
        Object[] args = {"x", 2};
        sdk.commonApi1(args);
        sdk.commonApi2(args);
        // assertSame shows that the proxy's returned object comes back to the caller itself.
        assertSame(answer, sdk.commonApi3(ctx, args));
        sdk.commonApi4(ctx, simpleCallback, args);
        assertSame(answer, sdk.commonApi5(ctx, args));
        sdk.commonApi6(ctx, callback, args);
        assertEquals(6, calls.size());
        assertArrayEquals(new Object[]{1, args}, calls.get(0));
        assertArrayEquals(new Object[]{2, args}, calls.get(1));
        assertArrayEquals(new Object[]{3, ctx, args}, calls.get(2));
        assertArrayEquals(new Object[]{4, ctx, simpleCallback, args}, calls.get(3));
        assertArrayEquals(new Object[]{5, ctx, args}, calls.get(4));
        assertArrayEquals(new Object[]{6, ctx, callback, args}, calls.get(5));
    }
}
