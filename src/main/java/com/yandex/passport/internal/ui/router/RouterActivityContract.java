/*
 * Turns a router request into an Intent for an activity-result launch and wraps the returned code
 * in a RouterResult. The kind fixed at construction picks one of three modes. Kind 0 maps the road
 * sign of a RouteData to a target activity and passes its bundle on, recording a diary event first
 * when the diary flag is on. Kind 1 builds a QR, mail or bouncer intent from a RouterRequest
 * subtype. Any other kind returns the stored payload as the intent. The payload must therefore
 * match the kind: a DispatchingPropertyReference for kinds 0 and 1, and an Intent otherwise.
 */
package com.yandex.passport.internal.ui.router;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.m0_2;

import kotlin.Pair;
import basics.UnmatchedBranchException;
import bundlecompat.ParcelableReader;
import bundles.BundleHelper;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.util.CommonUtils2;
import com.yandex.passport.data.network.core.PassportUiHelpers;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.flags.FlagKey;
import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.links.LinksHandlingActivity;
import com.yandex.passport.internal.properties.AuthByQrProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.push.NotificationsBuilderActivity;
import com.yandex.passport.internal.report.diary.DiaryEventCoroutine;
import com.yandex.passport.internal.report.diary.DiaryReporterDependencies;
import com.yandex.passport.internal.ui.AccountNotAuthorizedActivity;
import com.yandex.passport.internal.ui.AutoLoginActivity;
import com.yandex.passport.internal.ui.SocialApplicationBindActivity;
import com.yandex.passport.internal.ui.SocialBindActivity;
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity;
import com.yandex.passport.internal.ui.autologin.AutoLoginRetryActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutBottomSheetActivity;
import com.yandex.passport.internal.ui.sloth.menu.UserMenuActivity;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;
import com.yandex.passport.internal.ui.tv.AuthInWebViewActivity;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import coroutines2.CoroutineLauncher;
import util.IntHashing;
import keyboard.settings.DispatchingPropertyReference;
import app.contract.IntentContract;
import results.ResultCode;
import results.RouterResult;

public final class RouterActivityContract extends IntentContract {

    /**
     * Selects the branch in both createIntent and parseResult; it is set once in the constructor.
     */
    public final int kind;
    public final Object payload;

    public RouterActivityContract(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The input must be a RouteData for kind 0 and a RouterRequest for kind 1, otherwise the cast
     * throws ClassCastException. For other kinds the input is ignored.
     */
    @Override
    public final Intent createIntent(Context context, Object input) {
        Object payload = this.payload;
        switch (kind) {
            case 0:
                RouteData input2 = (RouteData) input;
                // The referenced ElementType supplies the component whose diary recorder holds the
                // flags and the scope used below.
                ElementType elementType = (ElementType) ((DispatchingPropertyReference) payload).get();
                DiaryReporterDependencies diaryReporterDependencies = elementType.component.getDiaryRecorder();
                FlagKey diaryEnabled = FlagKeys.DIARY_ENABLED;
                boolean diaryOn = (Boolean) diaryReporterDependencies.flags.getValue(diaryEnabled);
                int roadSign = input2.getRoadSign();
                Bundle bundle = input2.getBundle();
                // With the diary flag on, an event holding the correction, road sign and route
                // bundle is launched on the recorder's scope before the intent is built.
                if (diaryOn) {
                    String correction = input2.getCorrection();
                    DiaryEventCoroutine event = new DiaryEventCoroutine(correction, roadSign, diaryReporterDependencies, bundle, null);
                    CoroutineLauncher.launch(diaryReporterDependencies.scope, null, event, 3);
                }
                Intent intent;
                // The road sign is turned into an index from 0 to 14, and each index picks one
                // target activity; any other index throws UnmatchedBranchException.
                switch (IntHashing.toIndex(roadSign)) {
                    case 0:
                        intent = PassportUiHelpers.createIntentWithExtras(context, LoginRouterActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 1:
                        intent = PassportUiHelpers.createIntentWithExtras(context, AutoLoginActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 2:
                        intent = PassportUiHelpers.createIntentWithExtras(context, SocialBindActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 3:
                        intent = PassportUiHelpers.createIntentWithExtras(context, SocialApplicationBindActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 4:
                        intent = PassportUiHelpers.createIntentWithExtras(context, AccountNotAuthorizedActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 5:
                        intent = PassportUiHelpers.createIntentWithExtras(context, AuthInWebViewActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 6:
                        intent = PassportUiHelpers.createIntentWithExtras(context, AuthSdkActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 7:
                        // This route needs a Uri under the "URI" key of the route bundle, and a
                        // missing value throws IllegalStateException. From API 33 the type-checked
                        // reader is used; below that, the untyped getParcelable is used.
                        Uri uri = null;
                        if (Build.VERSION.SDK_INT >= 33) {
                            Object value = ParcelableReader.read(bundle, "URI", Uri.class);
                            if (value != null) {
                                uri = (Uri) value;
                            } else {
                                throw new IllegalStateException("can't get required parcelable URI");
                            }
                        } else {
                            Object parcelable = bundle.getParcelable("URI");
                            if (parcelable != null) {
                                uri = (Uri) parcelable;
                            } else {
                                throw new IllegalStateException("can't get required parcelable URI");
                            }
                        }
                        // Unlike the other cases, this is an ACTION_VIEW intent that carries the
                        // Uri as its data and is sent explicitly to LinksHandlingActivity.
                        intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setComponent(new ComponentName(context, LinksHandlingActivity.class));
                        break;
                    case 8:
                        intent = PassportUiHelpers.createIntentWithExtras(context, LogoutBottomSheetActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 9:
                        intent = PassportUiHelpers.createIntentWithExtras(context, SetCurrentAccountActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 10:
                        intent = PassportUiHelpers.createIntentWithExtras(context, WebViewActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 11:
                        intent = PassportUiHelpers.createIntentWithExtras(context, AutoLoginRetryActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 12:
                        intent = PassportUiHelpers.createIntentWithExtras(context, NotificationsBuilderActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 13:
                        intent = PassportUiHelpers.createIntentWithExtras(context, UserMenuActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    case 14:
                        intent = PassportUiHelpers.createIntentWithExtras(context, DeleteForeverActivity.class, CommonUtils2.toBundle(new Pair[0]));
                        break;
                    default:
                        throw new UnmatchedBranchException(0);
                }
                // replaceExtras swaps in the route bundle as the whole extras set, so the empty
                // bundle given above leaves nothing behind and every key of the route bundle
                // reaches the target.
                intent.replaceExtras(bundle);
                return intent;
            case 1:
                RouterRequest request = (RouterRequest) input;
                ((DispatchingPropertyReference) payload).get();
                if (request instanceof LoginRequest) {
                    LoginProperties loginProperties = ((LoginRequest) request).loginProperties;
                    PassportTheme passportTheme2 = loginProperties.getTheme();
                    Environment environment = loginProperties.environmentSettings.environment;
                    // The QR properties take the login theme and an environment derived from the
                    // login environment. Passing true as isExternal makes authByQrIntent store
                    // EXTERNAL_EXTRA as false, which overrides the true value buildIntent put
                    // first.
                    return RouterIntents.authByQrIntent(context, new AuthByQrProperties(passportTheme2, m0_2.f(environment).a, false, true, false, null, null, false, null), true);
                } else if (request instanceof MailRequest) {
                    // The mail intent carries the request's properties bundle. The master account
                    // is added under "master-account" only when one is present.
                    MailRequest request2 = (MailRequest) request;
                    Intent intent2 = new Intent(context, MailGIMAPActivity.class);
                    intent2.putExtras(request2.properties.toBundle());
                    MasterAccount masterAccount = request2.masterAccount;
                    if (masterAccount != null) {
                        intent2.putExtras(BundleHelper.bundleOf(new Pair("master-account", masterAccount)));
                    }
                    return intent2;
                } else if (request instanceof CheckLinkageConfig) {
                    // A linkage check opens BouncerActivity with a copy of the login properties
                    // made through copy$default. That copy's bundle is copied into a fresh Bundle,
                    // which becomes the intent's extras.
                    Bundle[] bundles = {LoginProperties.copy$default(((CheckLinkageConfig) request).loginProperties, null, null, null, 201326591).toBundle()};
                    Bundle bouncerBundle = new Bundle();
                    bouncerBundle.putAll(bundles[0]);
                    return PassportUiHelpers.createIntentWithExtras(context, BouncerActivity.class, bouncerBundle);
                } else {
                    throw new UnmatchedBranchException(0);
                }
            default:
                // Any kind other than 0 and 1 ignores the input and launches the stored Intent as
                // it is.
                return (Intent) payload;
        }
    }

    /**
     * Every kind maps the code in the same way. -1 (Activity.RESULT_OK) gives ResultCode.OK, 0
     * (RESULT_CANCELED) gives ResultCode.CANCELED, and any other value, for example 5, is wrapped
     * as new ResultCode(5). The payload parameter here is the returned data Intent, not the field
     * of the same name, and it is passed through unchanged, null included.
     */
    @Override
    public final Object parseResult(Intent payload, int resultCode) {
        switch (kind) {
            case 0:
                if (resultCode == -1) {
                    return new RouterResult(ResultCode.OK, payload);
                } else if (resultCode != 0) {
                    return new RouterResult(new ResultCode(resultCode), payload);
                } else {
                    return new RouterResult(ResultCode.CANCELED, payload);
                }
            case 1:
                if (resultCode == -1) {
                    return new RouterResult(ResultCode.OK, payload);
                } else if (resultCode != 0) {
                    return new RouterResult(new ResultCode(resultCode), payload);
                } else {
                    return new RouterResult(ResultCode.CANCELED, payload);
                }
            default:
                if (resultCode == -1) {
                    return new RouterResult(ResultCode.OK, payload);
                } else if (resultCode != 0) {
                    return new RouterResult(new ResultCode(resultCode), payload);
                } else {
                    return new RouterResult(ResultCode.CANCELED, payload);
                }
        }
    }
}
