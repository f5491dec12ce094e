package com.yandex.passport.internal.network.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PassportLoginAction;

import java.util.ArrayList;
import java.util.List;

/**
 * The accounts the backend suggests for an identifier, and where it looked for them. Parcelled in
 * the order AccountSuggestResultCreator reads.
 */
public final class AccountSuggestResult implements Parcelable {
    public static final Parcelable.Creator<AccountSuggestResult> CREATOR = new AccountSuggestResultCreator();

    public final List accounts;
    public final List sources;

    public AccountSuggestResult(List accounts, List sources) {
        this.accounts = accounts;
        this.sources = sources;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.accounts.size());
        for (Object account : this.accounts) {
            ((SuggestedAccount) account).writeToParcel(dest, flags);
        }
        dest.writeInt(this.sources.size());
        for (Object source : this.sources) {
            dest.writeString(((AccountSuggestSource) source).name());
        }
    }

    /**
     * One suggested account: its uid, names, avatar and phone, the kinds of sign-in it allows, its
     * account type, how the user would sign in, and whether it has a password.
     */
    public static final class SuggestedAccount implements Parcelable {
        public static final Parcelable.Creator<SuggestedAccount> CREATOR = new SuggestedAccountCreator();

        public final String uid;
        public final String login;
        public final String displayName;
        public final String avatarUrl;
        public final String phoneNumber;
        public final List kinds;
        public final int accountType;
        public final PassportLoginAction loginAction;
        public final boolean hasPassword;

        public SuggestedAccount(String uid, String login, String displayName, String avatarUrl, String phoneNumber, List kinds,
                                int accountType, PassportLoginAction loginAction, boolean hasPassword) {
            this.uid = uid;
            this.login = login;
            this.displayName = displayName;
            this.avatarUrl = avatarUrl;
            this.phoneNumber = phoneNumber;
            this.kinds = kinds;
            this.accountType = accountType;
            this.loginAction = loginAction;
            this.hasPassword = hasPassword;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.uid);
            dest.writeString(this.login);
            dest.writeString(this.displayName);
            dest.writeString(this.avatarUrl);
            dest.writeString(this.phoneNumber);
            dest.writeInt(this.kinds.size());
            for (Object kind : this.kinds) {
                dest.writeString(((SuggestedAccountKind) kind).name());
            }
            dest.writeInt(this.accountType);
            if (this.loginAction == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeString(this.loginAction.name());
            }
            dest.writeInt(this.hasPassword ? 1 : 0);
        }
    }
}
