/*
 * Provider that builds one of thirty object types, chosen by a providerIndex fixed at
 * construction. On each get() call it resolves its delegate providers and passes their results as
 * constructor arguments, in the order first, second, third. As a result, one class serves many
 * different bindings. Each index must be paired with delegates whose get() results match the casts
 * in that case, or get() throws ClassCastException.
 */
package com.yandex.passport.internal.badges;

import dagger.internal.DoubleCheck;
import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.data.network.token.ExternalActionIntents;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.config.ConfigProvider;
import com.yandex.passport.internal.config.PreferencesHolder;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.accounts.AccountsRefresher;
import com.yandex.passport.internal.core.auth.ParseClidsReference;
import com.yandex.passport.internal.core.linkage.LinkageRefresher;
import com.yandex.passport.internal.core.tokens.TokenCleaner;
import com.yandex.passport.internal.core.tokens.TokensController;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.database.diary.DiaryDao;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.filter.AccountsFilter;
import com.yandex.passport.internal.filter.FilterRules;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.GetAllAccountsContinuation;
import com.yandex.passport.internal.helper.AccountsHelper;
import com.yandex.passport.internal.network.ButtonsHolder;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.push.StorageVersionMigration;
import com.yandex.passport.internal.push.AiFeaturesController;
import com.yandex.passport.internal.push.PushHelper;
import com.yandex.passport.internal.push.StoriesContent;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.ReportBuilder;
import com.yandex.passport.internal.report.diary.DiaryDatabaseAccess;
import com.yandex.passport.internal.report.diary.DiaryUploadErrorReporter;
import com.yandex.passport.internal.report.EventSender;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.report.reporters.FlagsReporter;
import com.yandex.passport.internal.report.reporters.SocialReporter;
import com.yandex.passport.internal.report.reporters.UpgradeReporter;
import com.yandex.passport.internal.report.reporters.WebAuthnReporter;
import com.yandex.passport.internal.sloth.performers.WebAuthnPerformer;
import com.yandex.passport.internal.sloth.webauthn.WebAuthnChecker;
import com.yandex.passport.internal.sso.ConfigHolder;
import com.yandex.passport.internal.sso.ElementConfig;
import com.yandex.passport.internal.sso.FullscreenElement;
import com.yandex.passport.internal.sso.SsoSyncHelper;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncementSender;
import com.yandex.passport.internal.sso.SsoAnnouncer;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.storage.datastore.DataStoreReader;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackPresenter;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundProgressView;
import com.yandex.passport.internal.ui.bouncer.loading.ConnectionLostView;
import com.yandex.passport.internal.ui.bouncer.loading.ProgressView;
import com.yandex.passport.internal.ui.bouncer.loading.StateBinder;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FlagsReportingMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UpgradeMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.DeleteAccountDialog;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AccountItemBinder;
import com.yandex.passport.internal.ui.bouncer.roundabout.items.AppEnvironment;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.common.ProgressViewProvider;
import com.yandex.passport.internal.upgrader.UpgradeStatusChecker;
import com.yandex.passport.internal.usecase.AuthorizationUseCase;

public final class ComponentProvider implements javax.inject.Provider {
	/**
	 * Selects which constructor get() calls: the values 0 to 28 map to their own cases, and any
	 * other value, including negative ones, falls through to the default case.
	 */
	public final int providerIndex;
	/**
	 * What these delegates supply depends on providerIndex. For index 0 they supply dispatchers, a
	 * Context and BadgesStorage; for the default case they supply an Activity, PassportProperties
	 * and ProgressProperties.
	 */
	public final javax.inject.Provider firstProvider;
	public final javax.inject.Provider secondProvider;
	public final javax.inject.Provider thirdProvider;

	public ComponentProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int providerIndex) {
		this.providerIndex = providerIndex;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
		this.thirdProvider = thirdProvider;
	}

	@Override
	public final Object get() {
		switch (this.providerIndex) {
			case 0:
				// Builds the badges fetcher of this package from dispatchers, an Android Context
				// and the BadgesStorage that holds the cache file and the last_update preference.
				return new BadgesFetcher((CoroutineDispatchers) firstProvider.get(), (Context) secondProvider.get(), (BadgesStorage) this.thirdProvider.get());
			case 1:
				return new ConfigProvider((PreferencesHolder) firstProvider.get(), (Clock) this.secondProvider.get(), (AppInfoProvider) this.thirdProvider.get());
			case 2:
				return new AccountsRefresher((AccountsManager) firstProvider.get(), (ApiClient) this.secondProvider.get(), (AnalyticsReporter) this.thirdProvider.get());
			case 3:
				return new ParseClidsReference((Context) firstProvider.get(), (AuthorizationUseCase) this.secondProvider.get(), (AccountsDatabase) this.thirdProvider.get());
			case 4:
				return new LinkageRefresher((AccountsDataProvider) firstProvider.get(), (AccountsManager) this.secondProvider.get(), (ApiClient) this.thirdProvider.get());
			case 5:
				return new TokensController((AccountsDatabase) firstProvider.get(), (AccountsDataProvider) this.secondProvider.get(), (TokenCleaner) this.thirdProvider.get());
			case 6:
				// This is the only case with a fourth constructor argument. That argument is
				// created right here rather than taken from a provider, so each AccountsFilter
				// gets its own ExternalActionIntents. The third delegate must supply a String.
				return new AccountsFilter((FilterRules) firstProvider.get(), (AppInfoProvider) this.secondProvider.get(), (String) this.thirdProvider.get(), new ExternalActionIntents(7));
			case 7:
				return new GetAllAccountsContinuation((Context) firstProvider.get(), (CoroutineScopes) this.secondProvider.get(), (CoroutineDispatchers) this.thirdProvider.get());
			case 8: {
				Context context = (Context) firstProvider.get();
				return new AccountsHelper((ApiClient) this.secondProvider.get(), (AccountsDataProvider) this.thirdProvider.get());
			}
			case 9:
				return new ButtonsHolder((DataStoreReader) firstProvider.get(), (AppInfoProvider) this.secondProvider.get(), (SocialReporter) this.thirdProvider.get());
			case 10:
				return new StoriesContent((Context) firstProvider.get(), (AiFeaturesController) this.secondProvider.get(), (PushHelper) this.thirdProvider.get());
			case 11:
				// This is the only case that hands a delegate provider itself onward, through
				// DoubleCheck.lazy, instead of resolving it with get().
				return new StorageVersionMigration((CoroutineDispatchers) firstProvider.get(), (PreferenceStorage) this.secondProvider.get(), DoubleCheck.lazy(this.thirdProvider));
			case 12:
				// The EventReporter built here is the type that case 14 takes as its first
				// argument when it builds BouncerReporter.
				return new EventReporter((EventSender) firstProvider.get(), (com.yandex.passport.internal.report.ReportEnvironment) this.secondProvider.get(), (FeatureFlags) this.thirdProvider.get());
			case 13:
				return new DiaryDatabaseAccess((CoroutineDispatchers) firstProvider.get(), (DiaryDao) this.secondProvider.get(), (DiaryUploadErrorReporter) this.thirdProvider.get());
			case 14:
				// BouncerReporter is in turn the third argument that case 19 needs for
				// FallbackPresenter, so these indexes can be chained through their delegates.
				return new BouncerReporter((EventReporter) firstProvider.get(), (FeatureFlags) this.secondProvider.get(), (AccountsDataProvider) this.thirdProvider.get());
			case 15:
				return new WebAuthnPerformer((WebAuthnChecker) firstProvider.get(), (PassportProperties) this.secondProvider.get(), (com.yandex.passport.internal.report.reporters.WebAuthNReporter) this.thirdProvider.get());
			case 16:
				return new ConfigHolder((ElementConfig) firstProvider.get(), (SsoAnnouncer) this.secondProvider.get(), (SsoAnnouncementSender) this.thirdProvider.get());
			case 17:
				return new FullscreenElement((Context) firstProvider.get(), (AnalyticsReporter) this.secondProvider.get(), (ElementConfig) this.thirdProvider.get());
			case 18:
				return new SsoSyncHelper((ElementConfig) firstProvider.get(), (SsoAnnouncementSender) this.secondProvider.get(), (AuthReporter) this.thirdProvider.get());
			case 19:
				// Cases 19 to 28 take activity-bound types such as BouncerActivity, Activity,
				// BouncerWishRouter and BouncerModel. The delegates for these indexes have to
				// return objects of those types, or the casts fail.
				return new FallbackPresenter((BouncerActivity) firstProvider.get(), (BouncerWishRouter) this.secondProvider.get(), (BouncerReporter) this.thirdProvider.get());
			case 20:
				// Cases 20, 21 and 23 take the same three argument types in the same order, so one
				// set of delegates fits any of them, and only the index decides which view class
				// comes back.
				return new ProgressView((Activity) firstProvider.get(), (ProgressProperties) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get());
			case 21:
				return new BackgroundProgressView((Activity) firstProvider.get(), (ProgressProperties) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get());
			case 22:
				// Its first argument is a ConnectionLostView, the class that case 23 builds.
				return new StateBinder((ConnectionLostView) firstProvider.get(), (BouncerWishRouter) this.secondProvider.get(), (BouncerModel) this.thirdProvider.get());
			case 23:
				return new ConnectionLostView((Activity) firstProvider.get(), (ProgressProperties) this.secondProvider.get(), (PassportProperties) this.thirdProvider.get());
			case 24: {
				UpgradeStatusChecker upgradeStatusChecker = (UpgradeStatusChecker) firstProvider.get();
				FlagRepository flagRepository = (FlagRepository) this.secondProvider.get();
				return new UpgradeMiddleware(upgradeStatusChecker, (UpgradeReporter) this.thirdProvider.get());
			}
			case 25:
				return new BouncerMiddleware((PassportProperties) firstProvider.get(), (AccountsDataProvider) this.secondProvider.get(), (FlagRepository) this.thirdProvider.get());
			case 26:
				return new FlagsReportingMiddleware((PassportProperties) firstProvider.get(), (FlagRepository) this.secondProvider.get(), (FlagsReporter) this.thirdProvider.get());
			case 27:
				// Cases 27 and 28 likewise share one argument list of Activity, BouncerWishRouter
				// and DeleteAccountDialog.
				return new AccountItemBinder((Activity) firstProvider.get(), (BouncerWishRouter) this.secondProvider.get(), (DeleteAccountDialog) this.thirdProvider.get());
			case 28:
				return new AppEnvironment((Activity) firstProvider.get(), (BouncerWishRouter) this.secondProvider.get(), (DeleteAccountDialog) this.thirdProvider.get());
			// Reached for every index other than 0 to 28, including 29 and any negative value.
			default: {
				Activity activity = (Activity) firstProvider.get();
				PassportProperties passportProperties = (PassportProperties) this.secondProvider.get();
				ProgressProperties progressProperties = (ProgressProperties) this.thirdProvider.get();
				// The locals keep the fetch order first, second, third, while the constructor
				// takes ProgressProperties before PassportProperties.
				return new ProgressViewProvider(activity, progressProperties, passportProperties);
			}
		}
	}
}
