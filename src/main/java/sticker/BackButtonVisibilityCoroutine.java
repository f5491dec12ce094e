/*
 * Runs as a coroutine body that takes a boolean and sets the sticker view's back-to-keyboard
 * button to the opposite visibility. `create` builds a fresh instance for the same view and
 * unboxes the argument into `visible`. `invoke` calls `create` and runs `invokeSuspend` at once,
 * so each emitted value is handled on its own instance.
 */
package sticker;

import com.yandex.passport.internal.util.ResultUtils;
import ru.yandex.androidkeyboard.sticker.StickerView;

public final class BackButtonVisibilityCoroutine extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public boolean visible;
    public final StickerView view;

    public BackButtonVisibilityCoroutine(StickerView stickerView, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.view = stickerView;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        BackButtonVisibilityCoroutine backButtonVisibilityCoroutine = new BackButtonVisibilityCoroutine(this.view, continuation);
        // Unboxing requires a non-null Boolean, so a null value throws here.
        backButtonVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return backButtonVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BackButtonVisibilityCoroutine) create((kotlin.coroutines.Continuation) obj2, obj)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the incoming result is a failure, this rethrows it before the view is touched.
        ResultUtils.throwOnFailure(obj);
        // The button is inverted: true hides it and false shows it.
        this.view.setBackToKeyboardButtonVisible(!this.visible);
        return kotlin.Unit.INSTANCE;
    }
}
