/*
 * Supplies the composable bodies for the help screen's lazy list items, chosen by the index fixed
 * at construction. Indexes 0 to 2 wrap the matching HelpItemsContent in a rounded panel with a
 * test tag and an edge value: TOP for the first, NONE for the middle and BOTTOM for the last. Any
 * other index draws SettingsItems.ItemSurface for a PaddingValues argument together with the
 * screen and navigation holders.
 */
package help.screen;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import app.common.helpers.SettingsItems;

import composables.ComposableLambdas;

import app.editor.compose.WindowInsetsSides;

import app.function.ThreeArgFunction;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.ui.Modifier;

import settings.ComponentHolder;

import settings.HelpScreenDependencies;

import app.ui.helpers.UiHelpers;

import androidx.compose.foundation.layout.PaddingValues;

public final class HelpScreenItemsLambda implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final ComponentHolder navigation;
    public final HelpScreenDependencies screen;

    public HelpScreenItemsLambda(HelpScreenDependencies settingsScreenHelpScreenDeps, ComponentHolder componentHolder, int i) {
        this.index = i;
        this.screen = settingsScreenHelpScreenDeps;
        this.navigation = componentHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                LazyItemScope layoutScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // Bits 0 and 4 of the change flags decide skipping: a value of 16 means nothing
                // changed, so the group can be skipped when the composer allows it; the
                // LazyItemScope argument itself is not used.
                if ((((Number) obj3).intValue() & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each row passes its own fixed key to rememberBlock, with a new
                    // HelpItemsContent of the same index built on every pass through this branch.
                    UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "HELP_HELP_ITEM"), WindowInsetsSides.TOP, 0.0f, ComposableLambdas.rememberBlock(640795390, new HelpItemsContent(this.screen, this.navigation, 0), composer), composer, 3126, 4);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope layoutScope2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "HELP_SUPPORT_CHAT_ITEM"), WindowInsetsSides.NONE, 0.0f, ComposableLambdas.rememberBlock(-1937542361, new HelpItemsContent(this.screen, this.navigation, 1), composer2), composer2, 3126, 4);
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope layoutScope3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                if ((((Number) obj3).intValue() & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    UiHelpers.roundedPanel(TestTagKt.testTag(Modifier.Companion, "HELP_FEEDBACK_FORM_ITEM"), WindowInsetsSides.BOTTOM, 0.0f, ComposableLambdas.rememberBlock(-2072125050, new HelpItemsContent(this.screen, this.navigation, 2), composer3), composer3, 3126, 4);
                }
                return Unit.INSTANCE;
            default:
                PaddingValues settingsKey = (PaddingValues) obj;
                Composer composer4 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // record whether the key changed when the caller did not say so
                if ((intValue & 6) == 0) {
                    intValue |= composer4.changed(settingsKey) ? 4 : 2;
                }
                // The mask 19 requires bit 1 set, bit 0 clear and bit 4 set: after the step above,
                // 18 means the padding argument was found unchanged, so with a skipping composer
                // the surface is not redrawn.
                if ((intValue & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Only bits 1 to 3, the change state of the padding argument, are passed on; a
                    // padding that changed arrives with 4, an unchanged one with 2.
                    SettingsItems.ItemSurface(settingsKey, this.screen, this.navigation, composer4, intValue & 14);
                }
                return Unit.INSTANCE;
        }
    }
}
