package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

/**
 * The keyboard's bottom sheet behaviour: the library's BottomSheetBehavior under the member names
 * that the keyboard's dialogs use. x is whether the user may drag the sheet (read before each touch
 * and nested scroll), I the callbacks that hear every slide and state change, j the bottom
 * gesture inset last handed in, D(state) moves the sheet, L() lays the sheet out again so the
 * collapsed offset follows a new inset.
 */
public class KbBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public boolean x = true;
    public final ArrayList<BottomSheetCallback> I = new ArrayList<>();
    public int j;

    /*
     * The window-inset handling of the sheet (GuardedCallback.onApplyWindowInsets as its insets
     * listener): which sides take the system bars as padding (o bottom, p left, q right) or margin
     * (s left, t right, u top); w the top inset, v the bottom inset, m_3 the bottom gesture inset
     * last handed in. Q() lays the sheet out again with them.
     */
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int v;
    public int w;
    public int m_3;

    public KbBottomSheetBehavior() {
        super();
        listen();
    }

    public KbBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        listen();
    }

    private void listen() {
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                for (BottomSheetCallback callback : new ArrayList<>(I)) {
                    callback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (BottomSheetCallback callback : new ArrayList<>(I)) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    private void syncDraggable() {
        if (isDraggable() != x) {
            setDraggable(x);
        }
    }

    public void D(int state) {
        setState(state);
    }

    public void Q() {
        j = m_3;
        L();
    }

    public void L() {
        if (viewRef != null) {
            View view = viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        syncDraggable();
        return super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        syncDraggable();
        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        syncDraggable();
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
