/*
 * Applies one boolean to the presenter's view as an autumn easter egg mode: true selects
 * PromoScreen.THEMES and false selects PromoScreen.CONGRATS. Each invoke builds a fresh instance
 * through create, holding the value and the shared presenter, and runs its body at once.
 */
package app.suggest.panel;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import app.function.Function2;

import app.promo.PromoScreen;

public final class SetEasterEggModeAction extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final SuggestPanelPresenter presenter;

    public SetEasterEggModeAction(SuggestPanelPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
    }

    /**
     * Each value gets its own instance, so separate calls never share the enabled field; a
     * non-Boolean argument throws ClassCastException.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        SetEasterEggModeAction setEasterEggModeAction = new SetEasterEggModeAction(this.presenter, continuation);
        setEasterEggModeAction.enabled = ((Boolean) obj).booleanValue();
        return setEasterEggModeAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        return ((SetEasterEggModeAction) create((Continuation) obj2, bool)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before the view is touched.
        ResultUtils.throwOnFailure(obj);
        this.presenter.view.setAutumnEasterEggMode(this.enabled ? PromoScreen.THEMES : PromoScreen.CONGRATS);
        return Unit.INSTANCE;
    }
}
