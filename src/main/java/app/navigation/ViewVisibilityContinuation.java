/*
 * Each Boolean passed to invoke is unboxed and carried into a fresh instance by create.
 * invokeSuspend then shows or hides the view's close button, without suspending. Hiding uses
 * View.GONE rather than INVISIBLE, so a hidden button also gives up its layout space, and showing
 * it again can shift its neighbours. The view is shared by every instance, while each instance
 * carries only its own flag.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.function.Function2;
import android.view.View;

import com.yandex.passport.internal.util.ResultUtils;

import ru.yandex.androidkeyboard.verticals_navigation.services_navigation.ServicesNavigationView;

/** Shows or hides the navigation view's close button for each emitted flag. */
public final class ViewVisibilityContinuation extends SuspendLambda implements Function2 {
	
    public final ServicesNavigationView view;
	/**
	 * Set only in create; the instance built by the constructor keeps false.
	 */
	public boolean visible;

    public ViewVisibilityContinuation(ServicesNavigationView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ViewVisibilityContinuation viewVisibilityContinuation = new ViewVisibilityContinuation(this.view, continuation);
		// Unboxing throws NullPointerException if a null value is passed.
		viewVisibilityContinuation.visible = (boolean) value;
        return viewVisibilityContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ViewVisibilityContinuation viewVisibilityContinuation = (ViewVisibilityContinuation) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewVisibilityContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure from the result before the button is touched.
        ResultUtils.throwOnFailure(result);
        boolean z = this.visible;
        // closeButton is read on every run, so it must be set before the first value arrives.
        View vCloseButton = view.closeButton;
        if (z) {
            vCloseButton.setVisibility(View.VISIBLE);
        } else {
			vCloseButton.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
