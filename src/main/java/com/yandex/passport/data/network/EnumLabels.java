/*
 * Static helpers that turn small integer codes, always starting at 1, into fixed strings, and a
 * few parse methods that turn constant names back into those codes. Most code-to-string methods
 * fall into one of two kinds: those that throw a NullPointerException on an unknown code, and
 * those that return the four-letter text "null" instead. The parse methods reject null and unknown
 * names with exceptions. A few one-line helpers build a Uid or an ArrayMap, or append to a
 * StringBuilder. No state is kept, so every method stands alone.
 */
package com.yandex.passport.data.network;

import com.yandex.passport.common.url.UrlHelper2;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;

import androidx.collection.ArrayMap;

public abstract class EnumLabels {
    /**
     * Codes 1 to 3 map to lower-case keys, and showedStatusConstant gives the upper-case names for
     * the same codes. Any other code reaches throw null, which throws a NullPointerException.
     */
    public static String showedStatusKey(int i) {
        if (i == 1) {
            return "not_showed";
        }
        if (i == 2) {
            return "showed_checked";
        }
        if (i == 3) {
            return "showed_unchecked";
        }
        throw null;
    }

    /** The web AM event's name by its code, as the sloth coroutines ask for it (webEventName). */
    public static String label(int i) {
        // Pure delegation, so both methods share one code table and the same failure on unknown
        // codes.
        return webEventName(i);
    }

    public static String webEventName(int i) {
        // Codes 1 to 12 give webam_ names, 13 to 22 give sloth_ names, and 23 to 25 give three
        // other names. For example, 10 gives webam_cookie_fetch_succeeded.
        switch (i) {
            case 1:
                return "webam_activated";
            case 2:
                return "webam_success";
            case 3:
                return "webam_failure";
            case 4:
                return "webam_canceled";
            case 5:
                return "webam_error";
            case 6:
                return "webam_fallback";
            case 7:
                return "webam_message_received";
            case 8:
                return "webam_message_sent";
            case 9:
                return "webam_sms_received";
            case 10:
                return "webam_cookie_fetch_succeeded";
            case 11:
                return "webam_cookie_fetch_failed";
            case 12:
                return "webam_social_auth_started";
            case 13:
                return "sloth_session_start";
            case 14:
                return "sloth_session_close";
            case 15:
                return "sloth_event_sender";
            case 16:
                return "sloth_navigate_url";
            case 17:
                return "sloth_check_url";
            case 18:
                return "sloth_ui_event";
            case 19:
                return "sloth_ui_error";
            case 20:
                return "sloth_ui_wish";
            case 21:
                return "sloth_ui_state_change";
            case 22:
                return "sloth_ssl_error";
            case 23:
                return "login_finish";
            case 24:
                return "finish_account_deletion";
            case 25:
                return "phone_number_hint";
            default:
                // Codes outside 1 to 25, including 0 and negatives, end here and throw a
                // NullPointerException.
                throw null;
        }
    }

    /**
     * Lower-case counterpart of accountTypeConstant: code 2 gives "lite" here and "LITE" there.
     * Only the upper-case form parses back through parseAccountType.
     */
    public static String accountTypeKey(int i) {
        if (i == 1) {
            return "portal";
        }
        if (i == 2) {
            return "lite";
        }
        if (i == 3) {
            return "social";
        }
        throw null;
    }

    /**
     * Returns an Android package name for codes 1 to 15. Only the name is produced; nothing here
     * checks the device.
     */
    public static String browserPackage(int i) {
        switch (i) {
            case 1:
                return "com.yandex.browser";
            case 2:
                return "com.yandex.browser.beta";
            case 3:
                return "com.yandex.browser.alpha";
            case 4:
                return "com.yandex.searchapp";
            case 5:
                return "com.yandex.searchapp.beta";
            case 6:
                return "ru.yandex.searchplugin";
            case 7:
                return "ru.yandex.searchplugin.beta";
            case 8:
                return "com.android.chrome";
            case 9:
                return "com.android.chrome.beta";
            case 10:
                return "com.android.chrome.dev";
            case 11:
                return "org.mozilla.firefox";
            case 12:
                return "com.huawei.browser";
            case 13:
                return "com.mi.globalbrowser";
            case 14:
                return "com.opera.browser";
            case 15:
                return "com.sec.android.app.sbrowser";
            default:
                throw null;
        }
    }

    /**
     * Each of the three paths begins with a slash, so it can follow a host directly.
     */
    public static String urlPath(int i) {
        if (i == 1) {
            return "/am/push/qrsecure";
        }
        if (i == 2) {
            return "/am/pssp/browser/account";
        }
        if (i == 3) {
            return "/open-payment";
        }
        throw null;
    }

    /**
     * Maps a code to another integer, not a string: 1 stays 1, 2 becomes 5 and 3 becomes 6. Any
     * other input throws a NullPointerException.
     */
    public static int reasonCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 5;
        }
        if (i == 3) {
            return 6;
        }
        throw null;
    }

    public static Uid createUid(UidHelper uidHelper, Environment environment, long value) {
        // getClass acts only as a null check: a null uidHelper throws a NullPointerException
        // before the Uid is made. The Uid itself is built from environment and value alone.
        uidHelper.getClass();
        return new Uid(environment, value);
    }

    public static ArrayMap newAnalyticsParams(AnalyticsReporter analyticsReporter, int i) {
        // Same null check on analyticsReporter. i is passed as the ArrayMap's initial capacity, so
        // 0 is accepted and the map still grows as entries are added.
        analyticsReporter.getClass();
        return new ArrayMap(i);
    }

    /**
     * Appends UrlHelper2.toUrl(str) and then str2 unchanged, in that order, to the caller's
     * builder. The Object cast goes through append(Object), so a null from toUrl is written as the
     * text "null".
     */
    public static void appendEncodedUrl(String str, String str2, StringBuilder sb) {
        sb.append((Object) UrlHelper2.toUrl(str));
        sb.append(str2);
    }

    /**
     * Names match parseAccountType exactly, so parseAccountType(accountTypeConstant(n)) returns n
     * for n from 1 to 3.
     */
    public static String accountTypeConstant(int i) {
        if (i == 1) {
            return "PORTAL";
        }
        if (i == 2) {
            return "LITE";
        }
        if (i == 3) {
            return "SOCIAL";
        }
        throw null;
    }

    /**
     * Round-trips with parseAccountAction for codes 1 and 2. accountOperationName returns the same
     * strings, but gives "null" instead of throwing on other codes.
     */
    public static String accountActionConstant(int i) {
        if (i == 1) {
            return "ADD";
        }
        if (i == 2) {
            return "DELETE";
        }
        throw null;
    }

    /**
     * Round-trips with parseShowedStatus for codes 1 to 3. The lower-case forms come from
     * showedStatusKey.
     */
    public static String showedStatusConstant(int i) {
        if (i == 1) {
            return "NOT_SHOWED";
        }
        if (i == 2) {
            return "SHOWED_CHECKED";
        }
        if (i == 3) {
            return "SHOWED_UNCHECKED";
        }
        throw null;
    }

    /**
     * Unlike the throwing lookups, an unknown code falls to default and yields the string "null",
     * not a null reference, so callers have to compare text to detect it. Codes 1 to 3 give the
     * same names as accountTypeConstant.
     */
    public static String loginTypeLabel(int i) {
        switch (i) {
            case 1:
                return "PORTAL";
            case 2:
                return "LITE";
            case 3:
                return "SOCIAL";
            case 4:
                return "PDD";
            case 5:
                return "PHONISH";
            case 6:
                return "MAILISH";
            case 7:
                return "MUSIC_PHONISH";
            case 8:
                return "CHILDISH";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 3 are tested first, then every value except 4 counts as unknown. So 4 gives
     * NOT_EQUAL, and 0 or 5 gives "null".
     */
    public static String comparisonOperator(int i) {
        if (i == 1) {
            return "EQUAL";
        }
        if (i == 2) {
            return "LESS_OR_EQUAL";
        }
        if (i == 3) {
            return "MORE_OR_EQUAL";
        }
        if (i != 4) {
            return "null";
        }
        return "NOT_EQUAL";
    }

    /**
     * Returns mixed-case names: 3 gives Bottom, and anything outside 1 to 3 gives "null".
     */
    public static String positionName(int i) {
        if (i == 1) {
            return "Top";
        }
        if (i == 2) {
            return "Mid";
        }
        if (i != 3) {
            return "null";
        }
        return "Bottom";
    }

    /**
     * Four known codes, with 4 as LINKED; any other value gives the text "null".
     */
    public static String bindingStatus(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "DENIED";
        }
        if (i == 3) {
            return "ALLOWED";
        }
        if (i != 4) {
            return "null";
        }
        return "LINKED";
    }

    /**
     * Same names as accountActionConstant, but unknown codes give "null" instead of a
     * NullPointerException.
     */
    public static String accountOperationName(int i) {
        if (i == 1) {
            return "ADD";
        }
        if (i != 2) {
            return "null";
        }
        return "DELETE";
    }

    /**
     * Five known codes. Code 5 is reached only after the i != 5 test lets it through; for example,
     * 6 gives "null".
     */
    public static String authCheckStatus(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "REQUIRED";
        }
        if (i == 3) {
            return "PASSED";
        }
        if (i == 4) {
            return "DENIED";
        }
        if (i != 5) {
            return "null";
        }
        return "NOT_NEEDED";
    }

    /**
     * Codes 1 to 4 run from Simple to LastInGroup; any other value gives "null".
     */
    public static String itemGroupPosition(int i) {
        if (i == 1) {
            return "Simple";
        }
        if (i == 2) {
            return "FirstInGroup";
        }
        if (i == 3) {
            return "MidInGroup";
        }
        if (i != 4) {
            return "null";
        }
        return "LastInGroup";
    }

    /**
     * Inverse of accountTypeConstant and case-sensitive, so "portal" in lower case is rejected. A
     * null name throws a NullPointerException with the message "Name is null".
     */
    public static int parseAccountType(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("PORTAL")) {
            return 1;
        }
        if (str.equals("LITE")) {
            return 2;
        }
        if (str.equals("SOCIAL")) {
            return 3;
        }
        // The message is a fixed prefix with the rejected name appended; for example, "ADMIN" ends
        // the message with ADMIN.
        throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.network.response.AccountType.".concat(str));
    }

    /**
     * Accepts only ADD and DELETE, exactly as accountActionConstant writes them; null and unknown
     * names throw as in parseAccountType.
     */
    public static int parseAccountAction(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("ADD")) {
            return 1;
        }
        if (str.equals("DELETE")) {
            return 2;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.sso.AccountAction.LastAction.".concat(str));
    }

    /**
     * Inverse of showedStatusConstant. The lower-case keys from showedStatusKey do not parse here.
     */
    public static int parseShowedStatus(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("NOT_SHOWED")) {
            return 1;
        }
        if (str.equals("SHOWED_CHECKED")) {
            return 2;
        }
        if (str.equals("SHOWED_UNCHECKED")) {
            return 3;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus.".concat(str));
    }

    /**
     * Fifteen names map to 1 through 15 in the order tested; for example, WEB_VIEW gives 11.
     * String.equals is exact, so there is no trimming or case folding, and no method here maps
     * these codes back to names.
     */
    public static int parseRoadSign(String str) {
        if (str == null) {
            throw new NullPointerException("Name is null");
        }
        if (str.equals("LOGIN")) {
            return 1;
        }
        if (str.equals("AUTOLOGIN")) {
            return 2;
        }
        if (str.equals("SOCIAL_BIND")) {
            return 3;
        }
        if (str.equals("SOCIAL_APPLICATION_BIND")) {
            return 4;
        }
        if (str.equals("ACCOUNT_NOT_AUTHORIZED")) {
            return 5;
        }
        if (str.equals("AUTHORIZATION_BY_QR")) {
            return 6;
        }
        if (str.equals("TURBO_APP_AUTH")) {
            return 7;
        }
        if (str.equals("CONFIRM_QR_AUTHORIZATION")) {
            return 8;
        }
        if (str.equals("LOGOUT")) {
            return 9;
        }
        if (str.equals("SET_CURRENT_ACCOUNT")) {
            return 10;
        }
        if (str.equals("WEB_VIEW")) {
            return 11;
        }
        if (str.equals("AUTOLOGIN_RETRY")) {
            return 12;
        }
        if (str.equals("NOTIFICATION_BUILDER")) {
            return 13;
        }
        if (str.equals("SHOW_USER_MENU")) {
            return 14;
        }
        if (str.equals("DELETE_ACCOUNT")) {
            return 15;
        }
        throw new IllegalArgumentException("No enum constant com.yandex.passport.internal.ui.router.RoadSign.".concat(str));
    }
}
