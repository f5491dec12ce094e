/*
 * A javax.inject.Provider that builds one of four object graphs, chosen by variant. Variant 0
 * builds Environment2, 1 builds PushSubscriptionUpdater, and 2 builds CompositeMiddleware. Any
 * other value, including 3 from the second constructor, builds SlothSession. Each get call asks
 * all the stored providers again and constructs a new object, with no caching. The nine provider
 * slots are read in fixed order and passed positionally, so the meaning of each slot depends
 * entirely on the variant.
 */
package com.yandex.passport.internal.config;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.data.network.CoreHandlerClient;
import com.yandex.passport.data.network.DataModelRequest;
import com.yandex.passport.data.network.PushSubscribeRequest;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.config.template.FullscreenElement;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.filter.AccountsFilter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.mappers.NetworkDataMapper;
import com.yandex.passport.internal.push.PushSubscriptionManager;
import com.yandex.passport.internal.push.PushSubscriptionUpdater;
import com.yandex.passport.internal.report.reporters.AccountDetailsReporter;
import com.yandex.passport.internal.report.reporters.ConfigReporter;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountCheckMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountsActionMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountsSyncMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.CompositeMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.EmptyBouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MasterAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ObjectSpec;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UpgradeMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UseCaseMiddleware;
import com.yandex.passport.internal.util.AccountRepository;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.SlothCoroutineScope;
import com.yandex.passport.sloth.SlothSession;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.ui.SlothFailHandler;
import com.yandex.passport.sloth.url.SlothUrlProvider;

/**
 * An instance is tied to one variant for its whole life, since variant is final and set only in
 * the constructors.
 */
public final class DependencyFactory implements javax.inject.Provider {

    /**
     * 0, 1 and 2 select their own branches, and any other value selects the SlothSession branch.
     */
    public final int variant;
    /**
     * The slots are named by position only. In every variant, firstProvider through eighthProvider
     * feed the built object's arguments in order. ninthProvider is either the last argument or, in
     * the default branch, the holder of SlothParams.
     */
    public final javax.inject.Provider firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider, ninthProvider;

    /**
     * Stores p1 to p9 in matching slots. If v is not 0, 1 or 2, p9 must be a z9.d_2, because the
     * default branch casts it; otherwise that branch throws ClassCastException.
     */
    public DependencyFactory(javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3, javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7, javax.inject.Provider p8, javax.inject.Provider p9, int v) {
        this.variant = v;
        this.firstProvider = p1;
        this.secondProvider = p2;
        this.thirdProvider = p3;
        this.fourthProvider = p4;
        this.fifthProvider = p5;
        this.sixthProvider = p6;
        this.seventhProvider = p7;
        this.eighthProvider = p8;
        this.ninthProvider = p9;
    }

    /**
     * Always selects variant 3. daggerProvider goes into the ninth slot and the remaining
     * arguments fill slots one through eight, so the argument order differs from the other
     * constructor.
     */
    public DependencyFactory(z9.d_2 daggerProvider, javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8) {
        this.variant = 3;
        this.ninthProvider = daggerProvider;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
        this.seventhProvider = provider7;
        this.eighthProvider = provider8;
    }

    @Override
    public final java.lang.Object get() {
        // Each cast happens at get time, so a provider of the wrong type fails here rather than at
        // construction.
        switch (this.variant) {
            // Environment2 needs ten arguments but only nine slots exist, so the seventh argument
            // is made here instead of being injected.
            case 0:
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.firstProvider.get();
                StoredValueReader storedValueReader = (StoredValueReader) this.secondProvider.get();
                CoreHandlerClient coreHandlerClient = (CoreHandlerClient) this.thirdProvider.get();
                ConfigReporter elementType = (ConfigReporter) this.fourthProvider.get();
                ConfigComponents configComponents = (ConfigComponents) this.fifthProvider.get();
                NetworkDataMapper networkDataMapper = (NetworkDataMapper) this.sixthProvider.get();
                // A fresh TokenResponseHelper is created on every call, so each Environment2 gets
                // its own, never shared through a provider.
                TokenResponseHelper tokenResponseHelper = new TokenResponseHelper(9);
                AccountsFilter accountsFilter = (AccountsFilter) this.seventhProvider.get();
                FullscreenElement fullscreenElement = (FullscreenElement) this.eighthProvider.get();
                // ConfigStorage from the ninth slot becomes the last constructor argument.
                ConfigStorage configStorage = (ConfigStorage) this.ninthProvider.get();
                return new Environment2(coroutineDispatchers, storedValueReader, coreHandlerClient, elementType, configComponents, networkDataMapper, tokenResponseHelper, accountsFilter, fullscreenElement, configStorage);
            // The nine slots map one-to-one, in order, to the PushSubscriptionUpdater constructor
            // parameters.
            case 1:
                PushSubscribeRequest pushSubscribeRequest = (PushSubscribeRequest) this.firstProvider.get();
                DataModelRequest dataModelRequest = (DataModelRequest) this.secondProvider.get();
                DatabaseHelper databaseHelper = (DatabaseHelper) this.thirdProvider.get();
                PushSubscriptionManager pushSubscriptionManager = (PushSubscriptionManager) this.fourthProvider.get();
                AccountRepository accountRepository = (AccountRepository) this.fifthProvider.get();
                AccountsDatabase accountsDatabase = (AccountsDatabase) this.sixthProvider.get();
                FlagRepository flagRepository = (FlagRepository) this.seventhProvider.get();
                AccountDetailsReporter accountDetailsReporter = (AccountDetailsReporter) this.eighthProvider.get();
                NetworkDataMapper pushNetworkDataMapper = (NetworkDataMapper) this.ninthProvider.get();
                return new PushSubscriptionUpdater(pushSubscribeRequest, dataModelRequest, databaseHelper, pushSubscriptionManager, accountRepository, accountsDatabase, flagRepository, accountDetailsReporter, pushNetworkDataMapper);
            // The nine middlewares are passed to CompositeMiddleware in slot order, so reordering
            // the providers changes the argument order.
            case 2:
                UseCaseMiddleware useCaseMiddleware = (UseCaseMiddleware) this.firstProvider.get();
                MasterAccountMiddleware masterAccountMiddleware = (MasterAccountMiddleware) this.secondProvider.get();
                AccountCheckMiddleware accountCheckMiddleware = (AccountCheckMiddleware) this.thirdProvider.get();
                UpgradeMiddleware upgradeMiddleware = (UpgradeMiddleware) this.fourthProvider.get();
                ObjectSpec objectSpec = (ObjectSpec) this.fifthProvider.get();
                AccountsActionMiddleware accountsActionMiddleware = (AccountsActionMiddleware) this.sixthProvider.get();
                EmptyBouncerMiddleware emptyBouncerMiddleware = (EmptyBouncerMiddleware) this.seventhProvider.get();
                BouncerMiddleware bouncerMiddleware = (BouncerMiddleware) this.eighthProvider.get();
                AccountsSyncMiddleware accountsSyncMiddleware = (AccountsSyncMiddleware) this.ninthProvider.get();
                return new CompositeMiddleware(useCaseMiddleware, masterAccountMiddleware, accountCheckMiddleware, upgradeMiddleware, objectSpec, accountsActionMiddleware, emptyBouncerMiddleware, bouncerMiddleware, accountsSyncMiddleware);
            // Reached for variant 3 and for any other unmatched value.
            default:
                // SlothParams is read straight from the z9.d_2 field a, not through get. The ninth
                // slot therefore supplies a stored value, not a per-call instance.
                SlothParams slothParams = (SlothParams) ((z9.d_2) this.ninthProvider).a;
                com.yandex.passport.sloth.command.CommandProcessor elementConfig = (com.yandex.passport.sloth.command.CommandProcessor) this.firstProvider.get();
                CommandPerformers commandPerformers = (CommandPerformers) this.secondProvider.get();
                com.yandex.passport.sloth.url.UrlMatcher slothUrlProvider = (com.yandex.passport.sloth.url.UrlMatcher) this.thirdProvider.get();
                SlothCoroutineScope slothCoroutineScope = (SlothCoroutineScope) this.fourthProvider.get();
                com.yandex.passport.sloth.url.UrlProcessor slothUrlChecker = (com.yandex.passport.sloth.url.UrlProcessor) this.fifthProvider.get();
                SlothFailHandler slothFailHandler = (SlothFailHandler) this.sixthProvider.get();
                com.yandex.passport.sloth.url.UrlRouter slothUrlBuilder = (com.yandex.passport.sloth.url.UrlRouter) this.seventhProvider.get();
                WebAmEventReporter webAmEventReporter = (WebAmEventReporter) this.eighthProvider.get();
                // SlothParams comes first, followed by the eight provider results in slot order.
                return new SlothSession(slothParams, elementConfig, commandPerformers, slothUrlProvider, slothCoroutineScope, slothUrlChecker, slothFailHandler, slothUrlBuilder, webAmEventReporter);
        }
    }
}
