/*
 * Builds the intents that start GlobalRouterActivity for each passport flow. Every public factory
 * packs its properties into a Bundle under a flow-specific key and calls buildIntent with a kind
 * number. buildIntent turns that number into a ROAD_SIGN_EXTRA name, sets EXTERNAL_EXTRA to true
 * and merges the given bundles. Some factories then overwrite extras on the returned intent, so
 * values put after buildIntent win over anything merged inside it.
 */
package com.yandex.passport.internal.ui.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.collections.ArraysKt;
import kotlin.Pair;
import bundles.BundleHelper;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.properties.AccountNotAuthorizedProperties;
import com.yandex.passport.internal.properties.AuthByQrProperties;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.properties.SetCurrentAccountProperties;
import com.yandex.passport.internal.properties.SocialApplicationBindProperties;
import com.yandex.passport.internal.properties.SocialBindProperties;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;
import com.yandex.passport.internal.properties.UserMenuProperties;

import java.util.ArrayList;

public final class RouterIntents {
    public static Intent accountNotAuthorizedIntent(Context context, AccountNotAuthorizedProperties properties) {
        return buildIntent(context, 5, BundleHelper.bundleOf(new Pair("account-not-authorized-properties", properties)));
    }

    /**
     * EXTERNAL_EXTRA is stored inverted: an isExternal of true writes false, replacing the true
     * that buildIntent set.
     */
    public static Intent authByQrIntent(Context context, AuthByQrProperties properties, boolean isExternal) {
        Intent intent = buildIntent(context, 6, BundleHelper.bundleOf(new Pair("auth_by_qr_properties", properties)));
        intent.putExtra("EXTERNAL_EXTRA", !isExternal);
        return intent;
    }

    public static Intent autoLoginIntent(Context context, Uid uid, AutoLoginProperties properties) {
        // The uid bundle is merged first and the properties bundle second, so on a shared key the
        // properties value wins.
        return buildIntent(context, 2, uid.toBundle(), BundleHelper.bundleOf(new Pair("passport-auto-login-properties", properties)));
    }

    public static Intent uriIntent(Context context, Uri uri) {
        // The "URI" key is the one that RouterActivityContract requires in its URI branch, where a
        // missing value throws IllegalStateException.
        return buildIntent(context, 8, BundleHelper.bundleOf(new Pair("URI", uri)));
    }

    public static Intent deleteAccountIntent(Context context, DeleteAccountProperties properties) {
        return buildIntent(context, 15, BundleHelper.bundleOf(new Pair("passport-delete-account-properties", properties)));
    }

    /**
     * A null loginProperties yields a null bundle, which buildIntent drops, so only the action
     * bundle and the road-sign extras remain. As in authByQrIntent, EXTERNAL_EXTRA ends up as the
     * negation of externalLogin.
     */
    public static Intent loginIntent(Context context, LoginProperties loginProperties, boolean externalLogin, String correction, String action) {
        Intent intent = buildIntent(context, 1, loginProperties != null ? loginProperties.toBundle() : null, BundleHelper.bundleOf(new Pair("passport_action", action)));
        intent.putExtra("EXTERNAL_EXTRA", !externalLogin);
        // CORRECTION_EXTRA is put directly on the intent, even when correction is null.
        intent.putExtra("CORRECTION_EXTRA", correction);
        return intent;
    }

    /**
     * The 4 bit of defaultsMask sets externalLogin and the 8 bit drops the correction; action is
     * always null. Example: mask 12 gives externalLogin true, so EXTERNAL_EXTRA becomes false and
     * no correction is kept. Mask 0 keeps the correction and leaves EXTERNAL_EXTRA true.
     */
    public static Intent loginIntentWithDefaults(Context context, LoginProperties loginProperties, String correction, int defaultsMask) {
        boolean externalLogin = (defaultsMask & 4) != 0;
        if ((defaultsMask & 8) != 0) {
            correction = null;
        }
        return loginIntent(context, loginProperties, externalLogin, correction, null);
    }

    public static Intent logoutIntent(Context context, LogoutProperties properties) {
        return buildIntent(context, 9, BundleHelper.bundleOf(new Pair("passport-logout-properties", properties)));
    }

    public static Intent setCurrentAccountIntent(Context context, SetCurrentAccountProperties properties) {
        return buildIntent(context, 10, BundleHelper.bundleOf(new Pair("passport-set-current-account-properties", properties)));
    }

    public static Intent showUserMenuIntent(Context context, UserMenuProperties properties) {
        return buildIntent(context, 14, BundleHelper.bundleOf(new Pair("passport-show-user-menu-properties", properties)));
    }

    public static Intent socialApplicationBindIntent(Context context, SocialApplicationBindProperties bindProperties) {
        return buildIntent(context, 4, BundleHelper.bundleOf(new Pair("passport-application-bind-properties", bindProperties)));
    }

    public static Intent socialBindIntent(Context context, SocialBindProperties bindProperties) {
        Bundle[] bundleArr = new Bundle[1];
        bundleArr[0] = new Bundle();
        bundleArr[0].putParcelable("passport-bind-properties", bindProperties);
        return buildIntent(context, 3, bundleArr);
    }

    public static Intent turboAppAuthIntent(Context context, TurboAppAuthProperties authProperties) {
        Bundle[] bundleArr = new Bundle[1];
        bundleArr[0] = new Bundle();
        bundleArr[0].putParcelable("turbo_app_auth_properties", authProperties);
        Intent intent = buildIntent(context, 7, bundleArr);
        // The client id and theme are added as top-level extras beside the bundled properties,
        // after buildIntent has merged them.
        intent.putExtra("com.yandex.auth.CLIENT_ID", authProperties.getClientId());
        intent.putExtra("com.yandex.passport.THEME", authProperties.getTheme());
        return intent;
    }

    /**
     * kind must be from 1 to 15, and each value names one route in ROAD_SIGN_EXTRA. Any other
     * value reaches throw null, which raises NullPointerException. Null entries in bundleArr are
     * skipped.
     */
    public static Intent buildIntent(Context context, int kind, Bundle... bundleArr) {
        Bundle bundle = new Bundle();
        switch (kind) {
            case 1:
                bundle.putString("ROAD_SIGN_EXTRA", "LOGIN");
                break;
            case 2:
                bundle.putString("ROAD_SIGN_EXTRA", "AUTOLOGIN");
                break;
            case 3:
                bundle.putString("ROAD_SIGN_EXTRA", "SOCIAL_BIND");
                break;
            case 4:
                bundle.putString("ROAD_SIGN_EXTRA", "SOCIAL_APPLICATION_BIND");
                break;
            case 5:
                bundle.putString("ROAD_SIGN_EXTRA", "ACCOUNT_NOT_AUTHORIZED");
                break;
            case 6:
                bundle.putString("ROAD_SIGN_EXTRA", "AUTHORIZATION_BY_QR");
                break;
            case 7:
                bundle.putString("ROAD_SIGN_EXTRA", "TURBO_APP_AUTH");
                break;
            case 8:
                bundle.putString("ROAD_SIGN_EXTRA", "CONFIRM_QR_AUTHORIZATION");
                break;
            case 9:
                bundle.putString("ROAD_SIGN_EXTRA", "LOGOUT");
                break;
            case 10:
                bundle.putString("ROAD_SIGN_EXTRA", "SET_CURRENT_ACCOUNT");
                break;
            case 11:
                bundle.putString("ROAD_SIGN_EXTRA", "WEB_VIEW");
                break;
            case 12:
                bundle.putString("ROAD_SIGN_EXTRA", "AUTOLOGIN_RETRY");
                break;
            case 13:
                bundle.putString("ROAD_SIGN_EXTRA", "NOTIFICATION_BUILDER");
                break;
            case 14:
                bundle.putString("ROAD_SIGN_EXTRA", "SHOW_USER_MENU");
                break;
            case 15:
                bundle.putString("ROAD_SIGN_EXTRA", "DELETE_ACCOUNT");
                break;
            default:
                throw null;
        }
        // This is set before merging, so a caller bundle carrying EXTERNAL_EXTRA overrides this
        // default, and so do extras put later on the returned intent.
        bundle.putBoolean("EXTERNAL_EXTRA", true);
        // Bundles are merged in argument order with putAll, so a later bundle replaces an earlier
        // one's value for the same key.
        for (Bundle args : (ArrayList<Bundle>) ArraysKt.filterNotNull(bundleArr)) {
            bundle.putAll(args);
        }
        // Every kind targets GlobalRouterActivity; only the extras differ.
        return PassportUiHelpers.createIntentWithExtras(context, GlobalRouterActivity.class, bundle);
    }
}
