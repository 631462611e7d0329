// Stand-in for androidx.recyclerview's RecyclerView, which is served only as an AAR: a ViewGroup
// that stacks its children over each other, and its ViewHolder. Only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {

    public RecyclerView(Context context) {
        super(context);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
