/*
 * Stateless static helpers in three groups. Converters between small 1-based int codes and fixed
 * strings or flags: for an unmapped code, most throw a NullPointerException through throw null,
 * while toWorkStateName, toStageNameOrNull and toSocialName return the text "null". Parsers that
 * map names back to the same codes and reject unknown names with IllegalArgumentException. Small
 * view, bundle, string-building, map and atomic-reference utilities.
 */
package app.input3;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import util.IntHashing;
import app.registry.RegistryEntry;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class Converters {

    /**
     * Matching uses equals, so case must match exactly: "INCLUDE" gives 1, "EXCLUDE" gives 2, and
     * "include" throws IllegalArgumentException with the given name appended to the message.
     */
    public static int parseSign(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("INCLUDE")) {
            return 1;
        }
        if (str.equals("EXCLUDE")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.api.PassportParameterRule.Sign.".concat(str));
    }

    /**
     * Inverse of toNecessityName: "OPTIONAL" parses to 2, and toNecessityName(2) returns
     * "OPTIONAL" again.
     */
    public static int parseNecessityState(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("NOT_USED")) {
            return 1;
        }
        if (str.equals("OPTIONAL")) {
            return 2;
        }
        if (str.equals("REQUIRED")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.data.models.LiteDataNecessityState.".concat(str));
    }

    /**
     * Same mapping as parseSign, and only the exception message differs, so a change to one
     * mapping should be made in both.
     */
    public static int parseParameterSign(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("INCLUDE")) {
            return 1;
        }
        if (str.equals("EXCLUDE")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.data.models.ParameterRule.Sign.".concat(str));
    }

    /**
     * The int is first turned into a mode by IntHashing.toVisibilityMode, and only modes 0 to 3
     * act; any other mode leaves the view untouched.
     */
    public static final void applyVisibility(View view, int i) {
        switch (IntHashing.toVisibilityMode(i)) {
            case 0:
                // Mode 0 detaches the view, but only when its parent is a ViewGroup; a view with
                // no parent, or with a non-ViewGroup parent, is left as it is.
                ViewParent parent = view.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    if (Log.isLoggable("FragmentManager", 2)) {
                        view.toString();
                        viewGroup.toString();
                    }
                    viewGroup.removeView(view);
                    return;
                }
                return;
            case 1:
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                // 0 is View.VISIBLE; the next two cases use GONE (8) and INVISIBLE (4), so those
                // modes keep the view attached.
                view.setVisibility(0);
                return;
            case 2:
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(8);
                return;
            case 3:
                if (Log.isLoggable("FragmentManager", 2)) {
                    view.toString();
                }
                view.setVisibility(4);
                return;
            default:
                return;
        }
    }

    /**
     * Maps codes 1 to 7 to distinct single-bit values, in an order that is not ascending (4 gives
     * 1, 1 gives 2). The value 64 is never produced, and code 0 or 8 throws.
     */
    public static final int toPermissionFlag(int i) {
        int flag;
        switch (i) {
            case 1:
                flag = 2;
                break;
            case 2:
                flag = 8;
                break;
            case 3:
                flag = 16;
                break;
            case 4:
                flag = 1;
                break;
            case 5:
                flag = 4;
                break;
            case 6:
                flag = 32;
                break;
            case 7:
                flag = 128;
                break;
            default:
                throw null;
        }
        return flag;
    }

    /**
     * Maps codes 1 to 11 to short provider codes: for example, 10 gives "esia" and 11 gives
     * "other".
     */
    public static String toProviderCode(int i) {
        switch (i) {
            case 1:
                return "vk";
            case 2:
                return "fb";
            case 3:
                return "tw";
            case 4:
                return "mr";
            case 5:
                return "gg";
            case 6:
                return "ok";
            case 7:
                return "ms";
            case 8:
                return "yh";
            case 9:
                return "ra";
            case 10:
                return "esia";
            case 11:
                return "other";
            default:
                throw null;
        }
    }

    /**
     * Maps codes 1 to 13 to Android manifest permission names; for example, 10 gives
     * "android.permission.CAMERA".
     */
    public static String toPermissionName(int i) {
        switch (i) {
            case 1:
                return "android.permission.ACCESS_COARSE_LOCATION";
            case 2:
                return "android.permission.ACCESS_FINE_LOCATION";
            case 3:
                return "android.permission.ACCESS_BACKGROUND_LOCATION";
            case 4:
                return "android.permission.ACCESS_NETWORK_STATE";
            case 5:
                return "android.permission.RECORD_AUDIO";
            case 6:
                return "android.permission.READ_CONTACTS";
            case 7:
                return "android.permission.CALL_PHONE";
            case 8:
                return "android.permission.READ_EXTERNAL_STORAGE";
            case 9:
                return "android.permission.WRITE_EXTERNAL_STORAGE";
            case 10:
                return "android.permission.CAMERA";
            case 11:
                return "android.permission.BLUETOOTH_CONNECT";
            case 12:
                return "android.permission.READ_PHONE_STATE";
            case 13:
                return "android.permission.WAKE_LOCK";
            default:
                throw null;
        }
    }

    /**
     * Codes 1 and 2 are true, 3 and 4 are false, and any other code throws.
     */
    public static boolean isActive(int i) {
        if (i != 1 && i != 2) {
            if (i != 3) {
                if (i != 4) {
                    throw null;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Codes 8 and 9 give two separate keys, "bank_pin_code" and "bank_pin_code_v2", so they must
     * not be merged.
     */
    public static String toPinCodeKey(int i) {
        switch (i) {
            case 1:
                return "alice_smart_devices_pin_code";
            case 2:
                return "market_partner_pin_code";
            case 3:
                return "yango_pay_pin_code";
            case 4:
                return "disk_pin_code";
            case 5:
                return "mail_pin_code";
            case 6:
                return "direct_pin_code";
            case 7:
                return "invest_pin_code";
            case 8:
                return "bank_pin_code";
            case 9:
                return "bank_pin_code_v2";
            case 10:
                return "generic_imap_settings";
            case 11:
                return "mailish_social_code";
            default:
                throw null;
        }
    }

    /**
     * Unlike isActive, the true codes are 1 and 3 and the false codes are 2 and 4; anything else
     * throws.
     */
    public static boolean isShown(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Adds the protobuf varint length of value, taken as unsigned 32-bit, to three precomputed
     * sizes. For example, value 300 needs 2 bytes, so (300, 1, 2, 3) returns 8, and a negative
     * value counts as 5 bytes.
     */
    public static int computeSize(int value, int size1, int size2, int size3) {
        return com.google.crypto.tink.shaded.protobuf.CodedOutputStream.computeUInt32SizeNoTag(value) + size1 + size2 + size3;
    }

    /**
     * Sets the bundle's class loader to the one that loaded cls before reading, so the
     * parcelable's class can be resolved. The bundle keeps that loader afterwards, and an absent
     * key gives null.
     */
    public static Parcelable getParcelableCompat(Bundle bundle, String str, Class cls) {
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.getParcelable(str);
    }

    /**
     * The string comes first and the Uri's toString follows it.
     */
    public static String appendUri(Uri uri, String str) {
        return new StringBuilder(str).append(uri).toString();
    }

    /**
     * Appends the view, adapter, layout manager and context to the caller's builder and returns
     * the builder's full contents, including any earlier text.
     */
    public static String appendLayoutInfo(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()); // RecyclerView's exceptionLabel()
        return sb.toString();
    }

    /**
     * The fragment's toString sits between the prefix and the suffix.
     */
    public static String appendFragment(String str, androidx.fragment.app.Fragment value, String suffix) {
        return new StringBuilder(str).append(value).append(suffix).toString();
    }

    /**
     * Returns everything in the builder, not only the appended part. The command toString methods
     * use this to close their output with the length after the cursor and ')'.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThrowableAndChar(StringBuilder sb, Throwable throwable, char c) {
        sb.append(throwable);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Returns a mutable HashMap, so callers may add further entries.
     */
    public static HashMap singletonMap(Class cls, RegistryEntry entry) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, entry);
        return hashMap;
    }

    /**
     * Copies before wrapping, so later changes to the argument map are not seen through the
     * returned read-only view.
     */
    public static Map unmodifiableCopy(HashMap hashMap) {
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    public static void rejectNonNullList(List list) {
        if (list != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Sets the reference to null only while it still holds obj. It returns false as soon as
     * another value is seen, and true once the swap succeeds; a failed compareAndSet is retried
     * only while get still returns obj.
     */
    public static boolean compareAndClear(AtomicReference atomicReference, Object obj) {
        while (!atomicReference.compareAndSet(obj, null)) {
            if (atomicReference.get() != obj) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reverse of parseLoginAction: parseLoginAction("SMS") gives 13, and toStageName(13) gives
     * "SMS". Codes outside 1 to 15 throw.
     */
    public static String toStageName(int i) {
        switch (i) {
            case 1:
                return "CAROUSEL";
            case 2:
                return "SOCIAL";
            case 3:
                return "PASSWORD";
            case 4:
                return "TOTP";
            case 5:
                return "REGISTRATION";
            case 6:
                return "PHONISH";
            case 7:
                return "AUTOLOGIN";
            case 8:
                return "EMPTY";
            case 9:
                return "MAILISH_GIMAP";
            case 10:
                return "MAGIC_LINK";
            case 11:
                return "TRACK_ID";
            case 12:
                return "QR_ON_TV";
            case 13:
                return "SMS";
            case 14:
                return "LOGIN_RESTORE";
            case 15:
                return "REG_NEO_PHONISH";
            default:
                throw null;
        }
    }

    /**
     * Only codes 1 and 2 are mapped.
     */
    public static String toLimitName(int i) {
        if (i != 1) {
            if (i == 2) {
                return "DAILY_LIMIT";
            }
            throw null;
        }
        return "ONE_TIME_LIMIT";
    }

    /**
     * Inverse of parseNecessityState for codes 1 to 3.
     */
    public static String toNecessityName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    return "REQUIRED";
                }
                throw null;
            }
            return "OPTIONAL";
        }
        return "NOT_USED";
    }

    /**
     * Codes 1 to 4 give state names; any other code returns the text "null" and does not throw.
     */
    public static String toWorkStateName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        return "null";
                    }
                    return "RUNNING";
                }
                return "QUEUED";
            }
            return "QUEUING";
        }
        return "IDLE";
    }

    /**
     * Same table as toStageName, but an unmapped code returns the text "null" rather than
     * throwing, which makes it fit for logging.
     */
    public static String toStageNameOrNull(int i) {
        switch (i) {
            case 1:
                return "CAROUSEL";
            case 2:
                return "SOCIAL";
            case 3:
                return "PASSWORD";
            case 4:
                return "TOTP";
            case 5:
                return "REGISTRATION";
            case 6:
                return "PHONISH";
            case 7:
                return "AUTOLOGIN";
            case 8:
                return "EMPTY";
            case 9:
                return "MAILISH_GIMAP";
            case 10:
                return "MAGIC_LINK";
            case 11:
                return "TRACK_ID";
            case 12:
                return "QR_ON_TV";
            case 13:
                return "SMS";
            case 14:
                return "LOGIN_RESTORE";
            case 15:
                return "REG_NEO_PHONISH";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 11 follow the same numbering as toProviderCode, so 10 is "ESIA" here and "esia"
     * there; other codes return "null".
     */
    public static String toSocialName(int i) {
        switch (i) {
            case 1:
                return "VKONTAKTE";
            case 2:
                return "FACEBOOK";
            case 3:
                return "TWITTER";
            case 4:
                return "MAILRU";
            case 5:
                return "GOOGLE";
            case 6:
                return "ODNOKLASSNIKI";
            case 7:
                return "MICROSOFT";
            case 8:
                return "YAHOO";
            case 9:
                return "RAMBLER";
            case 10:
                return "ESIA";
            case 11:
                return "OTHER";
            default:
                return "null";
        }
    }

    /**
     * Each name returns its position in toStageName's table, from 1 to 15; null throws
     * NullPointerException, and an unknown name throws IllegalArgumentException.
     */
    public static int parseLoginAction(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("CAROUSEL")) {
            return 1;
        }
        if (str.equals("SOCIAL")) {
            return 2;
        }
        if (str.equals("PASSWORD")) {
            return 3;
        }
        if (str.equals("TOTP")) {
            return 4;
        }
        if (str.equals("REGISTRATION")) {
            return 5;
        }
        if (str.equals("PHONISH")) {
            return 6;
        }
        if (str.equals("AUTOLOGIN")) {
            return 7;
        }
        if (str.equals("EMPTY")) {
            return 8;
        }
        if (str.equals("MAILISH_GIMAP")) {
            return 9;
        }
        if (str.equals("MAGIC_LINK")) {
            return 10;
        }
        if (str.equals("TRACK_ID")) {
            return 11;
        }
        if (str.equals("QR_ON_TV")) {
            return 12;
        }
        if (str.equals("SMS")) {
            return 13;
        }
        if (str.equals("LOGIN_RESTORE")) {
            return 14;
        }
        if (str.equals("REG_NEO_PHONISH")) {
            return 15;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.api.PassportLoginAction.".concat(str));
    }
}
