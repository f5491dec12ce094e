/*
 * Loads a background bitmap by name as a Kotlin suspend lambda, carrying the view and resource
 * name. create makes a fresh copy bound to a new continuation. invoke creates that copy and runs
 * its invokeSuspend at once. invokeSuspend rethrows a failed prior result, then asks the app's
 * BackgroundImageStore for the bitmap, with no suspension point in between.
 */
package app.keyboard3;

import kotlin.jvm.functions.Function2;
import paint.PaintUtils;
import background.images.BackgroundImageStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import coroutines2.CoroutineScope;

import ru.yandex.androidkeyboard.inputmethod.keyboard.KeyboardBackgroundView;

public final class LoadBackgroundBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String resourceName;
    public final KeyboardBackgroundView view;

    public LoadBackgroundBitmapCoroutine(KeyboardBackgroundView keyboardBackgroundView, String str, Continuation continuation) {
        // The 2 is the lambda's arity, matching Function2's scope and continuation arguments.
        super(2, continuation);
        this.view = keyboardBackgroundView;
        this.resourceName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the same view and name, so the given continuation is
        // never shared.
        return new LoadBackgroundBitmapCoroutine(view, resourceName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((LoadBackgroundBitmapCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is thrown here before any loading starts.
        kotlin.ResultKt.throwOnFailure(obj);
        return ((BackgroundImageStore) PaintUtils.getAppComponent(view.getContext()).backgroundImageStore.getValue()).loadBitmap(resourceName);
    }
}
