/*
 * Three callbacks over a shared LanguageListState, chosen by kind. Two set a graphics layer's
 * vertical translation, one from the live drag offset and one from the animated offset. The third
 * takes a touch position and marks the visible row under it as the dragged one, recording the
 * start that computeOffset later measures against.
 */
package app.language;

import androidx.compose.runtime.MutableState;

import app.function.Function1;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import geometry.Offset;
import kotlin.Unit;

import java.util.Iterator;

public final class LanguageStateObserver implements Function1 {
    public final int kind;
    public final LanguageListState state;

    public LanguageStateObserver(LanguageListState languageListState, int i) {
        this.kind = i;
        this.state = languageListState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((GraphicsLayerScope) obj).setTranslationY(this.state.computeOffset());
                return Unit.INSTANCE;
            case 1:
                ((GraphicsLayerScope) obj).setTranslationY(((Number) this.state.animatedOffset.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                long packedValue = ((Offset) obj).packedValue;
                LanguageListState languageListState = this.state;
                Iterator it = ((Iterable) languageListState.scrollState.getLayoutInfo().getVisibleItemsInfo()).iterator();
                Object found = null;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        LazyListItemInfo layoutItem = (LazyListItemInfo) next;
                        int i = layoutItem.getOffset();
                        // The low 32 bits of the packed offset hold the y coordinate.
                        int y = (int) Float.intBitsToFloat((int) (0xffffffffL & packedValue));
                        // Both ends of the range are inclusive, so a y exactly on a boundary
                        // matches the earlier row. For example, with rows at 0 (size 100) and at
                        // 100, y = 100 goes to the first row.
                        if (i <= y && y <= layoutItem.getSize() + i) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                LazyListItemInfo layoutItem2 = (LazyListItemInfo) found;
                // A touch outside every visible row leaves the state unchanged.
                if (layoutItem2 != null) {
                    ((MutableState) languageListState.selectedIndex).setValue(layoutItem2.getIndex());
                    // Storing the row's start offset here makes computeOffset equal the dragged
                    // distance plus any shift of the row since. For example, start offset 200, a
                    // drag of 50 and the row now laid out at 180 give 200 + 50 − 180 = 70.
                    languageListState.viewportSize.setIntValue(layoutItem2.getOffset());
                }
                return Unit.INSTANCE;
        }
    }
}
