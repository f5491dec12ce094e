/*
 * Reads the Configuration from the composer and, when its orientation is
 * Configuration.ORIENTATION_LANDSCAPE, calls e_2.Q, otherwise e_2.R. Each call gets the float from
 * a MutableFloatState, a remembered AnimatedFloatState as the change handler, and the nine stored
 * values. The caller's change mask can skip the whole body. Both branches share one
 * MutableFloatState, but each remembers its own AnimatedFloatState under separate group keys.
 */
package app.passport.ui;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

import app.search.compose.AnimatedFloatState;

import bounds.StyleSpec;

import kotlin.Pair;
import kotlin.Unit;

import android.content.res.Configuration;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.yandex.passport.internal.credentials.e_2;

// Picks one of two layouts depending on the screen orientation.
public final class OrientationAwareLayout implements Function2 {
   /**
    * Holds the MutableFloatState that feeds the layout: its g() result is passed as the first
    * argument, and the same object is wrapped by AnimatedFloatState.
    */
   public final MutableFloatState configuration;
   public final String title;
   public final int flags;
   public final StyleSpec state;
   public final Function1 onChange;
   public final Pair colors;
   public final Function1 onSubmit;
   public final Callback onCancel;
   public final Callback onRetry;
   public final Function1 onAction;

   public OrientationAwareLayout(MutableFloatState holder, String title, int flags, StyleSpec state,
                                 Function1 onChange, Pair colors, Function1 onSubmit, Callback onCancel,
                                 Callback onRetry, Function1 onAction) {
      this.configuration = holder;
      this.title = title;
      this.flags = flags;
      this.state = state;
      this.onChange = onChange;
      this.colors = colors;
      this.onSubmit = onSubmit;
      this.onCancel = onCancel;
      this.onRetry = onRetry;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Masking with 3 turns changed 2 or 6 into 2. If composer.getSkipping() also holds, only composer.skipToGroupEnd()
      // runs and nothing below is called. Changed 3 always draws.
      if ((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Read each time the body runs; any value other than 2, including ORIENTATION_PORTRAIT
         // (1) and ORIENTATION_UNDEFINED (0), takes the else branch.
         int orientation = ((Configuration)composer.consume(AndroidCompositionLocals_androidKt.a)).orientation;
         // Fetched once and compared by identity in both branches to detect a slot that has
         // nothing remembered yet.
         Object empty = Composer.Companion.getEmpty();
         if (orientation == 2) {
            // Distinct group keys for each branch keep the two orientations' remembered values in
            // separate slots, so switching orientation does not hand one branch's
            // AnimatedFloatState to the other.
            composer.startReplaceableGroup(-1102575493);
            MutableFloatState holder = this.configuration;
            float current = holder.g();
            composer.startReplaceableGroup(-1698131602);
            boolean holderChanged = composer.changed(holder);
            Object remembered = composer.rememberedValue();
            // The stored AnimatedFloatState is reused until composer.changed(holder) returns true or the
            // stored value is still empty. Then a new one replaces it, tagged 1 here and 2 in the
            // other branch.
            if (holderChanged || remembered == empty) {
               remembered = new AnimatedFloatState(holder, 1);
               composer.updateRememberedValue(remembered);
            }

            Function1 onValueChange = (Function1)remembered;
            composer.p(false);
            StyleSpec state = this.state;
            Function1 onAction = this.onAction;
            // Passes a literal 0 as the last argument, where CredentialsDialogContent passes
            // w_2.E(1).
            e_2.Q(current, onValueChange, this.title, this.flags, state, this.onChange, this.colors, this.onSubmit, this.onCancel, this.onRetry, onAction, composer, 0);
            composer.p(false);
         } else {
            composer.startReplaceableGroup(-1101935684);
            MutableFloatState holder = this.configuration;
            float current = holder.g();
            composer.startReplaceableGroup(-1698110994);
            boolean holderChanged = composer.changed(holder);
            Object remembered = composer.rememberedValue();
            if (holderChanged || remembered == empty) {
               remembered = new AnimatedFloatState(holder, 2);
               composer.updateRememberedValue(remembered);
            }

            Function1 onValueChange = (Function1)remembered;
            composer.p(false);
            StyleSpec state = this.state;
            Function1 onAction = this.onAction;
            // Uses the same argument order as the landscape call; only the callee and the tag on
            // the remembered state differ.
            e_2.R(current, onValueChange, this.title, this.flags, state, this.onChange, this.colors, this.onSubmit, this.onCancel, this.onRetry, onAction, composer, 0);
            composer.p(false);
         }
      }

      return Unit.INSTANCE;
   }
}
