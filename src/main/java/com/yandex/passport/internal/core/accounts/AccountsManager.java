package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.announcing.Announcer;
import com.yandex.passport.internal.core.sync.SyncScheduler;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.ReportTarget;
import com.yandex.passport.internal.report.reporters.ReportersBundle;
import com.yandex.passport.internal.report.reporters.ValueReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.usecase.AccountsUseCase;

/**
 * Keeps the SDK's accounts in step with the system accounts and records what goes wrong with an
 * account (the process component's accounts updater, AccountsUpdaterModule; the auto-login
 * component builds it from its own set of bindings). An operation that failed for an account with
 * a CommonException (its master token no longer works) is recorded through the auth reporter.
 */
public class AccountsManager {
    public final Object accountsRepository;
    public final Announcer announcer;
    public final AnalyticsReporter analyticsReporter;
    public final ValueReporter valueReporter;
    public final AuthReporter authReporter;
    public final PassportProperties properties;
    public final AccountsDatabase databaseHelper;
    public final ReportersBundle reporters;
    public final AccountsUseCase accountsUseCase;
    public final AccountLookup currentAccountStorage;
    public final SyncScheduler syncScheduler;
    public final dagger.Lazy lazyDependency;
    public final PreferenceStorage preferenceStorage;
    public final FlagRepository flagRepository;

    /** The process component's form (AccountsUpdaterModule kind 0). */
    public AccountsManager(AccountsRepository accountsRepository, Announcer announcer, AnalyticsReporter analyticsReporter,
                           ValueReporter valueReporter, AuthReporter authReporter, PassportProperties properties,
                           AccountsDatabase databaseHelper, ReportersBundle reporters, AccountsUseCase accountsUseCase,
                           AccountLookup currentAccountStorage) {
        this.accountsRepository = accountsRepository;
        this.announcer = announcer;
        this.analyticsReporter = analyticsReporter;
        this.valueReporter = valueReporter;
        this.authReporter = authReporter;
        this.properties = properties;
        this.databaseHelper = databaseHelper;
        this.reporters = reporters;
        this.accountsUseCase = accountsUseCase;
        this.currentAccountStorage = currentAccountStorage;
        this.syncScheduler = null;
        this.lazyDependency = null;
        this.preferenceStorage = null;
        this.flagRepository = null;
    }

    /** The auto-login component's form (AutoLoginDependencyFactory kind 1); it has no auth reporter. */
    public AccountsManager(AccountRepository accountRepository, AccountsDatabase databaseHelper, SyncScheduler syncScheduler,
                           dagger.Lazy lazyDependency, PreferenceStorage preferenceStorage, AnalyticsReporter analyticsReporter,
                           PassportProperties properties, FlagRepository flagRepository) {
        this.accountsRepository = accountRepository;
        this.announcer = null;
        this.analyticsReporter = analyticsReporter;
        this.valueReporter = null;
        this.authReporter = null;
        this.properties = properties;
        this.databaseHelper = databaseHelper;
        this.reporters = null;
        this.accountsUseCase = null;
        this.currentAccountStorage = null;
        this.syncScheduler = syncScheduler;
        this.lazyDependency = lazyDependency;
        this.preferenceStorage = preferenceStorage;
        this.flagRepository = flagRepository;
    }

    /** Records that the operation at target failed for the account. */
    public void reportError(MasterAccount account, ReportTarget target) {
        if (authReporter != null) {
            authReporter.reportAuth(target, account.getUid(), null);
        }
    }

    /** The same record, under the name the method performers call it by. */
    public void reportFailure(MasterAccount account, ReportTarget target) {
        reportError(account, target);
    }
}
