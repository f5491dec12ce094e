package app.language;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import app.function.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

/**
 * Selection and drag offset state for the language list; selectedIndex null means nothing is
 * selected.
 */
public final class LanguageListState {
    public final LazyListState scrollState;
    public final CoroutineScope languages;
    public final Function2 onSelect;
    public final MutableState selectedIndex = androidx.compose.runtime.w_2.v(null);
    public final Channel<Float> itemHeights = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final MutableFloatState scrollOffset = androidx.compose.runtime.w_2.r(0.0f);
    public final MutableIntState viewportSize = androidx.compose.runtime.w_2.s(0);
    public final MutableState pendingIndex = androidx.compose.runtime.w_2.v(null);
    public final Animatable animatedOffset = AnimatableKt.Animatable(0.0f, Spring.DefaultDisplacementThreshold);

    public LanguageListState(LazyListState itemIndexOffset, CoroutineScope coroutineScope, Function2 function2) {
        this.scrollState = itemIndexOffset;
        this.languages = coroutineScope;
        this.onSelect = function2;
    }

    /**
     * Returns the laid-out item whose index equals selectedIndex, or null if nothing is selected
     * or that item is not laid out.
     */
    public final LazyListItemInfo findSelectedItem() {
        Object obj;
        Iterator it = ((Iterable) this.scrollState.getLayoutInfo().getVisibleItemsInfo()).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                Integer num = (Integer) ((MutableState) this.selectedIndex).getValue();
                if (num == null || ((LazyListItemInfo) obj).getIndex() != num.intValue()) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (LazyListItemInfo) obj;
        }
    }

    /**
     * Offset is viewportSize plus scrollOffset minus the item's current offset, e.g. 300 + 20 -
     * 250 = 70. It is 0 when no selected item is found.
     */
    public final float computeOffset() {
        LazyListItemInfo findSelectedItem = findSelectedItem();
        if (findSelectedItem != null) {
            return (this.viewportSize.getIntValue() + this.scrollOffset.getFloatValue()) - findSelectedItem.getOffset();
        }
        return 0.0f;
    }

    /**
     * The order matters: the index and offset must be read before the resets below clear them.
     */
    public final void scrollToSelected() {
        MutableState selected = this.selectedIndex;
        Integer value = (Integer) ((MutableState) selected).getValue();
        ((MutableState) this.pendingIndex).setValue(value);
        // The offset is computed here, before scrollOffset, selectedIndex and viewportSize are
        // reset.
        CoroutineLauncher.launch(this.languages, null, AnimatedResetEffectKt.animatedReset(this, computeOffset()), 3);
        this.scrollOffset.setFloatValue(0.0f);
        ((MutableState) selected).setValue(null);
        this.viewportSize.setIntValue(0);
    }

    // The drag-to-reorder state under the names the list's drag handler (ui.compose.DispatchFunction, case 3)
    // reads: the selected item is the one being dragged, scrollOffset its dragged distance, viewportSize its
    // offset when the drag started.

    /** The distance dragged so far. */
    public final MutableFloatState getDragDelta() {
        return this.scrollOffset;
    }

    /** The item being dragged, or null. */
    public final LazyListItemInfo draggingItem() {
        return findSelectedItem();
    }

    /** How far the dragged item is drawn from where the list lays it out. */
    public final float draggingItemOffset() {
        return computeOffset();
    }

    public final CoroutineScope getScope() {
        return this.languages;
    }

    /** Moves the item at from to to (the list's reorder callback). */
    public final void onMove(int from, int to) {
        this.onSelect.invoke(from, to);
    }

    /** The index of the dragged item (null when no drag is going on). */
    public final MutableState getDraggingIndex() {
        return this.selectedIndex;
    }

    /** Overscroll past the viewport edge while dragging, for the list to scroll by. */
    public final Channel<Float> getScrollChannel() {
        return this.itemHeights;
    }
}
