/*
 * Adapts a three-argument composable call into SettingsUtils.SettingsScaffold. It forwards the
 * stored boolean, four State objects and four Function1 callbacks together with the composer taken
 * from the second argument. The third argument carries the changed flags and is used only for the
 * skip test; the first argument is ignored. Nothing in this class reads the states or calls the
 * callbacks.
 */
package app.settings3;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import app.settings.compat.SettingsUtils;
import kotlin.Unit;
import app.function.Function1;
import app.function.ThreeArgFunction;

public final class LoginForm implements kotlin.jvm.functions.Function3 {

    /**
     * Despite its name this is a boolean; it is passed to the scaffold as the second argument,
     * right after the leading null.
     */
    public final boolean nameState;

    public final State emailState;

    public final State passwordState;

    public final State loadingState;

    public final State confirmState;

    public final Function1 description;

    public final Function1 shape;

    public final Function1 label;

    public final Function1 hint;

    /**
     * The constructor order differs from the call order: the boolean comes last here but second in
     * the scaffold call. Callers must match this constructor's order.
     */
    public LoginForm(
            Function1 description,
            Function1 shape,
            Function1 label,
            Function1 hint,
            State emailState,
            State passwordState,
            State loadingState,
            State confirmState,
            boolean nameState
    ) {
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.loadingState = loadingState;
        this.confirmState = confirmState;
        this.description = description;
        this.shape = shape;
        this.label = label;
        this.hint = hint;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer $composer = (Composer) p2;
        int changedInstance = ((Number) p3).intValue();
        // Mask 0x11 tests two bits. The skip path runs only for flags with 0x10 set and 0x1 clear,
        // such as 0x10, and only if the composer is skipping; flags 0x11 always render.
        if ((changedInstance & 0x11) == 0x10 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The leading null and trailing 0 are fixed, and the composer is passed through so the
            // scaffold joins this composition.
            SettingsUtils.SettingsScaffold(
                    null,
                    this.nameState,
                    this.emailState,
                    this.passwordState,
                    this.loadingState,
                    this.confirmState,
                    this.description,
                    this.shape,
                    this.label,
                    this.hint,
                    $composer,
                    0
            );
        }
        return Unit.INSTANCE;
    }
}
