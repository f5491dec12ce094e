/*
 * Coroutine step run for each KeyboardState event. The ordinal of the event's mode decides whether
 * focus is requested and the keyboard shown, or focus cleared and the keyboard hidden. Mode 2 also
 * launches DeferredKeyboardLambda in the stored scope after hiding, so that follow-up runs apart
 * from this step. A null keyboard controller only skips the show and hide calls; focus still
 * changes.
 */
package app.screen3;

import coroutines2.CoroutineLauncher;
import async.CoroutineScope;

import core.CornerTypeException;
import kotlin.Unit;

import kotlin.ResultKt;

import suspending.SuspendLambda;

import kotlin.coroutines.Continuation;

import enums.Ordinals;

import focus.FocusTarget;


import input.DefaultKeyboardController;
import input.KeyboardController;

import keyboard.KeyboardState;

public final class LoginFlowLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final FocusTarget focusTarget;
    public final KeyboardController keyboardController;
    public final CoroutineScope scope;

    public LoginFlowLambda(FocusTarget focusTarget, KeyboardController keyboardController, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.focusTarget = focusTarget;
        this.keyboardController = keyboardController;
        this.scope = coroutineScope;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LoginFlowLambda loginFlowLambda = new LoginFlowLambda(this.focusTarget, this.keyboardController, this.scope, continuation);
        // The event comes from the create argument; invoke casts it to KeyboardState, so other
        // values fail there.
        loginFlowLambda.event = obj;
        return loginFlowLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginFlowLambda) create((Continuation) obj2, (KeyboardState) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int ordinal = Ordinals.ordinal(((KeyboardState) this.event).mode);
        KeyboardController keyboardController = this.keyboardController;
        FocusTarget focusTarget = this.focusTarget;
        switch (ordinal) {
            case 0:
                FocusTarget.request(focusTarget);
                // A non-null controller must be a DefaultKeyboardController, since the show and
                // hide calls cast it.
                if (keyboardController != null) {
                    ((DefaultKeyboardController) keyboardController).show();
                }
                break;
            case 1:
                focusTarget.clear();
                if (keyboardController != null) {
                    ((DefaultKeyboardController) keyboardController).hide();
                }
                break;
            case 2:
                focusTarget.clear();
                if (keyboardController != null) {
                    ((DefaultKeyboardController) keyboardController).hide();
                }
                // The launched coroutine gets the same focus target and controller and runs on its
                // own, so this step returns without waiting for it.
                CoroutineLauncher.launch(this.scope, null, new DeferredKeyboardLambda(focusTarget, keyboardController, null), 3);
                break;
            default:
                // A mode with any other ordinal throws instead of being ignored.
                throw new CornerTypeException(false);
        }
        return Unit.INSTANCE;
    }
}
