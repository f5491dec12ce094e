/*
 * Handles each Boolean given to invoke. A fresh instance is built through create to carry the
 * flag, and invokeSuspend maps the flag to a CloseIcon constant and passes it to the
 * ServicesNavigationView. The body never suspends, so invoke runs it to the end and returns Unit.
 * The view is shared by every instance, while the flag belongs to one instance only.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.Function2;

import com.yandex.passport.internal.util.ResultUtils;

import ru.yandex.androidkeyboard.verticals_navigation.services_navigation.ServicesNavigationView;

/** Sets the close-button icon: back arrow when the emitted flag is true, cross otherwise. */
public final class CloseIconContinuation extends SuspendLambda implements Function2 {
    
	public final ServicesNavigationView view;
	
	/**
	 * Set only in create, so the instance built by the constructor keeps the default false.
	 */
	public boolean backArrow;
	
    public CloseIconContinuation(ServicesNavigationView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CloseIconContinuation closeIconContinuation = new CloseIconContinuation(view, continuation);
		// The unboxing cast throws NullPointerException if a null value is passed.
		closeIconContinuation.backArrow = (boolean) value;
        return closeIconContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed here and boxed again automatically when passed to create.
        boolean z = ((Boolean) obj).booleanValue();
        CloseIconContinuation closeIconContinuation = (CloseIconContinuation) create(z, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        closeIconContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure held in the result before the view is touched.
        ResultUtils.throwOnFailure(result);
        CloseIcon closeIcon;
		if (backArrow) {
			closeIcon = CloseIcon.BACK_ARROW;
		} else {
			closeIcon = CloseIcon.CROSS;
		}
        // Example: true gives BACK_ARROW and false gives CROSS; the view receives exactly one
        // constant per value.
        view.setCloseButtonIcon$libkeyboard_release(closeIcon);
        return Unit.INSTANCE;
    }
}
