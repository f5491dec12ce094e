package com.yandex.passport.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the five account back-ends. Instances are compared by identity; an environment goes to
 * bundles and parcels as its integer and comes back through from.
 */
public final class Environment implements Parcelable {
    public static final Environment PRODUCTION = new Environment(1);
    public static final Environment TEAM_PRODUCTION = new Environment(2);
    public static final Environment TESTING = new Environment(3);
    public static final Environment TEAM_TESTING = new Environment(4);
    public static final Environment RC = new Environment(5);

    /** The environment the SDK works in when none is given. */
    public static final Environment DEFAULT = PRODUCTION;

    private static final Environment[] VALUES = {PRODUCTION, TEAM_PRODUCTION, TESTING, TEAM_TESTING, RC};

    public static final Parcelable.Creator<Environment> CREATOR = new Parcelable.Creator<Environment>() {
        @Override
        public Environment createFromParcel(Parcel parcel) {
            return from(parcel.readInt());
        }

        @Override
        public Environment[] newArray(int size) {
            return new Environment[size];
        }
    };

    private final int integer;

    private Environment(int integer) {
        this.integer = integer;
    }

    public static Environment from(int integer) {
        for (Environment environment : VALUES) {
            if (environment.integer == integer) {
                return environment;
            }
        }
        throw new IllegalStateException("No environment for integer " + integer);
    }

    /** The environment of [environment]'s integer, as properties handed in from outside are resolved. */
    public static Environment from(Environment environment) {
        return from(environment.integer);
    }

    public int getInteger() {
        return this.integer;
    }

    /** The same number, under the name some callers read it by (integerValue). */
    public int getIntegerValue() {
        return this.integer;
    }

    /** The same number, as the result bundles write it (passport-result-environment). */
    public int getId() {
        return this.integer;
    }

    public boolean isTeam() {
        return this == TEAM_PRODUCTION || this == TEAM_TESTING;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.integer);
    }

    @Override
    public String toString() {
        if (this == PRODUCTION) {
            return "PRODUCTION";
        }
        if (this == TEAM_PRODUCTION) {
            return "TEAM_PRODUCTION";
        }
        if (this == TESTING) {
            return "TESTING";
        }
        if (this == TEAM_TESTING) {
            return "TEAM_TESTING";
        }
        return "RC";
    }
}
