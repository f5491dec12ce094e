/*
 * Handles each Boolean value of a setting by showing or hiding the services panel, without
 * animation. The presenter hands one instance to ArrayUtils.collectSetting for the
 * servicesPanelAboveSuggest flag. invoke builds a fresh instance per value through create, and
 * invokeSuspend combines that value with the presenter's stateStore callback, finishing
 * synchronously with Unit.
 */
package servicespanel;

import kotlin.Unit;

import suspending.SuspendLambda;

import app.function.Function2;

import kotlin.coroutines.Continuation;

import com.yandex.passport.internal.util.r_2;

// Shows the panel when the setting is on and the controller allows it, otherwise hides it.
public final class EditorPanelCollector extends SuspendLambda implements Function2 {

    public boolean enabled;
    public final ServicesPanelPresenter presenter;

    public EditorPanelCollector(ServicesPanelPresenter servicesPanelPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = servicesPanelPresenter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        EditorPanelCollector editorPanelCollector = new EditorPanelCollector(this.presenter, continuation);
        // Throws ClassCastException for a non-Boolean value and NullPointerException for null.
        editorPanelCollector.enabled = ((Boolean) value).booleanValue();
        return editorPanelCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        boolean booleanValue = ((Boolean) value).booleanValue();
        EditorPanelCollector editorPanelCollector = (EditorPanelCollector) create((Continuation) continuation, Boolean.valueOf(booleanValue));
        Unit unit = Unit.INSTANCE;
        editorPanelCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        boolean enabled = this.enabled;
        ServicesPanelPresenter servicesPanelPresenter = this.presenter;
        // With enabled false, short-circuiting skips the stateStore call and hides; only true plus
        // a true callback reaches view.show(false).
        if (enabled && ((Boolean) servicesPanelPresenter.stateStore.invoke()).booleanValue()) {
            servicesPanelPresenter.setPanelVisibleAndRefreshEditor(false);
        } else {
            servicesPanelPresenter.setPanelVisible(false);
        }
        return Unit.INSTANCE;
    }
}
