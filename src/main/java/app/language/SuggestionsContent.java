/*
 * Draws one suggestion row for a KeyLabelSpec as a two-argument composable lambda, reusing a
 * remembered click callback built from the handler and label. It then adds a divider below the row
 * except after the last one. Passing the same handler and label across runs keeps the same
 * callback object.
 */
package app.language;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.keyboard.model.KeyLabelSpec;
import app.ui.helpers.UiHelpers;
import kotlin.Unit;
import collections.ArrayUtilsKt;
import handlers.SuggestionCallback;
import util.view.IndexedList;

public final class SuggestionsContent implements Function2 {
    public final KeyLabelSpec label;
    public final Function1 handler;
    public final IndexedList items;
    public final int index;

    public SuggestionsContent(KeyLabelSpec label, Function1 handler, IndexedList items, int index) {
        this.label = label;
        this.handler = handler;
        this.items = items;
        this.index = index;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        KeyLabelSpec label;
        androidx.compose.runtime.Composer p;
        Callback callback;
        Function1 fun1;
        int size;
        p = (androidx.compose.runtime.Composer) composerArg;

        int changed = ((Number) changedArg).intValue();

        // Skipping requires bit 0 clear and bit 1 set; flags of 3 or 0 always run the body.
        if ((changed & 3) == 2) {
            if (p.getSkipping()) {
                p.skipToGroupEnd();
                return Unit.INSTANCE;
            }

        }

        p.startReplaceableGroup(1561155631);

        fun1 = this.handler;
        boolean handlerChanged = p.changed(fun1);
        label = this.label;
        boolean invalid = handlerChanged | p.changed(label);
        // Reuse the remembered click callback unless its inputs changed
        Object remembered = p.rememberedValue();
        // A new SuggestionCallback replaces the remembered one when either input changed or
        // nothing has been stored yet.
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SuggestionCallback(2, fun1, label);
            p.updateRememberedValue(remembered);
        }
        callback = (Callback) remembered;

        p.p(false);

        com.yandex.passport.internal.ui.a_2.a(label, callback, null, p, 0);

        IndexedList list = this.items;
        size = list.size();
        // For three items, indices 0 and 1 get a divider and 2 does not; a single item never gets
        // one.
        if ((size != 1) && (this.index != ArrayUtilsKt.lastIndex(list))) {
            UiHelpers.renderDivider(null, p, 0);
        }

        return Unit.INSTANCE;
    }
}
