/*
 * Used as a four-argument Kotlin function. invoke casts its arguments to a modifier, scope,
 * Composer and int, hands the modifier, the stored ViewState and the content function to
 * AppUtils.SwitchContent, and returns Unit.
 */
package passport.state;

import app.util4.AppUtils;

import x.M_2;

public final class ComposeRenderer implements kotlin.jvm.functions.Function4 {

    public final ViewState state;

    public final kotlin.jvm.functions.Function1 content;

    public ComposeRenderer(ViewState state, kotlin.jvm.functions.Function1 content) {
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.y_2 modifier = (w.y_2) obj;
        M_2 scope = (M_2) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue = ((Number) obj4).intValue();

        // Only the bits set in 14 survive; for example, 31 becomes 14.
        AppUtils.SwitchContent(modifier, this.state, this.content,
                composer, intValue & 14);
        return kotlin.Unit.INSTANCE;
    }
}
