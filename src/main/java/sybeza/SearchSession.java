/*
 * Holds the state of one GIF search flow: the presenter to report to, the current background
 * request and the search kind. The search kind is sent with each request and analytics event. The
 * session also holds the helpers a request needs. cancel() and destroy() both stop the current
 * request.
 */
package sybeza;

import async.AsyncTask2;
import app.di.Context2;
import app.keyboard2.SybeZaPickerRef;
import app.lifecycle.Cancelable;
import app.lifecycle.Destroyable2;
import app.metrics.EventReporter;

public final class SearchSession implements Cancelable, Destroyable2 {
    public SybeZaPresenter presenter;
    public AsyncTask2 request;
    public final Context2 requestConfig;
    public int searchKind;
    public final EventReporter analytics;
    public final SybeZaPickerRef preferences;

    public SearchSession(Context2 dispatchers, EventReporter analytics, SybeZaPickerRef preferences) {
        this.requestConfig = dispatchers;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    @Override
    public final void cancel() {
        AsyncTask2 task = this.request;
        if (task != null) {
            task.cancel();
            // Clearing the field makes a second cancel() do nothing and leaves the slot free for
            // the next search's task.
            this.request = null;
        }
    }

    @Override
    public final void destroy() {
        cancel();
    }
}
