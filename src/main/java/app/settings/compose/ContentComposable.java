package app.settings.compose;

import kotlin.Unit;

import androidx.compose.runtime.p_2;

/**
 * All three kinds do the same thing: they forward tag and content with a changed value of 0. The
 * kind only picks an identical branch.
 */
public final class ContentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String tag;
    public final kotlin.jvm.functions.Function1 content;

    public ContentComposable(String str, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.tag = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // When the low two bits of the second argument equal 2 and composer.x() returns
                // true, N() is called and content is not forwarded.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                    break;
                } else {
                    kotlin.jvm.functions.Function1 function1 = this.content;
                    com.yandex.passport.internal.ui.a_2.f(this.tag, function1, composer, 0);
                    break;
                }
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                    break;
                } else {
                    kotlin.jvm.functions.Function1 function12 = this.content;
                    com.yandex.passport.internal.ui.a_2.f(this.tag, function12, composer2, 0);
                    break;
                }
            default:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                    break;
                } else {
                    kotlin.jvm.functions.Function1 function13 = this.content;
                    com.yandex.passport.internal.ui.a_2.f(this.tag, function13, composer3, 0);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
