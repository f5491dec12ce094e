/*
 * Bundles twelve collaborators for accounts, tokens, linkage, networking, analytics and
 * environment into one immutable holder, so a consumer gets them all through a single constructor
 * argument. Every field is public and final and is set once in the constructor, which stores its
 * arguments as given, with no null checks. SwitchingProvider's case 0 builds it by pulling each
 * dependency from its own provider.
 */
package com.yandex.passport.internal.provider;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.linkage.LinkageManager;
import com.yandex.passport.internal.core.linkage.LinkageRepository;
import com.yandex.passport.internal.core.tokens.TokenCleaner;
import com.yandex.passport.internal.flags.experiments.ExperimentFlags;
import com.yandex.passport.internal.helper.EnvironmentHelper;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;

public final class ProviderDependencies {

    public final AccountsDatabase storage;

    public final AccountsDataProvider accountsRetriever;

    public final AccountsManager accountsManager;

    public final ApiClient apiClient;

    public final AnalyticsReporter analytics;

    /**
     * Typed as TokenCleaner even though the name says provider; go by the type when calling it.
     */
    public final TokenCleaner tokenProvider;

    public final LinkageRepository linkageRepository;

    public final LinkageManager linkageManager;

    public final CoroutineDispatchers dispatchers;

    /**
     * Typed as ProfileUrlHelper, whatever the field name suggests.
     */
    public final ProfileUrlHelper packageValidator;

    public final EnvironmentHelper environmentHelper;

    public final ExperimentFlags experimentFlags;

    /**
     * The parameter order matches the field order, and SwitchingProvider passes arguments
     * positionally, so reordering parameters here needs the same change there.
     */
    public ProviderDependencies(AccountsDatabase storage, AccountsDataProvider accountsRetriever, AccountsManager accountsManager, ApiClient apiClient, AnalyticsReporter analytics, TokenCleaner tokenProvider, LinkageRepository linkageRepository, LinkageManager linkageManager, CoroutineDispatchers dispatchers, ProfileUrlHelper packageValidator, EnvironmentHelper environmentHelper, ExperimentFlags experimentFlags) {
        this.storage = storage;
        this.accountsRetriever = accountsRetriever;
        this.accountsManager = accountsManager;
        this.apiClient = apiClient;
        this.analytics = analytics;
        this.tokenProvider = tokenProvider;
        this.linkageRepository = linkageRepository;
        this.linkageManager = linkageManager;
        this.dispatchers = dispatchers;
        this.packageValidator = packageValidator;
        this.environmentHelper = environmentHelper;
        this.experimentFlags = experimentFlags;
    }
}
