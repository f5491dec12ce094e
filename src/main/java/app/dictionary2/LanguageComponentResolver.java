/*
 * Builds a MainDictionary for a locale from the component files that DictionaryUpdater knows
 * about. It first checks that the bare language or the full tag is available, then picks the main
 * dictionary in order: downloaded, bundled, mini. It then adds optional blacklist, emoji and
 * autocorrect-blocker paths. Every lookup first takes the updater's lock and waits if a sync is
 * running, so these methods block the calling thread and must not run where blocking is not
 * allowed.
 */
package app.dictionary2;

import app.dictionary.store.StoreProvider;
import app.di3.MainDictionary;
import app.metrics.EventReporter;
import app.settings2.SettingsStore;
import ime.text.ImeController;
import keyboard.suggest.SuggestionException;
import condition.BooleanCondition;

import android.app.Application;

import java.util.Locale;

public final class LanguageComponentResolver {

    public final Application application;
    public final EventReporter scheduler;
    public final DictionaryUpdater repository;
    public final StoreProvider downloader;
    public final BooleanCondition fileSystem;

    public LanguageComponentResolver(
            Application application,
            EventReporter eventReporter,
            DictionaryUpdater dictionaryUpdater,
            StoreProvider storeProvider,
            BooleanCondition fileManagerProvider) {
        this.application = application;
        this.scheduler = eventReporter;
        this.repository = dictionaryUpdater;
        this.downloader = storeProvider;
        this.fileSystem = fileManagerProvider;
    }

    public final MainDictionary resolveComponents(
            Locale locale,
            SettingsStore settingsStore,
            LocalFileLister localFileLister) throws SuggestionException {

        // For a locale of English in the US, language is en and languageTag is en-US; the two are
        // used for different lookups below.
        String language = locale.getLanguage();
        String languageTag = locale.toLanguageTag();

        // If the bare language is not in the archive and the full tag's file state is 7, a
        // SuggestionException is thrown.
        boolean languageAvailable = isLanguageAvailable(language, true);
        if (!languageAvailable) {
            boolean fallbackAvailable = isLanguageAvailable(languageTag, false);
            if (!fallbackAvailable) {
                throw new SuggestionException();
            }
        }


        // Prefer a downloaded main dictionary, then the bundled one, then the mini one.
        ImeController mainResolved = null;
        // The downloaded main is looked up by the full tag with false, and the bundled and mini
        // ones by the bare language with true; for en-US that means en-US first, then en.
        ResourceRange downloaded = findComponent(1, languageTag, false);

        if (downloaded != null) {
            // first holds the chosen range and second the label, which is passed to MainDictionary
            // as a string.
            mainResolved = new ImeController(13, downloaded, "down");
        } else {
            ResourceRange bundled = findComponent(1, language, true);
            if (bundled != null) {
                mainResolved = new ImeController(13, bundled, "bundled");
            } else {
                ResourceRange mini = findComponent(2, language, true);
                if (mini != null) {
                    mainResolved = new ImeController(13, mini, "mini");
                }
            }
        }

        // Null means no main dictionary exists in any form, even though the availability check
        // passed.
        if (mainResolved == null) {
            return null;
        }


        // Optional components are looked up by the bare language only; when one is missing, null
        // is passed for its path, and only the path is used, not the offset or length.
        ResourceRange blacklist = findComponent(3, language, false);

        ResourceRange emoji = findComponent(8, language, false);

        ResourceRange autocc = findComponent(7, language, false);

        return new MainDictionary(
                application,
                scheduler,
                downloader,
                settingsStore,
                localFileLister,
                fileSystem,
                ((ResourceRange) mainResolved.first).path,
                ((ResourceRange) mainResolved.first).offset,
                ((ResourceRange) mainResolved.first).length,
                locale,
                (String) mainResolved.second,
                blacklist != null ? blacklist.path : null,
                autocc != null ? autocc.path : null,
                emoji != null ? emoji.path : null
        );
    }

    /**
     * With b true, a found archive entry counts as state 1 and a missing one as 7; otherwise the
     * updater's file state is used. Only state 7 means unavailable.
     */
    public final boolean isLanguageAvailable(String language, boolean b) {
        try {
            DictionaryUpdater resourceInfo = repository;
            // Wait while a sync is in progress.
            synchronized (resourceInfo.lock) {
                if (resourceInfo.isSyncing) {
                    // wait releases the lock until another thread notifies it; the later lookup
                    // runs after the monitor has been left.
                    resourceInfo.lock.wait();
                }
            }
            int result;
            if (b) {
                Object downloaded = resourceInfo.findArchiveEntry(1, language);
                result = downloaded != null ? 1 : 7;
            } else {
                result = resourceInfo.getFileState(1, language);
            }
            return result != 7;
        } catch (InterruptedException ex) {
            // The interrupt flag is restored before wrapping, so code further up still sees that
            // the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new RuntimeException(ex);
        }
    }

    public final ResourceRange findComponent(int type, String language, boolean b) {
        try {
            DictionaryUpdater repository = this.repository;
            // Wait while a sync is in progress.
            synchronized (repository.lock) {
                if (repository.isSyncing) {
                    repository.lock.wait();
                }
            }
            // Returns the matching ResourceRange, or null when the updater has none for this type
            // and language.
            return repository.getFileInfo(type, language, b);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(ex);

        }
    }
}
