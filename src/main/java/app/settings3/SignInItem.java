/*
 * Wraps AccountAvatarItem in a rounded panel tagged SETTINGS_SIGN_IN_ITEM with top insets, passing
 * on the account, the image callback and the click callback unchanged. It uses the composer from
 * the second argument and the changed flags from the third, and ignores the first.
 */
package app.settings3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import passport.auth.SettingsState;

import composables.ComposableLambdas;
import kotlin.Unit;
import app.function.Callback;
import app.function.Function1;
import app.function.ThreeArgFunction;
import app.editor.compose.WindowInsetsSides;
import app.ui.helpers.UiHelpers;
import androidx.compose.ui.Modifier;

public final class SignInItem implements kotlin.jvm.functions.Function3 {

    /**
     * May be null; AccountAvatarItem then shows the fallback title and icon.
     */
    public final SettingsState account;

    /**
     * Not used here apart from being handed to AccountAvatarItem, which passes it on to the image
     * loader.
     */
    public final Function1 onImageClick;

    public final Callback onClick;

    public SignInItem(SettingsState account, Function1 onImageClick, Callback onClick) {
        this.account = account;
        this.onImageClick = onImageClick;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer;
        int changedInstance;

        composer = (Composer) p2;
        changedInstance = ((Number) p3).intValue();

        // composer.skipToGroupEnd() replaces the row only when the flags masked by 0x11 equal 0x10 and
        // composer.getSkipping() returns true.
        if ((changedInstance & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This panel uses TOP insets, while the SettingsSection panels pass NONE and the about
            // panel passes NONE or BOTTOM.
            UiHelpers.roundedPanel(
                    TestTagKt.testTag(Modifier.Companion, "SETTINGS_SIGN_IN_ITEM"),
                    WindowInsetsSides.TOP,
                    0.0F,
                    ComposableLambdas.rememberLambda(
                            -1674759410,
                            new AccountAvatarItem(this.account, this.onImageClick, this.onClick),
                            composer
                    ),
                    composer,
                    3126,
                    4
            );
        }

        return Unit.INSTANCE;
    }
}
