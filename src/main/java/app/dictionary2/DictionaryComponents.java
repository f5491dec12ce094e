/*
 * Groups an error reporter, an event reporter and a type source under untyped fields. The two
 * constructors fill those same fields with different kinds of object. It also logs presync
 * statistics through the repository field.
 */
package app.dictionary2;

import app.di.ProviderFactory;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import app.settings2.ValueFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import inject.ValueSupplier;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;

public final class DictionaryComponents {
    public final Object config;
    public final Object repository;
    public final Object analytics;

    /**
     * Stores the three collaborators directly. This is the constructor that puts an EventReporter
     * in repository.
     */
    public DictionaryComponents(DictionaryErrorReporter errorReporter, EventReporter eventReporter, DictionaryType dictionaryType) {
        this.config = errorReporter;
        this.repository = eventReporter;
        this.analytics = dictionaryType;
    }

    /**
     * Stores the supplier and fills repository and analytics with Lazy wrappers rather than the
     * objects themselves.
     */
    public DictionaryComponents(ValueSupplier supplier) {
        this.config = supplier;

        this.repository = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueFactory(6));

        this.analytics = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(4, this));
    }

    public void logPresyncStats(String cacheState, int syncCount, int totalCount) {
        ArrayMap params = ArrayMapKt.arrayMapOf(new Pair[]{
            new Pair("source", cacheState),
            new Pair("sync_count", Integer.valueOf(syncCount)),
            new Pair("cache_size", Integer.valueOf(totalCount))
        });
        // Needs repository to hold an EventReporter, which only the three-argument constructor
        // stores. The event is named "dictionary_repository_presync" and carries source,
        // sync_count and cache_size.
        String eventName = "dictionary_repository_".concat("presync");
        ((EventReporter)repository).reportEventMap(eventName, params);
    }
}
