/*
 * Base for network calls with no result data. Subclasses implement request(params) themselves and
 * report failures through handleError to the ResultCallback<Void> given at construction.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.callback.ResultCallback;

import java.util.Map;

/**
 * 无返回数据的网络接口基类
 */
public abstract class SimpleApi {

    protected Context context;
    protected int requestCode;
    protected ResultCallback<Void> callback;

    public SimpleApi(Context context, int requestCode, ResultCallback<Void> callback) {
        this.context = context;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    /**
     * Unlike BaseApi, no thread or HTTP post is supplied here.
     */
    public abstract void request(Map<String, String> params);

    protected void handleError(int errorCode, String errorMsg) {
        callback.onError(errorCode, errorMsg);
    }
}
