/*
 * Two-mode composable callback where the constructor chosen fixes what invoke renders. The first
 * constructor sets kind 1 and leads to CommonUtils.stepCard; the second sets kind 0 and leads to
 * CommonUtils.drawLabelWithIcon. The three Object fields hold different types in each mode, and
 * invoke casts them back according to kind.
 */
package wizard;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.util3.CommonUtils;

import onboarding.ActivityState;
import onboarding.ShortSetupStep;

public final class DelegatingContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. Any value other than 0 takes the step-card path.
     */
    public final int kind;
    /**
     * In kind 1 this int is the first argument of stepCard; in kind 0 it is the fourth argument of
     * drawLabelWithIcon.
     */
    public final int modifier;
    public final Object content;
    public final Object description;
    public final Object onClick;
    public final int flags;

    /**
     * description and onClick are both Strings and become stepCard's third and fourth arguments.
     * The trailing int is not kept.
     */
    public DelegatingContent(int modifier, ActivityState content, String description, String onClick, int flags, int changed) {
        kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.description = description;
        this.onClick = onClick;
        this.flags = flags;
    }

    public DelegatingContent(androidx.compose.ui.Modifier content, ShortSetupStep description, kotlin.jvm.functions.Function0 onClick, int modifier, int flags) {
        kind = 0;
        this.content = content;
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts below hold because each constructor sets kind together with matching field
        // types. A field of the wrong type for its kind would throw ClassCastException.
        if (kind != 0) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            int updatedFlags = w_2.E(1);
            ActivityState activityState = (ActivityState) content;
            String description = (String) this.description;
            String title = (String) onClick;
            int cardFlags = flags;
            int cardIndex = modifier;
            CommonUtils.stepCard(cardIndex, activityState, description, title, cardFlags, composer, updatedFlags);
            return Unit.INSTANCE;
        }

        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // In this mode the stored flags, with bit 1 set, go to w_2.E. The step-card mode instead
        // uses the constant 1 and passes flags as a separate argument.
        int updatedFlags = w_2.E(flags | 1);
        androidx.compose.ui.Modifier fillScope = (androidx.compose.ui.Modifier) content;
        ShortSetupStep icon = (ShortSetupStep) description;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) onClick;
        int iconFlags = modifier;
        CommonUtils.drawLabelWithIcon(fillScope, icon, action, iconFlags, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
