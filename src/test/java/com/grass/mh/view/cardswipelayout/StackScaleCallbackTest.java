/*
 * Drives StackScaleCallback on four plain views, with the card at index 2 as the swiped one,
 * checking the proportional scale, the clamp and that the card above it stays untouched.
 */
package com.grass.mh.view.cardswipelayout;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StackScaleCallbackTest {

    @Test
    public void scalesOnlyCardsBeneathInProportionToTheClampedOffset() {
        RecyclerView stack = new RecyclerView(RuntimeEnvironment.getApplication());
        View[] cards = new View[4];
        for (int i = 0; i < cards.length; i++) {
            cards[i] = new View(stack.getContext());
            stack.addView(cards[i]);
        }
        // The 200 px width is the divisor: -100 gives ratio 0.5, so card 1 gets 1 - (1 - 0.5) *
        // 0.1 = 0.95 and card 0 gets 0.85.
        stack.layout(0, 0, 200, 300);
        cards[3].setScaleX(0.5f);
        RecyclerView.ViewHolder swiped = new RecyclerView.ViewHolder(cards[2]) {};
        StackScaleCallback callback = new StackScaleCallback();

        callback.onChildDrawSwipeLogic(stack, swiped, -100);
        assertEquals(0.95f, cards[1].getScaleX(), 1e-4);
        assertEquals(0.85f, cards[0].getScaleY(), 1e-4);
        assertEquals(0.5f, cards[3].getScaleX(), 1e-4);

        // 400 / 200 clamps to 1, so card 1 reaches 1 and card 0 reaches 0.9.
        callback.onChildDrawSwipeLogic(stack, swiped, 400);
        assertEquals(1, cards[1].getScaleY(), 1e-4);
        assertEquals(0.9f, cards[0].getScaleX(), 1e-4);
    }
}
