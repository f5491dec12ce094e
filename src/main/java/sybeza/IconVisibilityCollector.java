/*
 * Turns each Boolean it receives into a visibility change of the keyboard icon on one
 * SybeZaPreviewView, inverting the value: true hides the icon and false shows it. invoke makes a
 * fresh instance through create, carrying the value, and runs its body at once, so nothing
 * suspends.
 */
package sybeza;

import kotlin.Unit;

import app.function.TwoArgFunction;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

import com.yandex.passport.internal.util.r_2;

import ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView;

public final class IconVisibilityCollector extends SuspendLambda implements TwoArgFunction {
    public boolean visible;
    public final SybeZaPreviewView view;

    public IconVisibilityCollector(SybeZaPreviewView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        IconVisibilityCollector collector = new IconVisibilityCollector(this.view, continuation);
        // Each value gets its own copy, so the instance built with a null continuation keeps its
        // own visible field untouched.
        collector.visible = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean visible = ((Boolean) obj).booleanValue();
        IconVisibilityCollector collector = (IconVisibilityCollector) create((Continuation) obj2, Boolean.valueOf(visible));
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        // Example: receiving true sets visible to true and calls setKeyboardIconVisible(false).
        this.view.setKeyboardIconVisible(!this.visible);
        return Unit.INSTANCE;
    }
}
