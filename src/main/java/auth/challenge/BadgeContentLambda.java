/*
 * Binds either a CodeInputViewModel or a set of callbacks to one composable call, made when
 * Compose invokes the lambda with a Composer. Ids 0, 1 and 2 make the same call with the view
 * model, a Function1 content, the click callback and the enabled flag. Any other id, set by the
 * second constructor, passes three Function0 values and the flag to a different function.
 * viewModel and content are typed loosely, so the casts in invoke succeed only when the
 * constructor used matches the branch taken.
 */
package auth.challenge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BadgeContentLambda implements Function2 {
    /**
     * Holds a CodeInputViewModel for ids 0 to 2 and a Function0 for id 3, which is why the field
     * is typed as Object.
     */
    public final Object viewModel;
    public final int $r8$classId;
    public final Function content;
    public final boolean enabled;
    public final Function0 onClick;

    /**
     * changed is not kept; the first three branches always pass w_2.E(9) instead.
     */
    public BadgeContentLambda(final CodeInputViewModel viewModel, final Function1 content, final Function0 onClick, final boolean enabled, final int changed, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.viewModel = viewModel;
        this.content = content;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$r8$classId) {
            case 0: {
                final Composer composer = (Composer) o;
                com.yandex.passport.internal.badges.b_2.b((CodeInputViewModel) this.viewModel, (Function1) content, onClick, enabled, composer, w_2.E(9));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                com.yandex.passport.internal.badges.b_2.b((CodeInputViewModel) this.viewModel, (Function1) content, onClick, enabled, composer, w_2.E(9));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) o;
                com.yandex.passport.internal.badges.b_2.b((CodeInputViewModel) this.viewModel, (Function1) content, onClick, enabled, composer, w_2.E(9));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                // The argument order differs here: the changed mask comes first, the enabled flag
                // last, and onClick, viewModel and content are passed as three callbacks.
                com.yandex.passport.internal.i.h(w_2.E(1), this.onClick, (Function0) viewModel, (Function0) content, composer, enabled);
                return Unit.INSTANCE;
            }
        }
    }

    // This variant always takes the last branch of invoke.
    public BadgeContentLambda(final int changed, final Function0 onClick, final Function0 viewModel, final Function0 content, final boolean enabled) {
        this.$r8$classId = 3;
        this.onClick = onClick;
        this.viewModel = viewModel;
        this.content = content;
        this.enabled = enabled;
    }
}
