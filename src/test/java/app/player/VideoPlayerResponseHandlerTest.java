/*
 * Feeds a VideoPlayerResponseHandler three bodies and checks that only the well-formed envelope
 * reaches responseData's observer, and that it arrives on the main thread even when sent from a
 * worker.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidx.lv.base.http.BaseRes;
import com.grass.mh.viewmodel.VideoPlayerModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerResponseHandlerTest {

    @Test
    public void deliversOnlyEnvelopesAndOnTheMainThread() throws Exception {
        VideoPlayerModel model = new VideoPlayerModel();
        List<BaseRes> received = new ArrayList<>();
        List<Thread> threads = new ArrayList<>();
        model.responseData.observeForever(res -> {
            received.add(res);
            threads.add(Thread.currentThread());
        });
        VideoPlayerResponseHandler handler = new VideoPlayerResponseHandler(model, "test");

        handler.onResponse("<html>not json</html>");
        handler.onResponse("{\"msg\":\"no code\"}");
        // The body is sent from another thread so that the thread check at the end means
        // something, and join makes sure the handler has run before the looper is idled.
        Thread worker = new Thread(() -> handler.onResponse("{\"code\":404,\"msg\":\"gone\"}"));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        // A single delivery shows that the non-JSON body and the body without a code were both
        // dropped.
        assertEquals(1, received.size());
        assertEquals(404, received.get(0).code);
        assertEquals("gone", received.get(0).msg);
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }
}
