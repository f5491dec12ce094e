package com.yandex.passport.internal.methods;

import android.os.Bundle;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.util.ResultUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Method arguments and results whose bundle form the kind selects: a uid kept as its "environment"
 * int and "passport-uid" long (the form the methods' constructors read), account lists, a linkage
 * pair of uids, the push platforms, the diary upload result and a push message's own entries.
 * Each kind reads back exactly what it writes.
 */
public final class FilterHandler implements MethodHandler {
    public static final FilterHandler filter = new FilterHandler(0);
    public static final FilterHandler accountsListHandler = new FilterHandler(1);
    public static final FilterHandler availableAccountsHandler = new FilterHandler(2);
    public static final FilterHandler DEFAULT = new FilterHandler(3);
    public static final FilterHandler LINKAGE = new FilterHandler(4);
    public static final FilterHandler PLATFORMS = new FilterHandler(5);
    public static final FilterHandler FILTER_PARAM = new FilterHandler(7);

    private static final String[] KEYS = {
            "passport-uid", "passport-accounts", "passport-available-accounts", "passport-uid",
            "passport-linkage", "push-platforms", "diary-upload", "push-message"
    };

    public final int kind;

    public FilterHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public String getKey() {
        return KEYS[kind];
    }

    private static Uid readUid(Bundle bundle, String prefix) {
        return new Uid(Environment.from(bundle.getInt(prefix + "environment")), bundle.getLong(prefix + "passport-uid"));
    }

    private static void writeUid(Bundle bundle, String prefix, Uid uid) {
        bundle.putInt(prefix + "environment", uid.getEnvironment().getInteger());
        bundle.putLong(prefix + "passport-uid", uid.getValue());
    }

    /** The linkage's two uids: the first under the plain uid keys, the second under "child-" ones. */
    public static kotlin.Pair parseLinkage(Bundle bundle) {
        return new kotlin.Pair(readUid(bundle, ""), readUid(bundle, "child-"));
    }

    /** The platform names; none when the entry is absent. */
    public List parsePlatforms(Bundle bundle) {
        ArrayList<String> names = bundle.getStringArrayList(getKey());
        return names != null ? names : new ArrayList<String>();
    }

    /** The push message's own entries: the bundle without the method's from value. */
    public Bundle filter(Bundle bundle) {
        Bundle message = new Bundle(bundle);
        message.remove(MethodParamKey.fromValueKey.getKey());
        return message;
    }

    @Override
    public Object read(Bundle bundle) {
        bundle.setClassLoader(ResultUtils.class.getClassLoader());
        switch (kind) {
            case 0:
                return readUid(bundle, "");
            case 1:
            case 2:
                return bundle.getParcelableArrayList(getKey());
            case 3:
                return bundle.getParcelable(getKey());
            case 4:
                return parseLinkage(bundle);
            case 5:
                return parsePlatforms(bundle);
            case 6: {
                Serializable value = bundle.getSerializable(getKey());
                return value != null ? value : kotlin.Unit.INSTANCE;
            }
            default:
                return filter(bundle);
        }
    }

    @Override
    public void write(Bundle bundle, Object value) {
        switch (kind) {
            case 0:
                writeUid(bundle, "", (Uid) value);
                return;
            case 1:
            case 2:
                bundle.putParcelableArrayList(getKey(), new ArrayList<Parcelable>((List<Parcelable>) value));
                return;
            case 3:
                bundle.putParcelable(getKey(), (Parcelable) value);
                return;
            case 4: {
                kotlin.Pair linkage = (kotlin.Pair) value;
                writeUid(bundle, "", (Uid) linkage.getFirst());
                writeUid(bundle, "child-", (Uid) linkage.getSecond());
                return;
            }
            case 5: {
                ArrayList<String> names = new ArrayList<>();
                for (Object platform : (List) value) {
                    names.add(String.valueOf(platform));
                }
                bundle.putStringArrayList(getKey(), names);
                return;
            }
            case 6:
                if (value instanceof Serializable) {
                    bundle.putSerializable(getKey(), (Serializable) value);
                }
                return;
            default:
                bundle.putAll((Bundle) value);
        }
    }
}
