package ui.passport.compose;

import app.function.Callback;

import kotlin.Unit;

/**
 * Every kind does nothing and returns Unit. TitledButtonLambda uses each kind as a separate click
 * handler instance.
 */
public final class EmptyActionLambda implements Callback {
    public static final EmptyActionLambda CLICK_NOOP = new EmptyActionLambda(0);
    public static final EmptyActionLambda CLICK_NOOP_2 = new EmptyActionLambda(1);
    public static final EmptyActionLambda CLICK_NOOP_3 = new EmptyActionLambda(2);
    public static final EmptyActionLambda CLICK_NOOP_4 = new EmptyActionLambda(3);
    public final int kind;

    public EmptyActionLambda(int i) {
        this.kind = i;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
