package androidx.fragment.app;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * An attach-state listener under the shrunk name the code creates it by; kind 1 asks for the
 * window insets once [view] is attached (a detached view gets none), then stops listening.
 */
public final class C_2 implements View.OnAttachStateChangeListener {
    public final int kind;
    public final View listenedTo;
    public final View view;

    public C_2(int kind, View listenedTo, View view) {
        this.kind = kind;
        this.listenedTo = listenedTo;
        this.view = view;
    }

    @Override
    public void onViewAttachedToWindow(View attached) {
        listenedTo.removeOnAttachStateChangeListener(this);
        ViewCompat.requestApplyInsets(view);
    }

    @Override
    public void onViewDetachedFromWindow(View detached) {
    }
}
