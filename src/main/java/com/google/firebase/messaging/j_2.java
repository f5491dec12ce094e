package com.google.firebase.messaging;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yandex.passport.legacy.LegacyLogger;
import com.yandex.passport.legacy.lx.ResultCallback;

/**
 * The sign-in screens' image-load error callbacks (kind 6 the auto-login avatar, 9 the auth-SDK
 * dialog's avatar): the error is logged and the placeholder stays. Kind 10 is the auto-login dialog's
 * window insets listener: its root keeps clear of the system bars. Kind 17 is the ads show counter's
 * filter: it passes navigation suggests.
 */
public final class j_2 implements ResultCallback<Throwable>, OnApplyWindowInsetsListener, java.util.function.Predicate<Object> {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void deliver(Throwable error) {
        LegacyLogger.log(6, "Error loading image", error);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public boolean test(Object suggest) {
        return suggest instanceof com.yandex.suggest.model.NavigationSuggest;
    }
}
