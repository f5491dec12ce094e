/*
 * Gets an authorization Code for a stored account identified by Uid. perform looks the account up
 * through AccountsDataProvider; if it is absent, perform returns a Failure holding
 * AccountNotFoundException and sends no request. Otherwise it runs GetCodeByUidContinuation with
 * the credential provider, environment, method and account. It then reports CommonException
 * failures to AccountsManager, turns a success into a Code and maps any failure through
 * TokenResponseHelper.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.exception.CommonException;
import com.yandex.passport.data.network.GetCodeByMasterTokenCompanion;
import com.yandex.passport.data.network.GetCodeByMasterTokenRequest;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.credentials.CredentialProvider;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.GetCodeByUidMethod;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.ReportTarget;
import com.yandex.passport.internal.network.mappers.NetworkMapper;

import app.common.helpers.CommonUtils;

public final class GetCodeByUidPerformer implements Performer {

    
    public final AccountsDataProvider accountsDataProvider;

    /**
     * Receives a failure report for the looked-up account when the request fails with a
     * CommonException.
     */
    public final AccountsManager accountsManager;

    public final GetCodeByMasterTokenRequest request;

    public final PassportProperties passportProperties;
    
    public final NetworkMapper networkMapper;

    
    public final TokenResponseHelper tokenResponseHelper;

    public GetCodeByUidPerformer(AccountsDataProvider accountsDataProvider, AccountsManager accountsManager, GetCodeByMasterTokenRequest request, PassportProperties passportProperties, NetworkMapper networkMapper, TokenResponseHelper tokenResponseHelper) {
        this.accountsDataProvider = accountsDataProvider;
        this.accountsManager = accountsManager;
        this.request = request;
        this.passportProperties = passportProperties;
        this.networkMapper = networkMapper;
        this.tokenResponseHelper = tokenResponseHelper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final GetCodeByUidMethod codeByUidMethod = (GetCodeByUidMethod) methodBase;
        // The environment is taken from the requested Uid and later stamped onto the returned
        // Code.
        final Environment environment = ((Uid) codeByUidMethod.uidParameter.value).environment;
        final CredentialProvider credentialProvider = (CredentialProvider) codeByUidMethod.credentialProviderParameter.value;

        final ModernAccount findAccountByUid = accountsDataProvider.getAccounts().findAccountByUid((Uid) codeByUidMethod.uidParameter.value);
        Object Code;
        // For a missing account the Failure is returned directly, skipping both reportFailure and
        // mapException, so callers see the raw AccountNotFoundException.
        if (findAccountByUid == null) {
            final AccountNotFoundException e32 = new AccountNotFoundException((Uid) codeByUidMethod.uidParameter.value);
            Code = new kotlin.Result.Failure(e32);
        }else {

            Code = CommonUtils.runSuspendCatchingAlt(new GetCodeByUidContinuation(credentialProvider,this, environment, codeByUidMethod, findAccountByUid, null));


            final Object perform2 = Code;
            final ReportTarget getCodeByUidPerformer = ReportTarget.GET_CODE_BY_UID_PERFORMER;
            final AccountsManager manager = accountsManager;

            
            final Throwable e4 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(perform2);
            // Only CommonException failures are reported, against the GET_CODE_BY_UID_PERFORMER
            // target; other exceptions are only mapped.
            if (e4 != null && e4 instanceof CommonException) {
                manager.reportFailure(findAccountByUid, getCodeByUidPerformer);
            }
            // On success, the response's code id and value are combined with the Uid's environment
            // to build the Code.
            if (!(perform2 instanceof kotlin.Result.Failure)) {
                final GetCodeByMasterTokenCompanion response = (GetCodeByMasterTokenCompanion) perform2;
                Code = new Code(response.codeId, environment, response.codeValue);
            }
            Throwable e5 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(Code);
            if (e5 != null) {
                try {
                    // The report above has already used the unmapped exception. The mapped one is
                    // thrown and caught here so that it is returned as a Failure.
                    throw TokenResponseHelper.mapException(tokenResponseHelper, e5, null, null, null, null, null, 62);
                } catch (final Throwable tr) {
                    Code = new kotlin.Result.Failure(tr);
                }
            }
        }
        return Code;
    }
}
