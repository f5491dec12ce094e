/*
 * Builds one object type per factory instance, chosen by caseIndex, from eight injected providers:
 * the auto-login controller, the accounts manager, the accounts announcer, the device
 * authorization helper, the reporter repository, the roundabout fragment, the logout factory or,
 * for any other index, UseCase. Each get() call resolves the providers it needs in index order,
 * casts each value to the matching constructor parameter type and constructs a new object, so
 * nothing is cached here. A provider wired to a slot that expects another type surfaces as a
 * ClassCastException at get().
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.data.network.ServiceOwner;
import com.yandex.passport.data.network.TrackRepository;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AuthAnalytics;
import com.yandex.passport.internal.badges.BadgeSelector;
import com.yandex.passport.internal.badges.BadgesFetcher;
import com.yandex.passport.internal.core.accounts.AccountRepository;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.core.announcing.AnnouncementSender;
import com.yandex.passport.internal.core.announcing.AnnouncingSource;
import com.yandex.passport.internal.core.sync.SyncScheduler;
import com.yandex.passport.internal.core.tokens.TokenCleaner;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.DeviceAuthorizationHelper;
import com.yandex.passport.internal.helper.DeviceHelper;
import com.yandex.passport.internal.network.UrlFactory;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushRegistrationScheduler;
import com.yandex.passport.internal.push.PushTokenProvider;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.report.reporters.ReporterRepository;
import com.yandex.passport.internal.report.reporters.RoleReporter;
import com.yandex.passport.internal.report.reporters.RoundaboutReporter;
import com.yandex.passport.internal.sso.SsoAnnouncer;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAnimator;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutBottomSheet;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFragment;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutRouter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutState;
import com.yandex.passport.internal.ui.challenge.ChallengeArguments;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutFactory;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import com.yandex.passport.internal.usecase.AccountsQuery;
import com.yandex.passport.internal.usecase.ui.ChallengeUseCase;
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase;
import com.yandex.passport.internal.usecase.UseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class AutoLoginDependencyFactory implements Provider {
    /**
     * Selects the branch in get(). Values 0 to 6 have their own case, and every other value,
     * including negatives, falls to the UseCase branch; because it is final, one instance always
     * builds the same type.
     */
    public final int caseIndex;
    /**
     * The type each provider slot must supply depends on caseIndex: slot 0 feeds a
     * CoroutineDispatchers in case 0, an AccountRepository in case 1 and a Context in case 4, so
     * the wiring must follow the cast order of the chosen case.
     */
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;

    /**
     * The eight providers come first and caseIndex comes last in the argument list, unlike the
     * field order, so callers must pass the index as the ninth argument.
     */
    public AutoLoginDependencyFactory(Provider provider0, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
    }

    @Override
    public final Object get() {
        // Every branch calls get() on its providers before any constructor runs; if a provider
        // throws, the providers after it are not resolved and no object is built.
        switch (caseIndex) {
            case 0: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();

                // All eight values go positionally into the controller, provider0 first and
                // provider7 last.
                return new AutoLoginController((CoroutineDispatchers)dep0,
        (PreferenceStorage)dep1, (PassportProperties)dep2, (AuthReporter)dep3,
        (AccountsDataProvider)dep4, (BadgesFetcher)dep5, (BadgeSelector)dep6,
        (ObtainClientTokenUseCase)dep7);
            }
            // Case 1 never calls provider3.get(). It hands DoubleCheck.lazy(provider3) to
            // AccountsManager instead: a Dagger Lazy that resolves that dependency on first use
            // and then reuses the value, so building the manager does not create its fourth
            // dependency at that moment.
            case 1: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                return new AccountsManager((AccountRepository)dep0, (AccountsDatabase)dep1, (SyncScheduler)dep2,
        DoubleCheck.lazy(provider3), (PreferenceStorage)dep4,
        (AnalyticsReporter)dep5, (PassportProperties)dep6, (FlagRepository)dep7);
            }
            case 2: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                // The announcer takes all eight values in provider order; the second must be an
                // AccountsManager, the same type that case 1 builds.
                return new AccountsAnnouncer((AnnouncingSource)dep0, (AccountsManager)dep1,
        (PushRegistrationScheduler)dep2, (AnnouncementSender)dep3, (SsoAnnouncer)dep4,
        (DeviceHelper)dep5, (AccountsDatabase)dep6, (FlagRepository)dep7);
            }
            case 3: {
                // resolved, but not handed to the helper
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                // The seven parameters come from provider1 through provider7 in order, and dep0 is
                // never cast, so provider0 may yield a value of any type without making this
                // branch fail.
                return new DeviceAuthorizationHelper((AccountsDataProvider)dep1,
        (TrackRepository)dep2, (ServiceOwner)dep3, (RoleReporter)dep4, (ResponseMapper)dep5,
        (AuthAnalytics)dep6, (CredentialsProvider)dep7);
            }
            case 4: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                // Case 4 requires an Android Context from provider0; the repository's other seven
                // dependencies follow in provider order.
                return new ReporterRepository((Context)dep0, (AccountRepository)dep1,
        (AccountsDataProvider)dep2, (PushTokenProvider)dep3, (ErrorMapper)dep4, (UrlFactory)dep5,
        (EventReporter)dep6, (FeatureFlags)dep7);
            }
            case 5: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                // The fragment is built directly through its constructor with the hosting
                // BouncerActivity and the roundabout collaborators, so each get() returns a fresh
                // fragment.
                return new RoundaboutFragment((BouncerActivity)dep0, (RoundaboutState)dep1,
        (RoundaboutRouter)dep2, (RoundaboutBottomSheet)dep3, (RoundaboutAnimator)dep4,
        (BouncerWishRouter)dep5, (BouncerReporter)dep6, (RoundaboutReporter)dep7);
            }
            case 6: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                // Case 6 combines the account Uid, theme and challenge arguments with a
                // LogoutViewModel and three use cases; provider4 must yield the plain UseCase
                // type, the type the default branch builds.
                return new LogoutFactory((Uid)dep0, (PassportTheme)dep1, (LogoutViewModel)dep2,
        (ChallengeArguments)dep3, (UseCase)dep4, (LogoutBehaviour)dep5, (ChallengeUseCase)dep6,
        (ChallengeInputUseCase)dep7);
            }
            // Reached for caseIndex 7 and for any other unlisted value. An index of 42 or -1 still
            // tries to build a UseCase, so a wrong index shows up only as a ClassCastException if
            // provider0 does not yield a CoroutineDispatchers.
            default: {
                Object dep0 = provider0.get();
                Object dep1 = provider1.get();
                Object dep2 = provider2.get();
                Object dep3 = provider3.get();
                Object dep4 = provider4.get();
                Object dep5 = provider5.get();
                Object dep6 = provider6.get();
                Object dep7 = provider7.get();
                return new UseCase((CoroutineDispatchers)dep0,
        (AccountsDataProvider)dep1, (TokenCleaner)dep2, (AccountLookup)dep3,
        (AnalyticsReporter)dep4, (AccountsQuery)dep5, (AccountsUpdater)dep6,
        (FlagRepository)dep7);
            }
        }
    }
}
