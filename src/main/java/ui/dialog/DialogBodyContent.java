/*
 * Composable body that draws an icon button running callback, with an icon built by MessageContent
 * from the stored string resource id. The MessageContent kind and the remember key both depend on
 * kind, and both branches skip their group under the same condition.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import compose.JavaCompose;

import kotlin.Unit;

/**
 * Kind 0 builds its inner content from MessageContent kind 1 and any other kind from kind 2. Both
 * show it as an icon button that runs callback.
 */
public final class DialogBodyContent implements kotlin.jvm.functions.Function2 {
   public final int kind;
	public final kotlin.jvm.functions.Function0 callback;
	public final int message;

   /**
    * Arguments are resource id, then kind, then callback; the id is stored as message.
    */
   public DialogBodyContent(int messageId, int i, kotlin.jvm.functions.Function0 callback) {
		this.kind = i;
      this.callback = callback;
      this.message = messageId;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
		switch (this.kind) {
			case 0: {
				androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
				int iV = ((Number) changed).intValue();
				// Skips when changed & 3 is 2 and the composer is skipping; e.g. changed 6 gives 2
				// and may skip, while changed 0 or 1 always draws.
				if ((iV & 3) != 2 || !c.getSkipping()) {
					// Each kind passes its own key to rememberComposableLambda.
					ComposableLambdaImpl content = (ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-757086124, true, new MessageContent(this.message, 1), c, 54);
					JavaCompose.IconButton(this.callback, null, false, null, content, 30, c, 196608);
				} else {
					c.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default:
			{
				androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
				int iV = ((Number) changed).intValue();
				if ((iV & 3) != 2 || !c.getSkipping()) {
					ComposableLambdaImpl content = (ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1979678123, true, new MessageContent(this.message, 2), c, 54);
					JavaCompose.IconButton(this.callback, null, false, null, content, 30, c, 196608);
				} else {
					c.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
   }
}
