/*
 * Scroll listener with two modes, fixed by which constructor is used. Kind 1, built for a W_2,
 * sets pendingScroll on any non-zero scroll; once scrolling goes idle it clears the flag and calls
 * the helper's i(). Kind 0, built for an EmojiView, reacts to each scroll in three ways. It
 * adjusts the footer layout by scroll direction, notifies the settings owner when the list reaches
 * or leaves the top, and selects the tab whose range holds the first visible item. pendingScroll
 * is shared state whose meaning differs by kind.
 */
package app.emoji.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.W_2;

import app.animation.TransitionStarter;

import androidx.collection.SparseArrayCompat;
import kotlin.Pair;
import app.constraints.ConstraintEditor;
import app.coroutines.CoroutineRunner;

import app.keyboard2.OwnerRef;
import app.keyboard2.ProviderCallCoroutine;

import emoji2.EmojiPickerView;
import emoji2.EmojiPresenter;

import ru.yandex.androidkeyboard.emoji.view.EmojiView;

public final class EmojiScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;
    /**
     * For kind 1 it means a scroll has happened since the last idle state. For kind 0 it means the
     * list is at the top and that has already been reported.
     */
    public boolean pendingScroll;

    public EmojiScrollListener(EmojiView emojiView) {
        this.kind = 0;
        this.target = emojiView;
    }

    public EmojiScrollListener(W_2 helper) {
        this.kind = 1;
        this.target = helper;
        this.pendingScroll = false;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (this.kind != 1) {
            return;
        }
        // State 0 is SCROLL_STATE_IDLE, so the helper runs once per burst of scrolling rather than
        // on every frame.
        if (newState == 0) {
            Object obj = this.target;
            if (this.pendingScroll) {
                this.pendingScroll = false;
                ((W_2) obj).i();
            }
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.kind != 0) {
            // Zero deltas, such as the call RecyclerView makes after a layout pass, do not count
            // as scrolling.
            if (dx == 0 && dy == 0) {
                return;
            }
            this.pendingScroll = true;
            return;
        }
        EmojiView emojiView = (EmojiView) this.target;
        EmojiPickerView pickerView = emojiView.presenter;
        if (pickerView != null) {
            // Scrolling up resets the constraints. Scrolling down re-anchors the footer only while
            // layoutDirty is set and emojiFlag is on.
            if (dy < 0) {
                EmojiPresenter emojiPresenter = (EmojiPresenter) pickerView;
                if (emojiPresenter.emojiFlag) {
                    EmojiView emojiView2 = emojiPresenter.view;
                    if (emojiView2 != null) {
                        emojiView2.resetConstraints(true);
                    }
                }
            } else if (dy > 0) {
                EmojiPresenter emojiPresenter = (EmojiPresenter) pickerView;
                if (emojiPresenter.emojiFlag) {
                    EmojiView emojiView2 = emojiPresenter.view;
                    if (emojiView2 != null && emojiView2.layoutDirty) {
                        TransitionStarter.begin(emojiView2.layoutTransition, emojiView2);
                        ConstraintEditor constraintSet = new ConstraintEditor();
                        constraintSet.cloneFrom(emojiView2);

                        View footer = emojiView2.footer;
                        int id = footer.getId();
                        // The footer's old constraints on sides 3 and 4 are cleared first so the
                        // new connection does not conflict with them.
                        constraintSet.clear(id, 3);
                        constraintSet.clear(id, 4);
                        constraintSet.connect(id, 3, 0, 4);
                        constraintSet.applyTo(emojiView2);
                        // Clearing layoutDirty stops later downward scrolls from repeating this
                        // rebuild.
                        emojiView2.layoutDirty = false;
                    }
                }
            }
            // An offset of 0 or less means the list is at the top. pendingScroll makes the owner
            // call fire once on arrival, passing hasAiPromo, and once on leaving, passing false.
            // For example, scrolling 120 to 0 fires once, further scrolls at 0 do nothing, and
            // scrolling 0 to 40 fires the false call.
            if (recyclerView.computeVerticalScrollOffset() <= 0) {
                if (!this.pendingScroll) {
                    this.pendingScroll = true;
                    EmojiPresenter emojiPresenter = (EmojiPresenter) pickerView;
                    OwnerRef settings = emojiPresenter.settings;
                    if (settings != null) {
                        boolean hasAiPromo = emojiPresenter.hasAiPromo;
                        CoroutineRunner.run(new ProviderCallCoroutine(settings.owner, hasAiPromo, null));
                    }
                }
            } else if (this.pendingScroll) {
                this.pendingScroll = false;
                EmojiPresenter emojiPresenter = (EmojiPresenter) pickerView;
                OwnerRef settings = emojiPresenter.settings;
                if (settings != null) {
                    CoroutineRunner.run(new ProviderCallCoroutine(settings.owner, false, null));
                }
            }
            // Tab syncing needs a GridLayoutManager; with any other layout manager the step is
            // skipped.
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            GridLayoutManager gridLayoutManager = null;
            if (layoutManager instanceof GridLayoutManager) {
                gridLayoutManager = (GridLayoutManager) layoutManager;
            }
            if (gridLayoutManager != null) {
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                EmojiPresenter emojiPresenter = (EmojiPresenter) pickerView;
                Object value = ((kotlin.Lazy) emojiPresenter.colorsHolder).getValue();
                // Select the tab whose position range holds the first visible item.
                for (int index = 0; index < ((SparseArrayCompat) value).size(); index++) {
                    Pair range = (Pair) ((SparseArrayCompat) value).valueAt(index);
                    // Ranges are inclusive at both ends: with ranges (0, 9) and (10, 30), first
                    // visible position 10 selects the second tab.
                    if (firstPosition >= ((Number) range.getFirst()).intValue() && firstPosition <= ((Number) range.getSecond()).intValue()) {
                        // The loop does not stop at a match, so if ranges overlap, each match
                        // selects in turn and the last one wins.
                        int selectedIndex = ((SparseArrayCompat) ((kotlin.Lazy) emojiPresenter.colorsHolder).getValue()).indexOfValue(range);

                        emojiView.tabLayout.setSelectedIndex(selectedIndex);
                    }
                }
            }
        }
    }
}
