/*
 * Captures the arguments of one CollectionUtils.ButtonRow call, with its leading and trailing
 * composable slots, click handler, enabled flag and color, and replays them when Compose invokes
 * it with a composer.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.material3.TopAppBarScrollBehavior;
import components.CollectionUtils;

import kotlin.Unit;

public final class ButtonContentLambda implements kotlin.jvm.functions.Function2 {
    public final ComposableLambdaImpl leadingContent;
    public final TopAppBarScrollBehavior scrollState;
	 public final ComposableLambdaImpl trailingContent;
	 public final kotlin.jvm.functions.Function0 onClick;
	 public final boolean enabled;
	 public final long color;
    /**
     * defaultFlags is the only flag value stored; it reaches ButtonRow as its final argument.
     */
    public final int defaultFlags;

    /**
     * The changed argument is not stored, and invoke always passes androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7) in its place.
     */
    public ButtonContentLambda(ComposableLambdaImpl leadingContent, TopAppBarScrollBehavior scrollState, ComposableLambdaImpl trailingContent, kotlin.jvm.functions.Function0 onClick, boolean enabled, long  color, int changed, int defaultFlags) {
        super();
        this.leadingContent = leadingContent;
        this.scrollState = scrollState;
		  this.trailingContent = trailingContent;
		  this.onClick  = onClick;
		  this.enabled = enabled;
		  this.color = color;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // Arguments go to ButtonRow in constructor order, with the composer inserted before the
        // fixed flag value and defaultFlags last; the changed argument received here plays no
        // part.
        CollectionUtils.ButtonRow(this.leadingContent, this.scrollState, this.trailingContent, this.onClick, this.enabled, this.color, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
