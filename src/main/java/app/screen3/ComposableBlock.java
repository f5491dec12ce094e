/*
 * Compose content lambda for lazy list items, whose kind picks which settings row is emitted. Kind
 * 0 draws a setting item with the default icon and IconHolder.ICON, using a click callback built
 * from the DialogVisibilityController held in target. Any other kind draws the help item, with
 * target as its content lambda. Callers pass the item scope, the Composer and the change flags, in
 * that order.
 */
package app.screen3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import controls.SettingItemKt;

import app.function.Callback;
import kotlin.jvm.functions.Function3;

import icons.BadgeType;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.di.ProviderFactory;

import settingsui.HelpItemKt;

import androidx.compose.ui.Modifier;

import vectors.Icons;
import vectors.VectorIcon;

public final class ComposableBlock implements Function3 {
    public final int kind;
    public final Object target;

    public ComposableBlock(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                VectorIcon icon = Icons.DEFAULT;
                composer.startReplaceGroup(1577454141);
                DialogVisibilityController controller = (DialogVisibilityController) this.target;
                boolean changed = composer.changed(controller);
                Object objH = composer.rememberedValue();
                // The click callback is rebuilt only when the controller differs from the last
                // composition or nothing has been remembered yet, so recompositions reuse one
                // callback object.
                if (changed || objH == Composer.Companion.getEmpty()) {
                    objH = new ProviderFactory(8, controller);
                    composer.updateRememberedValue(objH);
                }
                Callback onClick = (Callback) objH;
                composer.endReplaceGroup();
                SettingItemKt.SettingItem(onClick, null, icon, 0L, 0L, null, IconHolder.ICON, composer, 12582912, 122);
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Flags 16 give 16 & 17 == 16, so a skipping composer skips the row; flags 17 or 0
                // fail the test and the help item is drawn.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HelpItemKt.HelpItem(TestTagKt.testTag(Modifier.Companion, "SETTINGS_HELP_ITEM"), BadgeType.NONE, 0.0f, (ComposableLambdaImpl) this.target, composer, 54, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
