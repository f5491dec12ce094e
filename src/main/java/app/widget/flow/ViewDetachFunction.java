/*
 * Acts as one of two callbacks selected by kind. Built with a View (kind 0), it takes a Context,
 * removes the view from its parent when that parent is a ViewGroup, and returns the view. Built
 * with no arguments (kind 1), it writes a Boolean argument into the FlagState held in view and
 * returns Unit.
 */
package app.widget.flow;

import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.function.Function1;

import uistate.FlagState;

public final class ViewDetachFunction implements Function1 {
    public final int kind;
    public Object view;

    public ViewDetachFunction() {
        this.kind = 1;
    }

    public ViewDetachFunction(View view) {
        this.kind = 0;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (kind) {
            case 0: {
                // Detaches the view from its current parent before it is handed out again
                Context context = (Context) arg0;
                View view = (View) this.view;
                ViewParent parent = view.getParent();
                ViewGroup group = (parent instanceof ViewGroup ? (ViewGroup) parent : null);
                if (group != null) {
                    group.removeView(view);
                }
                return view;
            }
            default: {
                boolean b = ((Boolean) arg0).booleanValue();
                FlagState state = (FlagState) this.view;
                // In this mode view starts null, so values are dropped until a FlagState is
                // assigned to the public field.
                if (state != null) {
                    state.value = b;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
