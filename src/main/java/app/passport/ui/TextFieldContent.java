/*
 * When invoked with a Composer and an Integer, forwards a ContentPainter, a label, an enabled
 * flag, a one-argument callback and a Modifier to UiHelpers.renderCheckboxRow, with flags from
 * w_2.E(1).
 */
package app.passport.ui;

import app.function.Function1;
import app.function.Function2;

import app.ui.helpers.UiHelpers;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import paint.ContentPainter;

public final class TextFieldContent implements Function2 {
   public final ContentPainter painter;
   public final String label;
   public final boolean enabled;
   public final Function1 onClick;
   public final Modifier style;

   public TextFieldContent(ContentPainter content, String label, boolean enabled, Function1 callback, Modifier modifier, int flags) {
      this.painter = content;
      this.label = label;
      this.enabled = enabled;
      this.onClick = callback;
      this.style = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      // A null changedArg throws NullPointerException here, before anything is drawn.
      changed.getClass();
      // The constant 1 is used rather than the caller's mask, so every call passes the same flags.
      int updatedFlags = w_2.E(1);
      Function1 onClick = this.onClick;
      Modifier style = this.style;
      UiHelpers.renderCheckboxRow(this.painter, this.label, this.enabled, onClick, style, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
