package com.yandex.passport.common.util;

import android.content.Intent;
import android.net.Uri;

/**
 * A merged class: the base type of the style sealed classes (shapes, sizes, key backgrounds, ranges) that extend it,
 * and static helpers that several callers use under this name. Members are added as callers need them.
 */
public class e_2 {

    /** The fallback intent for a uri that no preferred app takes: a plain view of it. */
    public static Intent n(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /** The distance from (centerX, centerY) to the farthest corner of a width x height box at the origin (material's reveal radius). */
    public static float p(float centerX, float centerY, float width, float height) {
        return com.google.android.material.math.MathUtils.distanceToFurthestCorner(centerX, centerY, 0f, 0f, width, height);
    }
    /** The attach-scope listeners that A put on views, so that l can take them off again. */
    private static final java.util.WeakHashMap<android.view.View, app.lottie.source.AttachStateListener> attachListeners = new java.util.WeakHashMap<>();

    /**
     * Runs block in view's attach scope (AttachStateListener): at once when the view is attached, and
     * again on each attach; a detach cancels the run. Replaces the block that A put on view before.
     */
    public static void A(android.view.View view, app.lottie.source.Callback block) {
        l(view);
        app.lottie.source.AttachStateListener listener = new app.lottie.source.AttachStateListener(block);
        attachListeners.put(view, listener);
        view.addOnAttachStateChangeListener(listener);
        if (view.isAttachedToWindow()) {
            listener.onViewAttachedToWindow(view);
        }
    }

    /** Takes off the block that A put on view and cancels its run. */
    public static void l(android.view.View view) {
        app.lottie.source.AttachStateListener listener = attachListeners.remove(view);
        if (listener != null) {
            view.removeOnAttachStateChangeListener(listener);
            listener.onViewDetachedFromWindow(view);
        }
    }
    /** Cancels the scheduled work of the handle (SwitchFunction0 kind 11: the work's cancel action). */
    public static void m(work.WorkHandle handle) {
        handle.cancel();
    }
    /** The label with the spans' ranges highlighted (the AI fix's corrections): PassportUiUtils.highlightSpans. */
    public static android.text.SpannableString J(String label, java.util.List spans, int bgColor, int textColor, float cornerRadius) {
        return com.yandex.passport.common.util.PassportUiUtils.highlightSpans(label, spans, bgColor, textColor, cornerRadius);
    }
}
