package app.http.callback;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.androidx.lv.base.http.BaseRes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns a response body into a BaseRes and hands it to onLvSuccess on the main thread. Failures
 * are logged under the request's tag.
 */
public abstract class HttpCallback {
    private final String tag;

    public HttpCallback(String tag) {
        this.tag = tag;
    }

    public void onResponse(String body) {
        BaseRes res;
        try {
            JSONObject json = new JSONObject(body);
            res = new BaseRes(json.getInt("code"), json.optString("msg", null), json.opt("data"));
        } catch (JSONException e) {
            onFailure(e);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> onLvSuccess(res));
    }

    public void onFailure(Exception e) {
        Log.e(tag, "request failed", e);
    }

    public abstract void onLvSuccess(Object data);
}
