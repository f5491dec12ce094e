/*
 * Handles a push payload that asks for a two-factor code. perform first logs the payload's uid,
 * payload and payload id to ErrorReporter. It returns null when the payload id is null, and fails
 * with AccountNotFoundException, which is also reported, when no stored account has the uid.
 * Otherwise it runs PushReportContinuation for the found account under runSuspendCatchingAlt.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.EnvironmentKind;
import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.data.network.GetPush2faCodeRequest;
import com.yandex.passport.data.network.UidExtensions;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.GetPushCodeMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.network.mappers.NetworkMapper;
import com.yandex.passport.internal.push.PushPayload;
import com.yandex.passport.internal.report.PushReportEvent;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.reporters.ErrorReporter;

import app.common.helpers.CommonUtils;
import reporting.BaseReporter;

public final class GetPushCodePerformer implements Performer {

    
    public final AccountsDataProvider accountsDataProvider;
    
    public final GetPush2faCodeRequest request;

    
    public final NetworkMapper networkMapper;

    public final ErrorReporter errorReporter;

    public GetPushCodePerformer(AccountsDataProvider accountsDataProvider, GetPush2faCodeRequest request, NetworkMapper networkMapper, ErrorReporter errorReporter) {
        this.accountsDataProvider = accountsDataProvider;
        this.request = request;
        this.networkMapper = networkMapper;
        this.errorReporter = errorReporter;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final GetPushCodeMethod getPushCodeMethod = (GetPushCodeMethod) methodBase;
        final PushPayload payloadParam = (PushPayload) getPushCodeMethod.payloadParam.value;
        final long uidVal = payloadParam.uid;

        final BaseReporter errorReporter = this.errorReporter;
        final ReportParam uidParam = new ReportParam(Long.valueOf(uidVal));
        final ReportValue payloadValue = new ReportValue(payloadParam.payload, 20);
        final String payloadId = payloadParam.payloadId;
        // The payload is logged before any check, so payloads without an id or for unknown
        // accounts still leave a record.
        errorReporter.logReportsArray(PushReportEvent.PAYLOAD, uidParam, payloadValue, new ReportException(payloadId, 12));

        Object Default2;
        // Without a payload id, null is returned with no failure and no account lookup.
        if (payloadId == null) {
            Default2 = null;
        }else {

            // The lookup uses the raw long uid value from the payload, not a full Uid.
            final ModernAccount findAccountByUid = accountsDataProvider.getAccounts().findAccountByUidValue(uidVal);
            if (findAccountByUid == null) {
                final EnvironmentKind production = EnvironmentKind.PRODUCTION;
                final UidHelper companion = Uid.Companion;
                final Environment defaultEnvironment = Environment.DEFAULT;
                // For the error, a Uid is rebuilt in the PRODUCTION environment kind, so the
                // exception always carries a production Uid.
                final Uid uid = UidExtensions.createUid(companion, Environment.from(production.value.id), uidVal);
                final AccountNotFoundException e2 = new AccountNotFoundException(uid);
                // The missing account is reported with the uid, payload and payload id before the
                // Failure is returned.
                this.errorReporter.reportError(uidVal, payloadParam.payload, payloadId, e2);
                Default2 = new kotlin.Result.Failure(e2);
            }else {

                // The continuation receives the account, payload id, uid and full payload, and its
                // outcome is returned without mapping.
                Default2 = CommonUtils.runSuspendCatchingAlt(new PushReportContinuation(this, findAccountByUid, payloadId, uidVal, payloadParam, null));
            }
        }
        return Default2;
    }
}
