/*
 * Stores the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and an Integer. The kind field picks the target. The first and second fields are cast
 * to that target's parameter types, and changedFlags is OR'd with 1 and passed through w_2.E to
 * give the final int argument. The creator must pair each kind with matching argument types,
 * because a mismatch throws ClassCastException only when invoke runs, not at construction.
 */
package app.compose.text;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.util4.AppUtils;

import com.yandex.passport.common.util.j_2;
import com.yandex.passport.common.util.k_2;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.ImageBitmap;

public final class ComposableCallLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke: 0 calls AppUtils.ResultScreen, 1 calls j_2.d, 2 calls j_2.f,
     * and any other value falls through to k_2.a.
     */
    public final /* synthetic */ int kind;

    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ int changedFlags;

    public /* synthetic */ ComposableCallLambda(int changedFlags, Object param2, Object param3, int kind) {
        this.kind = kind;
        this.first = param2;
        this.second = param3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                // For example, a stored changedFlags of 6 becomes 6 | 1 = 7 before it reaches
                // w_2.E; the other branches compute the same value the same way.
                int flags = w_2.E(this.changedFlags | 1);
                AppUtils.ResultScreen((String) this.first, (Modifier) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(this.changedFlags | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.second;
                j_2.d((kotlin.jvm.functions.Function0) this.first, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(this.changedFlags | 1);
                j_2.f((ImageBitmap) this.first, (Modifier) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o1).intValue();
                int flags = w_2.E(this.changedFlags | 1);
                k_2.a((ImageBitmap) this.first, (kotlin.jvm.functions.Function1) this.second, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
