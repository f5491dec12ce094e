/*
 * Implements a no-argument handler that takes the LimitsState returned by i.d(), passes it to the
 * stored callback's accept and returns Unit.
 */
package app.compose.state;

import app.limits.LimitsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import launcher.FullscreenElement;

// Passes a newly created request to the callback.
public final class CallbackRunnerLambda implements Function0 {

    public final FullscreenElement callback;
    /**
     * Both switch branches run the same two calls, so every slot value, 0 or otherwise, behaves
     * the same way.
     */
    public final int slot;

    public CallbackRunnerLambda(FullscreenElement callback, int slot) {
        super();
        this.slot = slot;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (slot) {
            case 0: {
                LimitsState req = com.yandex.passport.common.util.i.d();
                callback.accept(req);
                return Unit.INSTANCE;
            }
            default: {
                LimitsState req = com.yandex.passport.common.util.i.d();
                callback.accept(req);
                return Unit.INSTANCE;
            }
        }
    }
}
