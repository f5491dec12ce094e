/*
 * Draws the text of a dialog button inside a RowScope, choosing the label and colour by index.
 * Five shared instances cover indices 0 to 4. Each one, when invoked with a scope, a Composer and
 * a change mask, either skips its group or looks up a string resource and draws it with
 * TextComposable.Text in a colour taken from the ColorScheme consumed from
 * ColorPaletteLocal.current. Indices 0 and 3 draw ok text in the primary colour, 1 and 4 draw
 * cancel text in the secondary colour, and 2 draws another resource in the secondary colour.
 */
package app.passport.ui;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.material3.ColorScheme;
import app.compose.screens.ColorPalette;
import app.compose.screens.ColorPaletteLocal;
import app.compose.screens.TextComposable;

import kotlin.Unit;

import math.ArrayUtils;

import androidx.compose.runtime.Composer;

public final class DialogButtonContent implements Function3 {
   /**
    * These shared instances are what DialogButtonLambdas and SecondaryButtonLambdas wrap; callers
    * do not need to build new ones.
    */
   public static final DialogButtonContent okButton = new DialogButtonContent(0);
   public static final DialogButtonContent cancelButton = new DialogButtonContent(1);
   public static final DialogButtonContent confirmButton = new DialogButtonContent(2);
   public static final DialogButtonContent dismissButton = new DialogButtonContent(3);
   public static final DialogButtonContent closeButton = new DialogButtonContent(4);
   /**
    * index selects the branch in invoke; every value other than 0 to 3 takes the default branch,
    * which draws cancel text.
    */
   public final int index;

   public DialogButtonContent(int i) {
      this.index = i;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int index = this.index;
      RowScope scope = (RowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      long color;
      switch (index) {
         case 0:
            // 17 masks bits 0 and 4. Changed 16 or 18 gives 16 and, if composer.getSkipping() holds, only
            // composer.skipToGroupEnd() runs. Changed 17 always draws.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String okText = ArrayUtils.stringResource(android.R.string.ok, composer);
               ColorScheme palette = (ColorScheme)composer.consume(ColorPaletteLocal.current);
               color = ColorPalette.primary(palette);
               // Only the text, colour and composer vary between branches; the trailing 131066 and
               // the zeros before it are passed unchanged in all five.
               TextComposable.Text(okText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
         case 1:
            // The same skip rule as index 0 applies: the branch draws only when bit 0 of changed
            // is set or the composer is not skipping.
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String cancelText = ArrayUtils.stringResource(android.R.string.cancel, composer);
               ColorScheme palette = (ColorScheme)composer.consume(ColorPaletteLocal.current);
               color = ColorPalette.secondary(palette);
               TextComposable.Text(cancelText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
         case 2:
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Unlike the other branches, this one reads a fixed numeric resource id rather than
               // an android.R.string constant.
               int resId = 2132017472;
               String confirmText = ArrayUtils.stringResource(resId, composer);
               ColorScheme palette = (ColorScheme)composer.consume(ColorPaletteLocal.current);
               color = ColorPalette.secondary(palette);
               TextComposable.Text(confirmText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
         case 3:
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String okText = ArrayUtils.stringResource(android.R.string.ok, composer);
               ColorScheme palette = (ColorScheme)composer.consume(ColorPaletteLocal.current);
               color = ColorPalette.primary(palette);
               TextComposable.Text(okText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
         // This branch is reached by closeButton (index 4) and by any index outside 0 to 3.
         default:
            if ((changed & 17) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               String cancelText = ArrayUtils.stringResource(android.R.string.cancel, composer);
               ColorScheme palette = (ColorScheme)composer.consume(ColorPaletteLocal.current);
               color = ColorPalette.secondary(palette);
               TextComposable.Text(cancelText, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            return Unit.INSTANCE;
      }
   }
}
