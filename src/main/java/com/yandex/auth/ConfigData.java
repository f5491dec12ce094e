/*
 * Holds a Java-serialized configuration record and converts it into the passport library's
 * property objects. Instances come only from the two from methods, which read the byte array
 * stored under the "config" key of a Bundle and deserialize it; the private constructor allows no
 * other way in. toLoginProperties wraps an account filter built by toFilter, and toProperties
 * builds a credentials map; both read the fields that deserialization filled in. Which
 * environments appear depends on the two credential pairs, the bit mask in mAuthMode and the
 * mServices array, combined by the isTeam/isNonTeam checks.
 */
package com.yandex.auth;

import a2.b_2;

import android.os.Bundle;

import com.bumptech.glide.d_2;
import com.yandex.passport.api.g1_2;
import com.yandex.passport.api.o_2;
import com.yandex.passport.common.bitflag.c_2;
import com.yandex.passport.internal.entities.g_2;
import com.yandex.passport.internal.entities.h_2;
import com.yandex.passport.internal.f_2;
import com.yandex.passport.internal.network.i_2;
import com.yandex.passport.internal.properties.k_2;
import com.yandex.passport.internal.properties.l_2;
import com.yandex.passport.internal.properties.p_2;

import d0.c1_2;

import ee.g0_2;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import qc.u_2;

public class ConfigData implements Serializable {

    /**
     * Fixed so bytes written with this ID keep deserializing; a mismatch makes readObject throw
     * InvalidClassException, an IOException, so from(byte[]) returns null.
     */
    private static final long serialVersionUID = -6198543586016091535L;

    private static final String KEY_CONFIG = "config";
    String mClientId;

    String mClientSecret;

    String mXtokenClientId;

    String mXtokenClientSecret;

    String mYtClientId;

    String mYtClientSecret;

    String mYtXtokenClientId;

    String mYtXtokenClientSecret;

    String mPaymentClientId;

    String mPaymentClientSecret;

    String mOauthHost;

    String mYtOauthHost;

    String mPaymentOauthHost;

    String mRegistratorHost;

    String mPackageName;

    String mAppVersion;

    String mClientAuthority = null;

    String mAccountContractAuthority;

    String mSelectedPassword;

    String mGeoLocation;

    String mClid;

    String mErrorMessage;

    String mCaptchaKey;

    String mCaptchaAnswer;

    String mDeviceId;

    String mUuid;

    String mEulaUrl;

    Service[] mServices;

    Affinity mAffinity;

    byte[] mCaptchaImage;

    int mErrorCode;

    boolean mUidRequired;

    boolean mIsDebugApp;

    boolean mOauthSecure = true;

    boolean mYtOauthSecure = true;

    boolean mPaymentOauthSecure = true;

    /**
     * Bit mask tested with LegacyAccountType.isAllowed and isOnlyAllowed against the values 4, 8,
     * 16 and 32 in the methods below.
     */
    int mAuthMode = 2;

    Theme mTheme = Theme.LIGHT;

    boolean mSkipAccountList = false;

    boolean mSkipSingleAccount = false;

    boolean mShowSelectedAccount = false;

    boolean mKit = false;

    String mRetailToken = null;

    boolean mHandleLinksSelf = false;

    private ConfigData() {

    }

    /**
     * Returns null when the bundle is null or holds no byte array under "config"; otherwise the
     * result of from(byte[]), which may also be null.
     */
    public static ConfigData from(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        byte[] data = bundle.getByteArray(KEY_CONFIG);
        if (data == null) {
            return null;
        }
        return ConfigData.from(data);
    }

    /**
     * An IOException or ClassNotFoundException is passed to d_2.P and yields null; a
     * ClassCastException from the cast is not caught. The finally block closes the stream whether
     * reading succeeded or not and ignores close errors.
     */
    public static ConfigData from(byte[] bytes) {
        ConfigData value = null;
        ObjectInputStream oip = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            oip = new ObjectInputStream(byteArrayInputStream);
            value = (ConfigData) oip.readObject();
        } catch (IOException | ClassNotFoundException e) {
            d_2.P("from: can't deserialize legacy config", e);
        } finally {
            if (oip != null) {
                try {
                    oip.close();
                } catch (IOException ignored) {
                }
            }
        }
        return value;
    }

    /**
     * TEST picks f_2.e; PROD and a null affinity both pick f_2.c.
     */
    private f_2 getNonTeamEnvironment() {
        return mAffinity != null && mAffinity == Affinity.TEST
                ? f_2.e
                : f_2.c;
    }

    private f_2 getTeamEnvironment() {
        return f_2.d;
    }

    /**
     * Needs both non-team credentials, an mAuthMode not restricted to bit 4 alone, and LOGIN in
     * mServices; a null mServices disables it.
     */
    private boolean isNonTeamEnvironmentAllowed() {
        return mClientId != null && mClientSecret != null
                && !LegacyAccountType.isOnlyAllowed(mAuthMode, 4)
                && mServices != null && Arrays.asList(mServices).contains(Service.LOGIN);
    }

    /**
     * Needs both team credentials, bit 4 allowed in mAuthMode, and TEAM listed in mServices.
     */
    private boolean isTeamEnvironmentAllowed() {
        return mYtClientId != null && mYtClientSecret != null
                && LegacyAccountType.isAllowed(mAuthMode, 4)
                && mServices != null && Arrays.asList(mServices).contains(Service.TEAM);
    }

    /**
     * With both environments allowed, the non-team one is primary and the team one goes into
     * builder.b after conversion by b_2.F; with only team allowed it is primary; in every other
     * case, including neither allowed, the non-team environment is used, so the filter always gets
     * one.
     */
    private h_2 toFilter() {
        boolean teamEnvAllowed = isTeamEnvironmentAllowed();
        boolean nonTeamEnvAllowed = isNonTeamEnvironmentAllowed();
        int authMode = mAuthMode;

        g_2 builder = new g_2();

        if (teamEnvAllowed && nonTeamEnvAllowed) {
            builder.d(getNonTeamEnvironment());

            f_2 tEnv = getTeamEnvironment();
            com.yandex.passport.api.h_2 tEnvValue = null;
            if (tEnv != null) {
                tEnvValue = b_2.F(tEnv);
            }
            builder.b = tEnvValue;
        } else if (teamEnvAllowed) {
            builder.d(getTeamEnvironment());
        } else {
            builder.d(getNonTeamEnvironment());
        }

        c_2 flags = builder.d;
        // Bit 16 as the only allowed type overwrites the whole flag word with the single PHONISH
        // bit, dropping every other type; otherwise types are added or removed one by one.
        if (LegacyAccountType.isOnlyAllowed(authMode, 16)) {
            // replace all account type flags with phonish only
            flags.a.a = 1 << o_2.PHONISH.a;
        } else {
            if (LegacyAccountType.isAllowed(authMode, 16)) {
                builder.b(o_2.PHONISH);
            }
            if (LegacyAccountType.isAllowed(authMode, 32)) {
                builder.b(o_2.MAILISH);
            }
            // SOCIAL is cleared whenever bit 8 is absent from the mask.
            if (!LegacyAccountType.isAllowed(authMode, 8)) {
                flags.a(o_2.SOCIAL, false);
            }
        }

        return builder.a();
    }

    /**
     * Package name and version are set together, with an empty version when mAppVersion is null;
     * only DARK changes the theme, and isNewAccount only ever turns builder.i on.
     */
    public l_2 toLoginProperties(boolean isNewAccount) {
        k_2 builder = new k_2();
        builder.u(toFilter());
        builder.q = "passport/legacy_am";

        if (mPackageName != null) {
            builder.c = mPackageName;
            builder.e = mAppVersion != null ? mAppVersion : "";
        }

        if (mTheme == Theme.DARK) {
            builder.f = g1_2.DARK;
        }

        if (isNewAccount) {
            builder.i = true;
        }

        return builder.c();
    }

    /**
     * Returns null when neither credential pair is complete. Team credentials also need
     * isTeamEnvironmentAllowed, while non-team ones are added on the pair alone; for example, with
     * both pairs set but TEAM missing from mServices, the map holds only the non-team entry.
     * LinkedHashMap keeps the non-team entry first.
     */
    public p_2 toProperties() {
        Map<f_2, com.yandex.passport.internal.credentials.f_2> credentials = new LinkedHashMap<>();
        Map<String, String> extraParameters = new LinkedHashMap<>();
        g0_2 accountOptions = new g0_2();
        u_2 identifiers = u_2.a;

        boolean success = false;
        if (mClientId != null && mClientSecret != null) {
            credentials.put(getNonTeamEnvironment(),
                    new com.yandex.passport.internal.credentials.f_2(mClientId, mClientSecret));
            success = true;
        }
        if (mYtClientId != null && mYtClientSecret != null
                && isTeamEnvironmentAllowed()) {
            credentials.put(getTeamEnvironment(),
                    new com.yandex.passport.internal.credentials.f_2(mYtClientId, mYtClientSecret));
            success = true;
        }
        if (!success) {
            return null;
        }

        String applicationId = null;
        String applicationVersion = null;
        if (mPackageName != null) {
            applicationId = mPackageName;
            applicationVersion = mAppVersion != null ? mAppVersion : "";
        }

        String clientId = null;
        if (mClid != null) {
            clientId = mClid;
        }

        String geoLocation = null;
        if (mGeoLocation != null) {
            geoLocation = mGeoLocation;
        }

        if (credentials.isEmpty()) {
            throw new IllegalStateException("At least one credential set is required");
        }
        return new p_2(credentials, extraParameters, c1_2.K0(applicationId), c1_2.K0(applicationVersion),
                c1_2.K0(clientId), c1_2.K0(geoLocation), accountOptions,
                null, null, null, null, null, null, null, null, null, new i_2(identifiers));
    }

    /**
     * Only DARK is acted on by toLoginProperties; every other value leaves the builder's default
     * theme.
     */
    public enum Theme {
        DARK, LIGHT, KIT, ERIKA_LIGHT, ERIKA, MUSIC, MUSIC_UA
    }

    /**
     * Only LOGIN and TEAM gate environments in the checks above.
     */
    public enum Service {
        LOGIN,
        TEAM,
        PAYMENT
    }

    public enum Affinity {
        PROD, TEST
    }
}
