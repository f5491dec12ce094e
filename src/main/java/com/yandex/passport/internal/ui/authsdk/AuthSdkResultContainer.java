package com.yandex.passport.internal.ui.authsdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;
import com.yandex.passport.internal.network.response.LoginSdkResult;

import java.util.ArrayList;
import java.util.List;

/**
 * What the auth-SDK flow ends with (PermissionsAcceptedState makes it, ResultState hands it back):
 * the token answer, the account's uid, the calling app's client id, the JWT when an SDK session
 * asked for one, and the ids of the permissions the app was granted or denied. Handed back to the
 * calling app as the result extras of toBundle (the passport-result-* keys of the token result).
 */
public final class AuthSdkResultContainer implements Parcelable {
    public static final Parcelable.Creator<AuthSdkResultContainer> CREATOR = new Parcelable.Creator<AuthSdkResultContainer>() {
        @Override
        public AuthSdkResultContainer createFromParcel(Parcel parcel) {
            ClassLoader loader = AuthSdkResultContainer.class.getClassLoader();
            LoginSdkResult token = parcel.readParcelable(loader);
            Uid uid = parcel.readParcelable(loader);
            String clientId = parcel.readString();
            JwtToken jwtToken = parcel.readParcelable(loader);
            ArrayList scopes = new ArrayList<>();
            parcel.readStringList(scopes);
            return new AuthSdkResultContainer(token, uid, clientId, jwtToken, scopes);
        }

        @Override
        public AuthSdkResultContainer[] newArray(int size) {
            return new AuthSdkResultContainer[size];
        }
    };

    public final LoginSdkResult token;
    public final Uid uid;
    public final String clientId;
    public final JwtToken jwtToken;
    public final ArrayList scopes;

    public AuthSdkResultContainer(LoginSdkResult token, Uid uid, String clientId, JwtToken jwtToken, ArrayList scopes) {
        this.token = token;
        this.uid = uid;
        this.clientId = clientId;
        this.jwtToken = jwtToken;
        this.scopes = scopes;
    }

    /** The permission ids of scopes (ExternalApplicationPermissionsResult.Scope items), in order. */
    public static List<String> permissionIds(List scopes) {
        ArrayList<String> ids = new ArrayList<>();
        for (Object scope : scopes) {
            for (Object permission : ((ExternalApplicationPermissionsResult.Scope) scope).permissions) {
                ids.add(((ExternalApplicationPermissionsResult.Permission) permission).id);
            }
        }
        return ids;
    }

    /** The result extras: the token, its type and the seconds it has left, the account, the client id, the JWT and the scopes. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("passport-result-token", token.token);
        bundle.putString("passport-result-token-type", "bearer");
        bundle.putLong("passport-result-expires-in",
                token.expiresAt > 0 ? Math.max(0L, (token.expiresAt - System.currentTimeMillis()) / 1000L) : 0L);
        bundle.putInt("passport-result-environment", uid.environment.getInteger());
        bundle.putLong("passport-result-uid", uid.value);
        bundle.putString("passport-result-client-id", clientId);
        if (jwtToken != null) {
            bundle.putString("passport-result-jwt", jwtToken.value);
        }
        bundle.putStringArrayList("passport-result-scopes", new ArrayList<String>(scopes));
        return bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(token, flags);
        dest.writeParcelable(uid, flags);
        dest.writeString(clientId);
        dest.writeParcelable(jwtToken, flags);
        dest.writeStringList(scopes);
    }
}
