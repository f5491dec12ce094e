/*
 * Composable body that shows the platform's localized Cancel string in the theme's primary color,
 * or skips its group when Compose allows.
 */
package ui.dialog;

import compose.JavaCompose;

import kotlin.Unit;

public final class CancelButtonContent implements kotlin.jvm.functions.Function3 {
   /**
    * One shared instance, since the body keeps no state of its own.
    */
   public static final CancelButtonContent INSTANCE = new CancelButtonContent();

   @Override
   public final Object invoke(Object modifier, Object composer, Object changed) {
      androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
      // Text is emitted unless bit 16 is set, bit 1 is clear and c.getSkipping() is true.
      if ((((Number)changed).intValue() & 17) != 16 || !c.getSkipping()) {
         String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(android.R.string.cancel, c, 0);
         // Only the text and color are supplied; the remaining arguments are zeros and nulls under
         // a fixed mask.
         JavaCompose.Text(stringResource, null, JavaCompose.colorSchemePrimary(c, 0), 0, null, 0, null, 0, 0, false, 0, 0, null, null, 131066, c, 0, 0);
      } else {
         c.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
