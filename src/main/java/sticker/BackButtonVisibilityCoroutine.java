package sticker;

import com.yandex.passport.internal.util.ResultUtils;
import ru.yandex.androidkeyboard.sticker.StickerView;

/**
 * Two-argument coroutine step that shows the back-to-keyboard button only when the incoming flag
 * is false.
 */
public final class BackButtonVisibilityCoroutine extends K9.j_2 implements S9.e_2 {
    public boolean visible;
    public final StickerView view;

    public BackButtonVisibilityCoroutine(StickerView stickerView, I9.f_2 continuation) {
        super(2, continuation);
        this.view = stickerView;
    }

    /**
     * Each call makes a fresh instance holding its own flag, so concurrent runs do not share
     * state.
     */
    @Override
    public final I9.f_2 g(I9.f_2 continuation, Object obj) {
        BackButtonVisibilityCoroutine backButtonVisibilityCoroutine = new BackButtonVisibilityCoroutine(this.view, continuation);
        backButtonVisibilityCoroutine.visible = ((Boolean) obj).booleanValue();
        return backButtonVisibilityCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        return ((BackButtonVisibilityCoroutine) g((I9.f_2) obj2, obj)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // The flag is inverted: true hides the button, false shows it.
        this.view.setBackToKeyboardButtonVisible(!this.visible);
        return kotlin.Unit.INSTANCE;
    }
}
