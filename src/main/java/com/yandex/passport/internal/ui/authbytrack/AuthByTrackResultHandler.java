/*
 * Receives the outcomes of track authorization and the follow-up answers for the activity, with
 * the integer given at construction choosing the behavior. Type 0 takes the authorized
 * MasterAccount and reports success. It then decides, from the account's primary alias type, the
 * login filter, two feature flags and the web-AM properties, whether the user must go through
 * registration. If so, it rebuilds the activity's LoginProperties around the account and starts
 * the login router for a result; otherwise it finishes with the account's uid. Type 1 reports an
 * EventError and shows a retry/cancel dialog, type 2 retries, and any other type cancels.
 */
package com.yandex.passport.internal.ui.authbytrack;

import android.util.Log;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.m0_2;

import com.yandex.passport.R;
import com.yandex.passport.api.AccountType;
import com.yandex.passport.api.ClientFactory;
import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AuthByTrackAnalytics;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.entities.TrackId;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.flags.FlagKeys;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.properties.LoginPropertiesBuilder;
import com.yandex.passport.internal.properties.SocialRegistrationProperties;
import com.yandex.passport.internal.properties.WebAmProperties;
import com.yandex.passport.internal.ui.AlertDialogBuilder;
import com.yandex.passport.internal.ui.DialogCancelListener;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.router.RouterIntents;
import com.yandex.passport.internal.ui.util.ResultCallback;

import coroutines2.CoroutineLauncher;

import kotlin.Pair;

import app.setup2.DictionaryGroup;

public final class AuthByTrackResultHandler implements ResultCallback {
    // Selects which result this callback handles.
    public final /* synthetic */ int type;
    public final /* synthetic */ AuthByTrackActivity activity;

    public AuthByTrackResultHandler(AuthByTrackActivity authByTrackActivity, int i) {
        this.type = i;
        this.activity = authByTrackActivity;
    }

    @Override // com.yandex.passport.internal.ui.util.ResultCallback
    public final void onResult(Object obj) {
        // Used only in case 0: socialRegistration holds the social decision, and needsRegistration
        // extends it to cover the lite-account case.
        boolean socialRegistration;
        boolean needsRegistration;
        switch (this.type) {
            case 0: {
                // The cast throws ClassCastException if this callback receives a payload other
                // than a MasterAccount.
                MasterAccount masterAccount = (MasterAccount) obj;
                AuthByTrackActivity activity = this.activity;
                AuthByTrackAnalytics analytics = activity.analytics;
                if (analytics == null) {
                    analytics = null;
                }
                TrackId trackId = activity.trackId;
                if (trackId == null) {
                    trackId = null;
                }
                analytics.getClass();
                AnalyticsEvent event = AnalyticsEvent.SUCCESS;
                // Success is reported for every authorized account, before the registration
                // decision is made.
                analytics.report(event, new Pair("track_id", AuthByTrackAnalytics.formatTrackId(trackId)));
                LoginProperties loginProperties = activity.loginProperties;
                if (loginProperties == null) {
                    loginProperties = null;
                }
                FlagRepository flagRepository = activity.flagRepository;
                if (flagRepository == null) {
                    flagRepository = null;
                }
                // Alias type 6 is the value tested together with the SOCIAL account type in the
                // filter; alias type 5 is tested later together with LITE.
                boolean isSocial = masterAccount.getPrimaryAliasType() == 6;
                AccountType accountType = AccountType.SOCIAL;
                Filter filter = loginProperties.getFilter();
                boolean socialInFilter = filter.includes(accountType);
                // When this flag is on, a social account is sent to registration even if the
                // filter already accepts social accounts.
                boolean forceSocialRegistration = ((Boolean) flagRepository.get(FlagKeys.FORCE_SOCIAL_REGISTRATION)).booleanValue();
                WebAmProperties webAmProperties = loginProperties.getWebAmProperties();
                // With no web-AM properties, registration is allowed; when they are present, their
                // skipSocialRegistration flag can veto it.
                boolean webAmAllows = webAmProperties != null ? !webAmProperties.skipSocialRegistration : true;
                // All four conditions must hold: web-AM allows it, the disable flag is off, the
                // alias type is 6, and either the filter excludes SOCIAL or the force flag is on.
                // For example, alias 6 with SOCIAL in the filter and force off gives false, and
                // the same account with force on gives true.
                if (webAmAllows && !((Boolean) flagRepository.get(FlagKeys.DISABLE_SOCIAL_REGISTRATION)).booleanValue() && isSocial && (!socialInFilter || forceSocialRegistration)) {
                    socialRegistration = true;
                } else {
                    socialRegistration = false;
                }
                if (socialRegistration) {
                    needsRegistration = true;
                } else {
                    // A lite account needs registration only when the filter rejects LITE. For
                    // example, alias 5 with LITE excluded sets needsRegistration to true, while
                    // alias 5 with LITE included leaves it false.
                    boolean isLite = masterAccount.getPrimaryAliasType() == 5;
                    boolean liteInFilter = filter.includes(AccountType.LITE);
                    if (!isLite || liteInFilter) {
                        needsRegistration = false;
                    } else {
                        needsRegistration = true;
                    }
                }
                // The social case and the lite case take this same path and log the same
                // SOCIAL_REGISTRATION event.
                if (needsRegistration) {
                    AuthByTrackAnalytics registrationAnalytics = activity.analytics;
                    if (registrationAnalytics == null) {
                        registrationAnalytics = null;
                    }
                    TrackId registrationTrackId = activity.trackId;
                    if (registrationTrackId == null) {
                        registrationTrackId = null;
                    }
                    registrationAnalytics.getClass();
                    AnalyticsEvent registrationEvent = AnalyticsEvent.SOCIAL_REGISTRATION;
                    registrationAnalytics.report(registrationEvent, new Pair("track_id", AuthByTrackAnalytics.formatTrackId(registrationTrackId)));
                    int i = GlobalRouterActivity.STABILITY;
                    LoginProperties sourceProperties = activity.loginProperties;
                    if (sourceProperties == null) {
                        sourceProperties = null;
                    }
                    // A fresh builder is filled from the activity's current login properties, so
                    // the registration flow keeps the caller's theme, source, analytics parameters
                    // and other settings.
                    LoginPropertiesBuilder builder = new LoginPropertiesBuilder();
                    if (sourceProperties != null) {
                        if (sourceProperties != null) {
                            if (sourceProperties != null) {
                                // Fields are copied one by one, so a new field added to
                                // LoginProperties must also be copied here to reach the
                                // registration flow.
                                builder.applicationPackageName = sourceProperties.getApplicationPackageName();
                                builder.applicationVersion = sourceProperties.getApplicationVersion();
                                builder.filter = sourceProperties.getFilter();
                                builder.theme = sourceProperties.getTheme();
                                builder.animationTheme = sourceProperties.getAnimationTheme();
                                builder.selectedUid = sourceProperties.getSelectedUid();
                                builder.isAdditionOnlyRequired = sourceProperties.isAdditionOnlyRequired();
                                builder.isRegistrationOnlyRequired = sourceProperties.isRegistrationOnlyRequired();
                                builder.socialConfiguration = sourceProperties.getSocialConfiguration();
                                builder.loginHint = sourceProperties.getLoginHint();
                                builder.isFromAuthSdk = sourceProperties.isFromAuthSdk();
                                builder.userCredentials = sourceProperties.getUserCredentials();
                                // The filter and the socialRegistrationProperties copied here are
                                // overwritten below with values tied to this account.
                                builder.socialRegistrationProperties = sourceProperties.getSocialRegistrationProperties();
                                builder.visualProperties = sourceProperties.getVisualProperties();
                                builder.bindPhoneProperties = sourceProperties.getBindPhoneProperties();
                                builder.source = sourceProperties.getSource();
                                builder.analyticsParams = sourceProperties.getAnalyticsParams();
                                builder.webAmProperties = sourceProperties.getWebAmProperties();
                                builder.additionalActionRequest = sourceProperties.getAdditionalActionRequest();
                                builder.setAsCurrent = sourceProperties.getSetAsCurrent();
                                builder.turboAuthParams = sourceProperties.getTurboAuthParams();
                                builder.origin = sourceProperties.getOrigin();
                            }
                        } else if (sourceProperties != null) {
                            builder.applicationPackageName = sourceProperties.getApplicationPackageName();
                            builder.filter = sourceProperties.getFilter();
                            builder.theme = sourceProperties.getTheme();
                            builder.animationTheme = sourceProperties.getAnimationTheme();
                            builder.selectedUid = sourceProperties.getSelectedUid();
                            builder.isAdditionOnlyRequired = sourceProperties.isAdditionOnlyRequired();
                            builder.isRegistrationOnlyRequired = sourceProperties.isRegistrationOnlyRequired();
                            builder.socialConfiguration = sourceProperties.getSocialConfiguration();
                            builder.loginHint = sourceProperties.getLoginHint();
                            builder.socialRegistrationProperties = sourceProperties.getSocialRegistrationProperties();
                            builder.visualProperties = sourceProperties.getVisualProperties();
                            builder.bindPhoneProperties = sourceProperties.getBindPhoneProperties();
                            builder.source = sourceProperties.getSource();
                            builder.analyticsParams = sourceProperties.getAnalyticsParams();
                            builder.webAmProperties = sourceProperties.getWebAmProperties();
                            builder.additionalActionRequest = sourceProperties.getAdditionalActionRequest();
                            builder.setAsCurrent = sourceProperties.getSetAsCurrent();
                            builder.turboAuthParams = sourceProperties.getTurboAuthParams();
                            builder.origin = sourceProperties.getOrigin();
                        }
                    } else if (sourceProperties != null) {
                        builder.filter = sourceProperties.getFilter();
                        builder.theme = sourceProperties.getTheme();
                        builder.animationTheme = sourceProperties.getAnimationTheme();
                        builder.selectedUid = sourceProperties.getSelectedUid();
                        builder.isAdditionOnlyRequired = sourceProperties.isAdditionOnlyRequired();
                        builder.isRegistrationOnlyRequired = sourceProperties.isRegistrationOnlyRequired();
                        builder.socialConfiguration = sourceProperties.getSocialConfiguration();
                        builder.loginHint = sourceProperties.getLoginHint();
                        builder.socialRegistrationProperties = sourceProperties.getSocialRegistrationProperties();
                        builder.visualProperties = sourceProperties.getVisualProperties();
                        builder.bindPhoneProperties = sourceProperties.getBindPhoneProperties();
                        builder.source = sourceProperties.getSource();
                        builder.analyticsParams = sourceProperties.getAnalyticsParams();
                        builder.webAmProperties = sourceProperties.getWebAmProperties();
                        builder.additionalActionRequest = sourceProperties.getAdditionalActionRequest();
                        builder.setAsCurrent = sourceProperties.getSetAsCurrent();
                        builder.origin = sourceProperties.getOrigin();
                    }
                    LoginProperties currentProperties = activity.loginProperties;
                    if (currentProperties == null) {
                        currentProperties = null;
                    }
                    // The new filter starts as a copy of the current one, and then its primary
                    // environment is set from the authorized account's uid environment.
                    Filter currentFilter = currentProperties.getFilter();
                    DictionaryGroup dictionaryGroup = new DictionaryGroup(8);
                    dictionaryGroup.copyFilter(currentFilter);
                    Environment environment = masterAccount.getUid().environment;
                    ClientFactory.Companion.getClass();
                    dictionaryGroup.primaryEnvironment = m0_2.f(environment);
                    builder.filter = dictionaryGroup.build();
                    Uid uid = masterAccount.getUid();
                    Uid copiedUid;
                    if (uid != null) {
                        Uid.Companion.getClass();
                        copiedUid = UidHelper.from(uid);
                    } else {
                        copiedUid = null;
                    }
                    // The copied social registration properties are replaced with new ones that
                    // carry this account's uid, with the second argument left null.
                    builder.socialRegistrationProperties = new SocialRegistrationProperties(copiedUid, null);
                    // The builder passes through PassportUtils.toLoginProperties twice before the
                    // router intent is built. Request code 1 identifies this result when it comes
                    // back to the activity.
                    activity.startActivityForResult(RouterIntents.loginIntentWithDefaults(activity, PassportUtils.toLoginProperties(PassportUtils.toLoginProperties(builder)), null, 28), 1);
                } else {
                    // No registration is needed, so the account's uid is handed to the activity's
                    // finishWithUid, which ends the flow.
                    activity.finishWithUid(masterAccount.getUid());
                }
                return;
            }
            case 1: {
                EventError eventError = (EventError) obj;
                AuthByTrackActivity activity = this.activity;
                AuthByTrackAnalytics analytics = activity.analytics;
                if (analytics == null) {
                    analytics = null;
                }
                TrackId trackId = activity.trackId;
                if (trackId == null) {
                    trackId = null;
                }
                analytics.getClass();
                AnalyticsEvent event = AnalyticsEvent.ERROR;
                // The error report carries the track id, the error code as the message, and the
                // exception's full stack trace as text.
                analytics.report(event, new Pair("track_id", AuthByTrackAnalytics.formatTrackId(trackId)), new Pair("message", eventError.getErrorCode()), new Pair("error", Log.getStackTraceString(eventError.getException())));
                AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(activity);
                AuthByTrackViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }
                // The dialog text is looked up in the view model's error-code mapping, using the
                // code carried by the event.
                dialogBuilder.setMessage(viewModel.errorMapping.resolve(eventError.getErrorCode()));
                // The retry button gets listener type 0, which launches authorization again; the
                // cancel button gets type 1, which reports a cancel and finishes.
                dialogBuilder.setPositiveButton(R.string.passport_reg_try_again, new AuthByTrackDialogListener(activity, 0));
                int cancelText = R.string.passport_reg_cancel;
                AuthByTrackDialogListener cancelListener = new AuthByTrackDialogListener(activity, 1);
                dialogBuilder.negativeButtonText = activity.getText(cancelText);
                dialogBuilder.negativeButtonListener = cancelListener;
                // Dismissing the dialog without pressing a button is routed to
                // DialogCancelListener with type 1.
                dialogBuilder.show().setOnCancelListener(new DialogCancelListener(1, activity));
                return;
            }
            case 2: {
                ((Boolean) obj).getClass();
                AuthByTrackActivity activity = this.activity;
                AuthByTrackViewModel viewModel = activity.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }
                TrackId trackId = activity.trackId;
                if (trackId == null) {
                    trackId = null;
                }
                viewModel.getClass();
                // This is the same retry as the dialog's retry button: a new run in the view model
                // scope with the current track id.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new AuthorizeByTrackRunner(viewModel, trackId, null), 3);
                return;
            }
            default: {
                ((Boolean) obj).booleanValue();
                AuthByTrackActivity activity = this.activity;
                AuthByTrackAnalytics analytics = activity.analytics;
                if (analytics == null) {
                    analytics = null;
                }
                TrackId trackId = activity.trackId;
                analytics.reportCancel(trackId != null ? trackId : null);
                activity.finish();
                return;
            }
        }
    }
}
