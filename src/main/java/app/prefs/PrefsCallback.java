package app.prefs;

/**
 * A zero-argument callback that captures nothing, picked by kind. 18 is the AI assistant
 * presenter's onClosed (app.dispatch2.ActionLambda kind 9 hands it over): the presenter has closed
 * its own panels already, so there is nothing more to do. Guess (from the caller): a capture-free
 * callback can only act on what it is given, and it is given nothing.
 */
public final class PrefsCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public PrefsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
