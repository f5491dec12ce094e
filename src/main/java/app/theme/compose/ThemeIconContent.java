package app.theme.compose;

import kotlin.Unit;

import app.function.ThreeArgFunction;

import androidx.compose.runtime.p_2;

import app.keyboard.style.DialogLambdas;

/**
 * Three-argument content that ignores its scope and only renders DialogLambdas.subtitleLambda.
 */
public final class ThemeIconContent implements ThreeArgFunction {
   @Override
   public final Object invoke2(Object scope, Object composer, Object changed) {
      p_2 currentComposer = (p_2)composer;
      // skip when nothing changed and the composer allows skipping
      if((((Number)changed).intValue() & 0x11) == 16 && currentComposer.x()) {
         currentComposer.N();
      } else {
         // A changed mask of 0 is passed to the subtitle lambda.
         Integer noChanges = 0;
         DialogLambdas.subtitleLambda.invoke(currentComposer, noChanges);
      }

      return Unit.INSTANCE;
   }
}
