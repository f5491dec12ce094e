/*
 * Holds a user's identity strings (session id, OAuth token, passport uid, uid cookie, uuid, device
 * id, iCookie), each of which may be null, and moves them through a Parcel. Builder.build checks
 * the values before creating an identity: it rejects a session or token without a passport uid and
 * the reverse, and sets uuid to ZERO when nothing is set. fromIdentity copies an existing identity
 * into a Builder so single fields can be changed and rebuilt.
 */
package com.yandex.suggest;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Содержит данные аутентификации пользователя.
 */
public class UserIdentity implements Parcelable {
    /**
     * The string "0", which Builder.build uses as the uuid when every field is null.
     */
    public static final String ZERO = String.valueOf(0);
    public static final Parcelable.Creator<UserIdentity> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            return new UserIdentity(parcel);
        }

        @Override
        public final Object[] newArray(final int size) {
            return new UserIdentity[size];
        }
    };

    /**
     * Stores whatever it is given; the pairing rule and the uuid fallback apply only when going
     * through Builder.build.
     */
    public UserIdentity(@Nullable final String passportSessionId, @Nullable final String oAuthToken,
                        @Nullable final String passportUid, @Nullable final String yandexUidCookie,
                        @Nullable final String uuid, @Nullable final String deviceId,
                        @Nullable final String iCookie) {
        this.passportSessionId = passportSessionId;
        this.oAuthToken = oAuthToken;
        this.passportUid = passportUid;
        this.yandexUidCookie = yandexUidCookie;
        this.uuid = uuid;
        this.deviceId = deviceId;
        this.iCookie = iCookie;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them. That order differs from the
     * constructor's argument order: passportUid comes sixth here but third there.
     */
    public UserIdentity(@NonNull final Parcel parcel) {
        this.passportSessionId = parcel.readString();
        this.oAuthToken = parcel.readString();
        this.yandexUidCookie = parcel.readString();
        this.uuid = parcel.readString();
        this.deviceId = parcel.readString();
        this.passportUid = parcel.readString();
        this.iCookie = parcel.readString();
    }

    public final String passportSessionId;
    public final String oAuthToken;
    public final String yandexUidCookie;
    public final String uuid;
    public final String deviceId;
    public final String passportUid;
    public final String iCookie;

    @Override
    public final int describeContents() {
        return 0;
    }

    @NonNull
    @Override
    public final String toString() {
        return "UserIdentity{" +
                "PassportSessionId='" + this.passportSessionId + '\'' +
                ", OAuthToken='" + this.oAuthToken + '\'' +
                ", PassportUid='" + this.passportUid + '\'' +
                ", YandexUidCookie='" + this.yandexUidCookie + '\'' +
                ", Uuid='" + this.uuid + '\'' +
                ", DeviceId='" + this.deviceId + '\'' +
                ", ICookie='" + this.iCookie + '\'' +
                '}';
    }

    @Override
    public final void writeToParcel(@NonNull final Parcel parcel, final int flags) {
        // Any change to this order must be made in the Parcel constructor too, or fields are read
        // into the wrong slots.
        parcel.writeString(this.passportSessionId);
        parcel.writeString(this.oAuthToken);
        parcel.writeString(this.yandexUidCookie);
        parcel.writeString(this.uuid);
        parcel.writeString(this.deviceId);
        parcel.writeString(this.passportUid);
        parcel.writeString(this.iCookie);
    }

    public static class Builder {
        public String passportSessionId;
        public String oAuthToken;
        public String yandexUidCookie;
        public String uuid;
        public String deviceId;
        public String passportUid;
        public String iCookie;

        @NonNull
        public static Builder fromIdentity(@NonNull final UserIdentity identity) {
            final Builder builder = new Builder();
            builder.deviceId = identity.deviceId;
            builder.passportSessionId = identity.passportSessionId;
            builder.oAuthToken = identity.oAuthToken;
            builder.passportUid = identity.passportUid;
            builder.iCookie = identity.iCookie;
            builder.yandexUidCookie = identity.yandexUidCookie;
            builder.uuid = identity.uuid;
            return builder;
        }

        /**
         * {@code oAuthToken} (или {@code passportSessionId}) и {@code passportUid} должны быть выставлены одновременно.
         *
         * Если все параметры равны null, то {@code uuid} получает значение {@link UserIdentity#ZERO "0"}.
         */
        @NonNull
        public final UserIdentity build() {
            // Each side becomes 0 or 1, and the XOR is 1 only when exactly one side is set.
            // oAuthToken without passportUid gives 1^0 and throws; passportUid alone gives 0^1 and
            // throws; both set or both missing pass.
            if (((passportSessionId == null && oAuthToken == null ? 0 : 1) ^
                    (passportUid == null ? 0 : 1)) != 0) {
                throw new IllegalArgumentException("oAuthToken (or passportSessionId) " +
                        "and passportUid must be defined together");
            }

            if (deviceId == null && oAuthToken == null && passportSessionId == null && passportUid == null
                    && yandexUidCookie == null && iCookie == null && uuid == null) {
                // This writes into the builder's own field, so uuid stays "0" for later builds
                // from the same builder.
                uuid = ZERO;
            }

            return new UserIdentity(passportSessionId, oAuthToken, passportUid, yandexUidCookie, uuid, deviceId, iCookie);
        }
    }
}
