/*
 * Links an overlay's content and toolbar to an A1_2 host. The constructor registers a
 * DispatchLambda on the host, runs it once with a FullscreenElement taken from the host, and keeps
 * a kind 1 ClosableHandle for that listener. close unregisters the listener and then removes both
 * views from the container.
 */
package ui.controls;

import androidx.appcompat.widget.A1_2;

import app.core.Closer;

import app.ui.DispatchLambda;

import app.widget.ContentView;

import java.util.LinkedHashSet;

import divview.Div2View;

public final class OverlayHandle implements Closer {
    public final Div2View container;
    public final A1_2 toolbarHost;
    public final ClosableHandle closeHandle;

    public ContentView content;
    public ActionBarView toolbar;
    public FullscreenElement state;

    public OverlayHandle(Div2View container, A1_2 toolbarHost) {
        this.container = container;
        this.toolbarHost = toolbarHost;
        DispatchLambda listener = new DispatchLambda(2, this);
        ((LinkedHashSet) toolbarHost.b).add(listener);
        // Running the listener once makes the overlay start from the host's current element.
        listener.invoke((FullscreenElement) toolbarHost.g);
        this.closeHandle = new ClosableHandle(1, toolbarHost, listener);
    }

    @Override
    public final void close() {
        this.closeHandle.close();
        // content and toolbar are not set in this class; close removes whatever they hold at that
        // moment.
        this.container.removeView(this.content);
        this.container.removeView(this.toolbar);
    }
}
