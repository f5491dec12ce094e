package com.yandex.passport.internal.filter;

import android.content.Context;
import com.yandex.passport.internal.report.reporters.StorageReporter;

/**
 * Keeps the account filter's rules (the accounts filter repository reads them): the context and
 * the storage reporter that its read failures go to.
 */
public class FilterRulesStorage {
    public final Context context;
    public final StorageReporter storageReporter;

    public FilterRulesStorage(Context context, StorageReporter storageReporter) {
        this.context = context;
        this.storageReporter = storageReporter;
    }
}
