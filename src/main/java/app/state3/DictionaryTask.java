/*
 * Runnable that does work for a DictionarySource, with kind choosing the job. Kind 0 resets and
 * drops the source's current dictionary, releasing the system dictionary first when a reload was
 * requested. Any other kind opens the dictionary when the file exists and no reload is pending,
 * releases it otherwise, then clears reloadRequested, and clears the loading flag in finally.
 */
package app.state3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DictionaryTask implements Runnable {
    public final int kind;
    public final DictionarySource owner;

    public DictionaryTask(DictionarySource dictionarySource, int kind) {
        this.kind = kind;
        this.owner = dictionarySource;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DictionarySource source = this.owner;
                // With no dictionary, nothing is done and reloadRequested keeps its value.
                if (source.dictionary != null) {
                    if (source.reloadRequested) {
                        source.releaseSystemDictionary();
                    }
                    source.dictionary.reset();
                    source.dictionary = null;
                    return;
                }
                return;
            }
            default: {
                DictionarySource source = this.owner;
                AtomicBoolean loading = source.loading;
                try {
                    if (source.file.exists() && !source.reloadRequested) {
                        if (source.dictionary == null) {
                            source.openSystemDictionary();
                            SystemDictionary systemDictionary = source.dictionary;
                            // A dictionary whose open left its handle at 0 is passed to
                            // releaseSystemDictionary instead of being kept in use.
                            if (systemDictionary != null && !systemDictionary.hasDictionary()) {
                                source.releaseSystemDictionary();
                            }
                        }
                    } else {
                        source.releaseSystemDictionary();
                    }
                    // Cleared only when the run finishes normally. An exception skips this line
                    // but still reaches the finally.
                    source.reloadRequested = false;
                    return;
                } finally {
                    // Runs even when opening throws, so a failed open does not leave the source
                    // marked as loading.
                    loading.set(false);
                }
            }
        }
    }
}
