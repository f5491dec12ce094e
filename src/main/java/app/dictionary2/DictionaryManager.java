/*
 * Loads dictionary component metadata in the background and reports how the load went.
 * startLoading cancels any earlier load, runs a ComponentLoader as an AsyncTask2 and sends
 * successes to ParseResultListener and failures to the given error consumer. ParseResultListener
 * then reads this manager's timer, reporter and event reporter. The logger field's value is the
 * Application, whose resources the loader needs.
 */
package app.dictionary2;

import android.app.Application;
import android.content.res.Resources;

import app.di.ProviderFactory;
import app.di3.ComponentProvider;
import app.holder.ObjectWrapper;
import app.keyboard2.ProviderAdapter;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import async.AsyncTask2;
import androidx.core.util.Consumer;
import inject.ValueSupplier;
import core.Lifecycle;
import timing.Stopwatch;

public final class DictionaryManager implements Lifecycle {
    public final ProviderAdapter logger;
    public final EventReporter preferences;
    public final ObjectWrapper executor;
    public final AppContext context;
    public final DictionaryErrorReporter storage;
    public final ComponentProvider componentFactory;
    /**
     * ParseResultListener stops this stopwatch and reads its elapsed milliseconds as the parse
     * time.
     */
    public final Stopwatch timer;
    public final Object componentLazy;
    public AsyncTask2 pendingTask;

    public DictionaryManager(DictionaryErrorReporter reporter, EventReporter preferences, ProviderAdapter logger, AppContext context, ObjectWrapper executor, ComponentProvider provider) {
        this.logger = logger;
        this.preferences = preferences;
        this.executor = executor;
        this.context = context;
        this.storage = reporter;
        this.componentFactory = provider;

        this.timer = new Stopwatch(0);

        // The value of this lazy is read as a DictionaryComponent when a failed load is retried.
        this.componentLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(3, this));
    }

    @Override
    public void dispose() {
        AsyncTask2 session = this.pendingTask;
        if (session != null) {
            session.cancel();
            this.pendingTask = null;
        }
    }

    /**
     * runParse is passed on as the bundled flag, which picks the error category and event name
     * when results arrive.
     */
    public final void startLoading(boolean runParse, ValueSupplier parserFactory, Consumer errorListener, ComponentListConsumer onLoaded) {
        // Cancels any earlier load first, so at most one task is pending and an older load cannot
        // deliver results after a newer one.
        this.dispose();

        Application application = ((Application)this.logger.value);
        Resources resources = application.getResources();

        ObjectWrapper executor = this.executor;
        AppContext context = this.context;
        ComponentLoader parser = new ComponentLoader(resources, parserFactory, context, executor);

        AsyncTask2 task = AsyncTask2.create(parser);
        // On success the listener sorts results into components and errors, logs metrics, and
        // passes only the successfully parsed components to onLoaded.
        ParseResultListener tail = new ParseResultListener(this, runParse, onLoaded);

        task.onSuccess(tail);

        task.onError(errorListener);
        // The task is stored before it starts, so dispose can cancel it at any point while it
        // runs.
        this.pendingTask = task;
        task.start();
    }
}
