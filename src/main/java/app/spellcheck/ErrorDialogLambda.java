/*
 * Composable content lambda that draws a checkbox row. The row's two texts come from string
 * resources, its checked state is isPrimary and its change handler is onClick.
 */
package app.spellcheck;

import androidx.compose.runtime.Composer;

import app.function.Function1;
import app.function.Function2;

import com.yandex.passport.internal.PassportUtils;

import kotlin.Unit;

import math.ArrayUtils;

public final class ErrorDialogLambda implements Function2 {
    public final boolean isPrimary;
    public final Function1 onClick;

    /**
     * The handler comes first and the flag second, the reverse of the field order.
     */
    public ErrorDialogLambda(Function1 function1, boolean z) {
        this.isPrimary = z;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // As in the other lambdas, the row is skipped only when the low bits equal 2 and
        // composer.getSkipping() returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both strings are looked up through the composer each time the row is drawn.
            String strStringResource = ArrayUtils.stringResource(2132019879, composer);
            String strStringResource2 = ArrayUtils.stringResource(2132019878, composer);
            boolean z = this.isPrimary;
            Function1 function1 = this.onClick;
            // onClick must also implement kotlin.jvm.functions.Function1, or this cast throws
            // ClassCastException; the null and the 0 and 16 are passed as fixed values.
            PassportUtils.ShowCheckboxRow(strStringResource, strStringResource2, z, (kotlin.jvm.functions.Function1) function1, null, composer, 0, 16);
        }
        return Unit.INSTANCE;
    }
}
