/*
 * Captures an optional icon id, a message id, two long values, a leading composable slot and a
 * click handler, and replays them as one CollectionUtils.TitleContent call when Compose invokes
 * it.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import components.CollectionUtils;

import kotlin.Unit;

public final class TitleContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Boxed, so null can be stored and passed on.
     */
    public final Integer iconId;
    public final int messageId;
    public final long weight, modifier;
    public final ComposableLambdaImpl leadingContent;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int linksConfig;
    public final int defaultFlags;

    public TitleContentLambda(Integer iconId, int messageId, long weight, long modifier, ComposableLambdaImpl leadingContent, kotlin.jvm.functions.Function0 onClick, int linksConfig, int defaultFlags) {
        super();
        this.iconId = iconId;
        this.messageId = messageId;
        this.weight = weight;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.onClick  = onClick;
        this.linksConfig = linksConfig;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        // No separate changed field is stored: linksConfig with bit 0 set goes through
        // updateChangedFlags in that position, and the changed argument received here is ignored.
        CollectionUtils.TitleContent(this.iconId, this.messageId, this.weight, this.modifier, this.leadingContent, this.onClick, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.linksConfig | 1), this.defaultFlags);
        return Unit.INSTANCE;
	 }
}
