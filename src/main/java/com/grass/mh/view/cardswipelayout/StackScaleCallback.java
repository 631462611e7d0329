package com.grass.mh.view.cardswipelayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Brings the cards beneath a swiped card one level toward the front as it moves away: a card n
 * levels below is scaled 1 - n * STEP at rest and 1 - (n - 1) * STEP a full width away.
 */
public class StackScaleCallback implements CardItemTouchHelper.CardStackCallback {
    public static final float STEP = 0.1f;

    @Override
    public void onChildDrawSwipeLogic(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX) {
        // An unlaid-out stack has no width yet; the resting offset 0 still means ratio 0.
        float ratio = dX == 0 ? 0 : Math.min(Math.abs(dX) / recyclerView.getWidth(), 1);
        int swiped = recyclerView.indexOfChild(viewHolder.itemView);
        for (int i = 0; i < swiped; i++) {
            View card = recyclerView.getChildAt(i);
            float scale = 1 - (swiped - i - ratio) * STEP;
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
