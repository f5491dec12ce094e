/*
 * Supplies, on demand, a view inflated into the MainKeyboardView's container from one of two fixed
 * layout resources. invoke picks the layout by mode, and a new view is built on each call.
 */
package app.keyboard3;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

import paint.PaintUtils;

/**
 * 为 MainKeyboardView 按 mode 加载两种布局资源之一。
 */
public final class KeyboardDialogSupplier implements Function0<View> {
    public final int mode;
    public final Context context;
    public final MainKeyboardView view;

    public KeyboardDialogSupplier(Context context, MainKeyboardView view, int mode) {
        this.mode = mode;
        this.context = context;
        this.view = view;
    }

    @Override
    public final View invoke() {
        MainKeyboardView view = this.view;
        Context context = this.context;
        // Only mode 0 selects the first layout; every other value, including negative ones, falls
        // through to the second.
        switch (mode) {
            case 0:
                int emptyFlags = MainKeyboardView.EMPTY_FLAGS;
                // PaintUtils.get(context) does the inflating, and the result is cast to View; the
                // container from getContainerView is passed as the parent.
                return (View) PaintUtils.get(context).inflate(context, 2131624071, view.getContainerView());
            default:
                int emptyFlags2 = MainKeyboardView.EMPTY_FLAGS;
                return (View) PaintUtils.get(context).inflate(context, 2131624072, view.getContainerView());
        }
    }
}
