package visibility;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** Compose's AnimatedContent over a transition, for callers that hold the composer. */
public final class AnimatedContentHost {

    private AnimatedContentHost() {
    }

    /**
     * Shows content for the transition's state; a change of contentKey's result swaps the content,
     * the new one coming in with enter while the old one leaves with exit.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void animatedContent(Transition transition, Function1 contentKey, Modifier modifier, EnterTransition enter,
            ExitTransition exit, Object content, Composer composer, int changed) {
        AnimatedContentKt.AnimatedContent(transition, modifier != null ? modifier : Modifier.Companion,
                scope -> AnimatedContentKt.togetherWith(enter, exit), Alignment.Companion.getTopStart(), contentKey,
                (Function4) content, composer, 0, 0);
    }
}
