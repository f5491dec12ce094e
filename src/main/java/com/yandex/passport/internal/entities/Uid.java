package com.yandex.passport.internal.entities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;

/** An account's id: its back-end environment and the numeric uid there. */
public final class Uid implements Parcelable {
    public static final UidHelper Companion = new UidHelper();

    public static final Parcelable.Creator<Uid> CREATOR = new Parcelable.Creator<Uid>() {
        @Override
        public Uid createFromParcel(Parcel parcel) {
            return new Uid((Environment) parcel.readParcelable(Uid.class.getClassLoader()), parcel.readLong());
        }

        @Override
        public Uid[] newArray(int size) {
            return new Uid[size];
        }
    };

    public final Environment environment;
    public final long value;

    /** A Uid of this SDK built from the one handed in (UidHelper.from): Uid.from as the Kotlin callers name it. */
    public static Uid from(Uid uid) {
        return UidHelper.from(uid);
    }

    /** The Uid of a host's uid (the public API's form): a Uid of this SDK, as from() makes it. */
    public static Uid fromApi(Uid uid) {
        return UidHelper.from(uid);
    }

    /** The Uid of the given environment and value. */
    public static Uid create(Environment environment, long value) {
        return new Uid(environment, value);
    }

    public Uid(Environment environment, long value) {
        this.environment = environment;
        this.value = value;
    }

    public Environment getEnvironment() {
        return this.environment;
    }

    public long getValue() {
        return this.value;
    }

    /** The account's id as one string, its environment's integer and the value: "1:123". */
    public String asString() {
        return this.environment.getInteger() + ":" + this.value;
    }

    /** The id as the reports write it: the same "environment:value" string as asString. */
    public String serialize() {
        return asString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.environment, flags);
        parcel.writeLong(this.value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Uid)) {
            return false;
        }
        Uid uid = (Uid) other;
        return this.environment == uid.environment && this.value == uid.value;
    }

    @Override
    public int hashCode() {
        return this.environment.hashCode() * 31 + Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "Uid(environment=" + this.environment + ", value=" + this.value + ')';
    }

    /** The uid that [bundle] holds under "passport-uid" (toBundle's key); a bundle without one is an error. */
    public static Uid from(Bundle bundle) {
        bundle.setClassLoader(Uid.class.getClassLoader());
        Uid uid = bundle.getParcelable("passport-uid");
        if (uid == null) {
            throw new IllegalStateException("no uid in bundle");
        }
        return uid;
    }

    /** A bundle holding this uid under "passport-uid", the key the screens read it back from. */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("passport-uid", this);
        return bundle;
    }
}
