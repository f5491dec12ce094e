package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yandex.passport.common.network.NetworkPayload;
import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.network.NetworkSettings;
import com.yandex.passport.internal.network.client.PassportClient;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The auth-SDK flow's step once the account is known: asks the backend, on the account's behalf
 * (its master token), which permissions the calling app wants (its client id, response type and
 * scopes), and goes on to WaitingAcceptState with the answer. A failure is the model's error (the
 * screen offers a retry of this step).
 */
class LoadPermissionsState extends BaseState implements Parcelable {

    public static final Parcelable.Creator<LoadPermissionsState> CREATOR = new Parcelable.Creator<LoadPermissionsState>() {
        @Override
        public LoadPermissionsState createFromParcel(Parcel parcel) {
            return new LoadPermissionsState((MasterAccount) parcel.readParcelable(AccountRow.class.getClassLoader()));
        }

        @Override
        public LoadPermissionsState[] newArray(int size) {
            return new LoadPermissionsState[size];
        }
    };

    public final MasterAccount masterAccount;

    public LoadPermissionsState(MasterAccount masterAccount) {
        this.masterAccount = masterAccount;
    }

    @Override
    public final MasterAccount getMasterAccount() {
        return this.masterAccount;
    }

    @Override
    public final BaseState nextState(AuthSdkContext context) {
        try {
            AuthSdkProperties properties = context.properties;
            PassportClient client = context.apiClient.getClient(masterAccount.getUid().getEnvironment());
            String token = masterAccount.getMasterToken().getValue();
            Request request = client.api.buildRequest((Function1<NetworkPayload, Unit>) payload -> {
                // The same authorize call as the commit (PermissionsAcceptedState), its first half.
                payload.path("/2/authorize/submit");
                payload.header("Ya-Consumer-Authorization", "OAuth " + token);
                payload.param("client_id", properties.clientId);
                payload.param("response_type", properties.responseType);
                payload.param("scope", TextUtils.join(" ", properties.scopes));
                payload.param("app_id", properties.callerAppId);
                payload.param("fingerprint", properties.callerFingerprint);
                return Unit.INSTANCE;
            });
            ExternalApplicationPermissionsResult result = (ExternalApplicationPermissionsResult) client.execute(request,
                    (Function1<Response, Object>) response -> parse(NetworkSettings.readOkJson(response)));
            return new WaitingAcceptState(result, masterAccount);
        } catch (Exception e) {
            context.handleError(e, masterAccount);
            return null;
        }
    }

    /** The backend's answer: request id, application name, auth code (the request id when none), scopes, force-accept, granted and denied scopes. */
    static ExternalApplicationPermissionsResult parse(JSONObject json) {
        String requestId = json.optString("request_id");
        return new ExternalApplicationPermissionsResult(requestId, json.optString("application_name"),
                json.optString("code", requestId), parseScopes(json.optJSONArray("scopes")), json.optBoolean("force_accept"),
                parseScopes(json.optJSONArray("granted_scopes")), parseScopes(json.optJSONArray("denied_scopes")));
    }

    /** Scopes as [{"title": ..., "permissions": [{"id": ..., "name": ...}]}]; none gives an empty list. */
    private static ArrayList parseScopes(JSONArray array) {
        ArrayList<ExternalApplicationPermissionsResult.Scope> scopes = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject scope = array.optJSONObject(i);
            JSONArray items = scope.optJSONArray("permissions");
            ArrayList<ExternalApplicationPermissionsResult.Permission> permissions = new ArrayList<>();
            for (int k = 0; items != null && k < items.length(); k++) {
                JSONObject item = items.optJSONObject(k);
                permissions.add(new ExternalApplicationPermissionsResult.Permission(item.optString("id"), item.optString("name")));
            }
            scopes.add(new ExternalApplicationPermissionsResult.Scope(scope.optString("title"), permissions));
        }
        return scopes;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.masterAccount, flags);
    }
}
