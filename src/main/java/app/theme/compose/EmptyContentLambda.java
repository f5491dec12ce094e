/*
 * Composable body, shared as a single stateless instance, that renders SnackbarHost with the
 * HostStyle.PRESET style unless Compose allows the call to be skipped.
 */
package app.theme.compose;

import kotlin.Unit;

import app.function.Function2;

import app.compose.screens.SnackbarHost;

import app.ui.style.HostStyle;

import androidx.compose.runtime.Composer;

public final class EmptyContentLambda implements Function2 {
   /**
    * Holds no state, so one shared instance serves every caller. ThemeComposables wraps it.
    */
   public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      // skip when nothing changed and the composer allows skipping
      if((((Number)changed).intValue() & 3) == 2 && currentComposer.getSkipping()) {
         // Skipping keeps the output from the previous composition and emits nothing new.
         currentComposer.skipToGroupEnd();
      } else {
         SnackbarHost.render(null, 0, HostStyle.PRESET, currentComposer, 432, 1);
      }

      return Unit.INSTANCE;
   }
}
