/*
 * Runs MainActivity against VideoServer on port 18080, which is started once for the class. launch
 * polls until the fetched title shows, and frames steps a paused Choreographer so that swipe
 * animations advance in known increments. One test checks the titles for ids 1 and 2 and an
 * unknown 9; the other taps cards and checks offsets and scales mid-swipe and at rest.
 */
package com.grass.mh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import server.VideoServer;

/** Starts the app as a user would: MainActivity, with the stand-in video server running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static HttpServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = VideoServer.start(18080);
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static ViewGroup launch(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView title = (TextView) root.getChildAt(0);
        // Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper so a posted
        // result can land, and stops as soon as the title has text.
        for (int i = 0; i < 100 && title.getText().length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return root;
    }

    private static String title(Intent intent) throws InterruptedException {
        return ((TextView) launch(intent).getChildAt(0)).getText().toString();
    }

    /** Lets the paused Choreographer draw this many frames, one 16 ms step each. */
    private static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void showsTheVideoTitleOrTheServerMessage() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        assertEquals("Sunrise over the harbour", title(intent));
        // The same intent is reused, so each putExtra replaces videoId; the first call has no
        // extra and gets the default 1.
        assertEquals("Night train to the coast", title(intent.putExtra("videoId", 2)));
        assertEquals("No video with id 9", title(intent.putExtra("videoId", 9)));
    }

    @Test
    public void tappingTheTopCardSwipesItOffAndBringsTheNextForward() throws Exception {
        ViewGroup stack = (ViewGroup) launch(new Intent()).getChildAt(1);
        View third = stack.getChildAt(0);
        View second = stack.getChildAt(1);
        View first = stack.getChildAt(2);
        assertEquals(0.9f, second.getScaleX(), 1e-4);
        assertEquals(0.8f, third.getScaleY(), 1e-4);

        ShadowChoreographer.setPaused(true);
        first.performClick();
        // Ten 16 ms frames, 160 ms, fall inside ValueAnimator's default 300 ms, so the card is
        // mid-way; thirty frames in all pass the end.
        frames(10);
        assertTrue(first.getTranslationX() > 0 && first.getTranslationX() < stack.getWidth());
        assertTrue(second.getScaleX() > 0.9f && second.getScaleX() < 1);
        frames(20);
        assertEquals(stack.getWidth(), first.getTranslationX(), 1e-4);
        assertEquals(1, second.getScaleX(), 1e-4);
        // A full swipe means ratio 1, so the second card is 1 - (1 - 1) * 0.1 = 1 and the third 1
        // - (2 - 1) * 0.1 = 0.9.
        assertEquals(0.9f, third.getScaleX(), 1e-4);

        // The first card stays child 2 after leaving, so the second card, at index 1, now scales
        // only the third, up to 1.
        second.performClick();
        frames(20);
        assertEquals(stack.getWidth(), second.getTranslationX(), 1e-4);
        assertEquals(1, third.getScaleY(), 1e-4);
    }
}
