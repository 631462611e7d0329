/*
 * Fetches one video's response on a new thread and hands the body to a VideoPlayerResponseHandler
 * bound to this model, whose observers then read the result from responseData.
 */
package com.grass.mh.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.player.VideoPlayerResponseHandler;

import com.androidx.lv.base.http.BaseRes;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class VideoPlayerModel {
    public final MutableLiveData<BaseRes> responseData = new MutableLiveData<>();

    /** Asks the server for a video off the main thread; the answer arrives in responseData. */
    public void getVideo(String baseUrl, int videoId) {
        VideoPlayerResponseHandler handler = new VideoPlayerResponseHandler(this, "getVideo");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "video?id=" + videoId).openConnection();
                // HttpURLConnection throws from getInputStream on a 4xx or 5xx status, so such
                // replies reach onFailure rather than onResponse.
                try (InputStream in = connection.getInputStream()) {
                    handler.onResponse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } finally {
                    // This runs after the try-with-resources has already closed the stream.
                    connection.disconnect();
                }
            } catch (IOException e) {
                handler.onFailure(e);
            }
        }).start();
    }
}
