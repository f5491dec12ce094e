/*
 * Captures the arguments of one CommonUtils.subtitledText call, including a painter, two long
 * values, title and subtitle texts, a modifier, a weight and two callbacks, and replays them when
 * Compose invokes it.
 */
package ui.dialog;

import app.util3.CommonUtils;

import kotlin.Unit;

public final class ContentLambdaWrapper implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.graphics.painter.Painter style;
   public final long color, background;
   public final String title;
   public final kotlin.jvm.functions.Function0 onClick;
   public final androidx.compose.ui.Modifier modifier;
   public final String subtitle;
   public final kotlin.jvm.functions.Function0 onDismiss;
   /**
    * Boxed Float, so null can be stored and passed on.
    */
   public final Float weight;
   public final int changedFlags, defaultFlags;

   /**
    * The constructor takes weight before onDismiss, and invoke passes them to subtitledText in
    * that same order.
    */
   public ContentLambdaWrapper(androidx.compose.ui.graphics.painter.Painter style, long color, long background, String title, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, String subtitle, Float weight, kotlin.jvm.functions.Function0 onDismiss, int changedFlags, int defaultFlags) {
      super();
      this.style = style;
      this.color = color;
      this.background = background;
      this.title = title;
      this.onClick  = onClick;
      this.modifier = modifier;
      this.subtitle = subtitle;
      this.weight = weight;
      this.onDismiss = onDismiss;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
		// The incoming changed argument is ignored; changedFlags with bit 0 set is run through
		// updateChangedFlags, and defaultFlags follows unchanged.
		CommonUtils.subtitledText(this.style, this.color, this.background, this.title, this.onClick, this.modifier, this.subtitle, this.weight, this.onDismiss, (androidx.compose.runtime.Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
		return Unit.INSTANCE;
   }
}
