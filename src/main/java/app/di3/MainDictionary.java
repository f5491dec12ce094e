/*
 * Sets up the main dictionary for one locale. It works out where the personal word files live,
 * swaps in any pending synced copies, and gathers tuning values from the settings store into a
 * ViewConfig. It then creates a SystemDictionary and opens it. Personal file paths are set only
 * when the app's personalization condition holds; otherwise each is null. After opening, a
 * leftover quarantine file beside the personalization file schedules a background task labelled as
 * its upload.
 */
package app.di3;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.flow.StateFlow;
import android.app.Application;

import app.animation.StringUtils2;
import app.dictionary.store.StoreFlags;
import app.dictionary.store.StoreProvider;
import app.dictionary.store.ViewConfig;
import app.dictionary2.LocalFileLister;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.metrics.EventReporter;
import app.jallezo.SwitchTask;
import app.settings2.FeatureFlags;
import app.settings2.LongSetting;
import app.settings2.LongFlagObserver;
import app.settings2.LongSetting2;
import app.settings2.SettingsStore;
import app.state3.DictionarySource;
import app.state3.SystemDictionary;
import app.util2.AndroidUtils;
import paint.PaintUtils;
import logging.Logger;
import logging.Loggers;
import condition.BooleanCondition;
import results.PersonalizationData;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;

public final class MainDictionary extends DictionarySource {
    public static final int MAIN_ID = 0;
    public final EventReporter eventReporter;

    public MainDictionary(Application application, EventReporter listener, StoreProvider storeProvider, SettingsStore settingsStore,
                          LocalFileLister localFileLister, BooleanCondition booleanCondition, String locator, long retryInterval, long maxRetries,
                          Locale fallbackLocale, String clientId, String userId, String language, String statsCollector) {
        // The superclass gets a per-locale name and the fixed kind "main"; for Locale.US the name
        // is MainDictionary.en_US.
        super(application, listener, storeProvider, "MainDictionary." + fallbackLocale, fallbackLocale, "main", clientId);

        this.eventReporter = listener;
        KeyboardModule keyboardsModule = PaintUtils.keyboardModule(application);
        // Evaluated once, at construction, and it alone decides whether each of the four personal
        // paths below is set or null.
        boolean personalizationAllowed = ((BooleanCondition) PaintUtils.appComponent(application).personalizationCondition.getValue()).evaluate();
        String p13nPath;
        if (personalizationAllowed) {
            // The path is the files directory, a slash, and a locale-specific name built from
            // "p13n".
            p13nPath = StringUtils2.joinPath(localFileLister.application.getFilesDir().getAbsolutePath(), "/", LocalFileLister.localizedName("p13n", fallbackLocale));
        }
        else {
            p13nPath = null;
        }

        // The quarantine file sits beside the personalization file with ".quarantine" appended,
        // and it is null whenever p13nPath is.
        String quarantinePath = p13nPath != null ? p13nPath.concat(".quarantine") : null;
        // Sync counts as enabled only when the sync preference is on and the stats level is
        // non-zero, so level 0 turns it off even with sync switched on.
        boolean syncEnabled = (Boolean) ((LazyValue) keyboardsModule.syncPrefs.enabled.getValue()).get()
                && ((Number) ((LazyValue) keyboardsModule.statsPrefs.level.getValue()).get()).intValue() != 0;

        String blacklistPath;
        if (personalizationAllowed) {
            // Unlike the p13n and autocorrect-blocker files, the blacklist and emails files carry
            // no locale in their names, so every locale uses the same two paths.
            blacklistPath = StringUtils2.appendSuffix(localFileLister.application.getFilesDir().getAbsolutePath(), "/personal_blacklist");
        }
        else {
            blacklistPath = null;
        }
        String autocorrectBlockerPath = null;
        if (personalizationAllowed) {
            autocorrectBlockerPath = StringUtils2.joinPath(localFileLister.application.getFilesDir().getAbsolutePath(), "/", LocalFileLister.localizedName("personal_autocorrect_blocker", fallbackLocale));
        }

        String emailsPath = personalizationAllowed ? StringUtils2.appendSuffix(localFileLister.application.getFilesDir().getAbsolutePath(), "/personal_emails") : null;
        // Replace each existing personal file with its pending ".sync" copy, skipping absent paths
        Iterable paths = (Iterable) ArraysKt.asIterable(new String[]{p13nPath, blacklistPath, autocorrectBlockerPath, emailsPath});
        // The paths as a sequence without the null ones (Kotlin's asSequence().filterNotNull()).
        Sequence nonNullPaths = SequencesKt.filterNotNull(CollectionsKt.asSequence(paths));
        Iterator it = nonNullPaths.iterator();
        while (it.hasNext()) {
            String filePath = (String) it.next();
            File file = new File(filePath);
            File syncFile = new File(StringUtils2.appendSuffix(filePath, ".sync"));
            // Without a .sync copy the current file stays as it is.
            if (!syncFile.exists()) continue;
            // The existing file or directory is removed first so the .sync copy can take over its
            // path.
            AndroidUtils.deleteFileOrDirectory(file);
            try {
                // A SecurityException is swallowed, so one file that cannot be renamed stops
                // neither the remaining files nor the dictionary setup.
                syncFile.renameTo(file);
            } catch (SecurityException unused) {
            }
        }

        EventReporter reporter = eventReporter;
        boolean conditionMet = booleanCondition.evaluate();
        float predictionWeight = ((Number) settingsStore.getFloatSetting(FeatureFlags.PREDICTION_WEIGHT).getValue()).floatValue();
        float correctionWeight = ((Number) settingsStore.getFloatSetting(FeatureFlags.CORRECTION_WEIGHT).getValue()).floatValue();
        float completionWeight = ((Number) settingsStore.getFloatSetting(FeatureFlags.COMPLETION_WEIGHT).getValue()).floatValue();
        float completionBonus = ((Number) settingsStore.getFloatSetting(FeatureFlags.COMPLETION_BONUS).getValue()).floatValue();
        int storeCapacity = ((Number) settingsStore.getIntSetting(FeatureFlags.STORE_CAPACITY).getValue()).intValue();
        boolean storeEnabled = (Boolean) settingsStore.getBooleanSetting(FeatureFlags.STORE_ENABLED).getValue();
        boolean storeLearning = (Boolean) settingsStore.getBooleanSetting(FeatureFlags.STORE_LEARNING).getValue();
        boolean storePruning = (Boolean) settingsStore.getBooleanSetting(FeatureFlags.STORE_PRUNING).getValue();
        float storeThreshold = ((Number) settingsStore.getFloatSetting(FeatureFlags.STORE_THRESHOLD).getValue()).floatValue();
        int storeMinCount = ((Number) settingsStore.getIntSetting(FeatureFlags.STORE_MIN_COUNT).getValue()).intValue();
        StoreFlags storeFlags = new StoreFlags(storeCapacity, storeEnabled, storeLearning, storePruning, storeThreshold, storeMinCount);
        // appActive is the negation of the exit flag held in the app preferences.
        boolean appActive = !(Boolean) ((LazyValue) ((StateFlow) keyboardsModule.appPrefs.exitFlag).getValue()).get();
        String modelParams = (String) settingsStore.getStringSetting(FeatureFlags.MODEL_PARAMS).getValue();
        // ViewConfig takes fifteen positional arguments. Several neighbours share a type, such as
        // the four float weights and the boolean flags, so a change in this order still compiles
        // but passes wrong values.
        ViewConfig viewConfig = new ViewConfig(conditionMet, predictionWeight, correctionWeight, completionWeight, completionBonus, storeFlags, appActive, modelParams, (Boolean) settingsStore.getBooleanSetting(FeatureFlags.SPLIT_WORDS).getValue(), (Boolean) settingsStore.getBooleanSetting(FeatureFlags.MERGE_WORDS).getValue(), syncEnabled, (Boolean) ((LazyValue) keyboardsModule.accountPrefs.ssoFlag.getValue()).get(), ((Number) settingsStore.getFloatSetting(FeatureFlags.AUTOCORRECT_THRESHOLD).getValue()).floatValue(), (String) settingsStore.getStringSetting(FeatureFlags.EXPERIMENTS).getValue(), ((Number) settingsStore.getIntSetting(FeatureFlags.SUGGESTION_LIMIT).getValue()).intValue());
        PersonalizationData personalizationData = new PersonalizationData(viewConfig);
        LongSetting longSetting = FeatureFlags.PERSONAL_DATA_TTL;
        LongFlagObserver observer = LongFlagObserver.INSTANCE;
        // The TTL setting is resolved through the store's string cache with the shared
        // LongFlagObserver, and its value is wrapped in a second PersonalizationData for the
        // dictionary.
        Object resolvedValue = ((LongSetting2) settingsStore.resolveSetting(longSetting, settingsStore.stringCache, observer)).getValue();
        (this.dictionary = new SystemDictionary(context, reporter, storeProvider, locator, fallbackLocale, "main", false, p13nPath, quarantinePath, personalizationData, new PersonalizationData(resolvedValue), userId, language, blacklistPath, autocorrectBlockerPath, emailsPath, statsCollector)).openDictionary(retryInterval, maxRetries, locator);
        // Checked only after openDictionary returns. If a quarantine file is present then, it is
        // handed to a background task together with this instance.
        if (quarantinePath != null) {
            if (new File(quarantinePath).isFile()) {
                runAsync(new SwitchTask(3, quarantinePath, this), "MainDictionary.uploadQuarantinedFile()");
            }
        }
    }

    @Override
    public final Logger getLogger() {
        // The logger name is built per locale in the same way as the name passed to the
        // superclass.
        return Loggers.get("MainDictionary." + this.locale);
    }

    @Override
    public final byte getType() {
        return (byte) 1;
    }

    @Override
    public final void onReset() {
    }
}
