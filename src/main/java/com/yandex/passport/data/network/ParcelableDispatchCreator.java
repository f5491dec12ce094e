/*
 * Rebuilds any of thirty Parcelable types from a Parcel through one shared creator class, with the
 * int given at construction choosing the type. A Parcel has no field names, so createFromParcel
 * reads fields strictly in the order the matching writer wrote them. One read out of place
 * misaligns every later field. newArray switches on the same int, so both switches must map each
 * number to the same class. Numbers 0 to 28 have their own cases, and every other value falls
 * through to UserCredentials.
 */
package com.yandex.passport.data.network;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.Gender;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.api.PassportPartition;
import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.common.bitflag.EnumFlagHolder;
import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.AnimationTheme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.LegacyExtraData;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.SocialProvider;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.account.PassportAvailableAccountImpl;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.credentials.Credentials;
import com.yandex.passport.internal.entities.AliasType;
import com.yandex.passport.internal.entities.AuthCookie;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.entities.DeviceCode;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.Partitions;
import com.yandex.passport.internal.entities.PersonProfile;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.entities.TrackPayload;
import com.yandex.passport.internal.entities.TurboAuthParams;
import com.yandex.passport.internal.entities.TwoFactorOtpArguments;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.stash.Stash;

import app.input3.Converters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Keeps no state beyond the type number, so one instance per type can serve every read of that
 * type.
 */
public final class ParcelableDispatchCreator implements Parcelable.Creator {
    // selects which Parcelable type this creator builds
    public final int type;

    /**
     * Accepts any int without checking it. Values outside 0 to 28 are not rejected; they decode as
     * UserCredentials.
     */
    public ParcelableDispatchCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These conventions hold in every case. A boolean is an int, and any nonzero value means
        // true. A nullable value is preceded by an int flag; 0 means null, and nothing more is
        // read for that value. A list, set or map is an int count followed by that many entries.
        switch (this.type) {
            case 0:
                String readString = parcel.readString();
                boolean flag = parcel.readInt() != 0;
                boolean flag2 = parcel.readInt() != 0;
                int readInt = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                // A count of 0 gives an empty list, since the loop stops when i equals the count.
                // Example: count 2, then ints 5 and 7, gives [5, 7].
                ArrayList arrayList = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    arrayList.add(Integer.valueOf(parcel.readInt()));
                }
                return new CheckLinkageRequest.Result(readString, flag, flag2, arrayList);
            case 1:
                return new GetChildrenInfoRequest.Member(parcel.readLong(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 2:
                // The state is a nested Parcelable read with this class's loader, so its concrete
                // class comes from the class name stored in the parcel.
                return new GetTrackFromMagicRequest.Result(parcel.readString(), (GetTrackFromMagicRequest.State) parcel.readParcelable(GetTrackFromMagicRequest.Result.class.getClassLoader()));
            case 3:
                long readLong2 = parcel.readLong();
                String readString57 = parcel.readString();
                String readString58 = parcel.readString();
                String readString59 = parcel.readString();
                String readString60 = parcel.readString();
                int readInt12 = parcel.readInt();
                // The int is read last but passed first, because reads follow the wire order, not
                // the constructor's parameter order.
                return new GetUserInfoRequest.MasterMember(readInt12, readLong2, readString57, readString58, readString59, readString60);
            case 4:
                String readString2 = parcel.readString();
                long readLong = parcel.readLong();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                String readString5 = parcel.readString();
                String readString6 = parcel.readString();
                int readInt2 = parcel.readInt();
                String readString7 = parcel.readString();
                String readString8 = parcel.readString();
                boolean flag3 = parcel.readInt() != 0;
                String readString9 = parcel.readString();
                boolean flag4 = parcel.readInt() != 0;
                String readString10 = parcel.readString();
                boolean flag5 = parcel.readInt() != 0;
                boolean flag6 = parcel.readInt() != 0;
                boolean flag7 = parcel.readInt() != 0;
                String readString11 = parcel.readString();
                String readString12 = parcel.readString();
                String readString13 = parcel.readString();
                int readInt3 = parcel.readInt();
                String readString14 = parcel.readString();
                String readString15 = parcel.readString();
                boolean flag8 = parcel.readInt() != 0;
                String readString16 = parcel.readString();
                boolean flag9 = parcel.readInt() != 0;
                boolean flag10 = parcel.readInt() != 0;
                boolean flag11 = parcel.readInt() != 0;
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                boolean flag12 = parcel.readInt() != 0;
                boolean flag13 = parcel.readInt() != 0;
                boolean flag14 = parcel.readInt() != 0;
                boolean flag15 = parcel.readInt() != 0;
                boolean flag16 = parcel.readInt() != 0;
                boolean flag17 = parcel.readInt() != 0;
                boolean flag18 = parcel.readInt() != 0;
                // Nullable Long: a flag of 0 gives null and skips the long; otherwise the next
                // long is read. Example: flag 1, then long 42, gives 42.
                Long valueOf = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                boolean flag19 = parcel.readInt() != 0;
                boolean flag20 = parcel.readInt() != 0;
                boolean flag21 = parcel.readInt() != 0;
                boolean flag22 = parcel.readInt() != 0;
                String readString17 = parcel.readString();
                int readInt4 = parcel.readInt();
                ArrayList arrayList2 = new ArrayList(readInt4);
                for (int i = 0; i != readInt4; i++) {
                    // Each child member is decoded inline from the same parcel, so the read
                    // position after this loop depends on each member's own layout.
                    arrayList2.add(GetChildrenInfoRequest.Member.CREATOR.createFromParcel(parcel));
                }
                String readString18 = parcel.readString();
                boolean flag23 = parcel.readInt() != 0;
                int readInt5 = parcel.readInt();
                // Map of string keys to string sets, written as a count and then, for each entry,
                // a key, a set size and that many strings. Insertion order is kept. A repeated
                // string within one set is stored once, and a repeated key keeps the later set.
                // Example: count 1, key k, size 2, strings x and x gives {k=[x]}.
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(readInt5);
                for (int i = 0; i != readInt5; i++) {
                    String key = parcel.readString();
                    int readInt6 = parcel.readInt();
                    LinkedHashSet linkedHashSet = new LinkedHashSet(readInt6);
                    for (int j = 0; j != readInt6; j++) {
                        linkedHashSet.add(parcel.readString());
                    }
                    linkedHashMap3.put(key, linkedHashSet);
                }
                Long valueOf2 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                boolean flag24 = parcel.readInt() != 0;
                int readInt7 = parcel.readInt();
                ArrayList arrayList3 = new ArrayList(readInt7);
                for (int i = 0; i != readInt7; i++) {
                    // The master members come last on the wire, after the second nullable long and
                    // its following flag, and they fill the last constructor argument.
                    arrayList3.add(GetUserInfoRequest.MasterMember.CREATOR.createFromParcel(parcel));
                }
                // Arguments are passed in read order, so a new field needs its read inserted at
                // the same position as its write.
                return new GetUserInfoRequest.Response(readString2, readLong, readString3, readString4, readString5, readString6, readInt2, readString7, readString8, flag3, readString9, flag4, readString10, flag5, flag6, flag7, readString11, readString12, readString13, readInt3, readString14, readString15, flag8, readString16, flag9, flag10, flag11, createStringArrayList, flag12, flag13, flag14, flag15, flag16, flag17, flag18, valueOf, flag19, flag20, flag21, flag22, readString17, arrayList2, readString18, flag23, linkedHashMap3, valueOf2, flag24, arrayList3);
            case 5:
                // Java evaluates arguments left to right, so these nine strings are read in
                // constructor order.
                return new AccountRow(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 6:
                return new AnimationTheme(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            case 7:
                Long valueOf3 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String readString19 = parcel.readString();
                String readString20 = parcel.readString();
                // A nullable Boolean takes two ints: a presence flag, then the value, where
                // nonzero means true. Example: 1 then 0 gives false, and a lone 0 gives null.
                Boolean valueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                Boolean valueOf6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                // The two strings and the long are read inside the argument list, after the three
                // nullable Booleans.
                return new LegacyExtraData(valueOf3, readString19, readString20, valueOf4, valueOf5, valueOf6, parcel.readString(), parcel.readString(), parcel.readLong());
            case 8:
                String readString21 = parcel.readString();
                Parcelable.Creator<Uid> creator = Uid.CREATOR;
                Uid createFromParcel = creator.createFromParcel(parcel);
                // The second Uid is optional. Its flag int comes first, and a 0 leaves it null
                // without reading a Uid.
                Uid createFromParcel2 = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
                // Read as a generic Parcelable and then cast, so a parcel holding a different
                // class fails with ClassCastException.
                Parcelable readParcelable = parcel.readParcelable(ModernAccount.class.getClassLoader());
                // UserInfo and then Stash are read in argument order, after the master token.
                return new ModernAccount(readString21, createFromParcel, createFromParcel2, (MasterToken) readParcelable, UserInfo.CREATOR.createFromParcel(parcel), Stash.CREATOR.createFromParcel(parcel));
            case 9:
                // Enum names are stored as strings. A name that PassportLoginAction lacks makes
                // valueOf throw IllegalArgumentException, and a null string makes it throw
                // NullPointerException.
                PassportLoginAction valueOf7 = PassportLoginAction.valueOf(parcel.readString());
                SocialProvider valueOf8 = SocialProvider.valueOf(parcel.readString());
                String readString22 = parcel.readString();
                boolean flag25 = parcel.readInt() != 0;
                int readInt8 = parcel.readInt();
                // String-to-string map, written as a count followed by key and value pairs.
                // Insertion order is kept, and a repeated key keeps the later value.
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(readInt8);
                for (int i = 0; i != readInt8; i++) {
                    linkedHashMap4.put(parcel.readString(), parcel.readString());
                }
                return new SocialConfiguration(valueOf7, valueOf8, readString22, flag25, linkedHashMap4);
            case 10:
                Uid createFromParcel3 = Uid.CREATOR.createFromParcel(parcel);
                String readString23 = parcel.readString();
                String readString24 = parcel.readString();
                String readString25 = parcel.readString();
                boolean flag26 = parcel.readInt() != 0;
                String readString26 = parcel.readString();
                boolean flag27 = parcel.readInt() != 0;
                String readString27 = parcel.readString();
                boolean flag28 = parcel.readInt() != 0;
                boolean flag29 = parcel.readInt() != 0;
                Stash createFromParcel4 = Stash.CREATOR.createFromParcel(parcel);
                Parcelable readParcelable2 = parcel.readParcelable(PassportAccountImpl.class.getClassLoader());
                Account account = (Account) readParcelable2;
                AccountType valueOf9 = AccountType.valueOf(parcel.readString());
                String readString28 = parcel.readString();
                boolean flag30 = parcel.readInt() != 0;
                String readString29 = parcel.readString();
                String readString30 = parcel.readString();
                // The date is read as a Java-serialized object and cast to Date.
                Serializable readSerializable = parcel.readSerializable();
                // After the date, one string, Partitions, another string and five booleans are
                // read inside this argument list from left to right, so they must follow the date
                // on the wire in that order.
                return new PassportAccountImpl(createFromParcel3, readString23, readString24, readString25, flag26, readString26, flag27, readString27, flag28, flag29, createFromParcel4, account, valueOf9, readString28, flag30, readString29, readString30, (Date) readSerializable, parcel.readString(), Partitions.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 11:
                Parcelable.Creator<Uid> creator2 = Uid.CREATOR;
                Uid createFromParcel5 = creator2.createFromParcel(parcel);
                // Same optional-Uid layout as case 8: the flag comes first, and the Uid is read
                // only when the flag is nonzero.
                Uid createFromParcel6 = parcel.readInt() == 0 ? null : creator2.createFromParcel(parcel);
                AccountType valueOf10 = AccountType.valueOf(parcel.readString());
                String readString31 = parcel.readString();
                String readString32 = parcel.readString();
                String readString33 = parcel.readString();
                String readString34 = parcel.readString();
                return new PassportAvailableAccountImpl(createFromParcel5, createFromParcel6, valueOf10, readString31, readString32, readString33, readString34);
            case 12:
                String readString35 = parcel.readString();
                int value = 0;
                // The login action is optional. With a 0 flag no string is read and value stays 0;
                // otherwise Converters.parseLoginAction turns the string into an int.
                if (parcel.readInt() != 0) {
                    value = Converters.parseLoginAction(parcel.readString());
                }
                // The trailing boolean is read inside the call, after the optional action.
                return new AnalyticsFromValue(readString35, value, parcel.readInt() != 0);
            case 13:
                String readString36 = parcel.readString();
                String readString37 = parcel.readString();
                return new Credentials(readString36, readString37);
            case 14:
                return new AliasType(parcel.readInt());
            case 15:
                Uid createFromParcel7 = Uid.CREATOR.createFromParcel(parcel);
                ArrayList<String> createStringArrayList2 = parcel.createStringArrayList();
                return new AuthCookie(createFromParcel7, createStringArrayList2);
            case 16:
                String readString38 = parcel.readString();
                String readString39 = parcel.readString();
                return new ClientToken(readString38, readString39);
            case 17:
                Parcelable readParcelable3 = parcel.readParcelable(Code.class.getClassLoader());
                String readString61 = parcel.readString();
                int readInt13 = parcel.readInt();
                // The wire order is Environment, string, int; only the constructor call moves the
                // int to the front.
                return new Code(readInt13, (Environment) readParcelable3, readString61);
            case 18:
                Parcelable readParcelable4 = parcel.readParcelable(Cookie.class.getClassLoader());
                String readString40 = parcel.readString();
                String readString41 = parcel.readString();
                String readString42 = parcel.readString();
                String readString43 = parcel.readString();
                return new Cookie((Environment) readParcelable4, readString40, readString41, readString42, readString43);
            case 19:
                String readString44 = parcel.readString();
                String readString45 = parcel.readString();
                String readString46 = parcel.readString();
                // The two ints come after the three strings on the wire. The strings were read in
                // earlier statements, and the arguments are evaluated afterwards, so the first int
                // read becomes the first argument.
                return new DeviceCode(parcel.readInt(), parcel.readInt(), readString44, readString45, readString46);
            case 20:
                Parcelable readParcelable5 = parcel.readParcelable(Filter.class.getClassLoader());
                Parcelable readParcelable6 = parcel.readParcelable(Filter.class.getClassLoader());
                // Read straight through EnumFlagHolder.CREATOR, so no class name comes before it
                // on the wire, unlike values read with readParcelable.
                EnumFlagHolder createFromParcel8 = EnumFlagHolder.CREATOR.createFromParcel(parcel);
                ArrayList<String> arrayList4 = new ArrayList<>();
                // Here the partitions are stored as a plain string list, unlike case 22, where
                // each element goes through PassportPartition.CREATOR.
                parcel.readStringList(arrayList4);
                // collectionSizeOrDefault returns the list's size because the list is a
                // collection; the default of 10 applies only to iterables that are not
                // collections.
                ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                Iterator<String> it = arrayList4.iterator();
                while (it.hasNext()) {
                    String str = it.next();
                    // Each name passes through PassportPartition.validate before being wrapped,
                    // giving one partition per string in list order.
                    PassportPartition.validate(str);
                    PassportPartition passportPartition = new PassportPartition(str);
                    arrayList5.add(passportPartition);
                }
                Partitions partitions = new Partitions(arrayList5);
                int readInt9 = parcel.readInt();
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(readInt9);
                for (int i = 0; i != readInt9; i++) {
                    // Values are read with readParcelable, so each carries its own class name. A
                    // repeated key keeps the later value.
                    linkedHashMap5.put(parcel.readString(), parcel.readParcelable(Filter.class.getClassLoader()));
                }
                return new Filter((Environment) readParcelable5, (Environment) readParcelable6, createFromParcel8, partitions, linkedHashMap5);
            case 21:
                return new JwtToken(parcel.readString(), parcel.readLong());
            case 22:
                int readInt10 = parcel.readInt();
                ArrayList arrayList6 = new ArrayList(readInt10);
                for (int i = 0; i != readInt10; i++) {
                    // Each partition is read by PassportPartition.CREATOR with no flag per
                    // element, and a count of 0 gives an empty Partitions.
                    arrayList6.add(PassportPartition.CREATOR.createFromParcel(parcel));
                }
                return new Partitions(arrayList6);
            case 23:
                // Gender is optional: a flag of 0 gives null and skips its name. The string list
                // follows in either case.
                return new PersonProfile(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Gender.valueOf(parcel.readString()), parcel.createStringArrayList());
            case 24:
                String readString47 = parcel.readString();
                Parcelable readParcelable7 = parcel.readParcelable(TrackId.class.getClassLoader());
                String readString48 = parcel.readString();
                // The string read before the Environment is passed second; the wire order is
                // string, Environment, string.
                return new TrackId((Environment) readParcelable7, readString47, readString48);
            case 25:
                int readInt11 = parcel.readInt();
                LinkedHashMap linkedHashMap6 = new LinkedHashMap(readInt11);
                for (int i = 0; i != readInt11; i++) {
                    linkedHashMap6.put(parcel.readString(), parcel.readString());
                }
                return new TrackPayload(linkedHashMap6);
            case 26:
                return new TurboAuthParams(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 27:
                String readString49 = parcel.readString();
                String readString50 = parcel.readString();
                String readString51 = parcel.readString();
                // Same two-int nullable Boolean layout as case 7, and the nullable Long below uses
                // the same flag-then-value layout as well.
                Boolean valueOf11 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
                String readString52 = parcel.readString();
                String readString53 = parcel.readString();
                Long valueOf12 = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                return new TwoFactorOtpArguments(readString49, readString50, readString51, valueOf11, readString52, readString53, valueOf12);
            case 28:
                Parcelable readParcelable8 = parcel.readParcelable(Uid.class.getClassLoader());
                // The Environment is read first, then the long, in argument order.
                return new Uid((Environment) readParcelable8, parcel.readLong());
            default:
                // Reached for 29 and for any number without its own case, including negative
                // numbers.
                Parcelable readParcelable9 = parcel.readParcelable(UserCredentials.class.getClassLoader());
                String readString54 = parcel.readString();
                String readString55 = parcel.readString();
                String readString56 = parcel.readString();
                return new UserCredentials((Environment) readParcelable9, readString54, readString55, readString56);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new CheckLinkageRequest.Result[size];
            case 1:
                return new GetChildrenInfoRequest.Member[size];
            case 2:
                return new GetTrackFromMagicRequest.Result[size];
            case 3:
                return new GetUserInfoRequest.MasterMember[size];
            case 4:
                return new GetUserInfoRequest.Response[size];
            case 5:
                return new AccountRow[size];
            case 6:
                return new AnimationTheme[size];
            case 7:
                return new LegacyExtraData[size];
            case 8:
                return new ModernAccount[size];
            case 9:
                return new SocialConfiguration[size];
            case 10:
                return new PassportAccountImpl[size];
            case 11:
                return new PassportAvailableAccountImpl[size];
            case 12:
                return new AnalyticsFromValue[size];
            case 13:
                return new Credentials[size];
            case 14:
                return new AliasType[size];
            case 15:
                return new AuthCookie[size];
            case 16:
                return new ClientToken[size];
            case 17:
                return new Code[size];
            case 18:
                return new Cookie[size];
            case 19:
                return new DeviceCode[size];
            case 20:
                return new Filter[size];
            case 21:
                return new JwtToken[size];
            case 22:
                return new Partitions[size];
            case 23:
                return new PersonProfile[size];
            case 24:
                return new TrackId[size];
            case 25:
                return new TrackPayload[size];
            case 26:
                return new TurboAuthParams[size];
            case 27:
                return new TwoFactorOtpArguments[size];
            case 28:
                return new Uid[size];
            default:
                // Matches the default branch of createFromParcel, so unknown numbers get
                // UserCredentials arrays.
                return new UserCredentials[size];
        }
    }
}
