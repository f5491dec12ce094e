/*
 * Carries the outcome of an SDK login, either a token with session id and expiry or an error
 * message, and moves it across a Parcel.
 */
package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.ParcelableCreator;

public class LoginSdkResult implements Parcelable {
    public static final Parcelable.Creator<LoginSdkResult> CREATOR = new ParcelableCreator(3);
    public final long expiresAt;
    public final String error;
    public final String sessionId;
    public final String token;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Success results always have a null error.
     */
    public LoginSdkResult(long expiresAt, String token, String sessionId) {
        this.token = token;
        this.sessionId = sessionId;
        this.expiresAt = expiresAt;
        this.error = null;
    }

    /**
     * Error results leave token and sessionId null and expiresAt at 0.
     */
    public LoginSdkResult(String error) {
        this.error = error;
        this.token = null;
        this.sessionId = null;
        this.expiresAt = 0;
    }

    /**
     * Reads fields in the order writeToParcel writes them: token, sessionId, expiresAt, error;
     * changing one side alone misreads every later field.
     */
    public LoginSdkResult(Parcel in) {
        this.token = in.readString();
        this.sessionId = in.readString();
        this.expiresAt = in.readLong();
        this.error = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.sessionId);
        dest.writeLong(this.expiresAt);
        dest.writeString(this.error);
    }
}
