/*
 * Builds a title above a three-card stack, then loads one video and shows its title or the
 * server's message. The top card's holder goes once to the scale callback at offset 0 to set the
 * resting sizes, and each card's click swipes that card through one shared CardItemTouchHelper.
 */
package com.grass.mh;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.grass.mh.view.cardswipelayout.CardItemTouchHelper;
import com.grass.mh.view.cardswipelayout.StackScaleCallback;
import com.grass.mh.viewmodel.VideoPlayerModel;

import org.json.JSONObject;

/**
 * Shows the requested video's title above a stack of cards; tapping the top card swipes it off.
 */
public class MainActivity extends Activity {
    /**
     * Cards are added in this order, so "First", added last, sits on top and "Third" at the
     * bottom.
     */
    private static final String[] CARDS = {"Third", "Second", "First"};
    private static final int[] COLORS = {0xFF2E7D32, 0xFFC62828, 0xFF1565C0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setTextSize(24);
        RecyclerView stack = new RecyclerView(this);
        stack.setPadding(48, 48, 48, 48);
        CardItemTouchHelper helper = new CardItemTouchHelper(new StackScaleCallback());
        RecyclerView.ViewHolder top = null;
        for (int i = 0; i < CARDS.length; i++) {
            TextView card = new TextView(this);
            card.setText(CARDS[i]);
            card.setTextSize(32);
            card.setTextColor(Color.WHITE);
            card.setGravity(Gravity.CENTER);
            card.setBackgroundColor(COLORS[i]);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(card) {};
            card.setOnClickListener(v -> helper.swipeCard(stack, holder));
            stack.addView(card);
            top = holder;
        }
        // The top card is at index 2 and STEP is 0.1, so card 1 rests at 1 - 0.1 = 0.9 and card 0
        // at 1 - 0.2 = 0.8.
        helper.mCardStackCallback.onChildDrawSwipeLogic(stack, top, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(stack, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        VideoPlayerModel model = new VideoPlayerModel();
        // A code of 200 is read as a JSONObject holding title; any other code shows msg instead.
        model.responseData.observeForever(res -> title.setText(
                res.code == 200 ? ((JSONObject) res.data).optString("title") : res.msg));
        // The id defaults to 1, and the base is joined straight to "video?id=", so it needs a
        // trailing slash.
        model.getVideo(getString(R.string.api_base_url), getIntent().getIntExtra("videoId", 1));
    }
}
