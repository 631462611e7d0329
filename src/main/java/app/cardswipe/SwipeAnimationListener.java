/*
 * Slides a card sideways from a ValueAnimator. Each frame moves the item view by the animated
 * offset, then passes that same offset to the touch helper's stack callback along with the
 * RecyclerView and holder. The four references are fixed at construction and reused on every
 * frame.
 */
package app.cardswipe;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.grass.mh.view.cardswipelayout.CardItemTouchHelper;

public final class SwipeAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CardItemTouchHelper itemTouchHelper;
    public final View itemView;
    public final RecyclerView recyclerView;
    public final RecyclerView.ViewHolder viewHolder;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast assumes a float animator. Any other value type throws ClassCastException here,
        // before the view moves.
        float translationX = (Float) animator.getAnimatedValue();
        itemView.setTranslationX(translationX);
        // Let the swipe callback react to the animated offset
        CardItemTouchHelper.CardStackCallback cardStackCallback = itemTouchHelper.mCardStackCallback;
        // With no callback set, only the view itself moves.
        if (cardStackCallback != null) {
            cardStackCallback.onChildDrawSwipeLogic(recyclerView, viewHolder, translationX);
        }
    }

    public SwipeAnimationListener(CardItemTouchHelper cardItemTouchHelper, View view, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        this.itemTouchHelper = cardItemTouchHelper;
        this.itemView = view;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
    }
}
