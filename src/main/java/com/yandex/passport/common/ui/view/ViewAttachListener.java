/*
 * One attach-state listener whose type value picks among three one-shot actions on two views plus
 * an extra object. For types 0 and 1, detaching removes the listener from the first view and
 * cancels a pending runnable on the second. For any other type, attaching removes the listener
 * from the first view and binds a LifecycleViewBinder to the second view's lifecycle owner. The
 * casts of both views and of value depend on type, so the constructor's arguments must match it.
 */
package com.yandex.passport.common.ui.view;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import animation.AnimationRunnable;

import com.airbnb.lottie.LottieAnimationView;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingRunnable;

import app.settings.compat.SettingsUtils;

import state.LifecycleViewBinder;

import views.Div2View;

import app.ui.layout2.ThemedLinearLayout;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int type;
    public final View v1;
    public final View v2;
    /**
     * Runnable or binder whose class depends on type; it is cast only in the branch for that type.
     */
    public final Object value;

    public ViewAttachListener(View firstView, View secondView, Object value, int type) {
        this.type = type;
        this.v1 = firstView;
        this.v2 = secondView;
        this.value = value;
    }

    private final void onAttachNoop(View view) {
    }

    private final void onDetachNoop(View view) {
    }

    private final void onViewNoop(View view) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Only the default variant reacts to attaching.
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                ((Div2View) this.v1).removeOnAttachStateChangeListener(this);
                Div2View div2View = (Div2View) this.v2;
                // The owner is looked up from the view tree at attach time, since it may be absent
                // before then.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(div2View);
                if (owner != null) {
                    ((LifecycleViewBinder) this.value).bind(owner, div2View);
                } else {
                    // With no lifecycle owner nothing is bound; only SettingsUtils.isLoggable(2)
                    // is called.
                    SettingsUtils.isLoggable(2);
                }
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.type) {
            case 0:
                this.v1.removeOnAttachStateChangeListener(this);
                ((LottieAnimationView) this.v2).removeCallbacks((AnimationRunnable) this.value);
                return;
            case 1:
                ((ThemedLinearLayout) this.v1).removeOnAttachStateChangeListener(this);
                ((ThemedLinearLayout) this.v2).removeCallbacks((LoadingRunnable) this.value);
                return;
            default:
                return;
        }
    }
}
