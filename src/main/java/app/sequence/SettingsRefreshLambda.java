/*
 * Suspend callback run for each emission of the view model's combined settings flow: it ignores
 * the emitted value and, if the view model's DialogVisibilityController has imeVisible set, calls
 * its stop method.
 */
package app.sequence;

import kotlin.Unit;

import app.keyboard4.LazyValue;
import app.screen3.DialogVisibilityController;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

public final class SettingsRefreshLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final SuggestionsSettingsViewModel viewModel;

	public SettingsRefreshLambda(SuggestionsSettingsViewModel suggestionsSettingsViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = suggestionsSettingsViewModel;
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		return new SettingsRefreshLambda(this.viewModel, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		LazyValue value = (LazyValue) obj;
		// create builds a new instance holding the same view model; the LazyValue is passed in but
		// never stored, so the body cannot read it.
		SettingsRefreshLambda lambda = (SettingsRefreshLambda) create((Continuation) continuation, value);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows at once if obj carries a failed Result, before the controller is touched.
		kotlin.ResultKt.throwOnFailure(obj);
		DialogVisibilityController dialogVisibilityController = this.viewModel.tracker;
		if (dialogVisibilityController.imeVisible) {
			dialogVisibilityController.stop();
		}
		return Unit.INSTANCE;
	}
}
