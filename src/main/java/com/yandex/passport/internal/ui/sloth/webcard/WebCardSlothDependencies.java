/*
 * Pairs the WebCardSlothActivity with its WebCardData. WebCardSlothDependencyProvider reads both
 * fields from it.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

public final class WebCardSlothDependencies {
    public final WebCardSlothActivity activity;
    public final WebCardData data;

    public WebCardSlothDependencies(WebCardSlothActivity webCardSlothActivity, WebCardData webCardData) {
        this.activity = webCardSlothActivity;
        this.data = webCardData;
    }
}
