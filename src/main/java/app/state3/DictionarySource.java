package app.state3;

import android.content.ContextWrapper;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dictionary.store.StoreProvider;
import app.dictionary.store.StoreWorker;
import app.metrics.EventReporter;
import logging.Logger;
import logging.Loggers;

/**
 * A dictionary kept in a file of the app (contacts, the main personal dictionary, user unigrams):
 * its SystemDictionary is opened and released on the source's own background thread
 * (DictionaryTask), and its words are loaded there (collectAccountEmails, which each kind
 * overrides). Work is posted with execute/runAsync under a name for the logs.
 */
public abstract class DictionarySource extends StoreWorker {
    public final EventReporter errorReporter;
    public final StoreProvider storeProvider;
    public final Locale locale;
    /** The kind ("main", "contacts", ...): SystemDictionary's type. */
    public final String type;
    /** Where a main dictionary came from ("down"loaded, "bundled", "mini"); null for the others. */
    public final String status;
    /** Where the dictionary is stored: files/NAME.dict. */
    public final File file;
    /** The open dictionary; null while closed. Only the source's thread changes it. */
    public volatile SystemDictionary dictionary;
    /** The file changed: the next load releases the open dictionary instead of keeping it. */
    public volatile boolean reloadRequested;
    /** A load is queued or running. */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    private ExecutorService executor;

    public DictionarySource(ContextWrapper context, EventReporter errorReporter, StoreProvider storeProvider, String name,
            Locale locale, String type) {
        this(context, errorReporter, storeProvider, name, locale, type, null);
    }

    public DictionarySource(ContextWrapper context, EventReporter errorReporter, StoreProvider storeProvider, String name,
            Locale locale, String type, String status) {
        super(context, name);
        this.errorReporter = errorReporter;
        this.storeProvider = storeProvider;
        this.locale = locale;
        this.type = type;
        this.status = status;
        this.file = new File(context.getFilesDir(), name + ".dict");
    }

    /** Opens the dictionary file (called on the source's thread). */
    public void openSystemDictionary() {
        this.dictionary = new SystemDictionary(context, errorReporter, storeProvider, file.getAbsolutePath(), locale, type);
    }

    /** Closes and drops the open dictionary, if any (called on the source's thread). */
    public void releaseSystemDictionary() {
        SystemDictionary current = this.dictionary;
        if (current != null) {
            this.dictionary = null;
            current.reset();
        }
    }

    /**
     * Opens the dictionary and loads its words on the source's thread; a load already queued is
     * not queued again.
     */
    public void loadInitialWords() {
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        execute(new DictionaryTask(this, 1), name + ".open");
        execute(() -> {
            if (this.dictionary == null) {
                openSystemDictionary();
            }
            SystemDictionary current = this.dictionary;
            if (current != null && current.hasDictionary()) {
                collectAccountEmails();
            }
        }, name + ".loadInitialWords");
    }

    /** Puts this kind's words into the open dictionary (contacts: names and account e-mails). */
    public void collectAccountEmails() {
    }

    /** Closes the dictionary on the source's thread. */
    @Override
    public void reset() {
        onReset();
        execute(new DictionaryTask(this, 0), name + ".reset");
    }

    /** Called when the source is reset, before its dictionary closes. */
    public void onReset() {
    }

    public Logger getLogger() {
        return Loggers.get(name);
    }

    /** The source's kind as the engine counts it (0 unless a kind says otherwise). */
    public byte getType() {
        return 0;
    }

    @Override
    public long getDeadline() {
        SystemDictionary current = this.dictionary;
        return current != null ? current.getDeadline() : 0L;
    }

    @Override
    public int computeScore(String input) {
        SystemDictionary current = this.dictionary;
        return current != null ? current.computeScore(input) : 0;
    }

    /** Runs the work on the source's own thread, in order; name says what it is in the logs. */
    public void execute(Runnable work, String name) {
        ExecutorService current;
        synchronized (this) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "DictionarySource." + this.name);
                    thread.setDaemon(true);
                    return thread;
                });
            }
            current = executor;
        }
        current.execute(() -> {
            try {
                work.run();
            } catch (RuntimeException e) {
                getLogger().error(name, e);
            }
        });
    }

    public void runAsync(Runnable work, String name) {
        execute(work, name);
    }
}
