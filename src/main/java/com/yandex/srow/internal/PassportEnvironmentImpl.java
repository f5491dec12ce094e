package com.yandex.srow.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.srow.api.PassportEnvironment;

/**
 * The API's environments, one instance each (numbered as the SDK's Environment: production 1,
 * team production 2, testing 3, team testing 4, rc 5); from() and the parcel give back those instances.
 */
public final class PassportEnvironmentImpl implements PassportEnvironment, Parcelable {
    public static final PassportEnvironmentImpl PRODUCTION = new PassportEnvironmentImpl(1, "PRODUCTION");
    public static final PassportEnvironmentImpl TEAM_PRODUCTION = new PassportEnvironmentImpl(2, "TEAM_PRODUCTION");
    public static final PassportEnvironmentImpl TESTING = new PassportEnvironmentImpl(3, "TESTING");
    public static final PassportEnvironmentImpl TEAM_TESTING = new PassportEnvironmentImpl(4, "TEAM_TESTING");
    public static final PassportEnvironmentImpl RC = new PassportEnvironmentImpl(5, "RC");

    private static final PassportEnvironmentImpl[] VALUES = {PRODUCTION, TEAM_PRODUCTION, TESTING, TEAM_TESTING, RC};

    public static final Creator<PassportEnvironmentImpl> CREATOR = new Creator<PassportEnvironmentImpl>() {
        @Override
        public PassportEnvironmentImpl createFromParcel(Parcel parcel) {
            return from(parcel.readInt());
        }

        @Override
        public PassportEnvironmentImpl[] newArray(int size) {
            return new PassportEnvironmentImpl[size];
        }
    };

    private final int integer;
    private final String name;

    private PassportEnvironmentImpl(int integer, String name) {
        this.integer = integer;
        this.name = name;
    }

    /** The instance with the given number; an unknown number is an error. */
    public static PassportEnvironmentImpl from(int integer) {
        for (PassportEnvironmentImpl environment : VALUES) {
            if (environment.integer == integer) {
                return environment;
            }
        }
        throw new IllegalArgumentException("Unknown environment " + integer);
    }

    /** The instance with the number of the given environment. */
    public static PassportEnvironmentImpl from(PassportEnvironment environment) {
        return from(environment.getInteger());
    }

    @Override
    public int getInteger() {
        return integer;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(integer);
    }
}
