package parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One creator class for several Parcelable types; the kind chosen at construction selects the type.
 * Kind 22: the account SDK's BitFlagHolder (its bits as one int); 23: its EnumFlagHolder (a nested
 * BitFlagHolder). Kinds are added here as their types come into the build.
 */
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 22:
                return (T) new com.yandex.passport.common.bitflag.BitFlagHolder(parcel.readInt());
            case 23:
                // The holder's bits come as a nested BitFlagHolder parcelable.
                return (T) new com.yandex.passport.common.bitflag.EnumFlagHolder(
                        (com.yandex.passport.common.bitflag.BitFlagHolder) parcel.readParcelable(
                                com.yandex.passport.common.bitflag.BitFlagHolder.class.getClassLoader()));
            default:
                throw new IllegalStateException("no parcel layout for kind " + this.kind);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        switch (this.kind) {
            case 22:
                return (T[]) new com.yandex.passport.common.bitflag.BitFlagHolder[size];
            case 23:
                return (T[]) new com.yandex.passport.common.bitflag.EnumFlagHolder[size];
            default:
                return (T[]) new Object[size];
        }
    }
}
