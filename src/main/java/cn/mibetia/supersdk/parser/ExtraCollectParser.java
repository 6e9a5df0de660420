/*
 * Parses a response into ExtraCollectData. ResponseParser.parse calls parseJson only for status
 * 200. parseJson delegates to parseExtraCollect, which forwards this and the root object to
 * JniLib1557910008 with index 79, and getTag takes its tag from index 80.
 */
package cn.mibetia.supersdk.parser;

import android.content.Context;

import cn.mibetia.supersdk.bean.ExtraCollectData;
import cn.mibetia.supersdk.util.LogUtil2;

import com.bangcle.andJni.JniLib1557910008;

import org.json.JSONException;
import org.json.JSONObject;

// Method bodies run in the native protection library, selected by the trailing index.
public class ExtraCollectParser extends ResponseParser {

    private static final String TAG = LogUtil2.makeLogTag("ExtraCollectParser");

    public ExtraCollectParser(Context context, int requestCode, ParseListener callback) {
        super(context, requestCode, callback);
    }

    @Override
    protected Object parseJson(JSONObject json) throws JSONException {
        return parseExtraCollect(json);
    }

    /**
     * A JSONException thrown here propagates through parseJson into ResponseParser.parse, which
     * reports it as error 2002.
     */
    protected ExtraCollectData parseExtraCollect(JSONObject result) throws JSONException {
        return (ExtraCollectData) JniLib1557910008.cL(new Object[]{this, result, 79});
    }

    @Override
    protected String getTag() {
        return (String) JniLib1557910008.cL(new Object[]{this, 80});
    }
}
