/*
 * Passes a successful HTTP response to the view model by setting it on the model's responseData.
 */
package app.player;

import app.http.callback.HttpCallback;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.viewmodel.VideoPlayerModel;

public class VideoPlayerResponseHandler extends HttpCallback {

    public final VideoPlayerModel model;

    public VideoPlayerResponseHandler(VideoPlayerModel model, String tag) {
        super(tag);
        this.model = model;
    }

    @Override
    public void onLvSuccess(Object data) {
        // Data that is not a BaseRes throws ClassCastException here.
        model.responseData.setValue((BaseRes) data);
    }
}
