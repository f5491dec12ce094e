/*
 * Routes activity results for the Auth SDK activity: the int type fixed at construction decides
 * whether a result is handled as a SlothEvent (type 0) or an ApiEvent (any other value). API
 * events either launch the sloth flow for a chosen account or report and finish. Sloth events end
 * the activity with a uid, a token or nothing, or swap the content for an error screen with retry
 * and close actions. Every report carries the activity's state string under the "state" key, and
 * most also carry the reporter's session id, caller app id and fingerprint.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.CommonUtils;
import com.yandex.passport.api.ApiAccountSelected;
import com.yandex.passport.api.ApiCancelEvent;
import com.yandex.passport.api.ApiEvent;
import com.yandex.passport.internal.common.AppInfo;
import com.yandex.passport.internal.database.AbstractEncoder;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UidHelper;
import com.yandex.passport.internal.report.AccountSelectedReport;
import com.yandex.passport.internal.report.CancelReport;
import com.yandex.passport.internal.report.CloseReport;
import com.yandex.passport.internal.report.DispatchingLambda;
import com.yandex.passport.internal.report.ErrorReport;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.StringParam;
import com.yandex.passport.internal.report.TokenReport;
import com.yandex.passport.internal.report.UidRequestReport;
import com.yandex.passport.internal.report.UidSuccessReport;
import com.yandex.passport.internal.report.UnknownEventReport;
import com.yandex.passport.internal.report.reporters.AuthSdkReporter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorScreen;
import com.yandex.passport.internal.ui.bouncer.error.ErrorTextViews;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothClose;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothEvent;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothFailure;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothTokenReceived;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothUidRequested;
import com.yandex.passport.internal.ui.sloth.authsdk.SlothUidSelected;
import com.yandex.passport.sloth.data.SlothParams;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class AuthSdkEventListener implements ActivityResultCallback {

    /**
     * Chosen at construction and never changed; 0 selects sloth handling, every other value API
     * handling.
     */
    public final int type;
    public final AuthSdkActivity activity;

    public AuthSdkEventListener(AuthSdkActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object event) {
        AuthSdkActivity activity = this.activity;
        // The cast must match the type: a type-0 listener given an ApiEvent, or the reverse, fails
        // with ClassCastException.
        switch(type) {
            case 0:
                SlothEvent slothEvent = (SlothEvent) event;
                onSlothEvent(activity, slothEvent);
                break;
            default:
                ApiEvent apiEvent = (ApiEvent) event;
                onApiEvent(activity, apiEvent);
        }
    }

    private static void onApiEvent(AuthSdkActivity activity, ApiEvent event) {
        // Read once and reused for every report below and, on account selection, also passed to
        // toSlothParams.
        String reportId = activity.state;
        if (event instanceof ApiAccountSelected) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            ApiAccountSelected selected = (ApiAccountSelected) event;
            Uid selectedUid = selected.uid;
            Uid uid = UidHelper.from(selectedUid);
            // Payload first, then the session id, then the caller app id and fingerprint as
            // strings (String.valueOf turns a null into "null"), then the state.
            authSdkReporter.report(AccountSelectedReport.INSTANCE, new ReportParam(uid),
                    new StringParam(authSdkReporter.sessionId, 29, false),
                    new KeyValueParam("caller_app_id", String.valueOf(authSdkReporter.callerAppId)),
                    new KeyValueParam("caller_fingerprint", String.valueOf(authSdkReporter.callerFingerprint)),
                    new KeyValueParam("state", reportId));
            Bundle extras = activity.getIntent().getExtras();
            // Extras are required to rebuild the launch properties, so a missing bundle stops here
            // with IllegalStateException instead of launching.
            if (extras == null) {
                throw new IllegalStateException("Required value was null.");
            }
            AuthSdkProperties sdkProperties = AbstractEncoder.createAuthSdkProperties(activity, extras);

            // Same properties, but bound to the selected account
            SlothParams params = new AuthSdkProperties(sdkProperties.clientId, sdkProperties.scopes,
                    sdkProperties.responseType, sdkProperties.loginProperties, sdkProperties.forceAccept,
                    UidHelper.from(selectedUid), sdkProperties.callerAppId, sdkProperties.callerFingerprint,
                    sdkProperties.sdkSession)
                    .toSlothParams(UidHelper.from(selectedUid), reportId);
            // Control now passes to the sloth flow; this handler neither finishes the activity nor
            // sets a result for this event.
            activity.slothLauncher.launch(params);
        } else if (event.equals(ApiCancelEvent.INSTANCE)) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            authSdkReporter.reportWithState(CancelReport.INSTANCE, reportId);
            // Only a report and finish happen here; this method sets no result intent for a
            // cancel.
            activity.finish();
        } else {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            authSdkReporter.reportWithState(UnknownEventReport.INSTANCE, reportId);
            activity.finish();
        }

    }

    private static void onSlothEvent(AuthSdkActivity activity, SlothEvent slothEvent) {
        String reportId = activity.state;
        // Branches are tested in order, and a sloth event matching none of them is neither
        // reported nor acted on.
        if (slothEvent instanceof SlothUidSelected) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            SlothUidSelected slothUidSelected = (SlothUidSelected) slothEvent;
            authSdkReporter.report(UidSuccessReport.INSTANCE, new ReportParam(slothUidSelected.uid),
                    new StringParam(authSdkReporter.sessionId, 29, false),
                    new KeyValueParam("caller_app_id", String.valueOf(authSdkReporter.callerAppId)),
                    new KeyValueParam("caller_fingerprint", String.valueOf(authSdkReporter.callerFingerprint)),
                    new KeyValueParam("state", reportId));
            // The selected uid goes in the second argument with code 2; the requested branch below
            // puts its uid in the third argument with code 1 instead.
            AuthSdkActivity.finishWithResult(activity, slothUidSelected.uid, null, 2);
        } else if (slothEvent instanceof SlothUidRequested) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            SlothUidRequested slothUidRequested = (SlothUidRequested) slothEvent;
            authSdkReporter.report(UidRequestReport.INSTANCE, new ReportParam(slothUidRequested.uid),
                    new StringParam(authSdkReporter.sessionId, 29, false),
                    new KeyValueParam("caller_app_id", String.valueOf(authSdkReporter.callerAppId)),
                    new KeyValueParam("caller_fingerprint", String.valueOf(authSdkReporter.callerFingerprint)),
                    new KeyValueParam("state", reportId));
            AuthSdkActivity.finishWithResult(activity, null, slothUidRequested.uid, 1);
        } else if (slothEvent instanceof SlothTokenReceived) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            authSdkReporter.reportWithState(TokenReport.INSTANCE, reportId);
            SlothTokenReceived result = (SlothTokenReceived) slothEvent;
            // The token, its type and its expiry go into a fresh intent under the com.yandex.auth
            // extra keys, and -1 is Activity.RESULT_OK.
            Intent data = new Intent();
            data.putExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN", result.token);
            data.putExtra("com.yandex.auth.EXTRA_OAUTH_TOKEN_TYPE", result.type);
            data.putExtra("com.yandex.auth.OAUTH_TOKEN_EXPIRES", result.expiresAt);
            activity.setResult(-1, data);
            activity.finish();
        } else if (slothEvent.equals(SlothClose.INSTANCE)) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            authSdkReporter.reportWithState(CloseReport.INSTANCE, reportId);
            activity.finish();
        } else if (slothEvent instanceof SlothFailure) {
            AuthSdkReporter authSdkReporter = activity.host.getReporter();
            SlothFailure failure = (SlothFailure) slothEvent;
            authSdkReporter.report(ErrorReport.INSTANCE, new ReportParam(failure.error),
                    new StringParam(authSdkReporter.sessionId, 29, false),
                    new KeyValueParam("caller_app_id", String.valueOf(authSdkReporter.callerAppId)),
                    new KeyValueParam("caller_fingerprint", String.valueOf(authSdkReporter.callerFingerprint)),
                    new KeyValueParam("state", reportId));

            AuthSdkUi ui = activity.host.getUi();
            // The retry button gets this activity-bound DispatchingLambda wrapped in
            // AuthSdkSuspendLambda type 0, while the close button below gets the UI wrapped in
            // type 1.
            DispatchingLambda retryKeyAction = new DispatchingLambda(2, activity);
            ErrorScreen errorScreen = ui.errorScreen;
            CommonUtils.bindAction(errorScreen.actions.retryButton, new AuthSdkSuspendLambda(0, null, retryKeyAction));

            ErrorTextViews errorTextViews = errorScreen.textViews;
            errorTextViews.titleView.setText(((AppInfo) ui.appInfo).getAppId());
            String loginSource = ui.loginSource.get().value;
            // A missing login source leaves the subtitle empty rather than passing null to
            // setText.
            if (loginSource == null) {
                loginSource = "";
            }

            errorTextViews.subtitleView.setText(loginSource);
            // A throwable with no message shows as "Error(null)" because of string concatenation.
            errorTextViews.messageView.setText("Error(" + failure.error.getMessage() + ")");
            // Current time in the default locale and zone: hours and minutes, the zone name in
            // parentheses, then day, month and four-digit year.
            errorTextViews.timeView.setText(new SimpleDateFormat("HH:mm (z) dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().getTime()).toString());
            CommonUtils.bindAction(errorScreen.closeButton, new AuthSdkSuspendLambda(1, null, ui));

            // Content is set only after every view is filled and bound, so the screen appears
            // complete.
            activity.setContentView(activity.host.getUi().getRoot());
        }

    }
}
