/*
 * Holds a form's title, a LazyValue, a Span state, callbacks, a Modifier, colors and three ints.
 * When invoked with a Composer and an Integer, it forwards them all to e_2.F along one path with
 * no variants. The stored changed value has bit 0 forced on and goes through w_2.E before the
 * call.
 */
package app.passport.ui;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;

import app.keyboard4.LazyValue;

import bounds.Span;

import androidx.compose.ui.Modifier;

import kotlin.Pair;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import com.yandex.passport.internal.credentials.e_2;

public final class CredentialsFormContent implements Function2 {
   public final String title;
   public final LazyValue viewModel;
   public final Span state;
   public final Function1 onSubmit;
   public final Callback onCancel;
   public final Modifier modifier;
   public final Function1 onChange;
   public final Pair colors;
   public final Function1 onAction;
   public final int flags;
   public final int changed;
   public final int defaults;

   public CredentialsFormContent(String title, LazyValue viewModel, Span state, Function1 onSubmit, Callback onCancel, Modifier modifier, Function1 onChange, Pair colors, Function1 onAction, int flags, int changed, int defaults) {
      this.title = title;
      this.viewModel = viewModel;
      this.state = state;
      this.onSubmit = onSubmit;
      this.onCancel = onCancel;
      this.modifier = modifier;
      this.onChange = onChange;
      this.colors = colors;
      this.onAction = onAction;
      this.flags = flags;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // Example: changed 0 becomes 1 and changed 8 becomes 9 before w_2.E; an odd value is passed
      // on unchanged.
      int updatedFlags = w_2.E(this.changed | 1);
      Span state = this.state;
      int flags = this.flags;
      int defaults = this.defaults;
      // flags goes before the composer, while defaults goes last, after the computed flags;
      // swapping them changes which int lands in which parameter.
      e_2.F(this.title, this.viewModel, state, this.onSubmit, this.onCancel, this.modifier, this.onChange, this.colors, this.onAction, flags, composer, updatedFlags, defaults);
      return Unit.INSTANCE;
   }
}
