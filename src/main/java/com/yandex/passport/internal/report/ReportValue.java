package com.yandex.passport.internal.report;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.common.util.CommonUtils2;
import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.bouncer.model.BouncerDebugStrings;
import com.yandex.passport.internal.util.ParseUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds an analytics parameter whose value is formatted once in the constructor and whose name
 * getName picks from type. Each constructor either fixes the type or takes it from the caller,
 * then turns its input into text: tokens are masked, sets and uid lists are joined, push platforms
 * and int codes are mapped to labels. isSuccess is true for every instance.
 */
public final class ReportValue implements ReportParam2 {

    public final int type;
    public final String value;

    /**
     * Ordinals 0, 1 and 2 map to fcm, hms and rustore; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public ReportValue(PushPlatform src) {
        this.type = 21;
        int ordinal = src.ordinal();
        String n;
        if (ordinal == 0) {
            n = "fcm";
        } else if (ordinal == 1) {
            n = "hms";
        } else if (ordinal == 2) {
            n = "rustore";
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        this.value = n;
    }

    /**
     * A null input, or a null description of it, is stored as the text null.
     */
    public ReportValue(LoginProperties src) {
        this.type = 11;
        String describe;
        if (src == null || (describe = BouncerDebugStrings.describeLoginProperties(src)) == null) {
            describe = "null";
        }
        this.value = describe;
    }

    public ReportValue(Long src) {
        this.type = 15;
        this.value = String.valueOf(src);
    }

    public ReportValue(Set src) {
        this.type = 7;
        this.value = CommonUtils2.joinToBracketString(src);
    }

    @Override
    public final String getName() {
        switch (this.type) {
            case 0:  return "is_actual";
            case 1:  return "is_auth_url_required";
            case 2:  return "is_finishing";
            case 3:  return "is_relogin";
            case 4:  return "xtoken_has_muid";
            case 5:  return "is_webauthn_available";
            case 6:  return "is_web_view_closed";
            case 7:  return "keys";
            case 8:  return "language";
            case 9:  return "link_mode";
            case 10: return "login_action";
            case 11: return "login_properties";
            case 12: return "logout_option";
            case 13: return "mask_master_token";
            case 14: return "mask_new_master_token";
            case 15: return "muid";
            case 16: return "members_to_logout";
            case 17: return "method";
            case 18: return "notification_message";
            case 19: return "place";
            case 20: return "push_id";
            // Types 21 and 22 share one name: 21 comes from the PushPlatform constructor, 22 from
            // a raw string.
            case 21: return "push_platform";
            case 22: return "push_platform";
            case 23: return "push_permission";
            case 24: return "pushes_enabled_on_device";
            case 25: return "reason";
            case 26: return "recipient_package_names";
            case 27: return "request_code";
            case 28: return "request_id";
            // Every type of 29 or above reads as result_code.
            default: return "result_code";
        }
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean isSuccess() {
        return true;
    }

    /** A push payload id, kept as its raw text (code 20, as the payload deletion report keeps it). */
    public ReportValue(String payloadId) {
        this(payloadId, 20);
    }

    /**
     * Types 20, 22 and 18 keep the string and turn null into an empty value; type 14 masks a
     * non-null token and stores null as the text null; every other type hands the string to
     * maskToken even when it is null.
     */
    public ReportValue(String str, int i) {
        this.type = i;
        if (i == 20) {
            this.value = str == null ? "" : str;
        } else if (i == 22) {
            this.value = str == null ? "" : str;
        } else if (i == 18) {
            this.value = str == null ? "" : str;
        } else if (i != 14) {
            this.value = String.valueOf(ParseUtils.maskToken(str));
        } else {
            this.value = str != null ? String.valueOf(ParseUtils.maskToken(str)) : "null";
        }
    }

    /**
     * Type 10 passes the int to T0.C_2.t, types 27 and 29 store its decimal text, and every other
     * type maps it through EnumLabels.urlPath.
     */
    public ReportValue(int i, int i2) {
        this.type = i2;
        if (i2 == 10) {
            this.value = T0.C_2.t(i);
        } else if (i2 == 27) {
            this.value = String.valueOf(i);
        } else if (i2 != 29) {
            this.value = EnumLabels.urlPath(i);
        } else {
            this.value = String.valueOf(i);
        }
    }

    /**
     * Type 16: each Uid is serialized first, then the serialized values are joined in brackets.
     */
    public ReportValue(ArrayList<Uid> arrayList) {
        this.type = 16;
        ArrayList uidValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator iterator = ((Iterable) arrayList).iterator();
        while (iterator.hasNext()) {
            uidValues.add(((Uid) iterator.next()).serialize());
        }
        this.value = CommonUtils2.joinToBracketString(uidValues);
    }

    /**
     * Stores str unchanged, with no null handling or masking; the boolean has no effect.
     */
    public ReportValue(String str, int i, boolean z) {
        this.type = i;
        this.value = str;
    }

    /**
     * Type 26 uses the list's own toString rather than the bracket join helper.
     */
    public ReportValue(List<String> list) {
        this.type = 26;
        this.value = list.toString();
    }

    /**
     * Every branch stores String.valueOf(z), so the value is always true or false and only the
     * name depends on the type.
     */
    public ReportValue(int i, boolean z) {
        this.type = i;
        if (i == 23) {
            this.value = String.valueOf(z);
        } else if (i == 24) {
            this.value = String.valueOf(z);
        } else if (i == 2) {
            this.value = String.valueOf(z);
        } else if (i == 3) {
            this.value = String.valueOf(z);
        } else if (i == 4) {
            this.value = String.valueOf(z);
        } else if (i == 5) {
            this.value = String.valueOf(z);
        } else if (i == 6) {
            this.value = String.valueOf(z);
        } else {
            this.value = String.valueOf(z);
        }
    }
}
