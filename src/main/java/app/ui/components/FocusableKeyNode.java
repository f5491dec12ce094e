package app.ui.components;

import app.ui.FlowSource;

import app.ui.gestures.FlowWrapper;

import app.ui.gestures.PressGesture;

import app.ui.gestures.TapGestures;

import app.ui.action.ActionWrapper;

import app.ui.input.FocusScope;

import app.ui.interaction.InteractionSource;

import app.ui.semantics.Role;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.function.Callback;

import android.view.KeyEvent;

import coroutines2.CoroutineLauncher;

public class FocusableKeyNode extends AccountRepository {
   @Override
   public final Object handlePointerInput(FocusScope scope, Continuation completion) {
      HelpScreenContent onPress = new HelpScreenContent(this, null);
      ActionWrapper onTap = new ActionWrapper(9, this);
      PressGesture defaultPress = TapGestures.DEFAULT_PRESS;
      FlowSource source = new FlowSource(scope);
      Object result = CoroutineLauncher.coroutineScope(new FlowWrapper(scope, onPress, onTap, source, null), completion);
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Object unit = Unit.INSTANCE;
      if(result != suspended) {
         result = unit;
      }

      return result == suspended ? result : unit;
   }

   @Override
   public final boolean onKeyDown(KeyEvent event) {
      return false;
   }

   @Override
   public final void onKeyUp(KeyEvent event) {
      this.onClick.invoke();
   }

   public FocusableKeyNode(InteractionSource interactionSource, Indication indication, boolean enabled, String onClickLabel, Role role, Callback onClick) {
      super(interactionSource, indication, enabled, onClickLabel, role, onClick);
   }
}
