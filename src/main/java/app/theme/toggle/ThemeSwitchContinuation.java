/*
 * Coroutine body that stores one boolean preference: enabled is written under the key of the given
 * ToggleOption. invoke makes a fresh copy through create, which carries the PreferenceEditor in
 * value, and then runs invokeSuspend directly. The body contains no suspension point and returns
 * Unit after the write.
 */
package app.theme.toggle;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;


import app.prefs.PreferenceEditor;

import kotlin.ResultKt;

public final class ThemeSwitchContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   /**
    * The PreferenceEditor set by create. It stays null on a constructor-built instance, so
    * invokeSuspend has to run on a copy returned by create.
    */
   public Object value;
   public final boolean enabled;
   public final ToggleOption mode;

   public ThemeSwitchContinuation(ToggleOption mode, boolean enabled, Continuation completion) {
      // Arity 2 matches the two-argument invoke: editor and completion.
      super(2, completion);
      this.mode = mode;
      this.enabled = enabled;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ThemeSwitchContinuation continuation = new ThemeSwitchContinuation(this.mode, this.enabled, completion);
      continuation.value = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object editor, Object completion) {
      PreferenceEditor preferences = (PreferenceEditor)editor;
      ThemeSwitchContinuation continuation = (ThemeSwitchContinuation)this.create((Continuation)completion, preferences);
      Unit unit = Unit.INSTANCE;
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // If the resumed result carries a failure, it is rethrown before anything is written.
      ResultKt.throwOnFailure(result);
      ((PreferenceEditor)this.value).set(this.mode.key, this.enabled);
      return Unit.INSTANCE;
   }
}
