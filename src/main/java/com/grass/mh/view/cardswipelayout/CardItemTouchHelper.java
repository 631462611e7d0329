package com.grass.mh.view.cardswipelayout;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.cardswipe.SwipeAnimationListener;

/**
 * Swipes cards off the stack and lets the callback react to each offset on the way.
 */
public class CardItemTouchHelper {
    public final CardStackCallback mCardStackCallback;

    public CardItemTouchHelper(CardStackCallback cardStackCallback) {
        this.mCardStackCallback = cardStackCallback;
    }

    /** Animates the card from where it stands to a full width to the right. */
    public void swipeCard(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        ValueAnimator animator = ValueAnimator.ofFloat(viewHolder.itemView.getTranslationX(), recyclerView.getWidth());
        animator.addUpdateListener(new SwipeAnimationListener(this, viewHolder.itemView, recyclerView, viewHolder));
        animator.start();
    }

    public interface CardStackCallback {
        void onChildDrawSwipeLogic(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX);
    }
}
