/*
 * Ends the gimap activity with a result, choosing the branch from the int given at construction.
 * Type 0 takes a MasterAccount, reports GIMAP_AUTH_SUCCESS with its uid and returns a
 * DomikResultImpl bundle. Any other type takes a pair of account name and ProviderConfiguration,
 * reports GIMAP_RELOGIN with the provider code and returns both as extras. Both branches set the
 * result and then finish the activity.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.content.Intent;
import android.os.Bundle;

import com.yandex.passport.data.network.EnumLabels;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEventType;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.ui.domik.DomikBundleHelper;
import com.yandex.passport.internal.ui.domik.DomikFlag;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.util.ResultCallback;

import java.util.EnumSet;

public final class GimapResultCallback implements ResultCallback {
    /**
     * Picks the branch in onResult; the object handed to onResult must be of the matching kind, or
     * the cast throws ClassCastException.
     */
    public final int resultType;
    public final MailGIMAPActivity activity;

    public GimapResultCallback(MailGIMAPActivity mailGIMAPActivity, int i) {
        this.resultType = i;
        this.activity = mailGIMAPActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (resultType) {
            case 0:
                MasterAccount masterAccount = (MasterAccount) obj;
                AnalyticsReporter analyticsReporter = this.activity.analyticsReporter;
                u.f_2 params = EnumLabels.newAnalyticsParams(analyticsReporter, 0);
                // The uid goes into the analytics parameters as its decimal string, e.g. 12345
                // becomes "12345".
                params.put("uid", String.valueOf(masterAccount.getUid().value));
                analyticsReporter.tracker.reportEvent(AnalyticsEventType.GIMAP_AUTH_SUCCESS, params);

                Intent intent = new Intent();
                intent.putExtras(DomikBundleHelper.toBundle(
                        new DomikResultImpl(masterAccount, null, 9,
                                null, EnumSet.noneOf(DomikFlag.class))));
                // -1 is Activity.RESULT_OK; setting it before finish() lets the caller receive the
                // intent's extras.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            // Every value other than 0 lands here, so any non-zero resultType expects the pair
            // below.
            default:
                // Ask the caller to relogin with the given provider configuration
                B1.b_2 pair = (B1.b_2) obj;
                int i = MailGIMAPActivity.INITIAL_VALUE;
                String str = (String) pair.a;
                ProviderConfiguration configuration = (ProviderConfiguration) pair.b;
                AnalyticsReporter analyticsReporter2 = this.activity.analyticsReporter;
                u.f_2 params2 = EnumLabels.newAnalyticsParams(analyticsReporter2, 0);
                params2.put("provider_code", configuration.providerCode);
                analyticsReporter2.tracker.reportEvent(AnalyticsEventType.GIMAP_RELOGIN, params2);

                Intent intent2 = new Intent();
                Bundle bundle = new Bundle();
                // "authAccount" is the value of AccountManager.KEY_ACCOUNT_NAME, so the caller can
                // read the name under that standard key.
                bundle.putString("authAccount", str);
                // The configuration travels as a Serializable, so ProviderConfiguration must be
                // serializable for this put to succeed.
                bundle.putSerializable("configuration_to_relogin_with", configuration);
                intent2.putExtras(bundle);
                this.activity.setResult(-1, intent2);
                this.activity.finish();
                return;
        }
    }
}
