/*
 * Captures eleven values and, when invoked with a Composer and an Integer, forwards all of them
 * plus the composer to e_2.R for variant 0 or to e_2.Q for any other variant. The flags argument
 * is always w_2.E(1), so no caller-supplied flags reach either call. OrientationAwareLayout calls
 * the same two functions with the same argument order.
 */
package app.passport.ui;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

import bounds.StyleSpec;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import com.yandex.passport.internal.credentials.e_2;

public final class CredentialsDialogContent implements Function2 {
   public final int variant;
   public final float width;
   public final Function1 onSelect;
   public final String label;
   public final int maxLines;
   public final StyleSpec state;
   public final Function1 onTextChange;
   public final Pair colors;
   public final Function1 onFocus;
   public final Callback onDone;
   public final Callback onClear;
   public final Function1 onValid;

   public CredentialsDialogContent(float width, Function1 onSelect, String label, int maxLines, StyleSpec state, Function1 onTextChange, Pair colors, Function1 onFocus, Callback onDone, Callback onClear, Function1 onValid, int changed, int variant) {
      this.variant = variant;
      this.width = width;
      this.onSelect = onSelect;
      this.label = label;
      this.maxLines = maxLines;
      this.state = state;
      this.onTextChange = onTextChange;
      this.colors = colors;
      this.onFocus = onFocus;
      this.onDone = onDone;
      this.onClear = onClear;
      this.onValid = onValid;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer)composerArg;
      switch (variant) {
         case 0:
            Integer changed = (Integer)changedArg;
            // A null changedArg throws NullPointerException here, and a non-Integer has already
            // thrown ClassCastException at the cast; the default branch does the same check.
            changed.getClass();
            // The literal 1 goes through w_2.E instead of any stored value, so every call gets the
            // same flags.
            int updatedFlags = w_2.E(1);
            StyleSpec state = this.state;
            Callback onClear = this.onClear;
            Function1 onValid = this.onValid;
            // Argument order matters: width comes first, then onSelect, label, maxLines, state,
            // onTextChange, colors, onFocus, onDone, onClear and onValid, with the composer and
            // flags last.
            e_2.R(this.width, this.onSelect, this.label, this.maxLines, state, this.onTextChange, this.colors, this.onFocus, this.onDone, onClear, onValid, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            changed = (Integer)changedArg;
            changed.getClass();
            updatedFlags = w_2.E(1);
            state = this.state;
            onClear = this.onClear;
            onValid = this.onValid;
            e_2.Q(this.width, this.onSelect, this.label, this.maxLines, state, this.onTextChange, this.colors, this.onFocus, this.onDone, onClear, onValid, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
