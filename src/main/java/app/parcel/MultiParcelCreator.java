/*
 * Rebuilds one of two parcelable types from a Parcel, chosen by the kind given to the constructor:
 * kind 0 reads an AbtConfigParcelable, and any other value reads an Environment. createFromParcel
 * and newArray switch on the same final kind, so one instance yields objects and arrays of a
 * single type.
 */
package app.parcel;

import flags.FlagEntry;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;

import java.util.ArrayList;

import ru.yandex.androidkeyboard.data.model.AbtConfigParcelable;

public final class MultiParcelCreator implements Parcelable.Creator {
    // 0 creates AbtConfigParcelable, anything else creates Environment.
    public final int kind;

    public MultiParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        switch (i) {
            case 0:
                AbtConfigParcelable abtConfigParcelable = new AbtConfigParcelable();
                // Fields are read in stream order: the test id string, then a count, then two
                // strings per entry. Java evaluates the constructor arguments left to right, so
                // the first string of each pair goes to the first argument. For example, a count
                // of 2 consumes four more strings.
                abtConfigParcelable.testId = parcel.readString();
                int readInt = parcel.readInt();
                ArrayList arrayList = new ArrayList(readInt);
                for (int index = 0; index < readInt; index++) {
                    arrayList.add(new FlagEntry(parcel.readString(), parcel.readString()));
                }
                abtConfigParcelable.flags = arrayList;
                return abtConfigParcelable;
            default:
                Environment environment = Environment.PRODUCTION;
                // The environment is stored as a single int and mapped back through
                // Environment.from.
                return Environment.from(parcel.readInt());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new AbtConfigParcelable[i];
            default:
                return new Environment[i];
        }
    }
}
