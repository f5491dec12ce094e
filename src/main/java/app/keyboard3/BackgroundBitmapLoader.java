/*
 * Turns a background name into a drawable resource, with the branch chosen by the int given at
 * construction. Type 0 loads a Bitmap by running LoadBackgroundBitmapCoroutine through
 * CoroutineLauncher. Any other type asks the app component's ParticleDrawableFactory to build a
 * particle drawable for the name.
 */
package app.keyboard3;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;
import paint.PaintUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines2.CoroutineLauncher;
import app.snowfall.ParticleDrawableFactory;
import ru.yandex.androidkeyboard.inputmethod.keyboard.KeyboardBackgroundView;

/**
 * type is fixed per instance and picks the branch in invoke; the argument passed to invoke must be
 * a String name.
 */
public final class BackgroundBitmapLoader implements Function1 {
    public final int type;
    public final KeyboardBackgroundView view;

    public BackgroundBitmapLoader(KeyboardBackgroundView keyboardBackgroundView, int i) {
        type = i;
        view = keyboardBackgroundView;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyboardBackgroundView backgroundView = view;
        int i = type;
        String name = (String) obj;
        switch (i) {
            case 0:
                int i2 = KeyboardBackgroundView.defaultState;
                LoadBackgroundBitmapCoroutine loader = new LoadBackgroundBitmapCoroutine(backgroundView, name, null);
                // The coroutine is given a null continuation and an empty context, and whatever
                // CoroutineLauncher.launch returns is cast to Bitmap.
                Bitmap bitmap = (Bitmap) CoroutineLauncher.launch(EmptyCoroutineContext.INSTANCE, loader);
                return bitmap;
            default:
                int i3 = KeyboardBackgroundView.defaultState;
                // particleDrawableFactory is a lazy holder, so getValue resolves the factory on
                // each call; false is passed as create's second argument.
                return ((ParticleDrawableFactory) PaintUtils.getAppComponent(backgroundView.getContext()).particleDrawableFactory.getValue()).create(name, false);
        }
    }
}
