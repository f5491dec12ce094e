/*
 * Composable Function2 with two modes that forward the same seven captured values to one of two
 * targets. The constructor used sets the mode: the one taking the callback second gives mode 1,
 * the one taking it fifth gives mode 0. invoke ignores its own change flags and passes width, with
 * its lowest bit set, through w_2.E. Mode 0 calls CommonUtils.ActionButton and any other mode
 * calls d_2.f, with the same argument order.
 */
package app.search.compose;

import kotlin.Unit;
import androidx.compose.runtime.w_2;
import app.common.helpers.CommonUtils;
import androidx.compose.ui.Modifier;

public final class DualModeComposable implements kotlin.jvm.functions.Function2 {
    public final int height;
    public final Modifier shape;
    public final int width;

    public DualModeComposable(Modifier composeModifier, kotlin.jvm.functions.Function0 callback, int i, int i2, boolean z, int i3, int i4) {
        // Mode 1 constructor: the callback comes second and enabled fifth, so mixing up the two
        // constructors swaps which target runs.
        this.mode = 1;
        this.shape = composeModifier;
        this.onClick = callback;
        this.changed = i;
        this.padding = i2;
        this.enabled = z;
        this.width = i3;
        this.height = i4;
    }

    /**
     * Mode 0 constructor: enabled comes second and the callback fifth; the four ints keep their
     * positions in both constructors.
     */
    public DualModeComposable(Modifier composeModifier, boolean z, int i, int i2, kotlin.jvm.functions.Function0 callback, int i3, int i4) {
        this.mode = 0;
        this.shape = composeModifier;
        this.enabled = z;
        this.changed = i;
        this.padding = i2;
        this.onClick = callback;
        this.width = i3;
        this.height = i4;
    }

    public final int mode;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int padding;
    public final boolean enabled;

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.mode;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        ((Integer) changed).getClass();
        switch (i) {
            case 0:
                // The flags passed on come from width, not from the changed field, which goes
                // first as a plain argument; width 4 becomes 5 before w_2.E.
                int changed2 = w_2.E(this.width | 1);
                boolean enabled = this.enabled;
                CommonUtils.ActionButton(this.changed, this.padding, changed2, this.height, this.onClick, composer2, this.shape, enabled);
                return Unit.INSTANCE;
            default:
                int changed3 = w_2.E(this.width | 1);
                boolean enabled2 = this.enabled;
                com.yandex.passport.data.network.core.d_2.f(this.changed, this.padding, changed3, this.height, this.onClick, composer2, this.shape, enabled2);
                return Unit.INSTANCE;
        }
    }
}
