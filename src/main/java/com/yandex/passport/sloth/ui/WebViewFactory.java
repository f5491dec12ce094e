package com.yandex.passport.sloth.ui;

import android.content.Context;
import android.webkit.WebView;

/** Makes the sloth web screen's WebView (the style arguments of the view builders are not used by WebView here). */
public final class WebViewFactory {
    public static final WebViewFactory INSTANCE = new WebViewFactory();

    private WebViewFactory() {
    }

    public WebView createWebView(Context context, int defStyleAttr, int defStyleRes) {
        return new WebView(context);
    }
}
