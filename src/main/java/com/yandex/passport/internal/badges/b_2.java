package com.yandex.passport.internal.badges;

import text.lang.PunctuationRules;

/**
 * A shrunk utility class under the name its callers use, with only the members that the key
 * handler calls.
 */
public final class b_2 {
    private b_2() {
    }

    /** Whether codePoint belongs to a word under rules (the key handler's backward word scan). */
    public static boolean I(int codePoint, PunctuationRules rules) {
        return rules.isWordCodePoint(codePoint);
    }

    /** The code input's clear button, running onClick on a tap (app.ui.compose.ClearCodeButton; compiled composable form). */
    public static void j(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.compose.ScreenButtonsKt.ClearCodeButton(onClick, composer, changed & 0xe);
    }

    /** The subscription holders of views that cannot hold their expressions' subscriptions themselves. */
    private static final java.util.WeakHashMap<android.view.View, host.ExpressionSubscriber> SUBSCRIBERS = new java.util.WeakHashMap<>();

    /**
     * The view's expression subscriber (div-layout binding: the subscriptions of the expressions bound
     * to the view are kept there): the view itself when it is one, otherwise a holder kept for the view
     * as long as it lives (the same one on each call).
     */
    public static synchronized host.ExpressionSubscriber t(android.view.View view) {
        if (view instanceof host.ExpressionSubscriber) {
            return (host.ExpressionSubscriber) view;
        }
        host.ExpressionSubscriber holder = SUBSCRIBERS.get(view);
        if (holder == null) {
            final java.util.List<core.ResolveResult> subscriptions = new java.util.ArrayList<>();
            holder = () -> subscriptions;
            SUBSCRIBERS.put(view, holder);
        }
        return holder;
    }

    /**
     * A decorated screen with a text and a callback (compiled form, the change flags first); its content is
     * not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda
     * kind 11): draws nothing.
     */
    public static void e(int changed, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, layout.Decoration decoration, String text) {
    }
}
