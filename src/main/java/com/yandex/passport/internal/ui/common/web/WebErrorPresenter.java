/*
 * Prepares and shows the error state of a WebLayout. The constructor sets a ClipOutlineProvider on
 * the web view, and showError shows the error view with the given message.
 */
package com.yandex.passport.internal.ui.common.web;

import android.widget.TextView;

import com.yandex.passport.PassportResources;
import app.ui.outline.ClipOutlineProvider;

public final class WebErrorPresenter {
    public final WebLayout layout;

    public WebErrorPresenter(WebLayout layout) {
        this.layout = layout;
        ClipOutlineProvider outlineProvider = new ClipOutlineProvider(1, this);
        layout.webView.setOutlineProvider(outlineProvider);
    }

    public final void showError(int messageRes) {
        WebLayout layout = this.layout;
        layout.errorView.setVisibility(0);
        TextView messageView = (TextView) layout.errorView.findViewById(PassportResources.id.text_error_message);
        messageView.setText(messageRes);
        // Loading and web views go to GONE (8), so only the error view takes space.
        layout.loadingView.setVisibility(8);
        layout.webView.setVisibility(8);
    }
}
