/*
 * Three-argument composable lambda that ignores its scope argument and forwards to
 * DialogLambdas.subtitleLambda, unless Compose allows the call to be skipped.
 */
package app.theme.compose;

import kotlin.Unit;

import app.function.ThreeArgFunction;

import androidx.compose.runtime.Composer;

import app.keyboard.style.DialogLambdas;

public final class ThemeIconContent implements kotlin.jvm.functions.Function3 {
   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // skip when nothing changed and the composer allows skipping
      if((((Number)changed).intValue() & 0x11) == 16 && currentComposer.getSkipping()) {
         currentComposer.skipToGroupEnd();
      } else {
         // The inner lambda receives 0 as its changed argument.
         Integer noChanges = 0;
         DialogLambdas.subtitleLambda.invoke(currentComposer, noChanges);
      }

      return Unit.INSTANCE;
   }
}
