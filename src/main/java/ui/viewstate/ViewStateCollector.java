/*
 * Coroutine body run with each ThemeConfig it receives. It posts three passes over the root view
 * group to the controller's Handler, in the same order inflateView uses, so the passes run later
 * on that handler's thread rather than inside the coroutine.
 */
package ui.viewstate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.os.Handler;
import android.view.ViewGroup;

import kotlin.ResultKt;

import kotlin.Unit;

import app.ui4.ThemeConfig;

public final class ViewStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object value;
    public final ViewStateController controller;
    public final ViewGroup root;

    public ViewStateCollector(ViewStateController viewStateController, ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.controller = viewStateController;
        this.root = viewGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.controller, this.root, continuation);
        // The ThemeConfig is kept here because invokeSuspend receives only the result object.
        viewStateCollector.value = obj;
        return viewStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ThemeConfig themeConfig = (ThemeConfig) obj;
        ViewStateCollector viewStateCollector = (ViewStateCollector) create(themeConfig, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so one invokeSuspend call finishes it and invoke can
        // return Unit at once.
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ThemeConfig themeConfig = (ThemeConfig) this.value;
        ViewStateController viewStateController = this.controller;
        ViewGroup viewGroup = this.root;
        Handler handler = viewStateController.handler;
        // Kind 1 runs setTheme, kind 2 applyTheme and kind 0 onThemeChanged; a Handler runs
        // undelayed posts in the order they were posted.
        handler.post(new ViewStateTask(viewStateController, viewGroup, themeConfig, 1));
        handler.post(new ViewStateTask(viewStateController, viewGroup, themeConfig, 2));
        handler.post(new ViewStateTask(viewStateController, viewGroup, themeConfig, 0));
        return Unit.INSTANCE;
    }
}
