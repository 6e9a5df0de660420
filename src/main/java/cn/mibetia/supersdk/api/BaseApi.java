/*
 * Template for a form-POST network call. request() starts a new thread that posts the params to
 * the URL from getApiName(). It hands the reply text, or null on any failure, to the parser from
 * getParser(). Subclasses supply the URL and parser, and handleResult and handleError forward to
 * the ResultCallback given at construction.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.callback.ResultCallback;
import cn.mibetia.supersdk.parser.ResponseParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络接口基类: 在工作线程以表单方式提交参数到 getApiName()，应答交给 getParser() 解析
 */
public abstract class BaseApi<T> {

    protected Context context;
    protected int requestCode;
    protected ResultCallback<T> callback;

    public BaseApi(Context context, int requestCode, ResultCallback<T> callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    protected abstract String getApiName();

    protected abstract ResponseParser<T> getParser();

    /**
     * Returns at once with a new Thread per call, so getApiName(), getParser() and the parse all
     * run off the caller's thread.
     */
    public void request(final Map<String, String> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getParser().parse(post(getApiName(), params));
            }
        }).start();
    }

    /**
     * @return 应答内容，请求失败时为null
     */
    private static String post(String url, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder body = new StringBuilder();
            // Pairs are URL-encoded and joined in the map's iteration order, e.g. {a=1 b, c=x}
            // gives a=1+b&c=x. A null key or value makes encoding throw, and the catch turns that
            // into a null reply.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // getInputStream throws for HTTP error statuses, so those replies also come back as
            // null.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                reply.write(buffer, 0, len);
            }
            in.close();
            // The bytes are decoded as UTF-8 whatever charset the server declares.
            return reply.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    protected void handleResult(T result) {
        callback.onSuccess(result);
    }

    protected void handleError(int errorCode, String errorMsg) {
        callback.onError(errorCode, errorMsg);
    }
}
