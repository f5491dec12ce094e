/*
 * Draws one entry of a key list as an icon button, choosing a side value from the entry's position
 * in the list and a size of 8 or 0 from the visible flag. While visible, it also passes the key's
 * title to titleHandler on every run that is not skipped. The button content is a PageItemContent
 * built from the same key, handlers, list and index.
 */
package app.language;

import app.function.ComposeContent;
import app.function.Function1;
import app.keyboard.model.KeyDescriptor;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import lambdas.ComposableLambdas;
import androidx.compose.ui.Modifier;
import util.view.IndexedList;

public final class ItemPositionContent implements ComposeContent {
    public final Function1 titleHandler;
    public final KeyDescriptor key;
    public final IndexedList items;
    public final int index;
    public final Function1 primaryHandler;
    public final Function1 secondaryHandler;

    public ItemPositionContent(Function1 titleHandler, KeyDescriptor key, IndexedList items, int index, Function1 primaryHandler, Function1 secondaryHandler) {
        this.titleHandler = titleHandler;
        this.key = key;
        this.items = items;
        this.index = index;
        this.primaryHandler = primaryHandler;
        this.secondaryHandler = secondaryHandler;
    }

    @Override
    public Object invoke(Object scopeArg, Object visibleArg, Object composerArg, Object changedArg) {
        D.x_2 scope;
        boolean visible;
        androidx.compose.runtime.Composer p;
        scope = (D.x_2) scopeArg;

        visible = (boolean) visibleArg;
        p = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty = changed;
        // Record whether the visibility argument changed
        if ((changed & 48) == 0) {
            // Bits 4 and 5 form the visibility slot: 32 is added when p.h returns true, 16 when it
            // returns false.
            dirty = changed | (p.h(visible) ? 32 : 16);
        }

        // Skipping requires bit 0 clear and bits 4 and 7 set (145 = 1 + 16 + 128), so a recorded
        // 32 on its own never skips.
        if ((dirty & 145) == 144) {
            if (p.getSkipping()) {
                p.skipToGroupEnd();
                return Unit.INSTANCE;
            }

        }

        if (visible) {
            String str = this.key.getTitle();
            this.titleHandler.invoke(str);
        }

        float f;
        if (visible) {
            f = 8;
        } else {
            f = 0;
        }

        int size = this.items.size();
        int position = this.index;
        og.b_2 sides;
        // For three items, index 0 gets TOP, 1 gets NONE and 2 gets BOTTOM; a single item gets
        // TOP_AND_BOTTOM whatever its index.
        if (size == 1) {
            sides = og.b_2.TOP_AND_BOTTOM;
        } else if (position == 0) {
            sides = og.b_2.TOP;
        } else {
            if (position == size - 1) {
                sides = og.b_2.BOTTOM;
            } else {
                sides = og.b_2.NONE;
            }
        }

        Modifier mod = Modifier.Companion;
        KeyDescriptor key = this.key;
        Function1 fun1 = this.primaryHandler;
        Function1 fun2 = this.secondaryHandler;
        IndexedList list = this.items;
        int index = position;

        a0.d_2 lambda = ComposableLambdas.composableLambda(2090794866, new PageItemContent(key, fun1, fun2, list, index), p);

        UiHelpers.renderIconButton(mod, sides, f, lambda, p, 0x0c06, 0);
        return Unit.INSTANCE;
    }
}
