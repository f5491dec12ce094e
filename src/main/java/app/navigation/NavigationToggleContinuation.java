/*
 * invoke unboxes the Boolean argument and builds a fresh instance through create that carries it
 * in visible. It then runs invokeSuspend directly; the body never suspends. The presenter's
 * useInputField is written before ensureNavigationView is called. So the flag is already updated
 * even if that call throws, and the presenter and view receive the same value from each emission.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.Function2;

import com.yandex.passport.internal.util.ResultUtils;

/** Stores each emitted flag in [MainSearchPresenter.useInputField] and passes it to the navigation view. */
public final class NavigationToggleContinuation extends SuspendLambda implements Function2 {
	
    public final MainSearchPresenter owner;
	
    /**
     * Set only in create; the instance built by the constructor keeps false.
     */
    public boolean visible;

    public NavigationToggleContinuation(MainSearchPresenter owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        NavigationToggleContinuation navigationToggleContinuation = new NavigationToggleContinuation(this.owner, continuation);
		// Unboxing a null value here throws NullPointerException.
		navigationToggleContinuation.visible = (boolean) value;
        return navigationToggleContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The flag is boxed again only to pass through create's Object parameter.
        NavigationToggleContinuation navigationToggleContinuation = (NavigationToggleContinuation) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        navigationToggleContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure in the result is thrown before the presenter is changed.
        ResultUtils.throwOnFailure(result);
        boolean z = this.visible;
        MainSearchPresenter owner = this.owner;
        owner.useInputField = z;
        NavigationView ensureNavigationView = owner.ensureNavigationView();
        ensureNavigationView.showInputField(z);
        return Unit.INSTANCE;
    }
}
