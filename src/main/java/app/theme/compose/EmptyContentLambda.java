package app.theme.compose;

import kotlin.Unit;

import app.function.Function2;

import app.compose.screens.SnackbarHost;

import app.ui.style.HostStyle;

import androidx.compose.runtime.p_2;

/**
 * Composable body that renders SnackbarHost with null content and the PRESET style. It holds no
 * state, so one shared INSTANCE serves all callers.
 */
public final class EmptyContentLambda implements Function2 {
   public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

   @Override
   public final Object invoke(Object composer, Object changed) {
      p_2 currentComposer = (p_2)composer;
      // skip when nothing changed and the composer allows skipping
      if((((Number)changed).intValue() & 3) == 2 && currentComposer.x()) {
         currentComposer.N();
      } else {
         SnackbarHost.render(null, 0, HostStyle.PRESET, currentComposer, 432, 1);
      }

      return Unit.INSTANCE;
   }
}
