/*
 * Wraps a stored text in a Function1 that acts either as a number-to-label formatter or as a
 * semantics block, chosen by the mode given at construction.
 */
package app.composable;

import kotlin.Unit;

import L0.t_2;

import java.util.Arrays;

/**
 * Modes 0 and 1 format text with one Integer. Any other mode passes text, with the
 * SemanticsPropertyReceiver from arg0, to t_2.d and t_2.e.
 */
public final class LabelFormatter implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final String text;

    public LabelFormatter(String text, int mode) {
        this.mode = mode;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.mode) {
            // Modes 0 and 1 run the same code. The argument is cast to Integer and unboxed, so a
            // null throws NullPointerException, and String.format then uses the default locale.
            // Example: text "%d ms" with 150 gives "150 ms".
            case 0: {
                Object[] args = new Object[1];
                Integer num = (Integer) arg0;
                args[0] = num;
                num.intValue();
                Object[] args2 = Arrays.copyOf(args, 1);
                return String.format(this.text, args2);
            }
            case 1: {
                Object[] args3 = new Object[1];
                Integer num2 = (Integer) arg0;
                args3[0] = num2;
                num2.intValue();
                Object[] args4 = Arrays.copyOf(args3, 1);
                return String.format(this.text, args4);
            }
            // Mode 2 and the default branch are identical, so every mode from 2 up behaves the
            // same and returns Unit.
            case 2: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg0;
                t_2.d(semantics, this.text);
                t_2.e(semantics, 0);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg0;
                t_2.d(semantics2, this.text);
                t_2.e(semantics2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
