/*
 * Holds one ParseClidsReference so it can be passed on as a single object.
 */
package com.yandex.passport.internal.ui.common.web;

public final class WebViewContainer {
    public final ParseClidsReference viewHolder;

    public WebViewContainer(ParseClidsReference viewHolder) {
        this.viewHolder = viewHolder;
    }
}
