/*
 * Feeds two stores of past search queries into a HistoryMigration builder obtained for the current
 * user: the widget history from HistoryManager and the records of a MainActivityHistoryParser
 * built on the PreferencesManager. buildHistory stops at once without a user identity, adds the
 * widget queries in reversed order, and then adds the main-screen records with their timestamps
 * unless a preference flag says they were already migrated. onMigrated, when called with a null
 * identity, clears the widget history and sets the all-history-migrated flag.
 */
package ru.yandex.searchlib.history.migration;

import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.history.HistoryMigration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.history.HistoryItem;
import ru.yandex.searchlib.history.HistoryManager;
import ru.yandex.searchlib.json.MainActivityHistoryParser;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.util.Log;

public class SearchUiLocalHistory implements HistoryMigration {
    private static final String LOG_TAG = "[SL:SearchUiLocalHistory]";

    /**
     * Supplies the identity that selects the builder; a null identity ends buildHistory before any
     * history is read.
     */
    public interface UserIdentityProvider {
        UserIdentity getIdentity();
    }

    private final UserIdentityProvider identityProvider;
    public final HistoryManager historyManager;
    public final MainActivityHistoryParser mainActivityParser;

    public final LocalPreferencesHelper preferencesHelper;

    public SearchUiLocalHistory(HistoryManager historyManager,
                                UserIdentityProvider identityProvider,
                                PreferencesManager preferencesManager,
                                LocalPreferencesHelper localPreferencesHelper) {
        this.historyManager = historyManager;
        this.identityProvider = identityProvider;
        this.preferencesHelper = localPreferencesHelper;
        this.mainActivityParser = new MainActivityHistoryParser(preferencesManager);
    }

    @Override
    public void buildHistory(HistoryMigration.BuilderProvider migrationStrategyProvider) {
        UserIdentity userIdentity = identityProvider.getIdentity();
        if (userIdentity == null) {
            Log.debug(LOG_TAG, "User identity null. Stop migration");
            return;
        }

        HistoryMigration.HistoryBuilder migrationStrategy = migrationStrategyProvider.getBuilder(userIdentity);

        Log.debug(LOG_TAG, "Start building search history");
        List<HistoryItem> localHistory = null;
        // Loading is tried only when the cache reports an entry; otherwise localHistory stays null
        // and the nothing-to-migrate branch runs.
        if (historyManager.hasHistory()) {
            localHistory = historyManager.loadHistory();
        }

        if (localHistory == null) {
            Log.debug(LOG_TAG, "Local history is null. Nothing to migrate");
        } else if (localHistory.isEmpty()) {
            Log.debug(LOG_TAG, "Local history is empty. Clear it and don't try migrate it in future");
            historyManager.clearHistory();
        } else {
            Log.debug(LOG_TAG, "Adding local history to migration");
            // Reverses the loaded list in place before adding it; for example, a stored [c, b, a]
            // is added as a, b, c.
            Collections.reverse(localHistory);
            for (HistoryItem localHistoryItem : localHistory) {
                migrationStrategy.addQuery(localHistoryItem.query);
            }
        }

        // buildHistory never sets this flag itself, so the main-screen records are added again on
        // every call until the flag is set.
        if (preferencesHelper.getPreferences().isMainActivityHistoryMigrated()) {
            Log.debug(LOG_TAG, "MainActivity history already migrated");
            return;
        }

        Log.debug(LOG_TAG, "Adding MainActivity history to migration");
        List<MainActivityHistoryParser.HistoryRecord> mainActivityHistory =
                mainActivityParser.getHistory();

        if (mainActivityHistory == null || mainActivityHistory.isEmpty()) {
            return;
        }

        for (MainActivityHistoryParser.HistoryRecord record : mainActivityHistory) {
            // The record's Date gives milliseconds, but the builder takes whole seconds; toSeconds
            // truncates, so 1500 ms becomes 1.
            long timestamp = TimeUnit.MILLISECONDS.toSeconds(record.date.getTime());
            migrationStrategy.addQueryWithTime(record.query, timestamp);
        }
    }

    @Override
    public void onMigrated(UserIdentity userIdentity) {
        // Cleanup runs only for a null identity; a non-null identity leaves both the history and
        // the flag unchanged.
        if (userIdentity == null) {
            Log.debug(LOG_TAG, "Migration finished. Mark all migrated");
            historyManager.clearHistory();
            preferencesHelper.getPreferences().setAllHistoryMigrated(true);
        }
    }
}
