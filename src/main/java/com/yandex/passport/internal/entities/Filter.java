package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.common.bitflag.EnumFlagHolder;
import com.yandex.passport.data.network.ParcelableDispatchCreator;
import com.yandex.passport.internal.Environment;
import java.util.Map;

/**
 * Which accounts a screen or method accepts: the primary environment, an optional secondary one,
 * the account types (one bit each), the partitions and the per-parameter rules. Parcel order is
 * the constructor order (ParcelableDispatchCreator case 20 reads it back).
 */
public final class Filter implements Parcelable {
    public static final Parcelable.Creator<Filter> CREATOR = (Parcelable.Creator) new ParcelableDispatchCreator(20);

    public final Environment primaryEnvironment;
    public final Environment secondaryEnvironment;
    public final EnumFlagHolder<AccountType> accountTypes;
    public final Partitions partitions;
    public final Map<String, Parcelable> rules;

    public Filter(Environment primaryEnvironment, Environment secondaryEnvironment, EnumFlagHolder<AccountType> accountTypes, Partitions partitions, Map<String, Parcelable> rules) {
        this.primaryEnvironment = primaryEnvironment;
        this.secondaryEnvironment = secondaryEnvironment;
        this.accountTypes = accountTypes;
        this.partitions = partitions;
        this.rules = rules;
    }

    /** The environment the filter is for: its primary one. */
    public Environment getEnvironment() {
        return primaryEnvironment;
    }

    /** A filter of this SDK built from one handed in: environments are looked up again by number. */
    public static Filter from(Filter filter) {
        Environment secondary = filter.secondaryEnvironment == null ? null : Environment.from(filter.secondaryEnvironment.getInteger());
        return new Filter(Environment.from(filter.primaryEnvironment.getInteger()), secondary, filter.accountTypes, filter.partitions, filter.rules);
    }

    /** Whether accounts of this type pass the filter. */
    public boolean includes(AccountType type) {
        return accountTypes.getFlags().hasFlag(type.getBitIndex());
    }

    /** The account types that pass the filter, in AccountType's order. */
    public java.util.List<AccountType> listAccountTypes() {
        java.util.List<AccountType> types = new java.util.ArrayList<>();
        for (AccountType type : AccountType.values()) {
            if (includes(type)) {
                types.add(type);
            }
        }
        return types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(primaryEnvironment, flags);
        dest.writeParcelable(secondaryEnvironment, flags);
        accountTypes.writeToParcel(dest, flags);
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (com.yandex.passport.api.PassportPartition partition : partitions) {
            names.add(partition.getValue());
        }
        dest.writeStringList(names);
        dest.writeInt(rules.size());
        for (Map.Entry<String, Parcelable> entry : rules.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }
}
