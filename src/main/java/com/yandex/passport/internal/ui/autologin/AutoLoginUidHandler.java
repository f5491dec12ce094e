/*
 * Completes the auto-login retry screen once a sign-in yields a Uid. It reports the auto-login
 * analytics event, then looks the Uid up in a freshly retrieved accounts list. It then finishes
 * the activity with a LoggedIn result whose action is AUTOLOGIN.
 */
package com.yandex.passport.internal.ui.autologin;

import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.PassportLoginAction;
import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.account.PassportAccountImpl;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.AnalyticsEvent2;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.UiHelpers;
import com.yandex.passport.internal.ui.util.ResultCallback;

import app.settings.ui.SettingsUiUtils;
import androidx.collection.ArrayMap;

public final class AutoLoginUidHandler implements ResultCallback {
    public final AutoLoginRetryActivity activity;
    public final PassportProcessGlobalComponent component;

    public AutoLoginUidHandler(AutoLoginRetryActivity activity, PassportProcessGlobalComponent component) {
        this.activity = activity;
        this.component = component;
    }

    @Override
    public final void onResult(Object obj) {
        Uid uid = (Uid) obj;
        AutoLoginRetryActivity autoLoginRetryActivity = this.activity;
        AnalyticsReporter reporter = autoLoginRetryActivity.reporter;
        ArrayMap params = EnumLabels.newAnalyticsParams(reporter, 0);
        AnalyticsEvent event = AnalyticsEvent2.autoLoginEvent;
        // The event is reported before the account lookup, so it is already sent if the lookup
        // below throws.
        reporter.tracker.reportEvent(event, params);
        // The account comes from a new retrieve() call each time, so it reflects the accounts
        // stored after the sign-in.
        PassportAccountImpl account = this.component.getAccountsRetriever().retrieve().findByUid(uid).toPassportAccount();
        LoggedIn properties2 = new LoggedIn(uid, account, PassportLoginAction.AUTOLOGIN, null, null);
        // LoggedIn is turned into an activity result, and the activity finishes with it, which
        // ends the flow for the caller.
        UiHelpers.finishWithResult(autoLoginRetryActivity, SettingsUiUtils.toActivityResult(properties2));
    }
}
