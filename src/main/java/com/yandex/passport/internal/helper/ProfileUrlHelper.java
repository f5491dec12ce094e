/*
 * Produces URLs that sign an existing account into a web page, and updates that account's profile
 * on the server. buildProfileUrl feeds getAuthorizationUrl, which, like getAuthorizationUri,
 * relies on fetchAuthUrlResult. fetchAuthUrlResult runs FetchAuthUrlTask blocking and returns a
 * track id and host, and the environment's AuthClient turns these into the final Uri. Each step
 * logs start, success or error events to the profile or Domik reporter. Failures are rethrown
 * through sneakyThrow, so checked exceptions escape methods that do not declare them.
 * updatePersonProfile chains two passport API calls and then refreshes the local account.
 */
package com.yandex.passport.internal.helper;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.collections.CollectionsKt;

import android.accounts.Account;
import android.net.Uri;

import app.common.helpers.CommonUtils;
import app.sync.ResultCallback;
import app.ui.DispatchLambda3;

import auth.AuthUrlResult;

import ba.k_2;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.api.exception.GenericPassportException;
import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.exception.CommonException;
import com.yandex.passport.common.time.TimeUtils;
import com.yandex.passport.data.exceptions.PassportApiException;
import com.yandex.passport.data.network.AuthorizeByXTokenRequest;
import com.yandex.passport.data.network.AuthUrlData;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.common.PackageAppInfo;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.client.AuthClient;
import com.yandex.passport.internal.network.client.PassportClient;
import com.yandex.passport.internal.network.client.ResponseParser;
import com.yandex.passport.internal.network.client.VoidResponseParser;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.network.requester.ProfileRequest;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.report.GestureUpdateJob;
import com.yandex.passport.internal.report.FetchError;
import com.yandex.passport.internal.report.LoginError;
import com.yandex.passport.internal.report.LoginStart;
import com.yandex.passport.internal.report.LoginSuccess;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParam2;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.report.reporters.DomikReporter;
import com.yandex.passport.internal.report.reporters.ProfileReporter;
import com.yandex.passport.internal.report.reporters.SyncReporter;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.internal.properties.AuthorizationUrlPropertiesBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

import reporting.BaseReporter;

public final class ProfileUrlHelper {
    public static final long cacheDuration = TimeUtils.durationOf(24, 0, 0, 14);
    /**
     * Queried on every call to find the ModernAccount for a uid; a missing account ends in
     * AccountNotFoundException.
     */
    public final AccountsDataProvider accountsRetriever;
    /**
     * Gives both the AuthClient used to build URLs and the PassportClient used for API calls, each
     * chosen by the uid's environment.
     */
    public final ApiClient clientChooser;
    /**
     * Refreshes the Android account after a profile update.
     */
    public final AccountsUpdater accountsUpdater;
    public final AccountsDatabase accountStorage;
    public final CommonConfig clock;
    /**
     * Its language selects the locale, and through it the domain, for profile URLs.
     */
    public final ClientEnvironment localeProvider;
    public final AuthorizeByXTokenRequest urlProperties;
    public final SyncReporter reporterAuth;
    /**
     * Receives the start, success and fetch-error events of getAuthorizationUrl.
     */
    public final DomikReporter reporterDomik;
    /**
     * Receives the start, success and error events of fetchAuthUrlResult.
     */
    public final ProfileReporter reporter;
    public final ResponseMapper responseMapper;

    public ProfileUrlHelper(AccountsDataProvider accountsRetriever, ApiClient clientChooser,
                            AccountsUpdater accountsUpdater, AccountsDatabase accountStorage, CommonConfig clock,
                            ClientEnvironment localeProvider, AuthorizeByXTokenRequest urlProperties,
                            SyncReporter reporterAuth, DomikReporter reporterDomik,
                            ProfileReporter reporter, ResponseMapper responseMapper) {
        this.accountsRetriever = accountsRetriever;
        this.clientChooser = clientChooser;
        this.accountsUpdater = accountsUpdater;
        this.accountStorage = accountStorage;
        this.clock = clock;
        this.localeProvider = localeProvider;
        this.urlProperties = urlProperties;
        this.reporterAuth = reporterAuth;
        this.reporterDomik = reporterDomik;
        this.reporter = reporter;
        this.responseMapper = responseMapper;
    }

    /**
     * Builds a sign-in URL that lands on the profile page. The return URL is the auth client's
     * base URL with the path segment "profile" and the query parameters lite=1 and sourceapp set
     * to the app id. The tld comes from the client language mapped to a domain. Both values go
     * through getAuthorizationUrl, so this method shares its logging and its exceptions.
     */
    public final Uri buildProfileUrl(Uid uid) {
        Environment environment = uid.environment;
        AuthClient myClient = clientChooser.getAuthClient(environment);
        ClientEnvironment clientEnvironment = localeProvider;
        // get locale
        Locale locale = new Locale(clientEnvironment.getLanguage());
        String domain = LocaleDomainMapper.domainForLocale(locale);

        // build uri
        AuthorizationUrlPropertiesBuilder authorizationUrlPropertiesBuilder = new AuthorizationUrlPropertiesBuilder();
        authorizationUrlPropertiesBuilder.uid = UidHelper.from(uid); // build uid
        // appendEncodedPath adds the segment as given, without percent-encoding.
        authorizationUrlPropertiesBuilder.returnUrl = Uri.parse(myClient.getBaseUrl()).buildUpon().appendEncodedPath("profile").appendQueryParameter("lite", "1").appendQueryParameter("sourceapp", ((PackageAppInfo) myClient.appInfo).getAppId()).toString(); // build profile url
        authorizationUrlPropertiesBuilder.tld = domain; // build locale domain
        return getAuthorizationUrl(authorizationUrlPropertiesBuilder.build());
    }

    /**
     * Runs FetchAuthUrlTask to completion on the calling thread to get a track id and host for the
     * account. uri is the return URL handed to the task, and yandexUid may be null. On success it
     * returns an AuthUrlResult of the task's trackId and host; on failure it logs the error and
     * rethrows.
     */
    public final AuthUrlResult fetchAuthUrlResult(ModernAccount account, String uri, String yandexUid) {
        try {
            Uid uid = account.uid;
            long uidValue = account.getUidValue();
            BaseReporter reporterProfile = reporter;
            // logger
            reporterProfile.logReportsArray(LoginStart.INSTANCE, new ReportException(uid), new ThrowableParam(0, Long.valueOf(uidValue)));
            // run blocking and get the result
            Object runBlockingWithResult = CommonUtils.runBlockingWithResult(new FetchAuthUrlTask(this, uid, uidValue, account, uri, yandexUid, null));
            Throwable exception = ResultUtils.exceptionOrNull(runBlockingWithResult);
            if (exception == null) {
                AuthUrlData authUrlData = (AuthUrlData) runBlockingWithResult;
                String trackId = authUrlData.trackId;
                // The success event adds the track id to the uid parameters.
                reporterProfile.logReportsArray(LoginSuccess.INSTANCE, new ReportException(uid), new ReportException(trackId, 12), new ThrowableParam(0, Long.valueOf(uidValue)));
                return new AuthUrlResult(authUrlData.trackId, authUrlData.host, 1);
            }
            String error = String.valueOf(exception.getMessage());
            // The message goes through String.valueOf, so a null message is reported as the text
            // "null".
            reporterProfile.logReportsArray(LoginError.INSTANCE, new IntParam(error, 20, false), new ReportException(uid), new ThrowableParam(0, Long.valueOf(uidValue)));
            // если отлавливаемое исключение, то бросаем это же исключение
            if (exception instanceof CommonException ? true : exception instanceof IOException ? true : exception instanceof AccountNotFoundException ? true : exception instanceof JSONException ? true : exception instanceof PassportApiException) {
                throw exception;
            }

            // в противном случае бросаем GenericPassportException
            throw new GenericPassportException(exception, 0);
        } catch (Throwable throwable) {
            // Every throwable from the try block, including those thrown on purpose above, is
            // rethrown as it is; sneakyThrow never returns, and the throw keyword only satisfies
            // the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resolves the uid to a stored account and builds the URL from the fetched host and track id.
     * Unlike getAuthorizationUrl, it has no tld fallback and does no Domik logging, so a null host
     * ends in PassportApiException. uriTemplate is passed to the fetch as the return URL, with no
     * yandexuid.
     */
    public final Uri getAuthorizationUri(Uid uid, String uriTemplate) {
        try {
            ModernAccount account = accountsRetriever.getAccounts().findAccount(uid);
            if (account == null) {
                throw new AccountNotFoundException(uid);
            } else {
                AuthUrlResult authUrlResult = fetchAuthUrlResult(account, uriTemplate, null);
                String host = authUrlResult.host;
                if (host == null) {
                    throw new PassportApiException("authUrlResult.host == null");
                } else {
                    Environment environment = uid.environment;
                    AuthClient apiUrls = this.clientChooser.getAuthClient(environment);
                    return apiUrls.buildAuthUrlForHost(account.getUidValue(), authUrlResult.trackId, host);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Main path for authorization URLs: it logs a start event, fetches the track id and host for
     * the account named in the properties, and builds the final Uri. Any Exception after the start
     * event, including a missing account, is logged as FetchError with the uid and message, then
     * rethrown unchanged.
     */
    public final Uri getAuthorizationUrl(AuthorizationUrlProperties uriTemplatePropertiesParams) {
        try {
            Uri uri;
            Uid uid = uriTemplatePropertiesParams.uid;
            long uidValue = uid.value;
            // Holds the same value as uidValue and is used for the success and error reports.
            long uidValueForReport = uid.value;

            // logger
            String yandexUid = String.valueOf(uidValue);
            // The caller's analytics parameters are added to every Domik event, and their
            // "yandexuid" entry, if present, is forwarded to the fetch.
            LinkedHashMap linkedHashMap = uriTemplatePropertiesParams.analyticsParams;
            DomikReporter reporterBouncer = this.reporterDomik;
            ArrayList arrayList = CollectionsKt.arrayListOf(new ReportParam2[] { new ReportParam(yandexUid, 3) });
            DomikReporter.appendParams(arrayList, linkedHashMap);
            GestureUpdateJob gestureUpdateJob = GestureUpdateJob.INSTANCE;
            ReportParam2[] staticAnalyticsParamsArr = (ReportParam2[]) arrayList.toArray(new ReportParam2[0]);
            // The start event carries the uid as text followed by the analytics parameters.
            reporterBouncer.logReportsArray(gestureUpdateJob, Arrays.copyOf(staticAnalyticsParamsArr, staticAnalyticsParamsArr.length));

            // get auth url
            try {
                ModernAccount account = accountsRetriever.getAccounts().findAccount(uid);
                if (account == null) {
                    throw new AccountNotFoundException(uid);
                } else {
                    AuthUrlResult authUrlResult = fetchAuthUrlResult(account, uriTemplatePropertiesParams.returnUrl, (String) linkedHashMap.get("yandexuid"));
                    AuthClient authClient = this.clientChooser.getAuthClient(uid.environment);
                    String authUrl = authUrlResult.host;
                    String trackId = authUrlResult.trackId;
                    // A returned host that is non-null and fails the k_2.y0 check is used
                    // directly; otherwise the URL is built from the tld in the properties.
                    if (authUrl != null && !k_2.y0(authUrl)) {
                        uri = authClient.buildAuthUrlForHost(Long.valueOf(account.getUidValue()), trackId, authUrl);
                    } else {
                        uri = authClient.buildAuthUrl(Long.valueOf(account.getUidValue()), trackId, uriTemplatePropertiesParams.tld);
                    }

                    // Success is logged only after the Uri is built, so a failure in either
                    // builder is reported as FetchError instead.
                    reporterBouncer.logSuccess(String.valueOf(uidValueForReport), linkedHashMap, trackId);
                    return uri;
                }
            } catch (Exception e) {
                // Only Exception is caught here; an Error skips the FetchError report and goes
                // straight to the outer catch.
                String vals = String.valueOf(uidValueForReport);
                String error = String.valueOf(e.getMessage());
                ArrayList arrayList2 = CollectionsKt.arrayListOf(new ReportParam2[] { new ReportParam(vals, 3), new IntParam(error, 20, false) });
                DomikReporter.appendParams(arrayList2, linkedHashMap);
                FetchError analyticsEvent = FetchError.INSTANCE;
                ReportParam2[] analyticsParamsArr = (ReportParam2[]) arrayList2.toArray(new ReportParam2[0]);
                reporterBouncer.logReportsArray(analyticsEvent, Arrays.copyOf(analyticsParamsArr, analyticsParamsArr.length));
                throw e;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Update person profile
     */
    public final void updatePersonProfile(Uid uid, PersonProfile profile) throws AccountNotFoundException {
        // Fails before any network call when the uid has no stored account.
        ModernAccount account = accountsRetriever.getAccounts().findAccount(uid);
        if (account == null) {
            throw new AccountNotFoundException(uid);
        }
        Environment environment = account.uid.environment;
        PassportClient myApi = this.clientChooser.getClient(environment);
        MasterToken masterToken = account.masterToken;
        String token = masterToken.getValue();
        PackageAppInfo appInfo = (PackageAppInfo) myApi.appInfo;
        String packageId = appInfo.getAppId();
        String packageVersion = appInfo.getAppVersion();
        // The request's analytics parameters are derived from the client's app id and version.
        Map map = myApi.clientParams.getAnalyticsParams(packageId, packageVersion);
        ResultCallback callback = myApi.callback;
        ProfileRequest profileRequest = new ProfileRequest(0, token, map);

        // First call: the profile request made with the master token. Its response, parsed to a
        // String, is needed by the second call, so the two calls must stay in this order.
        String requestResult = (String) myApi.execute(callback.enqueue(profileRequest), ResponseParser.INSTANCE);

        // Call second api
        String token2 = masterToken.getValue();
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(token2, profile, requestResult, 17);
        // The second call sends the token, the new profile and the first call's result; its
        // response is discarded.
        myApi.execute(callback.enqueue(dispatchLambda3), VoidResponseParser.INSTANCE);

        Account androidAccount = account.androidAccount;
        // This runs only after both calls return; if either throws, this method leaves the local
        // account as it was.
        this.accountsUpdater.updateAccount(androidAccount, true);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown whatever its
        // type, and checked exceptions pass through without a throws clause; the method never
        // returns normally.
        throw (T) thrown;
    }
}
