/*
 * Holds every performer and two dependency objects as final fields, and turns one method call into
 * an Android Bundle for the caller. perform builds a MultiLambda from this object and the method,
 * invokes it, and treats the value it yields as either a plain result or a failed one. On success
 * the method's own handler writes the result into a fresh bundle. On failure the bundle holds only
 * the Throwable under the key "exception". The performers are reachable by the lambda only through
 * the this reference passed to it.
 */
package com.yandex.passport.internal.methods.performer;

import android.os.Bundle;

import com.yandex.passport.internal.autologin.AutoLoginPerformer;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.provider.ProviderDependencies;
import com.yandex.passport.internal.report.diary.DiaryReporterDependencies;

import app.dispatch.MultiLambda;

public final class MethodPerformer2 {
    /**
     * These two dependencies are stored beside the performers, and perform never reads them
     * directly, so any use goes through the object handed to the lambda.
     */
    public final ProviderDependencies accountProvider;
    public final DiaryReporterDependencies diaryDependencies;
    /**
     * There is one performer field per type. Each shown performer casts its argument to a single
     * method class and throws ClassCastException on any other, so every method must reach the
     * field whose cast matches it.
     */
    public final GetAccountUpgradeStatusPerformer upgradeStatusPerformer;
    public final GetCodeByUidPerformer codeByUidPerformer;
    /**
     * Receives OnAccountUpgradeDeclinedMethod and returns the runSuspendCatchingAlt result
     * unchanged.
     */
    public final UpgradePerformer upgradePerformer;

    public final LogoutPerformer logoutPerformer;

    public final PerformSyncPerformer performSyncPerformer;

    /**
     * Receives CorruptMasterTokenMethod, and errors from its action come back as a
     * kotlin.Result.Failure rather than being thrown.
     */
    public final AccountsPerformer accountsPerformer;

    /**
     * Receives DropTokenMethod, with the same error wrapping as the accounts performer.
     */
    public final TokenPerformer tokenPerformer;
    public final RemoveAccountPerformer removeAccountPerformer;

    public final GetPersonProfilePerformer personProfilePerformer;

    public final SetCurrentAccountPerformer setCurrentAccountPerformer;

    public final TrackPerformer trackPerformer;
    public final AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer;

    public final AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer;

    public final SendAuthToTrackPerformer sendAuthToTrackPerformer;

    public final GetCodeByCookiePerformer codeByCookiePerformer;

    public final AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer;

    public final GetDeviceCodePerformer deviceCodePerformer;

    public final AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer;

    public final AuthorizeByCookiePerformer authorizeByCookiePerformer;

    public final MethodPerformer methodPerformer;

    public final ExternalAuthPerformer externalAuthPerformer;

    public final SimplePerformer simplePerformer;

    public final GetAccountsListPerformer accountsListPerformer;

    /**
     * Receives GetAccountByUidMethod, and an unknown uid yields a Failure holding
     * AccountNotFoundException.
     */
    public final GetAccountByUidPerformer accountByUidPerformer;

    /**
     * Receives GetAccountByNameMethod, and an unmatched name yields a Failure holding
     * AccountNotFoundException.
     */
    public final GetAccountByNamePerformer accountByNamePerformer;

    public final GetCurrentAccountPerformer currentAccountPerformer;

    public final GetAccountByMachineReadableLoginPerformer accountByMachineReadableLoginPerformer;

    public final IsMasterTokenValidPerformer masterTokenValidPerformer;

    public final AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer;

    public final SmsPerformer smsPerformer;

    public final AddAccountPerformer addAccountPerformer;

    public final GetChildCodeByUidParentPerformer childCodeByUidPerformer;
    public final AutoLoginPerformer autoLoginPerformer;

    public final CheckLinkagePerformer checkLinkagePerformer;

    public final CookiePerformer cookiePerformer;
    public final QrLinkPerformer qrLinkPerformer;
    public final AuthByQrLinkPerformer authByQrLinkPerformer;


    public final TrackFromMagicPerformer trackFromMagicPerformer;

    public final UpdateAuthCookiePerformer updateAuthCookiePerformer;

    public final GetAuthCookiePerformer authCookiePerformer;

    public final GetLocationIdPerformer locationIdPerformer;

    public final GetFlagCredentialManagerForAutoLoginPerformer flagCredentialManagerPerformer;

    public final UpdatePropertiesPerformer updatePropertiesPerformer;

    /**
     * Receives OnPushMessageReceivedMethod and returns its runSuspendCatching result as is.
     */
    public final PushPerformer pushPerformer;

    /**
     * Receives OnNewPushTokenMethod and always returns Unit, scheduling work only when tokens are
     * pending.
     */
    public final PushNotificationPerformer pushNotificationPerformer;

    public final GetPushCodePerformer pushCodePerformer;

    public final DeletePerformer deletePerformer;

    public final PushTokenPerformer pushTokenPerformer;

    /**
     * Receives DeleteSavedPushPayloadMethod and returns a boolean telling whether the stored
     * payload was cleared.
     */
    public final PushTokenClearPerformer pushTokenClearPerformer;

    public final TryAddPlusDevicePerformer tryAddPlusDevicePerformer;

    public final GetAvailableAccountsPerformer availableAccountsPerformer;

    public final PushProviderSupportedPlatformsPerformer supportedPlatformsPerformer;


    /**
     * Every argument is stored positionally and unchanged, with no null checks, so a null argument
     * is kept as is in its field.
     */
    public MethodPerformer2(
            ProviderDependencies accountProvider,
            DiaryReporterDependencies diaryDependencies,
            GetAccountUpgradeStatusPerformer upgradeStatusPerformer,
            GetCodeByUidPerformer codeByUidPerformer,
            UpgradePerformer upgradePerformer,
            LogoutPerformer logoutPerformer,
            PerformSyncPerformer performSyncPerformer,
            AccountsPerformer accountsPerformer,
            TokenPerformer tokenPerformer,
            RemoveAccountPerformer removeAccountPerformer,
            GetPersonProfilePerformer personProfilePerformer,
            SetCurrentAccountPerformer setCurrentAccountPerformer,
            TrackPerformer trackPerformer,
            AuthorizeByRawJsonPerformer authorizeByRawJsonPerformer,
            AuthorizeByUserCredentialsPerformer authorizeByUserCredentialsPerformer,
            SendAuthToTrackPerformer sendAuthToTrackPerformer,
            GetCodeByCookiePerformer codeByCookiePerformer,
            AuthorizeByForwardTrackPerformer authorizeByForwardTrackPerformer,
            GetDeviceCodePerformer deviceCodePerformer,
            AuthorizeByDeviceCodePerformer authorizeByDeviceCodePerformer,
            AuthorizeByCookiePerformer authorizeByCookiePerformer,
            MethodPerformer methodPerformer,
            ExternalAuthPerformer externalAuthPerformer,
            SimplePerformer simplePerformer,

            GetAccountsListPerformer accountsListPerformer,

            GetAccountByUidPerformer accountByUidPerformer,
            GetAccountByNamePerformer accountByNamePerformer,
            GetCurrentAccountPerformer currentAccountPerformer,
            GetAccountByMachineReadableLoginPerformer accountByMachineReadableLoginPerformer,
            IsMasterTokenValidPerformer masterTokenValidPerformer,
            AcceptDeviceAuthorizationPerformer acceptDeviceAuthorizationPerformer,
            SmsPerformer smsPerformer,
            AddAccountPerformer addAccountPerformer,
            GetChildCodeByUidParentPerformer childCodeByUidPerformer,
            AutoLoginPerformer autoLoginPerformer,
            CheckLinkagePerformer checkLinkagePerformer,
            CookiePerformer cookiePerformer,
            QrLinkPerformer qrLinkPerformer,
            AuthByQrLinkPerformer authByQrLinkPerformer,
            TrackFromMagicPerformer trackFromMagicPerformer,
            UpdateAuthCookiePerformer updateAuthCookiePerformer,
            GetAuthCookiePerformer authCookiePerformer,
            GetLocationIdPerformer locationIdPerformer,
            GetFlagCredentialManagerForAutoLoginPerformer flagCredentialManagerPerformer,
            UpdatePropertiesPerformer updatePropertiesPerformer,
            PushPerformer pushPerformer,
            PushNotificationPerformer pushNotificationPerformer,
            GetPushCodePerformer pushCodePerformer,
            DeletePerformer deletePerformer,
            PushTokenPerformer pushTokenPerformer,
            PushTokenClearPerformer pushTokenClearPerformer,
            TryAddPlusDevicePerformer tryAddPlusDevicePerformer,
            GetAvailableAccountsPerformer availableAccountsPerformer,
            PushProviderSupportedPlatformsPerformer supportedPlatformsPerformer) {
        this.accountProvider = accountProvider;
        this.diaryDependencies = diaryDependencies;
        this.upgradeStatusPerformer = upgradeStatusPerformer;
        this.codeByUidPerformer = codeByUidPerformer;
        this.upgradePerformer = upgradePerformer;
        this.logoutPerformer = logoutPerformer;
        this.performSyncPerformer = performSyncPerformer;
        this.accountsPerformer = accountsPerformer;
        this.tokenPerformer = tokenPerformer;
        this.removeAccountPerformer = removeAccountPerformer;
        this.personProfilePerformer = personProfilePerformer;
        this.setCurrentAccountPerformer = setCurrentAccountPerformer;
        this.trackPerformer = trackPerformer;
        this.authorizeByRawJsonPerformer = authorizeByRawJsonPerformer;
        this.authorizeByUserCredentialsPerformer = authorizeByUserCredentialsPerformer;
        this.sendAuthToTrackPerformer = sendAuthToTrackPerformer;
        this.codeByCookiePerformer = codeByCookiePerformer;
        this.authorizeByForwardTrackPerformer = authorizeByForwardTrackPerformer;
        this.deviceCodePerformer = deviceCodePerformer;
        this.authorizeByDeviceCodePerformer = authorizeByDeviceCodePerformer;
        this.authorizeByCookiePerformer = authorizeByCookiePerformer;
        this.methodPerformer = methodPerformer;
        this.externalAuthPerformer = externalAuthPerformer;
        this.simplePerformer = simplePerformer;

        this.accountsListPerformer = accountsListPerformer;
        this.accountByUidPerformer = accountByUidPerformer;
        this.accountByNamePerformer = accountByNamePerformer;
        this.currentAccountPerformer = currentAccountPerformer;
        this.accountByMachineReadableLoginPerformer = accountByMachineReadableLoginPerformer;
        this.masterTokenValidPerformer = masterTokenValidPerformer;
        this.acceptDeviceAuthorizationPerformer = acceptDeviceAuthorizationPerformer;
        this.smsPerformer = smsPerformer;
        this.addAccountPerformer = addAccountPerformer;
        this.childCodeByUidPerformer = childCodeByUidPerformer;
        this.autoLoginPerformer = autoLoginPerformer;

        this.checkLinkagePerformer = checkLinkagePerformer;

        this.cookiePerformer = cookiePerformer;
        this.qrLinkPerformer = qrLinkPerformer;
        this.authByQrLinkPerformer = authByQrLinkPerformer;

        this.trackFromMagicPerformer = trackFromMagicPerformer;

        this.updateAuthCookiePerformer = updateAuthCookiePerformer;


        this.authCookiePerformer = authCookiePerformer;
        this.locationIdPerformer = locationIdPerformer;
        this.flagCredentialManagerPerformer = flagCredentialManagerPerformer;
        this.updatePropertiesPerformer = updatePropertiesPerformer;
        this.pushPerformer = pushPerformer;
        this.pushNotificationPerformer = pushNotificationPerformer;
        this.pushCodePerformer = pushCodePerformer;
        this.deletePerformer = deletePerformer;
        this.pushTokenPerformer = pushTokenPerformer;
        this.pushTokenClearPerformer = pushTokenClearPerformer;
        this.tryAddPlusDevicePerformer = tryAddPlusDevicePerformer;
        this.availableAccountsPerformer = availableAccountsPerformer;
        this.supportedPlatformsPerformer = supportedPlatformsPerformer;
    }


    // Runs the method and writes either its result or the failure into a bundle.
    public final Bundle perform(MethodBase method) {
        Object result;
        Bundle bundle;

        // The MultiLambda captures this object and the method, and the invoke call below runs it
        // before perform continues.
        MultiLambda latestUpgradeStatusDecoder = new MultiLambda(18, this, method);

        // If the invoked lambda returns anything but the expected type, the cast throws
        // ClassCastException. That exception leaves perform rather than being written into a
        // bundle.
        result = ((E9.l_2) latestUpgradeStatusDecoder.invoke()).a;

        // A value whose extracted error is null counts as success, even when the value itself is
        // null or Unit, and is handed to the handler as it is.
        Throwable error = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(result);
        if (error == null) {
            bundle = new Bundle();
            // The method's handler chooses the keys for a success, so the shape of a success
            // bundle depends on the method type.
            method.getHandler().writeResult(bundle, result);
        } else {
            bundle = new Bundle();
            // Throwable implements Serializable, so the error can be stored in the bundle. Callers
            // tell failure from success by this key, and no result value is written in this
            // branch.
            bundle.putSerializable("exception", error);
        }
        // Every path returns a newly built bundle, never null.
        return bundle;
    }
}
