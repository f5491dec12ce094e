package com.google.android.material.search;

import android.view.MotionEvent;
import android.view.View;

import com.yandex.passport.internal.ui.base.BaseAutoLoginActivity;

/** Touch listener of the auto-login dialog's content (kind 2): touches go to the activity's swipe detector. */
public final class f_2 implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return ((BaseAutoLoginActivity) target).gestureHelper.onTouchEvent(event);
    }
}
