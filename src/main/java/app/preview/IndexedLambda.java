/*
 * Callable that, when called with a Composer, renders ComposeTextLabel for the index given at
 * construction and returns Unit.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Function2;

import kotlin.Unit;

public final class IndexedLambda implements Function2 {


    public final int index;

    public IndexedLambda(int index, int _default) {
        this.index = index;

    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer p_1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The index is forwarded as is, with no range check here.
        com.yandex.passport.internal.InternalUtilsKt.ComposeTextLabel(this.index, w_2.E(1), p_1);
        return Unit.INSTANCE;
    }
}
