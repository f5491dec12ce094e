/*
 * Creates network clients and an account synchronizer on demand, with the branch fixed by the
 * variant number given at construction. Variants 0 to 4 each read the same seven providers,
 * resolve credentials for one fixed Environment and build an AuthClient for it. Any other variant
 * reads the same seven provider slots as entirely different types and builds an
 * AccountsSynchronizer whose interval comes from a feature flag. The owner object is cast to
 * NetworkModule in the AuthClient branches and to AccountsModule in the synchronizer branch, so
 * the caller must pass an owner matching the variant it chooses.
 */
package com.yandex.passport.internal.di.module;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.time.TimeUtils;
import com.yandex.passport.common.ui.lang.UiLanguageProvider3;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.config.StoredValueReader;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.accounts.AccountsSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.credentials.AbstractValueDecoder;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.client.AuthClient;
import com.yandex.passport.internal.usecase.AccountUseCase;

/**
 * The provider field names describe the AuthClient branches; the synchronizer branch reuses the
 * same slots for other types, so a slot's meaning depends on the variant.
 */
public final class AuthClientProvider implements javax.inject.Provider {
    public final javax.inject.Provider configProvider;
    public final javax.inject.Provider credentialsProvider;
    public final javax.inject.Provider commonConfigProvider;
    public final javax.inject.Provider localeProvider;
    public final int variant;
    /**
     * Typed as Object because it serves two modules; each branch casts it, and a wrong type throws
     * ClassCastException there.
     */
    public final Object owner;
    public final javax.inject.Provider trackerProvider;
    public final javax.inject.Provider networkConfigProvider;
    public final javax.inject.Provider preferencesProvider;

    @Override
    public final Object get() {
        // Variant to environment: 0 PRODUCTION, 1 RC, 2 TEAM_PRODUCTION, 3 TEAM_TESTING, 4
        // TESTING; any other value, negative ones included, builds the synchronizer instead.
        switch (variant) {
            case 0:
                UiLanguageProvider3 locale = (UiLanguageProvider3) this.localeProvider.get();
                AnalyticsBridge trackerManager = (AnalyticsBridge) this.trackerProvider.get();
                LocaleDomainMapper localesProvider = (LocaleDomainMapper) this.preferencesProvider.get();
                NetworkConfig networkConfig = (NetworkConfig) this.networkConfigProvider.get();
                AppInfoProvider commonConfig = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider = (CredentialsProvider) this.credentialsProvider.get();
                // All seven providers are read before the owner check, so their own failures
                // surface first.
                StoredValueReader compatibilityHelper = (StoredValueReader) this.configProvider.get();

                ((NetworkModule)this.owner).getClass();
                // The environment is fixed per branch and is used twice: to pick the credentials
                // and as an AuthClient argument, so both always agree.
                Environment environment = Environment.PRODUCTION;
                // Credentials come from the shared config held by the CredentialsProvider,
                // selected by the branch's environment.
                Credentials credentials = AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider.config, environment);
                // The argument order differs from the read order: credentials, environment,
                // network config, then locale, tracker, locale-domain mapper, app info and
                // stored-value reader.
                return new AuthClient(credentials, environment, networkConfig, locale, trackerManager, localesProvider, commonConfig, compatibilityHelper);
            case 1:
                UiLanguageProvider3 locale2 = (UiLanguageProvider3) this.localeProvider.get();
                AnalyticsBridge trackerManager2 = (AnalyticsBridge) this.trackerProvider.get();
                LocaleDomainMapper localesProvider2 = (LocaleDomainMapper) this.preferencesProvider.get();
                NetworkConfig networkConfig2 = (NetworkConfig) this.networkConfigProvider.get();
                AppInfoProvider commonConfig2 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider2 = (CredentialsProvider) this.credentialsProvider.get();
                StoredValueReader compatibilityHelper2 = (StoredValueReader) this.configProvider.get();

                ((NetworkModule)this.owner).getClass();
                // Same steps as variant 0, only with the RC environment.
                Environment environment2 = Environment.RC;
                Credentials credentials2 = AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider2.config, environment2);
                return new AuthClient(credentials2, environment2, networkConfig2, locale2, trackerManager2, localesProvider2, commonConfig2, compatibilityHelper2);
            case 2:
                UiLanguageProvider3 locale3 = (UiLanguageProvider3) this.localeProvider.get();
                AnalyticsBridge trackerManager3 = (AnalyticsBridge) this.trackerProvider.get();
                LocaleDomainMapper localesProvider3 = (LocaleDomainMapper) this.preferencesProvider.get();
                NetworkConfig networkConfig3 = (NetworkConfig) this.networkConfigProvider.get();
                AppInfoProvider commonConfig3 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider3 = (CredentialsProvider) this.credentialsProvider.get();
                StoredValueReader compatibilityHelper3 = (StoredValueReader) this.configProvider.get();

                ((NetworkModule)this.owner).getClass();
                // Same steps as variant 0, with the TEAM_PRODUCTION environment.
                Environment environment3 = Environment.TEAM_PRODUCTION;
                Credentials credentials3 = AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider3.config, environment3);
                return new AuthClient(credentials3, environment3, networkConfig3, locale3, trackerManager3, localesProvider3, commonConfig3, compatibilityHelper3);
            case 3:
                UiLanguageProvider3 locale4 = (UiLanguageProvider3) this.localeProvider.get();
                AnalyticsBridge trackerManager4 = (AnalyticsBridge) this.trackerProvider.get();
                LocaleDomainMapper localesProvider4 = (LocaleDomainMapper) this.preferencesProvider.get();
                NetworkConfig networkConfig4 = (NetworkConfig) this.networkConfigProvider.get();
                AppInfoProvider commonConfig4 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider4 = (CredentialsProvider) this.credentialsProvider.get();
                StoredValueReader compatibilityHelper4 = (StoredValueReader) this.configProvider.get();

                ((NetworkModule)this.owner).getClass();
                // Same steps as variant 0, with the TEAM_TESTING environment.
                Environment environment4 = Environment.TEAM_TESTING;
                Credentials credentials4 = AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider4.config, environment4);
                return new AuthClient(credentials4, environment4, networkConfig4, locale4, trackerManager4, localesProvider4, commonConfig4, compatibilityHelper4);
            case 4:
                UiLanguageProvider3 locale5 = (UiLanguageProvider3) this.localeProvider.get();
                AnalyticsBridge trackerManager5 = (AnalyticsBridge) this.trackerProvider.get();
                LocaleDomainMapper localesProvider5 = (LocaleDomainMapper) this.preferencesProvider.get();
                NetworkConfig networkConfig5 = (NetworkConfig) this.networkConfigProvider.get();
                AppInfoProvider commonConfig5 = (AppInfoProvider) this.commonConfigProvider.get();
                CredentialsProvider credentialsProvider5 = (CredentialsProvider) this.credentialsProvider.get();
                StoredValueReader compatibilityHelper5 = (StoredValueReader) this.configProvider.get();

                ((NetworkModule)this.owner).getClass();
                // Same steps as variant 0, with the TESTING environment.
                Environment environment5 = Environment.TESTING;
                Credentials credentials5 = AbstractValueDecoder.getCredentialsForEnvironment(credentialsProvider5.config, environment5);
                return new AuthClient(credentials5, environment5, networkConfig5, locale5, trackerManager5, localesProvider5, commonConfig5, compatibilityHelper5);
            default:
                // In this branch the slots carry other types: locale slot AccountsManager, tracker
                // slot CommonConfig, preferences slot AccountUseCase, network config slot
                // AccountsDatabase, common config slot UiLanguageProvider3, credentials slot
                // FlagRepository, config slot AccountsUpdater.
                AccountsManager lock = (AccountsManager) this.localeProvider.get();
                CommonConfig uiConfig = (CommonConfig) this.trackerProvider.get();
                AccountUseCase accountUseCase = (AccountUseCase) this.preferencesProvider.get();
                AccountsDatabase accountsDatabase = (AccountsDatabase) this.networkConfigProvider.get();
                UiLanguageProvider3 uiLanguageProvider = (UiLanguageProvider3) this.commonConfigProvider.get();
                FlagRepository flagRepository = (FlagRepository) this.credentialsProvider.get();
                // The AccountsUpdater is read here but is not among the arguments passed to
                // AccountsSynchronizer.
                AccountsUpdater eventReporter = (AccountsUpdater) this.configProvider.get();

                ((AccountsModule)this.owner).getClass();
                // The flag value is cast to Number and narrowed with intValue, so a non-numeric
                // flag throws ClassCastException; the int then goes to TimeUtils.duration together
                // with the constants 0, 0 and 14.
                long duration = TimeUtils.duration(((Number) flagRepository.get(FlagKeys.ACCOUNTS_SYNC_INTERVAL)).intValue(), 0, 0, 14);
                // The computed duration comes first, then five of the resolved values in slot
                // order.
                return new AccountsSynchronizer(duration, lock, uiConfig, accountUseCase, accountsDatabase, uiLanguageProvider);
        }
    }

    /**
     * Parameters are stored as given with no checks; nulls surface only once get runs.
     */
    public AuthClientProvider(Object owner, javax.inject.Provider localeProvider, javax.inject.Provider trackerProvider, javax.inject.Provider preferencesProvider, javax.inject.Provider networkConfigProvider, javax.inject.Provider commonConfigProvider, javax.inject.Provider credentialsProvider, javax.inject.Provider configProvider, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.localeProvider = localeProvider;
        this.trackerProvider = trackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.commonConfigProvider = commonConfigProvider;
        this.credentialsProvider = credentialsProvider;
        this.configProvider = configProvider;
    }
}
