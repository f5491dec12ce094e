/*
 * Wraps one call to StyleViewModel.applyThemeColors as a coroutine body. The theme name, theme id,
 * palette and color mode are captured when the object is built. invoke gets a fresh instance bound
 * to the given continuation through create and runs it at once. invokeSuspend has no suspension
 * point, so each run finishes in one step and returns Unit.
 */
package app.keyboard.style;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import suspending.SuspendLambda;

import kotlin.Unit;


import palette.ColorPalette;

public final class ApplyColorAction extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StyleViewModel viewModel;
    public final String themeName;
    public final String themeId;
    public final ColorPalette colorMapper;
    public final int colorMode;

    public ApplyColorAction(StyleViewModel styleViewModel, String themeName, String themeId, ColorPalette colorPalette, int i, Continuation continuation) {
        super(2, continuation);
        viewModel = styleViewModel;
        this.themeName = themeName;
        this.themeId = themeId;
        colorMapper = colorPalette;
        colorMode = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String str = themeName;
        String str2 = themeId;
        return new ApplyColorAction(viewModel, str, str2, colorMapper, colorMode, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but never read; only the captured fields drive the call.
        return ((ApplyColorAction) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any view model state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        StyleViewModel styleViewModel = viewModel;
        String str = themeName;
        String str2 = themeId;
        ColorPalette colorPalette = colorMapper;
        int i = colorMode;
        styleViewModel.applyThemeColors(str, str2, colorPalette, i);
        return Unit.INSTANCE;
    }
}
