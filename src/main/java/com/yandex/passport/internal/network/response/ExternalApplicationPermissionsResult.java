package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The backend's answer to an external application asking for account permissions: the request and
 * its auth code, the scopes asked for, whether acceptance is forced, and the scopes already granted
 * and denied. Parcelled in the order ExternalApplicationPermissionsResultCreator reads.
 */
public final class ExternalApplicationPermissionsResult implements Parcelable {
    public static final Parcelable.Creator<ExternalApplicationPermissionsResult> CREATOR = new ExternalApplicationPermissionsResultCreator();

    public final String requestId;
    public final String applicationName;
    public final String authCode;
    public final ArrayList scopes;
    public final boolean forceAccept;
    public final ArrayList grantedScopes;
    public final ArrayList deniedScopes;

    public ExternalApplicationPermissionsResult(String requestId, String applicationName, String authCode, ArrayList scopes,
                                                boolean forceAccept, ArrayList grantedScopes, ArrayList deniedScopes) {
        this.requestId = requestId;
        this.applicationName = applicationName;
        this.authCode = authCode;
        this.scopes = scopes;
        this.forceAccept = forceAccept;
        this.grantedScopes = grantedScopes;
        this.deniedScopes = deniedScopes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestId);
        dest.writeString(this.applicationName);
        dest.writeString(this.authCode);
        writeScopes(dest, this.scopes, flags);
        dest.writeInt(this.forceAccept ? 1 : 0);
        writeScopes(dest, this.grantedScopes, flags);
        writeScopes(dest, this.deniedScopes, flags);
    }

    private static void writeScopes(Parcel dest, List scopes, int flags) {
        dest.writeInt(scopes.size());
        for (Object scope : scopes) {
            ((Scope) scope).writeToParcel(dest, flags);
        }
    }

    /** A group of permissions under its title. */
    public static final class Scope implements Parcelable {
        public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

        public final String title;
        public final ArrayList permissions;

        public Scope(String title, ArrayList permissions) {
            this.title = title;
            this.permissions = permissions;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.permissions.size());
            for (Object permission : this.permissions) {
                ((Permission) permission).writeToParcel(dest, flags);
            }
        }
    }

    /** One permission: its id and the name shown to the user. */
    public static final class Permission implements Parcelable {
        public static final Parcelable.Creator<Permission> CREATOR = new PermissionCreator();

        public final String id;
        public final String name;

        public Permission(String id, String name) {
            this.id = id;
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
        }
    }
}
