/*
 * Compose disposable-effect result that calls the held one-argument callback with Boolean.FALSE
 * when disposed. All three switch branches, default included, do the same thing, so mode does not
 * change the outcome.
 */
package app.auth.ui;

public final class BooleanCallbackObserver implements androidx.compose.runtime.DisposableEffectResult {

    public final int mode;

    public final kotlin.jvm.functions.Function1 callback;

    public BooleanCallbackObserver(kotlin.jvm.functions.Function1 function1, int i2) {
        this.mode = i2;
        this.callback = function1;
    }

    @Override
    public final void dispose() {
        switch (this.mode) {
            case 0:
                Boolean boolean1 = Boolean.FALSE;
                this.callback.invoke(boolean1);
                break;
            case 1:
                Boolean boolean2 = Boolean.FALSE;
                this.callback.invoke(boolean2);
                break;
            default:
                Boolean boolean3 = Boolean.FALSE;
                this.callback.invoke(boolean3);
                break;
        }
    }
}
