/*
 * Adapts a two-argument composable call to one of two content functions chosen by kind. Kind 0
 * calls IconLabel with content, tag and flags, and kind 1 calls MessageSnackbarHost with tag and
 * content. Each passes a value from w_2.E as the final argument.
 */
package app.compose.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The four-argument constructor selects the first content variant, the three-argument one the second.
public final class ContentSlotLambda implements Function2 {

    public final int kind;
    public final Function0 content;
    public final int tag;
    public final int flags;

    public ContentSlotLambda(int tag, int flags, int ignored, Function0 content) {
        kind = 0;
        this.content = content;
        this.tag = tag;
        this.flags = flags;
    }

    public ContentSlotLambda(int tag, int flags, Function0 content) {
        kind = 1;
        this.tag = tag;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // Only the two constructors assign kind, so it is always 0 or 1, and 1 lands in the
        // default branch.
        switch (kind) {
            case 0: {
                int changed = w_2.E(1);
                com.yandex.passport.common.util.PassportUiUtils.IconLabel(content, tag, flags, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // flags | 1 sets the lowest bit before w_2.E is called. Example: flags 6 become 7,
                // and flags 7 stay 7. The kind-0 branch instead passes the constant 1, whatever
                // flags holds.
                int changed = w_2.E(flags | 1);
                com.yandex.passport.internal.credentials.AbstractValueDecoder.MessageSnackbarHost(tag, content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
