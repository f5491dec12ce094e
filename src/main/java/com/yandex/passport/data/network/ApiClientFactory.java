package com.yandex.passport.data.network;

import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.ResponseSource;
import com.yandex.passport.data.network.core.UrlBuilder;
import com.yandex.passport.data.network.token.CodeRequestHandler;
import com.yandex.passport.data.network.token.ForwardTrackRequestSource;
import com.yandex.passport.data.network.token.MailishSocialTaskIdSource;
import com.yandex.passport.data.network.token.MailishTokenSource;
import com.yandex.passport.data.network.token.TokenSource;
import com.yandex.passport.data.network.token.TrackIdRequestSource;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.account.AccountLastActionHelper;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.account.CurrentAccountManager;
import com.yandex.passport.internal.authsdk.AuthSdkProviderHelper;
import com.yandex.passport.internal.common.ScreenDetailsProvider;
import com.yandex.passport.internal.config.PreferencesHolder;
import com.yandex.passport.internal.config.StoredValueReader;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.MasterTokenEncrypter;
import com.yandex.passport.internal.core.linkage.LinkageRepository;
import com.yandex.passport.internal.core.sync.SyncAdapter;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.filter.AccountsFilter;
import com.yandex.passport.internal.filter.FilterRulesStorage;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.experiments.ExperimentsOverrides;
import com.yandex.passport.internal.flags.experiments.Experiments;
import com.yandex.passport.internal.helper.LocaleHelper;
import com.yandex.passport.internal.network.BackendUrlDispatcherImpl;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.mappers.EnvironmentDataMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.communication.BundleMessageParser;
import com.yandex.passport.internal.provider.communication.HostServiceConnector;
import com.yandex.passport.internal.provider.communication.IPCImpl;
import com.yandex.passport.internal.provider.communication.IPCPropertiesHolder;
import com.yandex.passport.internal.push.PictureIdToBitmapMapper;
import com.yandex.passport.internal.push.PushSubscriptionManager;
import com.yandex.passport.internal.report.reporters.StorageReporter;
import com.yandex.passport.internal.storage.DataStoreFactory;
import com.yandex.passport.internal.storage.PreferenceStorage;

/**
 * The process component's provider of the bindings that are built from two other bindings: a
 * javax.inject.Provider whose get() builds a new object of the type picked by kind, from the two
 * providers in this order (first, second). Kinds 0 to 12 are the backend requests' factories (a
 * request's URL builder and its common query parameters); the others are named at their cases.
 * It caches nothing: the component wraps the bindings that must be single in DoubleCheck.
 */
public final class ApiClientFactory implements javax.inject.Provider {
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final int kind;

    public ApiClientFactory(javax.inject.Provider first, javax.inject.Provider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                // the sms code sending request's factory
                return new SmsCodeSendingParams((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 1:
                // the sms code verification request's factory
                return new SmsCodeVerificationParams((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 2:
                return new SuggestedLanguageParams((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 3:
                // the plus-device request's factory
                return new PushParams((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 4:
                return new DeviceParams((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 5:
                // the phone number validation request's factory
                return new ValidatePhoneNumberParams((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 6:
                // the requests made with a master token: dispatchers and the master token tombstone
                // manager (the component hands it out as an ErrorMapper)
                return new com.yandex.passport.data.network.core.SessionRequest((CoroutineDispatchers) first.get(), (ErrorMapper) second.get());
            case 7:
                return new CodeRequestHandler((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 8:
                return new TokenSource((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 9:
                return new MailishTokenSource((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 10:
                // the mailish social task id request's factory
                return new MailishSocialTaskIdSource((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 11:
                return new TrackIdRequestSource((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 12:
                return new ForwardTrackRequestSource((UrlBuilder) first.get(), (ResponseSource) second.get());
            case 13:
                return new ClientEnvironment((Context) first.get(), (LocaleHelper) second.get());
            case 14:
                return new CurrentAccountManager((AccountsDataProvider) first.get(), (AccountLookup) second.get());
            case 15:
                return new AuthSdkProviderHelper((AccountsDataProvider) first.get(), (AccountsFilter) second.get());
            case 16:
                // the application details (bound as the app info provider)
                return new ScreenDetailsProvider((Context) first.get(), (PassportProperties) second.get());
            case 17:
                // the config storage
                return new StoredValueReader((PreferencesHolder) first.get(), (AppInfoProvider) second.get());
            case 18:
                return new MasterTokenEncrypter((Context) first.get(), (PreferenceStorage) second.get());
            case 19:
                // the linkage candidate finder
                return new LinkageRepository((AccountsDataProvider) first.get(), (Clock) second.get());
            case 20:
                return new SyncAdapter((Context) first.get(), (AccountSynchronizer) second.get());
            case 21:
                // the SDK's preferences data store
                return DataStoreFactory.create((Context) first.get(), (StorageReporter) second.get());
            case 22:
                return new FilterRulesStorage((Context) first.get(), (StorageReporter) second.get());
            case 23:
                return new Experiments((ExperimentsOverrides) first.get(), (FlagRepository) second.get());
            case 24:
                return new AccountLastActionHelper((AccountsDatabase) first.get(), (Clock) second.get());
            case 25:
                return new BackendUrlDispatcherImpl((NetworkConfig) first.get(), (EnvironmentDataMapper) second.get());
            case 26:
                return new IPCImpl((HostServiceConnector) first.get(), (IPCPropertiesHolder) second.get());
            case 27:
                // the requests processor of the SDK's IPC
                return new HostServiceConnector((Context) first.get(), (BundleMessageParser) second.get());
            case 28:
                return new PictureIdToBitmapMapper((Context) first.get(), (NetworkConfig) second.get());
            case 29:
                // the push subscription time dispatcher
                return new PushSubscriptionManager((Clock) first.get(), (FlagRepository) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
