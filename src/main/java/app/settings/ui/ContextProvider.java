package app.settings.ui;

import android.view.View;

import app.views.HasContext;

/**
 * A container that code builds views for: getCtx gives the context to build them with, and
 * onChildAttached adds a view built for it to the container.
 */
public interface ContextProvider extends HasContext, builders.ViewCollector {
    /** Adds a view built for this container to it; a container implements this or attach. */
    default void onChildAttached(View view) {
        attach(view);
    }

    /** The same as onChildAttached, under the name the constraint layouts (app.functional) implement. */
    default void attach(View view) {
        onChildAttached(view);
    }

    /** The same as onChildAttached, under the name the sign-in screens' views (bouncer loading views) call. */
    default void onViewCreated(View view) {
        onChildAttached(view);
    }

    /** The same as onChildAttached, under the name the bouncer's renderer calls. */
    default void addToParent(View view) {
        onChildAttached(view);
    }

    /** The same as onChildAttached, under the name the sloth web screen calls (ViewCollector). */
    @Override
    default void collectView(View view) {
        onChildAttached(view);
    }

    /** The same as onChildAttached, under the name the bouncer's error view calls. */
    default void registerView(View view) {
        onChildAttached(view);
    }

    /** The same as onChildAttached, under the name the sign-in progress views (ProgressViews) call. */
    default void attachView(View view) {
        onChildAttached(view);
    }
}
