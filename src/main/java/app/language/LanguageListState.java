package app.language;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.animation.Animatable;
import app.animation.AnimatableFactory;
import app.function.Function2;
import app.layout.ItemIndexOffset;
import app.layout.LayoutItem;
import app.target.ItemHeightMap;
import app.util3.CommonUtils;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

/**
 * Selection and drag offset state for the language list; selectedIndex null means nothing is
 * selected.
 */
public final class LanguageListState {
    public final ItemIndexOffset scrollState;
    public final CoroutineScope languages;
    public final Function2 onSelect;
    public final MutableState selectedIndex = androidx.compose.runtime.w_2.v(null);
    public final ItemHeightMap itemHeights = CommonUtils.createChannel(0, 0, 7);
    public final MutableFloatState scrollOffset = androidx.compose.runtime.w_2.r(0.0f);
    public final MutableIntState viewportSize = androidx.compose.runtime.w_2.s(0);
    public final MutableState pendingIndex = androidx.compose.runtime.w_2.v(null);
    public final Animatable animatedOffset = AnimatableFactory.create(0.0f);

    public LanguageListState(ItemIndexOffset itemIndexOffset, CoroutineScope coroutineScope, Function2 function2) {
        this.scrollState = itemIndexOffset;
        this.languages = coroutineScope;
        this.onSelect = function2;
    }

    /**
     * Returns the laid-out item whose index equals selectedIndex, or null if nothing is selected
     * or that item is not laid out.
     */
    public final LayoutItem findSelectedItem() {
        Object obj;
        Iterator it = ((Iterable) this.scrollState.getLayoutInfo().items).iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                Integer num = (Integer) ((MutableState) this.selectedIndex).getValue();
                if (num == null || ((LayoutItem) obj).index != num.intValue()) {
                    continue;
                }
            } else {
                obj = null;
            }
            return (LayoutItem) obj;
        }
    }

    /**
     * Offset is viewportSize plus scrollOffset minus the item's current offset, e.g. 300 + 20 -
     * 250 = 70. It is 0 when no selected item is found.
     */
    public final float computeOffset() {
        LayoutItem findSelectedItem = findSelectedItem();
        if (findSelectedItem != null) {
            return (this.viewportSize.g() + this.scrollOffset.g()) - findSelectedItem.offset;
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
        CoroutineLauncher.launch(this.languages, null, new AnimatedResetEffect(this, computeOffset(), null), 3);
        this.scrollOffset.i(0.0f);
        ((MutableState) selected).setValue(null);
        this.viewportSize.i(0);
    }
}
