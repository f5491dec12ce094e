/*
 * One touch listener class serving two roles chosen by type: type 0 forwards each event to a
 * delegate listener, and any other type feeds an optional lambda and an optional click callback's
 * detector.
 */
package com.yandex.suggest.richview.view;

import app.ui.ComposeLambda;

import holder.ClickCallback;

import android.view.MotionEvent;
import android.view.View;

public final class DispatchingTouchListener implements View.OnTouchListener {
    public final Object callback;
    public final Object delegate;
    public final int type;

    public DispatchingTouchListener(int type, Object callback, Object delegate) {
        this.type = type;
        this.callback = callback;
        this.delegate = delegate;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            // The getClass call only forces a NullPointerException when callback is null; the
            // event result comes from the delegate.
            case 0:
                ((BackgroundViewSpecProvider) this.callback).getClass();
                return ((View.OnTouchListener) this.delegate).onTouch(view, motionEvent);
            default:
                // Both fields may be null in this branch; with no click callback the event is
                // reported as not consumed.
                ComposeLambda touchCallback = (ComposeLambda) this.callback;
                if (touchCallback != null) {
                    touchCallback.invoke(view, motionEvent);
                }
                ClickCallback clickCallback = (ClickCallback) this.delegate;
                if (clickCallback != null) {
                    return clickCallback.detector.onTouchEvent(motionEvent);
                }
                return false;
        }
    }
}
