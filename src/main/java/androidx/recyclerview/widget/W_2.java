package androidx.recyclerview.widget;

/**
 * RecyclerView's SnapHelper under its shrunk name, as its scroll listener (app.emoji.ui's merged
 * EmojiScrollListener, kind 1) calls it: i = snapToTargetExistingView, once a scroll has settled.
 */
public abstract class W_2 extends SnapHelper {

    public final void i() {
        snapToTargetExistingView();
    }
}
