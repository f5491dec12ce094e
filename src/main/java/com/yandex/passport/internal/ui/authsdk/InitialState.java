/*
 * First step of the Auth SDK state chain, parcelled as just its optional uid. Without a uid it
 * goes straight to loading permissions when exactly one master account exists; with zero or
 * several accounts it opens the account chooser and waits in a WaitingAccountState with no uid and
 * forceLogin false. With a uid it first posts an ErrorEvent(null, 0), then looks the account up
 * and falls back to the chooser when it is not found.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;

class InitialState extends BaseState implements Parcelable {

    public static final Parcelable.Creator<InitialState> CREATOR = new StateCreator(0);

    public final Uid uid;

    public InitialState(Parcel parcel) {
        this.uid = (Uid) parcel.readParcelable(Uid.class.getClassLoader());
    }

    public InitialState(Uid uid) {
        this.uid = uid;
    }

    @Override
    public final BaseState nextState(AuthSdkContext context) {
        if (uid == null) {
            ArrayList masterAccounts = context.accounts.get().getMasterAccounts();
            return masterAccounts.size() == 1
                    ? new LoadPermissionsState((MasterAccount) masterAccounts.get(0))
                    : waitAccountWithoutUid(context);
        } else {
            context.events.post(new ErrorEvent(null, 0));
            ModernAccount account = context.accounts.get().findAccount(this.uid);
            return account == null ? waitAccountWithoutUid(context) : new LoadPermissionsState(account);
        }
    }

    private BaseState waitAccountWithoutUid(AuthSdkContext context) {
        context.showAccountChooser();
        return new WaitingAccountState(null, false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.uid, flags);
    }
}
