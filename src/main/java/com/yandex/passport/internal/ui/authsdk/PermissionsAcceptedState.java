/*
 * Turns accepted permissions into a finished result: it exchanges the permission auth code,
 * together with the chosen account's master token, for a Login SDK token. It may also fetch a JWT,
 * then wraps both with the uid, client id and combined scope list in a ResultState. Any exception
 * along the way is passed to the context's handleError with the account, and nextState then
 * returns null. The parcel holds the permissions result followed by the master account, and the
 * read and write orders must stay in step.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.client.PassportClient;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;
import com.yandex.passport.internal.network.response.LoginSdkResult;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

class PermissionsAcceptedState extends BaseState implements Parcelable {

    public static final Parcelable.Creator<PermissionsAcceptedState> CREATOR = new StateCreator(1);

    public final ExternalApplicationPermissionsResult permissionsResult;
    public final MasterAccount masterAccount;

    public PermissionsAcceptedState(Parcel parcel) {
        // Read in the same order writeToParcel writes: permissions result first, account second.
        this.permissionsResult = (ExternalApplicationPermissionsResult) parcel.readParcelable(ExternalApplicationPermissionsResult.class.getClassLoader());
        MasterAccount masterAccount;
        masterAccount = (MasterAccount) parcel.readParcelable(AccountRow.class.getClassLoader());
        this.masterAccount = masterAccount;
    }

    public PermissionsAcceptedState(ExternalApplicationPermissionsResult permissionsResult, MasterAccount masterAccount) {
        this.permissionsResult = permissionsResult;
        this.masterAccount = masterAccount;
    }

    @Override
    public final MasterAccount getMasterAccount() {
        return this.masterAccount;
    }

    @Override
    public final BaseState nextState(AuthSdkContext context) {
        ExternalApplicationPermissionsResult permissionsResult = this.permissionsResult;
        MasterAccount masterAccount = this.masterAccount;

        try {
            AuthSdkProperties initialProperties = context.properties;
            AuthSdkProperties properties = context.properties;
            ApiClient apiClient = context.apiClient;
            // The token request goes to the environment of the chosen account's uid.
            PassportClient passportClient = apiClient.getClient(masterAccount.getUid().getEnvironment());
            MasterToken parsedToken = masterAccount.getMasterToken();
            String authCode = permissionsResult.authCode;
            String tokenValue = parsedToken.getValue();
            // The request carries the master token value and the auth code; the response is parsed
            // by the settings' parseLoginSdkTokenResponse.
            LoginSdkResult parsedTokenResult = (LoginSdkResult) passportClient.execute(
                    passportClient.api.buildRequest(new LambdaDispatcher(4, tokenValue, authCode)),
                    passportClient.settings::parseLoginSdkTokenResponse);
            JwtToken jwtToken;
            String jwtToken1;
            // A JWT is requested only when the caller supplied an SDK session and the token
            // response contains a token; otherwise the result holds a null JWT.
            if (properties.sdkSession != null && (jwtToken1 = parsedTokenResult.token) != null) {
                jwtToken = passportClient.fetchJwtToken(jwtToken1);
            } else {
                jwtToken = null;
            }

            Uid uid = masterAccount.getUid();
            String clientId = properties.clientId;
            ArrayList grantedScopes = permissionsResult.grantedScopes;
            ArrayList deniedScopes = permissionsResult.deniedScopes;
            // Granted and denied permission ids are concatenated and deduplicated in first-seen
            // order; e.g. granted ids [a, b] and denied ids [b, c] give [a, b, c].
            ArrayList authSdkScopes = new ArrayList<>(CollectionsKt.toList(CollectionsKt.toMutableSet(
                    CollectionsKt.plus(AuthSdkResultContainer.permissionIds(grantedScopes), AuthSdkResultContainer.permissionIds(deniedScopes)))));
            return new ResultState(new AuthSdkResultContainer(parsedTokenResult, uid, clientId, jwtToken, authSdkScopes));
        } catch (Exception e) {
            // Returning null after handleError means no next state is produced from here.
            context.handleError(e, masterAccount);
            return null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.permissionsResult, flags);
        parcel.writeParcelable(this.masterAccount, flags);
    }
}
