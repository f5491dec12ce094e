/*
 * Forwards each Boolean value from the presenter's settingsSource.state flow to the panel's
 * suggest list as its foreground-icon state. invoke makes a fresh instance per value through
 * create, and invokeSuspend reads the stored value and calls updateForegroundIcon, returning Unit
 * without suspending.
 */
package servicespanel;

import kotlin.Unit;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.util.r_2;

public final class FlagCollector extends SuspendLambda implements Function2 {

    public boolean enabled;
    public final ServicesPanelPresenter presenter;

    public FlagCollector(ServicesPanelPresenter servicesPanelPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = servicesPanelPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        FlagCollector flagCollector = new FlagCollector(this.presenter, continuation);
        flagCollector.enabled = ((Boolean) value).booleanValue();
        return flagCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        // Each value gets its own instance, so runs don't share the enabled field.
        FlagCollector flagCollector = (FlagCollector) create((Continuation) continuation, Boolean.valueOf(booleanValue));
        Unit unit = Unit.INSTANCE;
        flagCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        boolean enabled = this.enabled;
        // presenter.view is set before the presenter starts this collection; suggestList must also
        // be non-null here.
        this.presenter.view.suggestList.updateForegroundIcon(enabled);
        return Unit.INSTANCE;
    }
}
