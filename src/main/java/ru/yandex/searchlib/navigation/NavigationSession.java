/*
 * Receives the result of a navigation request and forwards it to a listener on the UI thread. The
 * listener is held only weakly, so a session never keeps it alive. On a response, the session
 * first asks the action provider for an action on the calling thread. It then posts delivery to
 * the UI thread. Errors take the same path without the provider step. If the listener has been
 * collected, either before the work or before the posted runnable runs, the result is logged and
 * dropped.
 */
package ru.yandex.searchlib.navigation;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.Utils;

/* internal visibility */
class NavigationSession implements NavigationRetriever.NavigationResponseListener {

    static final String TAG = NavigationSession.class.getSimpleName();

    private final Context context;
    final String query;
    final NavigationRetriever retriever;
    private final NavigationActionProvider actionProvider;
    /**
     * Weak reference: once the listener is garbage collected, results for this query are silently
     * discarded.
     */
    final Reference<NavigationSessionListener> listenerRef;
    boolean closed = false;

    NavigationSession(final Context context, final String query, final NavigationRetriever retriever,
                      final NavigationActionProvider actionProvider,
                      final NavigationSessionListener listener) {
        this.context = context.getApplicationContext();
        this.query = query;
        this.retriever = retriever;
        this.actionProvider = actionProvider;
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onResponse(final NavigationResponse response) {
        if (Log.isEnabled()) {
            Log.d(TAG, String.format("Navigations retrieved for \"%s\"", query));
        }
        // Returning here skips the action provider's work when nobody is left to receive the
        // action.
        if (isListenerGone()) {
            return;
        }

        if (Log.isEnabled()) {
            Log.d(TAG, String.format("Get navigation action for \"%s\"", query));
        }
        NavigationAction action = null;
        // A null response leads to a null action, and that null is still delivered to the
        // listener.
        if (response != null) {
            action = actionProvider.getNavigationAction(context, response);
        }
        if (Log.isEnabled()) {
            Log.d(TAG, String.format("Navigation action %s for \"%s\" is got", action, query));
        }

        // Copied into a final local because action is reassigned above and the anonymous runnable
        // can only capture final values.
        final NavigationAction navigationAction = action;
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Read again on the UI thread, because the listener may have been collected after
                // the earlier check.
                final NavigationSessionListener listener = listenerRef.get();
                if (listener != null) {
                    if (Log.isEnabled()) {
                        Log.d(TAG, String.format("Listener is found, call onNavigationAction(\"%s\", %s)",
                                query, navigationAction));
                    }
                    listener.onNavigationAction(query, navigationAction);
                } else {
                    if (Log.isEnabled()) {
                        Log.d(TAG, String.format("Listener is not found, navigation action %s for \"%s\" will be dropped",
                                navigationAction, query));
                    }
                }
            }
        });
    }

    @Override
    public final void onError(final Exception exception) {
        if (Log.isEnabled()) {
            Log.d(TAG, String.format("Navigations retrieved for \"%s\"", query));
        }
        // Same early exit as onResponse, so no UI-thread post is made once the listener is gone.
        if (isListenerGone()) {
            return;
        }
        Utils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // As in onResponse, the reference is re-read when the runnable runs, not when it
                // was posted.
                final NavigationSessionListener listener = listenerRef.get();
                if (listener != null) {
                    if (Log.isEnabled()) {
                        Log.d(TAG, String.format("Listener is found, call onError(\"%s\", \"%s\")",
                                query, exception));
                    }
                    listener.onError(query, exception);
                } else {
                    if (Log.isEnabled()) {
                        Log.d(TAG, String.format("Listener is not found, navigation error \"%s\" for \"%s\" will be ignored",
                                exception, query));
                    }
                }
            }
        });
    }

    /**
     * True once the weak referent has been cleared, and from then on for the rest of this
     * session's life.
     */
    public final boolean isListenerGone() {
        return listenerRef.get() == null;
    }

    /**
     * Adds an error callback, with the query it belongs to, to the callbacks inherited from
     * NavigationListener.
     */
    interface NavigationSessionListener extends NavigationListener {

        void onError(String query, Exception exception);

    }

}
