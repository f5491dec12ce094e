/*
 * Holder shared by the show and hide coroutines: config and cardView describe the shown screen and
 * are cleared together by HideScreenContinuation, while the coordinator, loader and insets helper
 * stay fixed.
 */
package app.inject;

import android.view.View;

import app.di5.StoriesComponent;
import app.callbacks.ImageLoader;
import app.screendata.ScreenData;

public final class ScreenState {
    public ScreenData config;
    public View cardView;
    public final StoriesComponent coordinator;
    public final ImageLoader analytics;
    public final WindowInsetsHelper holder;

    public ScreenState(StoriesComponent coordinator, ImageLoader analytics, WindowInsetsHelper holder) {
        this.coordinator = coordinator;
        this.analytics = analytics;
        this.holder = holder;
    }
}
