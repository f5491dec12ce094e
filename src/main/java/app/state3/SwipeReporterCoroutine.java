package app.state3;

import kotlin.Unit;
import paint.PaintUtils;
import app.di3.ServiceLocator;
import app.keyboard2.InputViewController;
import app.keyboard2.ReceiverPropertyRef;
import app.keyboard2.StateConsumer;
import app.settings2.BooleanSetting2;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import suspending.SuspendLambda;
import swipe.SwipeReporter;
import ui.hooks.Listener;
import ui.hooks.NoOpListener;
import com.yandex.passport.internal.util.r_2;

/**
 * Runs per boolean setting value. It swaps the keyboard event sink between the swipe reporter and
 * a no-op listener.
 */
public final class SwipeReporterCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent service;
    public Object value;

    public SwipeReporterCoroutine(AppComponent appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        SwipeReporterCoroutine swipeReporterCoroutine = new SwipeReporterCoroutine(this.service, continuation);
        swipeReporterCoroutine.value = arg;
        return swipeReporterCoroutine;
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((SwipeReporterCoroutine) create((Continuation) continuation, (BooleanSetting2) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        BooleanSetting2 setting = (BooleanSetting2) this.value;
        InputViewController inputViewController = this.service.getInputViewController();
        Listener listener;
        if (((Boolean) setting.getValue()).booleanValue()) {
            ServiceLocator locator = PaintUtils.getComponent(this.service);
            // The gate and the store are read under the locator lock. The reporter is used only
            // when both the setting and the feature gate are on.
            synchronized (locator) {
                listener = locator.getFeatureGate().enabled ? (SwipeReporter) locator.shortcutStore.getValue() : NoOpListener.INSTANCE;
            }
        } else {
            listener = NoOpListener.INSTANCE;
        }
        // The old sink is cleared and detached before it is replaced, so it keeps no listeners
        // after the swap.
        inputViewController.keyboardEventSink.clear();
        inputViewController.keyboardEventSink.addListener(null);
        InputViewController.bindReceiverProperty(new ReceiverPropertyRef(0, 6, InputViewController.class, inputViewController, "swipeReporterDialogPresenter", "getSwipeReporterDialogPresenter()Lru/yandex/androidkeyboard/DialogPresenter;"));
        inputViewController.keyboardEventSink = listener;
        // The state consumer is attached to the new sink only when a keyboard layout already
        // exists.
        if (inputViewController.hasKeyboardLayout()) {
            inputViewController.keyboardEventSink.addListener(new StateConsumer(inputViewController, 0));
        }
        return Unit.INSTANCE;
    }
}
