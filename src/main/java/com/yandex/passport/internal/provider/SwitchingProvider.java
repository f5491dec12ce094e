/*
 * Acts as one javax.inject.Provider that can build any of three objects, with the int id fixed at
 * construction choosing which. The same thirteen provider slots are reused for every id, so what
 * each slot must supply depends on the id. For 0 they feed ProviderDependencies, for 1 the
 * performers of PerformerProvider, and otherwise the inputs of DeleteChallengeInteractor. Each
 * get() call asks every slot for a value, casts it and builds a fresh object. Nothing is cached
 * here, so any sharing of instances comes from the slot providers themselves.
 */
package com.yandex.passport.internal.provider;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.linkage.LinkageManager;
import com.yandex.passport.internal.core.linkage.LinkageRepository;
import com.yandex.passport.internal.core.tokens.TokenCleaner;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentFlags;
import com.yandex.passport.internal.helper.EnvironmentHelper;
import com.yandex.passport.internal.helper.ProfileUrlHelper;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.push.PushRegistrationScheduler;
import com.yandex.passport.internal.sloth.performers.AppSignatureProvider;
import com.yandex.passport.internal.sloth.performers.AuthPerformer;
import com.yandex.passport.internal.sloth.performers.AuthorizationPerformer;
import com.yandex.passport.internal.sloth.performers.ClientCredentialsPerformer;
import com.yandex.passport.internal.sloth.performers.ClientEnvironmentPerformer;
import com.yandex.passport.internal.sloth.performers.ExcludedScopesPerformer;
import com.yandex.passport.internal.sloth.performers.ExperimentsPerformer;
import com.yandex.passport.internal.sloth.performers.PerformerProvider;
import com.yandex.passport.internal.sloth.performers.PhoneRegionPerformer;
import com.yandex.passport.internal.sloth.performers.RoutePerformer;
import com.yandex.passport.internal.sloth.performers.SmsPerformer;
import com.yandex.passport.internal.sloth.performers.SmsRetrieverPerformer;
import com.yandex.passport.internal.sloth.performers.UrlPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthnPerformer;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.internal.ui.challenge.ChallengeArguments;
import com.yandex.passport.internal.ui.challenge.delete.DeleteChallengeInteractor;
import com.yandex.passport.internal.ui.challenge.delete.DeleteChallengeRouter;
import com.yandex.passport.internal.ui.challenge.delete.DeleteWebUrlFactory;
import com.yandex.passport.internal.usecase.SessionUseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeUseCase;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;

/**
 * Raw Provider, so get() returns Object and callers must cast the result to the type that matches
 * id.
 */
public final class SwitchingProvider implements javax.inject.Provider {

    /**
     * Selects the branch in get(): 0 and 1 pick the first two cases, and every other value,
     * including negatives, falls through to the DeleteChallengeInteractor branch.
     */
    public final int id;

    /**
     * First slot: it must yield an AccountsDatabase for id 0, an ExcludedScopesPerformer for id 1
     * and a Uid otherwise; the other slots follow the same per-id pattern by position.
     */
    public final javax.inject.Provider provider;

    public final javax.inject.Provider provider2;

    public final javax.inject.Provider provider3;

    public final javax.inject.Provider provider4;

    public final javax.inject.Provider provider5;

    public final javax.inject.Provider provider6;

    public final javax.inject.Provider provider7;

    public final javax.inject.Provider provider8;

    public final javax.inject.Provider provider9;

    public final javax.inject.Provider provider10;

    public final javax.inject.Provider provider11;

    public final javax.inject.Provider provider12;

    public final javax.inject.Provider provider13;

    /**
     * id comes last, after all thirteen slots; no slot is checked for null here, so a missing
     * provider fails only when get() reaches it.
     */
    public SwitchingProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, javax.inject.Provider provider4, javax.inject.Provider provider5, javax.inject.Provider provider6, javax.inject.Provider provider7, javax.inject.Provider provider8, javax.inject.Provider provider9, javax.inject.Provider provider10, javax.inject.Provider provider11, javax.inject.Provider provider12, javax.inject.Provider provider13, int id) {
        this.id = id;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
    }

    @Override
    public final Object get() {
        // Every branch calls each of the thirteen slots exactly once, in slot order: case 0
        // through sequential locals, the others because Java evaluates constructor arguments left
        // to right. A slot that supplies the wrong type throws ClassCastException at its cast.
        switch (this.id) {
            // Pulls every slot into a local first, then builds ProviderDependencies from twelve of
            // them in its parameter order.
            case 0: {
                AccountsDatabase storage = (AccountsDatabase) this.provider.get();
                AccountsDataProvider accountsRetriever = (AccountsDataProvider) this.provider2.get();
                AccountsManager accountsManager = (AccountsManager) this.provider3.get();
                ApiClient apiClient = (ApiClient) this.provider4.get();
                AnalyticsReporter analytics = (AnalyticsReporter) this.provider5.get();
                TokenCleaner tokenProvider = (TokenCleaner) this.provider6.get();
                // Obtained but not passed on to ProviderDependencies.
                PushRegistrationScheduler pushRegistrationScheduler = (PushRegistrationScheduler) this.provider7.get();
                LinkageRepository linkageRepository = (LinkageRepository) this.provider8.get();
                LinkageManager linkageManager = (LinkageManager) this.provider9.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.provider10.get();
                ProfileUrlHelper packageValidator = (ProfileUrlHelper) this.provider11.get();
                EnvironmentHelper environmentHelper = (EnvironmentHelper) this.provider12.get();
                ExperimentFlags experimentFlags = (ExperimentFlags) this.provider13.get();
                return new ProviderDependencies(storage, accountsRetriever, accountsManager, apiClient, analytics, tokenProvider, linkageRepository, linkageManager, dispatchers, packageValidator, environmentHelper, experimentFlags);
            }
            case 1:
                // Slots map one-to-one onto the PerformerProvider parameters, from slot 1 for the
                // first performer to slot 13 for WebAuthnPerformer.
                return new PerformerProvider((ExcludedScopesPerformer) this.provider.get(), (AuthPerformer) this.provider2.get(), (PhoneRegionPerformer) this.provider3.get(), (SmsRetrieverPerformer) this.provider4.get(), (AppSignatureProvider) this.provider5.get(), (ClientEnvironmentPerformer) this.provider6.get(), (SmsPerformer) this.provider7.get(), (ClientCredentialsPerformer) this.provider8.get(), (ExperimentsPerformer) this.provider9.get(), (AuthorizationPerformer) this.provider10.get(), (RoutePerformer) this.provider11.get(), (UrlPerformer) this.provider12.get(), (WebAuthnPerformer) this.provider13.get());
            // Reached for any id other than 0 or 1, so an unexpected id builds a
            // DeleteChallengeInteractor instead of failing.
            default:
                // Slot 5 must yield a Boolean, which is unboxed with booleanValue(), so a null
                // from that provider throws NullPointerException; for example, Boolean.TRUE
                // arrives as true in the fifth constructor argument.
                return new DeleteChallengeInteractor((Uid) this.provider.get(), (PassportTheme) this.provider2.get(), (DeleteChallengeRouter) this.provider3.get(), (ChallengeArguments) this.provider4.get(), ((Boolean) this.provider5.get()).booleanValue(), (AccountsDataProvider) this.provider6.get(), (ChallengeUseCase) this.provider7.get(), (DeleteWebUrlFactory) this.provider8.get(), (ChallengeInputUseCase) this.provider9.get(), (AccountLookup) this.provider10.get(), (FlagRepository) this.provider11.get(), (SessionUseCase) this.provider12.get(), (UiLanguageProvider) this.provider13.get());
        }
    }
}
