/*
 * Holds the providers and keyboard module used by the dictionary config task, plus four lazily
 * built values derived from them. It also tracks the one pending async task so that dispose can
 * cancel it. TaskCallback clears pendingTask when the task finishes or fails.
 */
package app.dictionary2;

import app.di3.ComponentProvider;
import app.keyboard4.KeyboardModule;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import async.AsyncTask2;
import core.Lifecycle;
import sessions.SessionProvider;
import tracking.UsageTracker;

public final class DictionaryComponent implements Lifecycle {
    public final SessionProvider session;
    public final UsageTracker tracker;
    public final ComponentProvider settingsSource;
    public final ComponentProvider configSource;
    public final ComponentProvider dictionarySource;
    public final ComponentProvider fileSource;
    public final KeyboardModule downloader;
    public final Object componentLazy;
    public final Object contextLazy;
    public final Object dirsLazy;
    public final Object fallbackLazy;
    public AsyncTask2 pendingTask;

    public DictionaryComponent(SessionProvider session, UsageTracker tracker, ComponentProvider provider1, ComponentProvider provider2, ComponentProvider provider3, ComponentProvider provider4, KeyboardModule keyboardModule) {
        this.session = session;
        this.tracker = tracker;
        this.settingsSource = provider1;
        this.configSource = provider2;
        this.dictionarySource = provider3;
        this.fileSource = provider4;
        this.downloader = keyboardModule;

        // LazyThreadSafetyMode.NONE does no locking, so each lazy must first be read from a single
        // thread, or it may be built twice.
        this.componentLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 0));

        this.contextLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 1));

        this.dirsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 2));

        // fallbackLazy reads contextLazy and dirsLazy when it is first evaluated, so it builds
        // them too if they are not yet built.
        this.fallbackLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ComponentFactory(this, 3));
    }

    @Override
    public void dispose() {
        // Cancels and forgets any running task. When none is pending, dispose does nothing, so
        // calling it twice is harmless.
        AsyncTask2 session = this.pendingTask;
        if (session != null) {
            session.cancel();
            this.pendingTask = null;
        }
    }
}
