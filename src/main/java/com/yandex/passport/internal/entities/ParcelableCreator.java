package com.yandex.passport.internal.entities;


import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.AccountListBranding;
import com.yandex.passport.api.PassportAccountListMode;
import com.yandex.passport.api.PassportIdentifierHintVariant;
import com.yandex.passport.api.PassportLocation;
import com.yandex.passport.api.PassportPartition;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.api.PassportIdentifierHintVariant;
import com.yandex.passport.api.PassportUrlType;
import com.yandex.passport.api.ProgressAnimation;
import com.yandex.passport.api.ProgressBackground;
import com.yandex.passport.api.ProgressSize;
import com.yandex.passport.common.time.TimeUtils;
import com.yandex.passport.internal.AnimationTheme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.link_auth.QrLink;
import com.yandex.passport.internal.network.UrlOverride;
import com.yandex.passport.internal.network.response.LoginSdkResult;
import com.yandex.passport.internal.properties.AccountListProperties;
import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties;
import com.yandex.passport.internal.properties.AuthByQrProperties;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.properties.ManagingPlusDevicesProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.SelectAccountParams;
import com.yandex.passport.internal.properties.SetCurrentAccountProperties;
import com.yandex.passport.internal.properties.SocialApplicationBindProperties;
import com.yandex.passport.internal.properties.SocialBindProperties;
import com.yandex.passport.internal.properties.SocialRegistrationProperties;
import com.yandex.passport.internal.properties.TryAddPlusDeviceProperties;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;
import com.yandex.passport.internal.properties.UpdateableProperties;
import com.yandex.passport.internal.properties.UserMenuProperties;
import com.yandex.passport.internal.properties.VisualProperties;
import com.yandex.passport.internal.properties.WebAmProperties;
import com.yandex.passport.internal.stash.Stash;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.account_upgrade.UpgraderExtras;
import com.yandex.passport.internal.ui.base.FragmentBackStack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One creator class serves many Parcelable types. The int chosen at construction selects which
 * type both methods produce.
 */
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    public final int type;

    /**
     * The type is not range-checked here, so any value beyond the listed cases acts as the default
     * case.
     */
    public ParcelableCreator(int i) {
        this.type = i;
    }

    /** A creator that reads its objects with read; its arrays hold any object. */
    public static <T> Parcelable.Creator<T> create(final kotlin.jvm.functions.Function1<? super Parcel, ? extends T> read) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel parcel) {
                return read.invoke(parcel);
            }

            @Override
            @SuppressWarnings("unchecked")
            public T[] newArray(int size) {
                return (T[]) new Object[size];
            }
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        return (T) read(parcel);
    }

    private Object read(Parcel parcel) {
        // Each case must read fields in exactly the order, and with exactly the encoding, the
        // matching writeToParcel uses, since a parcel carries no field names. One read out of step
        // shifts every later value.
        switch (this.type) {
            case 0:
                // Booleans are ints where any nonzero value is true. A nullable Long is an int
                // presence flag followed by the long only when the flag is nonzero. Both ternary
                // spellings here mean "flag 0 gives null".
                return new UserInfo(parcel.readString(), parcel.readString(), TimeUtils.toTime(parcel.readLong()), parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, readPartitions(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), readStringSetMap(parcel), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readInt() != 0);
            case 1:
                // The class loader of the owning class is passed so the app-defined Parcelable
                // stored in this field can be resolved on read.
                return new QrLink((Environment) parcel.readParcelable(QrLink.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readString());
            case 2:
                // The layout is a count followed by that many triples: URL type name, environment
                // int, URL string. A count of 0 or below reads nothing. An unknown type name makes
                // valueOf throw IllegalArgumentException.
                int readInt = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (int i = 0; i < readInt; i++) {
                    // The type and environment together form the key, so a repeated pair keeps
                    // only the last URL read.
                    linkedHashMap.put(new kotlin.Pair(PassportUrlType.valueOf(parcel.readString()), Environment.from(parcel.readInt())), parcel.readString());
                }
                return new UrlOverride(kotlin.collections.MapsKt.toMap(linkedHashMap));
            case 3:
                // This type reads its own fields through its constructor, so its layout is defined
                // there rather than here.
                return new LoginSdkResult(parcel);
            case 4:
                return new AccountListProperties(PassportAccountListMode.valueOf(parcel.readString()), (AccountListBranding) parcel.readParcelable(AccountListProperties.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 5:
                // Nested CREATOR calls read inline with no presence flag, so these fields must
                // always have been written and can never be null here.
                return new AccountNotAuthorizedProperties(Uid.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), parcel.readString(), LoginProperties.CREATOR.createFromParcel(parcel));
            case 6:
                // The two nullable Integers each use an int flag, then the value only when the
                // flag is nonzero.
                return new AuthByQrProperties(PassportTheme.valueOf(parcel.readString()), (Environment) parcel.readParcelable(AuthByQrProperties.class.getClassLoader()), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readString());
            case 7:
                return new AuthorizationUrlProperties(Uid.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), readStringMap(parcel));
            case 8:
                // The mode comes off the parcel as a name but is handed on as an int (1 or 2).
                return new AutoLoginProperties(Filter.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), readAutoLoginMode(parcel), parcel.readString(), parcel.readInt() != 0);
            case 9:
                return new BindPhoneProperties(PassportTheme.valueOf(parcel.readString()), Uid.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : WebAmProperties.CREATOR.createFromParcel(parcel), readPartitions(parcel), readStringMap(parcel));
            case 10:
                return new DeleteAccountProperties(Uid.CREATOR.createFromParcel(parcel), ProgressProperties.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), readStringMap(parcel));
            case 11:
                // The two string maps sit at different positions and are not interchangeable.
                // Every nullable nested object is preceded by its own int presence flag.
                return new LoginProperties(parcel.readString(), parcel.readInt() != 0, parcel.readString(), Filter.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : AnimationTheme.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() == 0 ? null : PassportLoginAction.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : UserCredentials.CREATOR.createFromParcel(parcel), SocialRegistrationProperties.CREATOR.createFromParcel(parcel), VisualProperties.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : BindPhoneProperties.CREATOR.createFromParcel(parcel), parcel.readString(), readStringMap(parcel), parcel.readInt() == 0 ? null : TurboAuthParams.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : WebAmProperties.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readString(), readStringMap(parcel), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readInt() == 0 ? null : SelectAccountParams.CREATOR.createFromParcel(parcel));
            case 12:
                return new LogoutProperties(Uid.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), parcel.readString(), parcel.readInt() != 0, ProgressProperties.CREATOR.createFromParcel(parcel), readStringMap(parcel));
            case 13:
                return new ManagingPlusDevicesProperties(PassportTheme.valueOf(parcel.readString()), Uid.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            case 14:
                return new ProgressProperties((ProgressAnimation) parcel.readParcelable(ProgressProperties.class.getClassLoader()), (ProgressSize) parcel.readParcelable(ProgressProperties.class.getClassLoader()), (ProgressBackground) parcel.readParcelable(ProgressProperties.class.getClassLoader()), parcel.readInt() != 0);
            case 15:
                return new SelectAccountParams(Uid.CREATOR.createFromParcel(parcel));
            case 16:
                return new SetCurrentAccountProperties(Uid.CREATOR.createFromParcel(parcel), ProgressProperties.CREATOR.createFromParcel(parcel));
            case 17:
                return new SocialApplicationBindProperties(Filter.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            case 18:
                return new SocialBindProperties(Filter.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()), Uid.CREATOR.createFromParcel(parcel), PassportLoginAction.valueOf(parcel.readString()));
            case 19:
                return new SocialRegistrationProperties(parcel.readInt() == 0 ? null : Uid.CREATOR.createFromParcel(parcel), parcel.readString());
            case 20:
                return new TryAddPlusDeviceProperties(Uid.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
            case 21:
                return new TurboAppAuthProperties(PassportTheme.valueOf(parcel.readString()), (Environment) parcel.readParcelable(TurboAppAuthProperties.class.getClassLoader()), Uid.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
            case 22:
                // Both fields are optional, each behind its own presence flag. A flag of 0 skips
                // the field entirely and leaves the next read in place.
                return new UpdateableProperties(parcel.readInt() == 0 ? null : UrlOverride.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? readLocationOverrides(parcel) : null);
            case 23:
                return new UserMenuProperties(PassportTheme.valueOf(parcel.readString()), (Environment) parcel.readParcelable(UserMenuProperties.class.getClassLoader()), ProgressProperties.CREATOR.createFromParcel(parcel), readStringMap(parcel));
            case 24:
                // This one reads PassportTheme by name, unlike the PassportTheme used by the
                // other properties.
                return new VisualProperties(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, PassportIdentifierHintVariant.valueOf(parcel.readString()), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), AccountListProperties.CREATOR.createFromParcel(parcel), ProgressProperties.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 25:
                return new WebAmProperties(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 26:
                return new Stash(readStringMap(parcel));
            case 27:
                // The Throwable travels through Java serialization, so its class must be
                // Serializable on both ends.
                return new EventError(parcel.readString(), (Throwable) parcel.readSerializable());
            case 28:
                return new UpgraderExtras(Uid.CREATOR.createFromParcel(parcel), PassportTheme.valueOf(parcel.readString()));
            default:
                // Every type value outside 0..28, including negatives, ends up here. This entry
                // type reads its own fields through its constructor.
                return new FragmentBackStack.BackStackEntry(parcel);
        }
    }

    // Partitions are written as a plain string list.
    private static Partitions readPartitions(Parcel parcel) {
        // Partitions are filled into a fresh list first and only then converted, so each name
        // passes PassportPartition.validate before it is wrapped.
        ArrayList<String> list = new ArrayList<>();
        parcel.readStringList(list);
        ArrayList<PassportPartition> partitions = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String name : list) {
            PassportPartition.validate(name);
            partitions.add(new PassportPartition(name));
        }
        return new Partitions(partitions);
    }

    // Size-prefixed map of string keys to string values.
    private static LinkedHashMap<String, String> readStringMap(Parcel parcel) {
        // A negative size makes the LinkedHashMap constructor throw IllegalArgumentException
        // before any entry is read. A size of 0 gives an empty map. If a key repeats, the later
        // value replaces the earlier one, so the map can end up smaller than the count.
        int size = parcel.readInt();
        LinkedHashMap<String, String> map = new LinkedHashMap<>(size);
        for (int i = 0; i != size; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }

    // Size-prefixed map of string keys to size-prefixed string sets.
    private static LinkedHashMap<String, Set<String>> readStringSetMap(Parcel parcel) {
        // Same layout rules as readStringMap. Each value is its own count followed by that many
        // strings, and duplicate strings inside one set collapse. A negative outer or inner count
        // throws from the collection constructor.
        int size = parcel.readInt();
        LinkedHashMap<String, Set<String>> map = new LinkedHashMap<>(size);
        for (int i = 0; i != size; i++) {
            String key = parcel.readString();
            int setSize = parcel.readInt();
            LinkedHashSet<String> values = new LinkedHashSet<>(setSize);
            for (int j = 0; j != setSize; j++) {
                values.add(parcel.readString());
            }
            map.put(key, values);
        }
        return map;
    }

    /**
     * Entries are read as location then override, back to back, with no per-entry presence flags.
     * A negative count throws from the LinkedHashMap constructor.
     */
    private static LinkedHashMap<PassportLocation, UrlOverride> readLocationOverrides(Parcel parcel) {
        int size = parcel.readInt();
        LinkedHashMap<PassportLocation, UrlOverride> map = new LinkedHashMap<>(size);
        for (int i = 0; i != size; i++) {
            map.put(PassportLocation.CREATOR.createFromParcel(parcel), UrlOverride.CREATOR.createFromParcel(parcel));
        }
        return map;
    }

    // The auto-login mode is written by name and mapped to its numeric constant.
    private static int readAutoLoginMode(Parcel parcel) {
        // A null name throws NullPointerException and any unknown name throws
        // IllegalArgumentException, so a bad mode fails the whole object rather than falling back
        // to a default. Only EXACTLY_ONE_ACCOUNT gives 1, and only ONE_OR_MORE_ACCOUNT gives 2.
        String name = parcel.readString();
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("EXACTLY_ONE_ACCOUNT")) {
            return 1;
        }
        if (!name.equals("ONE_OR_MORE_ACCOUNT")) {
            throw new IllegalArgumentException("No enum constant com.yandex.passport.api.PassportAutoLoginMode.".concat(name));
        }
        return 2;
    }

    /**
     * Must mirror the type mapping in createFromParcel exactly. An array of the wrong element type
     * would throw ArrayStoreException when deserialized objects are stored into it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int i) {
        return (T[]) array(i);
    }

    private Object[] array(int i) {
        switch (this.type) {
            case 0:
                return new UserInfo[i];
            case 1:
                return new QrLink[i];
            case 2:
                return new UrlOverride[i];
            case 3:
                return new LoginSdkResult[i];
            case 4:
                return new AccountListProperties[i];
            case 5:
                return new AccountNotAuthorizedProperties[i];
            case 6:
                return new AuthByQrProperties[i];
            case 7:
                return new AuthorizationUrlProperties[i];
            case 8:
                return new AutoLoginProperties[i];
            case 9:
                return new BindPhoneProperties[i];
            case 10:
                return new DeleteAccountProperties[i];
            case 11:
                return new LoginProperties[i];
            case 12:
                return new LogoutProperties[i];
            case 13:
                return new ManagingPlusDevicesProperties[i];
            case 14:
                return new ProgressProperties[i];
            case 15:
                return new SelectAccountParams[i];
            case 16:
                return new SetCurrentAccountProperties[i];
            case 17:
                return new SocialApplicationBindProperties[i];
            case 18:
                return new SocialBindProperties[i];
            case 19:
                return new SocialRegistrationProperties[i];
            case 20:
                return new TryAddPlusDeviceProperties[i];
            case 21:
                return new TurboAppAuthProperties[i];
            case 22:
                return new UpdateableProperties[i];
            case 23:
                return new UserMenuProperties[i];
            case 24:
                return new VisualProperties[i];
            case 25:
                return new WebAmProperties[i];
            case 26:
                return new Stash[i];
            case 27:
                return new EventError[i];
            case 28:
                return new UpgraderExtras[i];
            default:
                return new FragmentBackStack.BackStackEntry[i];
        }
    }
}
