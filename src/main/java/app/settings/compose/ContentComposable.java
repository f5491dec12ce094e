/*
 * Draws a composable from a stored tag and content function, skipping when the composer allows it.
 * All three kind branches run the same code. If the low two bits of the flags equal 2 and the
 * composer is skipping, they jump to the group end. Otherwise they call a_2.f with the tag, the
 * content and zero flags. Any kind value therefore gives the same result.
 */
package app.settings.compose;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String tag;
    public final kotlin.jvm.functions.Function1 content;

    /**
     * kind comes last here and only chooses among the identical branches below.
     */
    public ContentComposable(String str, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.tag = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument equal 2 and composer.getSkipping() returns
                // true, N() is called and content is not forwarded.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Breaking here leaves the switch without calling content, so the output from
                    // the last composition is kept.
                    composer.skipToGroupEnd();
                    break;
                } else {
                    kotlin.jvm.functions.Function1 function1 = this.content;
                    // The tag and content are the ones fixed at construction, so every
                    // recomposition forwards the same pair.
                    com.yandex.passport.internal.ui.a_2.f(this.tag, function1, composer, 0);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    kotlin.jvm.functions.Function1 function12 = this.content;
                    com.yandex.passport.internal.ui.a_2.f(this.tag, function12, composer2, 0);
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                // The default branch also covers kind values above 1 and negative ones.
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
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
