package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcelable;

import com.yandex.passport.internal.account.MasterAccount;

/**
 * One step of the auth-SDK screen's flow (initial, permissions accepted, waiting for accept or for
 * an account), kept across recreation as a Parcelable; nextState moves on from it, null meaning the
 * flow waits in this step.
 */
public abstract class BaseState implements Parcelable {

    public abstract BaseState nextState(AuthSdkContext context);

    /** The account this step works with; none in the steps before one is chosen. */
    public MasterAccount getMasterAccount() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
