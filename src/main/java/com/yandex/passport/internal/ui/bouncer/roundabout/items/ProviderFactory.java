/*
 * A javax.inject Provider that builds one of twenty object types, chosen by an integer id fixed at
 * construction, from two wrapped providers. Each call to get resolves first and then second, casts
 * their results to the types that id expects, and returns a new instance. Nothing is cached, so
 * each call gives a fresh object. The wrapped providers must supply the matching types, or a
 * ClassCastException appears at get time rather than at construction.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.common.time.TimeUtils;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.accounts.AccountsReader;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.BackendClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuDataProvider;
import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuEventHandler;
import com.yandex.passport.internal.storage.PreferencesStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.lang.DefaultLocaleProvider;
import com.yandex.passport.internal.ui.sloth.SlothInputs;
import com.yandex.passport.internal.ui.sloth.SlothSettings;
import com.yandex.passport.internal.ui.sloth.SlothUiDefaults;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuController;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuPresenter;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuUi;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothComponent;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardSlothUi;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.usecase.AccountsListUseCase;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;
import com.yandex.passport.internal.usecase.GetLocationIdUseCase;
import com.yandex.passport.internal.usecase.PreferencesUseCase;
import com.yandex.passport.internal.usecase.ui.AccountsDatabaseUseCase;
import com.yandex.passport.internal.usecase.ui.GroupAccountsUseCase;
import com.yandex.passport.internal.usecase.ui.UiQuerySource;
import com.yandex.passport.internal.usecase.ui.UiQueryUseCase;
import com.yandex.passport.internal.usecase.ui.UiRequestSource;
import com.yandex.passport.internal.usecase.ui.UiRequestUseCase;
import com.yandex.passport.legacy.analytics.LegacyAccountsAnalytics;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.command.performers.EventCommandPerformer;
import com.yandex.passport.sloth.command.performers.ReportCommandPerformer;
import com.yandex.passport.sloth.ui.string.SlothStrings;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    /**
     * Selects the branch of get: 0 to 18 each have their own case, and any other value, negatives
     * included, falls to the default branch.
     */
    public final int id;
    /**
     * Its result type depends on id; in the default branch it supplies the second constructor
     * argument, not the first.
     */
    public final Provider first;
    /**
     * Resolved after first on every get; in the default branch it supplies the first constructor
     * argument.
     */
    public final Provider second;

    /**
     * The id comes last in the parameter list, after the two providers.
     */
    public ProviderFactory(Provider provider, Provider provider2, int i) {
        this.id = i;
        this.first = provider;
        this.second = provider2;
    }

    // Builds the dependency selected by id from the two wrapped providers.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                Object obj = this.first.get();
                Object obj2 = this.second.get();
                // Case 0 yields an AccountItem, so first must supply an Activity and second a
                // BouncerWishRouter.
                return new AccountItem((Activity) obj, (BouncerWishRouter) obj2);
            case 1:
                Object obj3 = this.first.get();
                // Only this case builds a dependency itself: a new SlothUiDefaults on every call,
                // placed between the ProgressProperties from first and the PassportProperties from
                // second.
                SlothUiDefaults slothUiDefaults = new SlothUiDefaults();
                Object obj4 = this.second.get();
                return new com.yandex.passport.internal.ui.bouncer.sloth.SlothProgressDependencies((ProgressProperties) obj3, slothUiDefaults, (PassportProperties) obj4);
            case 2:
                Object obj5 = this.first.get();
                Object obj6 = this.second.get();
                return new com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothResultHandler((BouncerWishRouter) obj6);
            case 3:
                Object obj7 = this.first.get();
                Object obj8 = this.second.get();
                return new DefaultLocaleProvider((Context) obj7, (LocaleHelper) obj8);
            case 4:
                Object obj9 = this.first.get();
                Object obj10 = this.second.get();
                return new com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothArgs((SlothInputs) obj9, (SlothSettings) obj10);
            case 5:
                Object obj11 = this.first.get();
                Object obj12 = this.second.get();
                return new UserMenuPresenter((UserMenuDataProvider) obj11, (UserMenuEventHandler) obj12);
            case 6:
                Object obj13 = this.first.get();
                Object obj14 = this.second.get();
                return new UserMenuUi((UserMenuController) obj13, (SlothStrings) obj14);
            case 7:
                Object obj15 = this.first.get();
                Object obj16 = this.second.get();
                return new WebCardSlothUi((Activity) obj15, (WebCardSlothComponent) obj16);
            case 8:
                Object obj17 = this.first.get();
                Object obj18 = this.second.get();
                return new AccountUpgrader((AccountsManager) obj17, (CommonConfig) obj18);
            case 9:
                Object obj19 = this.first.get();
                Object obj20 = this.second.get();
                // Cases 9 to 13 and 15 share one shape: first supplies CoroutineDispatchers, and
                // second supplies the storage, data provider, client, flag repository or database
                // that the use case wraps.
                return new PreferencesUseCase((CoroutineDispatchers) obj19, (PreferencesStorage) obj20);
            case 10:
                Object obj21 = this.first.get();
                Object obj22 = this.second.get();
                return new AccountsListUseCase((CoroutineDispatchers) obj21, (AccountsDataProvider) obj22);
            case 11:
                Object obj23 = this.first.get();
                Object obj24 = this.second.get();
                return new GetLocationIdUseCase((CoroutineDispatchers) obj23, (AccountsDataProvider) obj24);
            case 12:
                Object obj25 = this.first.get();
                Object obj26 = this.second.get();
                return new BackendRequestUseCase((CoroutineDispatchers) obj25, (BackendClient) obj26);
            case 13:
                Object obj27 = this.first.get();
                Object obj28 = this.second.get();
                return new GroupAccountsUseCase((CoroutineDispatchers) obj27, (FlagRepository) obj28);
            case 14:
                Object obj29 = this.first.get();
                Object obj30 = this.second.get();
                UiRequestSource uiRequestSource = (UiRequestSource) obj30;
                // The dispatchers are cast to CoroutineDispatchers2 to read unconfinedDispatcher,
                // so any other CoroutineDispatchers implementation fails here with
                // ClassCastException.
                UiRequestUseCase uiRequestUseCase = new UiRequestUseCase(((CoroutineDispatchers2) ((CoroutineDispatchers) obj29)).unconfinedDispatcher, uiRequestSource);
                // interval, count and limit are assigned after construction and before the use
                // case is returned, so callers see these values from the start.
                uiRequestUseCase.interval = TimeUtils.timeOf(0, 1, 0, 11);
                uiRequestUseCase.count = 1;
                uiRequestUseCase.limit = 30;
                return uiRequestUseCase;
            case 15:
                Object obj31 = this.first.get();
                Object obj32 = this.second.get();
                return new AccountsDatabaseUseCase((CoroutineDispatchers) obj31, (AccountsDatabase) obj32);
            case 16:
                Object obj33 = this.first.get();
                Object obj34 = this.second.get();
                UiQuerySource uiQuerySource = (UiQuerySource) obj34;
                // Same dispatcher cast and the same interval, count and limit as the request use
                // case in case 14, applied here to the query use case.
                UiQueryUseCase uiQueryUseCase = new UiQueryUseCase(((CoroutineDispatchers2) ((CoroutineDispatchers) obj33)).unconfinedDispatcher, uiQuerySource);
                uiQueryUseCase.interval = TimeUtils.timeOf(0, 1, 0, 11);
                uiQueryUseCase.count = 1;
                uiQueryUseCase.limit = 30;
                return uiQueryUseCase;
            case 17:
                Object obj35 = this.first.get();
                Object obj36 = this.second.get();
                return new LegacyAccountsAnalytics((AccountsReader) obj35, (AnalyticsReporter) obj36);
            case 18:
                Object obj37 = this.first.get();
                Object obj38 = this.second.get();
                // Here first supplies the CommandPerformers and second the WebAmEventReporter.
                return new EventCommandPerformer((CommandPerformers) obj37, (WebAmEventReporter) obj38);
            default:
                Object obj39 = this.first.get();
                Object obj40 = this.second.get();
                // The roles are swapped from case 18: second is cast to CommandPerformers and
                // first to WebAmEventReporter, so providers for this id must be passed in that
                // order.
                return new ReportCommandPerformer((CommandPerformers) obj40, (WebAmEventReporter) obj39);
        }
    }
}
