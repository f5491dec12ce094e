/*
 * Supplies the content for the fixed rows of a lazy flag list. Indexes 0 to 5 emit a section
 * header text, 6 and 7 emit a spacer whose size comes from KeyboardUiUtils.getDimensionDp, and 8
 * emits a spacer built from the current theme data. Nine shared constants cover these indexes,
 * each wrapped once by FlagPreviewLambdas, and invoke2 picks its behaviour by switching on index.
 * Every case first checks the changed mask and lets the composer skip when allowed.
 */
package app.flags;

import androidx.compose.runtime.Composer;

import app.function.ThreeArgFunction;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.keyboard.util.KeyboardUiUtils;
import app.ui.layout.ThemeDataHolder;
import app.ui.layout.ThemeResolver;
import app.ui.layout.ThemeStore;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import paint.PaintUtils;

import java.util.WeakHashMap;

public final class FlagSection implements ThreeArgFunction {
    public static final FlagSection lastEdited = new FlagSection(0);
    public static final FlagSection booleans = new FlagSection(1);
    public static final FlagSection floats = new FlagSection(2);
    public static final FlagSection integers = new FlagSection(3);
    public static final FlagSection longs = new FlagSection(4);
    public static final FlagSection strings = new FlagSection(5);
    public static final FlagSection spacing = new FlagSection(6);
    public static final FlagSection spacingBottom = new FlagSection(7);
    public static final FlagSection cacheClearing = new FlagSection(8);
    /**
     * Selects the switch case in invoke2; values above 7 and negative values all take the default
     * branch.
     */
    public final int index;

    public FlagSection(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke2(Object scopeObject, Object composerObject, Object flags) {
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                LazyItemScope lastEditedScope = (LazyItemScope) scopeObject;
                Composer lastEditedComposer = (Composer) composerObject;
                // Bits 16 and 1 are tested together: flags 16 gives 16 & 17 = 16 and may skip, 18
                // also gives 16, while 17 gives 17 and makes the header run again.
                if ((((Number) flags).intValue() & 17) == 16 && lastEditedComposer.getSkipping()) {
                    lastEditedComposer.skipToGroupEnd();
                } else {
                    // Every header case makes the same i.b call with 6, 2 and null, and only the
                    // literal text differs.
                    com.yandex.passport.common.util.i.b(6, 2, lastEditedComposer, null, "Last edited flag");
                }
                return unit;
            case 1:
                LazyItemScope booleanScope = (LazyItemScope) scopeObject;
                Composer booleanComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && booleanComposer.getSkipping()) {
                    booleanComposer.skipToGroupEnd();
                } else {
                    com.yandex.passport.common.util.i.b(6, 2, booleanComposer, null, "Boolean Flags");
                }
                return unit;
            case 2:
                LazyItemScope floatScope = (LazyItemScope) scopeObject;
                Composer floatComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && floatComposer.getSkipping()) {
                    floatComposer.skipToGroupEnd();
                } else {
                    com.yandex.passport.common.util.i.b(6, 2, floatComposer, null, "Float Flags");
                }
                return unit;
            case 3:
                LazyItemScope integerScope = (LazyItemScope) scopeObject;
                Composer integerComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && integerComposer.getSkipping()) {
                    integerComposer.skipToGroupEnd();
                } else {
                    com.yandex.passport.common.util.i.b(6, 2, integerComposer, null, "Integer Flags");
                }
                return unit;
            case 4:
                LazyItemScope longScope = (LazyItemScope) scopeObject;
                Composer longComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && longComposer.getSkipping()) {
                    longComposer.skipToGroupEnd();
                } else {
                    com.yandex.passport.common.util.i.b(6, 2, longComposer, null, "Long Flags");
                }
                return unit;
            case 5:
                LazyItemScope stringScope = (LazyItemScope) scopeObject;
                Composer stringComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && stringComposer.getSkipping()) {
                    stringComposer.skipToGroupEnd();
                } else {
                    com.yandex.passport.common.util.i.b(6, 2, stringComposer, null, "String Flags");
                }
                return unit;
            case 6:
                LazyItemScope spacingScope = (LazyItemScope) scopeObject;
                Composer spacingComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && spacingComposer.getSkipping()) {
                    spacingComposer.skipToGroupEnd();
                } else {
                    // Indexes 6 and 7 run identical code: a spacer given Modifier.Companion passed
                    // through d_2.c with the value from getDimensionDp.
                    PaintUtils.spacer(spacingComposer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, KeyboardUiUtils.getDimensionDp(spacingComposer)));
                }
                return unit;
            case 7:
                LazyItemScope spacingBottomScope = (LazyItemScope) scopeObject;
                Composer spacingBottomComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && spacingBottomComposer.getSkipping()) {
                    spacingBottomComposer.skipToGroupEnd();
                } else {
                    PaintUtils.spacer(spacingBottomComposer, androidx.compose.foundation.layout.d_2.c(modifierCompanion, KeyboardUiUtils.getDimensionDp(spacingBottomComposer)));
                }
                return unit;
            // The default branch serves index 8 and every value outside 0 to 7.
            default:
                LazyItemScope cacheScope = (LazyItemScope) scopeObject;
                Composer cacheComposer = (Composer) composerObject;
                if ((((Number) flags).intValue() & 17) == 16 && cacheComposer.getSkipping()) {
                    cacheComposer.skipToGroupEnd();
                } else {
                    WeakHashMap instances = ThemeStore.instances;
                    // Here the spacer gets a ThemeDataHolder around the data of
                    // ThemeResolver.current for this composer instead of a sized modifier.
                    PaintUtils.spacer(cacheComposer, new ThemeDataHolder(ThemeResolver.current(cacheComposer).data));
                }
                return unit;
        }
    }
}
