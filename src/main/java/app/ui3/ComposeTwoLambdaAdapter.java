package app.ui3;

import kotlin.Unit;

import app.function.Function2;
import app.settings.ui.SettingsUiUtils;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.w_2;

/**
 * Variant 0 forwards to SettingsAppBar and any other value to a_2.f, both with the same two
 * callbacks.
 */
public final class ComposeTwoLambdaAdapter implements Function2 {
    public final int variant;
    public final int changedFlags;
    public final S9.a_2 first;
    public final S9.a_2 second;

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        p_2 composer = (p_2) rawComposer;
        ((Integer) rawChanged).getClass();
        // rawChanged is only checked to be an Integer. Both variants pass 1 to w_2.E and hand
        // changedFlags to the callee as its first argument.
        switch (this.variant) {
            case 0: {
                int flags = w_2.E(1);
                SettingsUiUtils.SettingsAppBar(this.changedFlags, this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = w_2.E(1);
                androidx.appcompat.app.a_2.f(this.changedFlags, this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second int is not stored.
     */
    public ComposeTwoLambdaAdapter(int changedFlags, int ignored, int variant, S9.a_2 first, S9.a_2 second) {
        this.variant = variant;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
    }
}
