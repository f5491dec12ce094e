/*
 * Composable body that shows one string resource, either as plain text or as the content
 * description of a fixed drawable icon, depending on kind. DialogBodyContent builds its
 * icon-button content from kinds 1 and 2.
 */
package ui.dialog;

import compose.JavaCompose;
import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;

/**
 * Kind 0 shows the string for the stored resource id as text. Kinds 1 and 2 show the same painter
 * resource as an icon described by that string.
 */
public final class MessageContent implements kotlin.jvm.functions.Function2 {
	public final int kind;
	/**
	 * Holds the string resource id given as messageId; no kind uses it as a drawable.
	 */
	public final int icon;

   public MessageContent(int messageId, int i) {
		this.kind = i;
      this.icon = messageId;
   }

   @Override

   public final Object invoke(Object composer, Object changed) {
		switch (kind) {
			case 0:
			{
				androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
				int iV = ((Number) changed).intValue();
				// Skipped only when (changed & 3) == 2 and c.getSkipping() is true.
				if ((iV & 3) != 2 || !c.getSkipping()) {
					// Only the text is supplied; the rest are defaults under a fixed mask.
					JavaCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(this.icon, c, 0), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, null, 131070, c, 0, 0);
				} else {
					c.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1:
			{
				androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
				int iV = ((Number) changed).intValue();
				if ((iV & 3) != 2 || !c.getSkipping()) {
					// The drawable is fixed, the same one ErrorIconContent uses; only the
					// description comes from the stored id. Kind 2 runs this same body.
					JavaCompose.Icon(ResultUtils.painterResource(2131231125, 0, c), androidx.compose.ui.res.StringResources_androidKt.stringResource(this.icon, c, 0), null, 0, 12, c, 0);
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
					JavaCompose.Icon(ResultUtils.painterResource(2131231125, 0, c), androidx.compose.ui.res.StringResources_androidKt.stringResource(this.icon, c, 0), null, 0, 12, c, 0);
				} else {
					c.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
   }
}
