/*
 * One function object for two small composables, selected by the variant given at construction; it
 * holds the content object and a long argument for either one.
 */
package app.spinner;

import androidx.compose.runtime.Composer;
import app.function.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final long argument;

    public ContentLambda(Object obj, long j, int i, int i2) {
        this.variant = i2;
        this.content = obj;
        this.argument = j;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 treats content as a Modifier; any other variant treats it as a String label,
        // so a wrong content type fails with ClassCastException.
        switch (i) {
            case 0:
                int updateChangedFlags = androidx.compose.runtime.w_2.E(1);
                com.yandex.passport.internal.h_2.d((Modifier) this.content, this.argument, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.w_2.E(1);
                com.yandex.passport.common.util.CommonUtils2.LabelText((String) this.content, this.argument, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
