/*
 * One Function2 class serves as the body of three composable slots and picks its content by index.
 * Index 0 passes M0_2.a two values looked up by resource id; the other indices call k4.b with a
 * string looked up by id, a value that L_2.a or L_2.q derives from the consumed N_2.a local, and
 * X0.a_2.G(12). The three shared instances are wrapped by ColorPickerComposableCache and
 * ColorPickerLabelCache.
 */
package app.spinner;

import P.L_2;
import P.M0_2;
import P.N_2;
import P.k4;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColorPickerSlots implements Function2 {
    public static final ColorPickerSlots titleSlot = new ColorPickerSlots(0);
    public static final ColorPickerSlots subtitleSlot = new ColorPickerSlots(1);
    public static final ColorPickerSlots captionSlot = new ColorPickerSlots(2);

    /**
     * Only 0 and 1 have their own branches; 2 and every other value fall through to the default
     * text branch.
     */
    public final int index;

    public ColorPickerSlots(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // The low two bits equal to 2 mean the caller reports nothing changed; for example
                // changed 2 or 6 skips when the composer allows it, while 3 always emits the
                // content.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    M0_2.a(com.yandex.passport.internal.util.r_2.N(2131231126, 0, composer), U9.b_2.M(2132017780, composer),
                            null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The two text branches differ only in the resource id and in whether L_2.a or
                    // L_2.q is applied to the same consumed local; both pass 3072 as their flags.
                    k4.b(U9.b_2.M(2132017694, composer), null, L_2.a(composer.consume(N_2.a)), X0.a_2.G(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    k4.b(U9.b_2.M(2132017709, composer), null, L_2.q(composer.consume(N_2.a)), X0.a_2.G(12), null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
