/*
 * Immutable value holding a Passport environment, login, password and avatar URL, usable as
 * PassportUserCredentials and sent through a Parcel. writeToParcel writes the environment first
 * and then three strings, and CREATOR reads them back in that same order. from() converts any
 * PassportUserCredentials, turning its environment into a PassportEnvironmentImpl.
 */
package com.yandex.srow.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.srow.internal.PassportEnvironmentImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserCredentials implements PassportUserCredentials, Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Creator<UserCredentials> CREATOR = new Creator<UserCredentials>() {
        @Override
        public UserCredentials createFromParcel(Parcel parcel) {
            // Reads must mirror the writeToParcel order: environment, login, password, avatarUrl.
            // Reordering either side silently swaps fields. The cast requires the parcelled
            // environment to be a PassportEnvironmentImpl.
            return new UserCredentials((PassportEnvironmentImpl) parcel.readParcelable(UserCredentials.class.getClassLoader()),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public UserCredentials[] newArray(int size) {
            return new UserCredentials[size];
        }
    };
    private final PassportEnvironmentImpl environment;
    private final String login;
    private final String password;
    private final String avatarUrl;

    public UserCredentials(PassportEnvironmentImpl environment, String login, String password, String avatarUrl) {
        this.environment = environment;
        this.login = login;
        this.password = password;
        this.avatarUrl = avatarUrl;
    }

    /**
     * Static shortcut to Companion.from for Java callers.
     */
    public static final UserCredentials from(PassportUserCredentials userCredentials) {
        return Companion.from(userCredentials);
    }

    @Override
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public PassportEnvironmentImpl getEnvironment() {
        return environment;
    }

    @Override
    public String getLogin() {
        return login;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and any other PassportUserCredentials implementation, even one
        // with equal field values.
        if (!(obj instanceof UserCredentials)) {
            return false;
        }
        UserCredentials userCredentials = (UserCredentials) obj;
        // Intrinsics.areEqual handles nulls, so two null fields count as equal.
        if (!Intrinsics.areEqual(environment, userCredentials.environment)) {
            return false;
        }
        if (!Intrinsics.areEqual(login, userCredentials.login)) {
            return false;
        }
        if (!Intrinsics.areEqual(password, userCredentials.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(avatarUrl, userCredentials.avatarUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // environment, login and password are dereferenced directly, so a null in any of them
        // throws NullPointerException here. Only a null avatarUrl is tolerated, and it hashes to
        // 0.
        int result = environment.hashCode();
        result = (31 * result) + login.hashCode();
        result = (31 * result) + password.hashCode();
        result = (31 * result) + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "UserCredentials(environment=" + environment + ", login=" + login + ", password=" + password + ", avatarUrl=" + avatarUrl + ')';
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The environment goes first, through its own Parcelable implementation, followed by the
        // three strings in the order CREATOR reads them.
        parcel.writeParcelable(environment, flags);
        parcel.writeString(login);
        parcel.writeString(password);
        parcel.writeString(avatarUrl);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Called with null by the static Companion field initialiser; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final UserCredentials from(PassportUserCredentials userCredentials) {
            // Converts the environment with PassportEnvironmentImpl.from and takes the three
            // strings as the source object returns them.
            return new UserCredentials(PassportEnvironmentImpl.from(userCredentials.getEnvironment()), userCredentials.getLogin(), userCredentials.getPassword(), userCredentials.getAvatarUrl());
        }
    }
}
