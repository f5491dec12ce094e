/*
 * Composable callback with two modes chosen by kind. Mode 0 builds a twelve-color F_2 palette:
 * each slot takes a resource color or a Colors constant when that value is not 16, and otherwise
 * the base palette derived by z2_2.i from the composition's N_2.a value. It then calls J_2.a with
 * enabled, the callback and that palette. Any other kind draws nothing when enabled is false;
 * otherwise it calls j1_2.d with the callback and a composable wrapping a new ErrorIconContent.
 */
package wizard;

import kotlin.Unit;

import P.F_2;
import P.J_2;
import P.L_2;
import P.N_2;
import P.j1_2;
import P.z2_2;

import androidx.compose.runtime.Composer;

import ui.dialog.ErrorIconContent;

import graphics.Colors;

/**
 * kind selects the branch. With 0, callback is cast to kotlin.jvm.functions.Function1; with any other value, to kotlin.jvm.functions.Function0. A
 * callback of the other type fails with ClassCastException inside invoke.
 */
public final class ThemeStyleContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * In mode 0 this is passed straight to J_2.a. In the other mode it decides whether anything is
     * drawn at all.
     */
    public final boolean enabled;
    public final E9.c_2 callback;

    public ThemeStyleContent(boolean enabled, E9.c_2 callback, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // When (flags & 3) == 2 and composer.getSkipping() holds, both branches return early before
                // resolving anything.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // Resolve helper colors
                long primaryColor = W5.b_2.g(2131099857, composer);
                // Reads the same resource as the line above a second time. primaryColor and this
                // copy fill different palette slots.
                long primaryColorCopy = W5.b_2.g(2131099857, composer);
                long secondaryColor = W5.b_2.g(2131099856, composer);

                long transparent = Colors.transparent;
                F_2 basePalette = z2_2.i((L_2) composer.consume(N_2.a));
                long gray = Colors.UNSPECIFIED;

                // Pick themed colors or fall back to base palette
                long onSurface = secondaryColor == 16 ? basePalette.a : secondaryColor;
                // Like the onSurface line above, each slot keeps its resolved color unless that
                // equals 16, in which case it takes the base palette field at the same position.
                // For example, surface is basePalette.b when gray is 16, and gray otherwise. Some
                // lines test == and others !=, but all follow this rule.
                long surface = gray != 16 ? gray : basePalette.b;
                long primary = primaryColor != 16 ? primaryColor : basePalette.c;
                long background = gray != 16 ? gray : basePalette.d;
                long border = transparent != 16 ? transparent : basePalette.e;
                long onSurfaceVariant = gray == 16 ? basePalette.f : gray;
                long input = transparent != 16 ? transparent : basePalette.g;
                long onPrimary = primaryColor == 16 ? basePalette.h : primaryColor;
                long secondary = primaryColorCopy == 16 ? basePalette.i : primaryColorCopy;
                long error = transparent != 16 ? transparent : basePalette.j;
                long onError = transparent != 16 ? transparent : basePalette.k;
                long scrim = transparent == 16 ? basePalette.l : transparent;

                // Argument order must follow the base palette fields a through l, because each
                // slot's fallback was taken from the field at the same position.
                F_2 palette = new F_2(
                        onSurface, surface, primary, background,
                        border, onSurfaceVariant, input, onPrimary,
                        secondary, error, onError, scrim
                );

                // Apart from the callback, enabled and the palette are the only per-instance
                // values. The null, the false and both trailing ints are fixed.
                J_2.a(enabled, (kotlin.jvm.functions.Function1) callback, null, false, palette, composer, 0, 44);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // A disabled instance returns after the skip check without emitting anything.
                if (!enabled) {
                    return Unit.INSTANCE;
                }

                ErrorIconContent iconContent = new ErrorIconContent();
                // A new wrapper around a fresh ErrorIconContent is made, with a fixed key, on
                // every invoke that gets this far. It is passed as j1_2.d's composable content
                // argument.
                androidx.compose.runtime.internal.ComposableLambdaImpl content = a0.e_2.d(-1701934934, iconContent, composer);

                j1_2.d((kotlin.jvm.functions.Function0) callback, null, false, null, content, composer, 196608, 30);
                return Unit.INSTANCE;
            }
        }
    }

}
