/*
 * Turns a Passport API request into an Intent for the router activity, and turns the activity's
 * reply back into a result. The integer type picks the flow in both directions: cases 0 to 11,
 * plus a default for every other value. createIntent casts the input to that flow's request class,
 * converts it into internal properties and hands it to a RouterIntents builder. parseResult maps
 * the returned intent and result code to a boxed Result, a Boolean or a shared parser's output.
 * Around each intent build, the AuthInteractor reached through delegate is told the call started,
 * and told it failed if building throws a RuntimeException, which is then rethrown.
 */
package com.yandex.passport.internal.autologin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.m0_2;

import builders.FilterBuilder;
import filters.FilterConverter;
import util.BundleHelper;
import com.yandex.passport.api.AccountNotAuthorizedRequest;
import com.yandex.passport.api.ActivityResultParsers;
import com.yandex.passport.api.LoginRequest;
import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.TurboAppAuthResultParser;
import com.yandex.passport.api.exception.LoginFailedException;
import com.yandex.passport.common.util.CommonUtils;
import com.yandex.passport.common.util.DivViewUtils;
import com.yandex.passport.common.util.PassportUiUtils;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.common.util.PassportUtils2;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.credentials.AbstractValueDecoder;
import com.yandex.passport.internal.database.AbstractEncoder;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.impl.AuthInteractor;
import com.yandex.passport.internal.impl.AuthResultWrapper;
import com.yandex.passport.internal.impl.ContractHolder;
import com.yandex.passport.internal.properties.AuthByQrProperties;
import com.yandex.passport.internal.properties.AutoLoginProperties;
import com.yandex.passport.internal.properties.BindPhoneProperties;
import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.properties.SocialApplicationBindProperties;
import com.yandex.passport.internal.properties.SocialBindProperties;
import com.yandex.passport.internal.properties.TurboAppAuthProperties;
import com.yandex.passport.internal.properties.UserMenuProperties;
import com.yandex.passport.internal.properties.WebAmProperties;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.RouterIntents;

import java.io.Serializable;
import java.util.Map;

public final class RouterIntentContract extends app.contract.IntentContract {

    /**
     * Must be an AuthResultWrapper for types 0 to 11 and a ContractHolder for any other type.
     * createIntent casts it before the try, so a mismatch throws ClassCastException before
     * onCallStarted is reached.
     */
    public final Object delegate;
    // Selects which router screen this contract launches and how its result is parsed.
    public final int type;

    /**
     * The type is not range-checked: any value below 0 or above 11 falls to the social-bind
     * default in both createIntent and parseResult.
     */
    public RouterIntentContract(int type, Object delegate) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Fixes type 6, the turbo-app auth flow, with the wrapper as delegate.
     */
    public RouterIntentContract(AuthResultWrapper authResultWrapper, ContractHolder contractHolder) {
        this.type = 6;
        this.delegate = authResultWrapper;
    }


    @Override
    public Intent createIntent(Context context, Object input) {
        // Every branch casts the input before its try, so a wrong input class throws
        // ClassCastException without onCallFailed being called. Only RuntimeExceptions thrown
        // while building the intent are reported through onCallFailed, and each is rethrown
        // unchanged to the caller.
        switch (this.type) {
            case 0:
                AutoLoginInput autoLoginInput = (AutoLoginInput) input;
                // The account must be a PassportAccountImpl, since its internal uid is read
                // directly and then passed through UidHelper.toUid for the router.
                Uid uid = ((PassportAccountImpl) autoLoginInput.getAccount()).getInternalUid();
                AutoLoginProperties autoLoginProperties = autoLoginInput.getProperties();
                AuthInteractor interactor = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor.onCallStarted();
                try {
                    int routerInit = GlobalRouterActivity.INIT_MARKER;
                    // Rebuilds AutoLoginProperties from the caller's theme, mode, message and
                    // set-as-current flag. The filter is first passed through
                    // FilterConverter.copyFilter.
                    return RouterIntents.autoLoginIntent(
                            context,
                            UidHelper.toUid(uid),
                            new AutoLoginProperties(
                                    FilterConverter.copyFilter(autoLoginProperties.getFilter()),
                                    autoLoginProperties.getTheme(),
                                    autoLoginProperties.getMode(),
                                    autoLoginProperties.getMessage(),
                                    autoLoginProperties.isSetAsCurrent()));
                } catch (RuntimeException th) {
                    interactor.onCallFailed(th);
                    throw th;
                }
            case 1:
                AccountNotAuthorizedRequest accountNotAuthorizedRequest = (AccountNotAuthorizedRequest) input;
                AuthInteractor interactor2 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor2.onCallStarted();
                try {
                    int routerInit2 = GlobalRouterActivity.INIT_MARKER;
                    // The public request is turned into internal properties by
                    // toAccountNotAuthorizedProperties before reaching the router.
                    return RouterIntents.accountNotAuthorizedIntent(
                            context,
                            com.yandex.passport.internal.badges.PassportUtils.toAccountNotAuthorizedProperties(accountNotAuthorizedRequest));
                } catch (RuntimeException th2) {
                    interactor2.onCallFailed(th2);
                    throw th2;
                }
            case 2:
                LoginRequest loginRequest = (LoginRequest) input;
                AuthInteractor interactor3 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor3.onCallStarted();
                try {
                    int routerInit3 = GlobalRouterActivity.INIT_MARKER;
                    // Uses the login route labelled "Login". Type 4 calls the same builder with
                    // the label "BindPhone" and the same trailing 16.
                    return RouterIntents.loginIntentWithDefaults(
                            context,
                            CommonUtils.toLoginProperties(loginRequest),
                            "Login",
                            16);
                } catch (RuntimeException th3) {
                    interactor3.onCallFailed(th3);
                    throw th3;
                }
            case 3:
                AuthByQrProperties authByQrProperties = (AuthByQrProperties) input;
                AuthInteractor interactor4 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor4.onCallStarted();
                try {
                    int routerInit4 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.authByQrIntent(
                            context,
                            AbstractValueDecoder.copyAuthByQrProperties(authByQrProperties),
                            false);
                } catch (RuntimeException th4) {
                    interactor4.onCallFailed(th4);
                    throw th4;
                }
            case 4:
                BindPhoneProperties bindPhoneProperties = (BindPhoneProperties) input;
                AuthInteractor interactor5 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor5.onCallStarted();
                try {
                    int routerInit5 = GlobalRouterActivity.INIT_MARKER;
                    PassportTheme theme = bindPhoneProperties.getTheme();
                    // The filter is derived from the phone account's uid environment, mapped
                    // through m0_2.f, and from the partitions of the bind-phone properties.
                    FilterBuilder filterBuilder = new FilterBuilder(8);
                    Environment environment = bindPhoneProperties.getUid().getEnvironment();
                    filterBuilder.environment = m0_2.f(environment);
                    filterBuilder.partitions = bindPhoneProperties.getPartitions();
                    Filter filter = FilterConverter.buildFilter(filterBuilder);
                    BindPhoneProperties copiedBindPhoneProperties = AbstractEncoder.copyBindPhoneProperties(bindPhoneProperties);
                    WebAmProperties webAmProperties = bindPhoneProperties.getWebAmProperties();
                    // Web-AM properties are optional. Null stays null instead of going through
                    // copyWebAmProperties.
                    WebAmProperties copiedWebAmProperties = webAmProperties != null
                            ? PassportUtils.copyWebAmProperties(webAmProperties) : null;
                    Map headers = bindPhoneProperties.getHeaders();
                    // Bind-phone goes through the login route. The bind-phone properties, filter,
                    // theme, web-AM properties and headers fill a LoginProperties whose other
                    // slots are null or false, with the fixed trailing integer passed as is.
                    return RouterIntents.loginIntentWithDefaults(
                            context,
                            new LoginProperties(
                                    null,
                                    false,
                                    null,
                                    filter,
                                    theme,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    null,
                                    false,
                                    null,
                                    null,
                                    null,
                                    copiedBindPhoneProperties,
                                    null,
                                    null,
                                    null,
                                    copiedWebAmProperties,
                                    false,
                                    null,
                                    headers,
                                    false,
                                    null,
                                    258932711),
                            "BindPhone",
                            16);
                } catch (RuntimeException th5) {
                    interactor5.onCallFailed(th5);
                    throw th5;
                }
            case 5:
                // The raw Uri is handed to the router as the input gave it, with no conversion
                // step.
                Uri uri = (Uri) input;
                AuthInteractor interactor6 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor6.onCallStarted();
                try {
                    int routerInit6 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.uriIntent(context, uri);
                } catch (RuntimeException th6) {
                    interactor6.onCallFailed(th6);
                    throw th6;
                }
            case 6:
                TurboAppAuthProperties turboAppAuthProperties = (TurboAppAuthProperties) input;
                AuthInteractor interactor8 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor8.onCallStarted();
                try {
                    int routerInit8 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.turboAppAuthIntent(
                            context,
                            AbstractEncoder.copyTurboAppAuthProperties(turboAppAuthProperties));
                } catch (RuntimeException th7) {
                    interactor8.onCallFailed(th7);
                    throw th7;
                }
            case 7:
                SocialApplicationBindProperties socialApplicationBindProperties = (SocialApplicationBindProperties) input;
                AuthInteractor interactor9 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor9.onCallStarted();
                try {
                    int routerInit9 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.socialApplicationBindIntent(
                            context,
                            com.yandex.passport.internal.badges.PassportUtils.normalizeBindProperties(socialApplicationBindProperties));
                } catch (RuntimeException th8) {
                    interactor9.onCallFailed(th8);
                    throw th8;
                }
            case 8:
                // Type 8 takes only a Uid, normalizes it and wraps it in new
                // DeleteAccountProperties. Type 9 maps full properties instead, and both reach the
                // same deleteAccountIntent.
                Uid deletedUid = (Uid) input;
                AuthInteractor interactor10 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor10.onCallStarted();
                try {
                    int routerInit10 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.deleteAccountIntent(
                            context,
                            new DeleteAccountProperties(CommonUtils.normalizeUid(deletedUid)));
                } catch (RuntimeException th9) {
                    interactor10.onCallFailed(th9);
                    throw th9;
                }

            case 9:
                DeleteAccountProperties deleteAccountProperties = (DeleteAccountProperties) input;
                AuthInteractor interactor11 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor11.onCallStarted();
                try {
                    int routerInit11 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.deleteAccountIntent(context, DivViewUtils.mapDeleteAccountProperties(deleteAccountProperties));
                } catch (RuntimeException th10) {
                    interactor11.onCallFailed(th10);
                    throw th10;
                }
            case 10:
                // Logout properties pass through PassportUtils2.copyLogoutProperties before the
                // router intent is built.
                LogoutProperties logoutProperties = (LogoutProperties) input;
                AuthInteractor interactor12 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor12.onCallStarted();
                try {
                    int routerInit12 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.logoutIntent(
                            context,
                            PassportUtils2.copyLogoutProperties(logoutProperties));
                } catch (RuntimeException th11) {
                    interactor12.onCallFailed(th11);
                    throw th11;
                }
            case 11:
                // User-menu properties pass through PassportUiUtils.copyUserMenuProperties before
                // the router intent is built.
                UserMenuProperties userMenuProperties = (UserMenuProperties) input;
                AuthInteractor interactor13 = (AuthInteractor) ((AuthResultWrapper) this.delegate).result;
                interactor13.onCallStarted();
                try {
                    int routerInit13 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.showUserMenuIntent(
                            context,
                            PassportUiUtils
                                    .copyUserMenuProperties(userMenuProperties));
                } catch (RuntimeException th12) {
                    interactor13.onCallFailed(th12);
                    throw th12;
                }
            default:
                // Any type outside 0 to 11 lands here. The delegate must then be a ContractHolder,
                // and its handler's result supplies the interactor.
                SocialBindProperties socialBindProperties = (SocialBindProperties) input;
                AuthInteractor interactor14 = (AuthInteractor) ((ContractHolder) this.delegate).handler.result;
                interactor14.onCallStarted();
                try {
                    int routerInit14 = GlobalRouterActivity.INIT_MARKER;
                    return RouterIntents.socialBindIntent(
                            context,
                            AbstractValueDecoder.copySocialBindProperties(socialBindProperties));
                } catch (RuntimeException th13) {
                    interactor14.onCallFailed(th13);
                    throw th13;
                }
        }
    }

    @Override
    public Object parseResult(Intent intent, int i) {
        // The second argument is the activity result code, where -1 is Activity.RESULT_OK. Flows
        // that share a route share a parser: types 1 to 4 use the login parser, and types 8 and 9
        // use the delete-account parser.
        switch (this.type) {
            case 0:
                Object uidResult;
                try {
                    // A null intent gives a null bundle, which is passed on to
                    // UidHelper.fromBundle. Any Exception raised while reading or wrapping the uid
                    // becomes a Failure with the "uid missing" IllegalStateException, so an absent
                    // uid comes back as a failed Result rather than being thrown.
                    Bundle bundle = intent != null ? intent.getExtras() : null;
                    uidResult = BundleHelper.wrap(UidHelper.fromBundle(bundle));
                } catch (Exception e) {
                    IllegalStateException missingUid = new IllegalStateException("Internal error: Required response data is missing: uid");
                    uidResult = new kotlin.Result.Failure(missingUid);
                }
                // Success and failure alike pass through ResultBox.box before being returned.
                return com.yandex.passport.internal.util.ResultBox.box(uidResult);
            case 1:
                return ActivityResultParsers.parseLoginResult(intent, i);
            case 2:
                return ActivityResultParsers.parseLoginResult(intent, i);
            case 3:
                return ActivityResultParsers.parseLoginResult(intent, i);
            case 4:
                return ActivityResultParsers.parseLoginResult(intent, i);
            case 5:
                return ActivityResultParsers.parseUriResult(intent, i);
            case 6:
                Object turboResult;
                // Checks run in this order: null intent, then RESULT_OK, then any code other than
                // 13, then code 13. For example, an intent with code 0 gives
                // Failure(LoginFailedException(6)). Code -1 gives whatever
                // TurboAppAuthResultParser.parse returns, or a Failure wrapping anything it
                // throws.
                if (intent == null) {
                    turboResult = new kotlin.Result.Failure(new LoginFailedException(6));
                } else if (i == -1) {
                    try {
                        turboResult = TurboAppAuthResultParser.parse(intent);
                    } catch (Throwable e) {
                        turboResult = new kotlin.Result.Failure(e);
                    }
                } else if (i != 13) {
                    turboResult = new kotlin.Result.Failure(new LoginFailedException(6));
                } else {
                    // Code 13 looks for a Serializable under the "exception" extra. If the extras
                    // are missing, the entry is missing, or the value is not an Exception, the
                    // failure falls back to LoginFailedException(6).
                    Exception exception = null;
                    Bundle extras = intent.getExtras();
                    if (extras != null) {
                        Serializable serializable = extras.getSerializable("exception");
                        exception = serializable instanceof Exception ? (Exception) serializable : null;
                    }
                    turboResult = new kotlin.Result.Failure(exception != null ? exception : new LoginFailedException(6));
                }
                return com.yandex.passport.internal.util.ResultBox.box(turboResult);
            case 7:
                // Only the result code matters, because every path here evaluates to i == -1. For
                // example, code -1 gives true and code 0 gives false, whether or not an intent
                // came back, and the intent's contents are never read.
                if (intent == null) {
                    return Boolean.valueOf(i == -1);
                }
                return i == -1 ? Boolean.TRUE : Boolean.valueOf(i == -1);
            case 8:
                // Type 8 and type 9 both open the delete-account screen, so both replies go
                // through the same parser.
                return ActivityResultParsers.parseDeleteAccountResult(intent, i);
            case 9:
                return ActivityResultParsers.parseDeleteAccountResult(intent, i);
            case 10:
                // Logout replies are parsed by parseLogoutResult with the intent and result code.
                return ActivityResultParsers.parseLogoutResult(intent, i);
            case 11:
                // User-menu replies are parsed by parseUserMenuResult with the intent and result
                // code.
                return ActivityResultParsers.parseUserMenuResult(intent, i);
            default:
                // The social-bind default reduces the reply to a Boolean the same way type 7 does:
                // true only when the result code is -1.
                if (intent == null) {
                    return Boolean.valueOf(i == -1);
                }
                return i == -1 ? Boolean.TRUE : Boolean.valueOf(i == -1);
        }
    }
}
