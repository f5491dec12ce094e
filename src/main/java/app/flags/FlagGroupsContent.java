/*
 * Fills a LazyListScope with the rows of a flag screen: an optional last-edited block, then a
 * header plus rows for each non-empty boolean, float, integer, long and string list, then three
 * trailing spacer rows. The constructor only stores the five change callbacks and five lists.
 * invoke copies them into locals and emits items in a fixed sequence, so the row order on screen
 * follows the order of the blocks below. Headers and spacers reuse the shared lambdas from
 * FlagPreviewLambdas, while the row content captures this instance's callbacks.
 */
package app.flags;

import app.settings2.GetAllAccountsContinuation;
import app.function.Function1;
import app.function.Function2;
import app.keyboard.util.KeyboardUiUtils;
import androidx.compose.foundation.lazy.LazyListScope;
import app.fenladex.ItemKeyFunction;
import app.screen3.ValueMapper;
import app.settings.compose.ItemKeyProvider;
import app.ui.ItemKeyAdapter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import util.view.IndexedList;

import kotlin.Unit;
public final class FlagGroupsContent implements Function1 {
    /**
     * Null means there is no last edited flag, and both last-edited items are left out.
     */
    public final GetAllAccountsContinuation lastEditedState;
    public final Function2 onBooleanChange;
    public final Function2 onFloatChange;
    public final Function2 onIntegerChange;
    public final Function2 onLongChange;
    public final Function2 onStringChange;
    public final IndexedList booleanFlags;
    public final IndexedList floatFlags;
    public final IndexedList integerFlags;
    public final IndexedList longFlags;
    public final IndexedList stringFlags;

    public FlagGroupsContent(GetAllAccountsContinuation lastEditedState, Function2 onBooleanChange, Function2 onFloatChange, Function2 onIntegerChange, Function2 onLongChange, Function2 onStringChange, IndexedList booleanFlags, IndexedList floatFlags, IndexedList integerFlags, IndexedList longFlags, IndexedList stringFlags) {
        this.lastEditedState = lastEditedState;
        this.onBooleanChange = onBooleanChange;
        this.onFloatChange = onFloatChange;
        this.onIntegerChange = onIntegerChange;
        this.onLongChange = onLongChange;
        this.onStringChange = onStringChange;
        this.booleanFlags = booleanFlags;
        this.floatFlags = floatFlags;
        this.integerFlags = integerFlags;
        this.longFlags = longFlags;
        this.stringFlags = stringFlags;
    }

    @Override // app.function.Function1
    public final Object invoke(Object scopeObject) {
        LazyListScope preferenceScope = (LazyListScope) scopeObject;
        GetAllAccountsContinuation lastEdited = this.lastEditedState;
        Function2 onBooleanChange = this.onBooleanChange;
        Function2 onFloatChange = this.onFloatChange;
        Function2 onIntegerChange = this.onIntegerChange;
        Function2 onLongChange = this.onLongChange;
        Function2 onStringChange = this.onStringChange;
        // The two last-edited items are added together or not at all; item takes the key first and
        // the content type second, so these rows are keyed by the strings and carry no content
        // type.
        if (lastEdited != null) {
            preferenceScope.item("last_edited_flag_title", null, (kotlin.jvm.functions.Function3) FlagPreviewLambdas.lastEditedLambda);
            // ScreenContent receives the held flag together with all five callbacks rather than
            // only one of them.
            ScreenContent screenContent = new ScreenContent(lastEdited, onBooleanChange, onFloatChange, onIntegerChange, onLongChange, onStringChange);
            preferenceScope.item("last_edited_flag", null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1585047363, true, screenContent));
        }
        IndexedList booleans = this.booleanFlags;
        // An empty list adds neither header nor rows. The header keys are distinct strings, which
        // matters because keys within one lazy list must not repeat.
        if (!booleans.isEmpty()) {
            preferenceScope.item("boolean", null, (kotlin.jvm.functions.Function3) FlagPreviewLambdas.booleanFlagsLambda);
            ItemKeyProvider itemKeyProvider = new ItemKeyProvider(1);
            // Booleans are wired by hand: the count, a key function built from ItemKeyProvider(1)
            // over the list, a content-type function and the row content go to items in the order
            // LazyListScope.items takes them.
            int size = booleans.size();
            ItemKeyAdapter itemKeyAdapter = new ItemKeyAdapter(23, itemKeyProvider, booleans);
            ItemKeyFunction itemKeyFunction = new ItemKeyFunction(2, booleans);
            ElementType elementType = new ElementType(booleans, booleans, onBooleanChange, 0);
            preferenceScope.items(size, itemKeyAdapter, itemKeyFunction, (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1091073711, true, elementType));
        }
        IndexedList floats = this.floatFlags;
        if (!floats.isEmpty()) {
            preferenceScope.item("float", null, (kotlin.jvm.functions.Function3) FlagPreviewLambdas.floatFlagsLambda);
            // The other four types share KeyboardUiUtils.ListItems and differ only in the list,
            // the callback and the mapper passed: FloatMapper, ElementConfig, ConfigHolder and
            // ValueMapper(11).
            KeyboardUiUtils.ListItems(preferenceScope, floats, onFloatChange, FloatMapper.INSTANCE);
        }
        IndexedList integers = this.integerFlags;
        if (!integers.isEmpty()) {
            preferenceScope.item("integer", null, (kotlin.jvm.functions.Function3) FlagPreviewLambdas.integerFlagsLambda);
            KeyboardUiUtils.ListItems(preferenceScope, integers, onIntegerChange, ElementConfig.INSTANCE);
        }
        IndexedList longs = this.longFlags;
        if (!longs.isEmpty()) {
            preferenceScope.item("long", null, (kotlin.jvm.functions.Function3) FlagPreviewLambdas.longFlagsLambda);
            KeyboardUiUtils.ListItems(preferenceScope, longs, onLongChange, ConfigHolder.INSTANCE);
        }
        IndexedList strings = this.stringFlags;
        if (!strings.isEmpty()) {
            preferenceScope.item("string", null, (kotlin.jvm.functions.Function3) FlagPreviewLambdas.stringFlagsLambda);
            // A new ValueMapper(11) is created on each invoke, whereas the other three mappers are
            // shared INSTANCE singletons.
            KeyboardUiUtils.ListItems(preferenceScope, strings, onStringChange, new ValueMapper(11));
        }
        // The three closing rows pass a null key and the content type "spacer", so the list
        // identifies them by position. They are added even when every flag list is empty and
        // lastEdited is null.
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) FlagPreviewLambdas.paddingStartLambda);
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) FlagPreviewLambdas.paddingEndLambda);
        preferenceScope.item(null, "spacer", (kotlin.jvm.functions.Function3) FlagPreviewLambdas.cacheLambda);
        return Unit.INSTANCE;
    }
}
