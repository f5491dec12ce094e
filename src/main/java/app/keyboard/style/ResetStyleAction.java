/*
 * Coroutine body that puts a captured ThemeSpec back on StyleViewModel and returns its navigation
 * row to the default content. create copies the captured spec and view model into a new instance
 * for the given continuation, and invoke runs that copy at once. There is no suspension point, so
 * the work completes in one step.
 */
package app.keyboard.style;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

import kotlin.Unit;

import app.ui4.ThemeSpec;


public final class ResetStyleAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StyleViewModel viewModel;
    public final ThemeSpec theme;

    public ResetStyleAction(Continuation continuation, ThemeSpec themeSpec, StyleViewModel styleViewModel) {
        super(2, continuation);
        viewModel = styleViewModel;
        theme = themeSpec;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        StyleViewModel styleViewModel = viewModel;
        // The constructor takes the continuation first and the view model last, which is not the
        // order of the fields.
        return new ResetStyleAction(continuation, theme, styleViewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStyleAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        StyleViewModel styleViewModel = viewModel;
        styleViewModel.themeSpec = theme;
        styleViewModel.navigationContent = NavigationRowContent.DEFAULT;
        return Unit.INSTANCE;
    }
}
