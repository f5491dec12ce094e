/*
 * Captures a modifier, an optional icon id, five texts and two callbacks, and replays them as one
 * call to k_2.e when Compose invokes it with a composer.
 */
package ui.dialog;

import com.yandex.passport.common.util.PassportUtils2;

import kotlin.Unit;

public final class FooterContentLambda implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier modifier;
	/**
	 * Boxed, so null can be stored and passed on.
	 */
	public final Integer icon;
	public final String title, subtitle, text, linkText, footer;
	public final kotlin.jvm.functions.Function0 onPrimary, onSecondary;
   public final int changedFlags, defaultFlags;

   public FooterContentLambda(androidx.compose.ui.Modifier modifier, Integer icon, String title, String subtitle, String text, String linkText, String footer, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int changedFlags, int defaultFlags) {
      super();
      this.modifier = modifier;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.text = text;
      this.linkText = linkText;
      this.footer = footer;
      this.onPrimary  = onPrimary;
		this.onSecondary = onSecondary;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
		androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
		// Arguments follow constructor order; changed from the caller is ignored, and changedFlags
		// gets bit 0 set before updateChangedFlags while defaultFlags passes unchanged.
		com.yandex.passport.common.util.k_2.e(this.modifier, this.icon, this.title, this.subtitle, this.text, this.linkText, this.footer, this.onPrimary, this.onSecondary, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
   }
}
