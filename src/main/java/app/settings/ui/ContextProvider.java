package app.settings.ui;

import android.view.View;

import app.views.HasContext;

/**
 * A container that code builds views for: getCtx gives the context to build them with, and
 * onChildAttached adds a view built for it to the container.
 */
public interface ContextProvider extends HasContext {
    void onChildAttached(View view);
}
