/*
 * Runs once for each value of LazyHostView's showStoriesInSettings observation. invoke makes a
 * fresh copy that carries the emitted setting as condition and runs it, so each emission works on
 * its own instance. When the setting holds true, the host's delegate becomes the lazily loaded
 * DivHostView. If an activity was already attached, the host's attach runs again with that
 * activity. A false value changes nothing, and nothing here switches back to EmptyHostView.
 */
package app.sync;

import app.settings2.BooleanSetting2;

import com.yandex.passport.internal.util.r_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.function.Function2;

import suspending.SuspendLambda;

import com.android.inputmethod.latin.settings.SettingsActivity;

public final class ConditionalRenderLambda extends SuspendLambda implements Function2 {
    public Object condition;
    public final LazyHostView host;

    public ConditionalRenderLambda(LazyHostView lazyHostView, Continuation continuation) {
        super(2, continuation);
        this.host = lazyHostView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BooleanSetting2 setting = (BooleanSetting2) obj;
        return ((ConditionalRenderLambda) create(
                (Continuation) obj2, setting)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object condition) {
        ConditionalRenderLambda conditionalRender =
                new ConditionalRenderLambda(this.host, continuation);
        conditionalRender.condition = condition;
        return conditionalRender;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r_2.W(obj);
        BooleanSetting2 setting = (BooleanSetting2) this.condition;
        if ((Boolean) setting.getValue()) {
            // Switch to the real view host and re-attach the current owner, if any
            LazyHostView this_ = this.host;
            this_.delegate = (DivHostView) this_.viewLoader.getValue();
            SettingsActivity activity = this_.owner;
            // This calls attach on the LazyHostView itself, not on the new delegate, so it also
            // starts collecting the new delegate's state flow.
            if (activity != null) {
                this_.attach(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
