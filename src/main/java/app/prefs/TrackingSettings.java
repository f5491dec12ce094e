/*
 * Exposes data-sending, consent and first-launch settings as StateFlows over one flow derived from
 * a preferences DataStore, within a scope that joins the process lifecycle scope and a given
 * context. The two constructors bind the same fields to different keys. The Application
 * constructor reads the first-session and first-launch keys that FirstSessionSaver and
 * FirstLaunchSaver write, and falls back to the package install time. The other constructor reads
 * pref_ and tracking keys. extendedReports and enabledFlag are the very flow object held in
 * allowSendingUserData.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.datastore.core.DataStore;
import device.DeviceUtils;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import app.animation.StringUtils2;
import coroutines2.CoroutineLauncher;
import androidx.datastore.preferences.core.Preferences;
import kotlinx.coroutines.CoroutineScope;

public final class TrackingSettings {
    public final DataStore dataStore;
    public final CoroutineContext dispatcher;
    public final CoroutineScope coroutineScope;
    public final StateFlow allowSendingUserData;
    public final StateFlow trackingSendServiceTestModeEnabled;
    public final StateFlow termsAndConditionsAccepted;
    /**
     * The user's consent to send data, read under other names: the settings report's "extended_reports"
     * (SettingsPayloadCollector) and the setup wizard's flag source (SettingsFeatureFlags.isEnabled).
     */
    public final StateFlow<app.keyboard4.LazyValue> extendedReports;
    public final StateFlow<app.keyboard4.LazyValue> enabledFlag;
    /** Whether the data-sending consent dialog has been shown (the first promo is not offered after it). */
    public final StateFlow consentShown;

    /**
     * Needs the Application for DeviceUtils.prepare and for the package-manager lookup of the
     * install time.
     */
    public TrackingSettings(Application application, DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.dispatcher = coroutineContext;
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        StateFlow flowX = FlowHelpers.shareData(dataStore.getData(), coroutineScope, coroutineContext);
        Preferences.Key sessionReportedKey = new Preferences.Key("first_app_session_reported");
        DeviceUtils.prepare(application);
        // In this constructor the field follows first_app_session_reported and is false until
        // FirstSessionSaver sets it.
        this.allowSendingUserData = FlowHelpers.preference(flowX, sessionReportedKey, Boolean.FALSE, coroutineScope, coroutineContext);
        Preferences.Key launchReportedKey = new Preferences.Key("first_app_launch_reported");
        DeviceUtils.prepare(application);
        // Follows first_app_launch_reported, which FirstLaunchSaver sets to true, and defaults to
        // false.
        this.trackingSendServiceTestModeEnabled = FlowHelpers.preference(flowX, launchReportedKey, Boolean.FALSE, coroutineScope, coroutineContext);
        Preferences.Key launchTimeKey = new Preferences.Key("first_app_launch_time");
        Context applicationContext = application.getApplicationContext();
        // Stays 0 if the lookup below throws.
        long firstInstallTime = 0L;
        try {
            // PackageInfo.firstInstallTime is in milliseconds since the epoch.
            firstInstallTime = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // The install time stays 0 when the package info is unavailable.
        }
        // The flow yields the install time until FirstLaunchSaver stores a launch time under
        // first_app_launch_time; if the package lookup failed, it yields 0.
        this.termsAndConditionsAccepted = FlowHelpers.preference(flowX, launchTimeKey, firstInstallTime, coroutineScope, this.dispatcher);
        // The same reference, so this flow, enabledFlag and allowSendingUserData always emit
        // identical values.
        this.extendedReports = this.allowSendingUserData;
        this.enabledFlag = this.allowSendingUserData;
        // Both constructors read pref_consent_shown the same way, with a default of false.
        this.consentShown = StringUtils2.booleanPreference("pref_consent_shown", flowX, Boolean.FALSE, coroutineScope, coroutineContext);
    }

    /**
     * No Application is passed, so there is no install-time lookup; every setting here is a
     * Boolean that defaults to false.
     */
    public TrackingSettings(DataStore dataStore, CoroutineContext coroutineContext, ProcessLifecycleOwner lifecycleOwner) {
        this.dataStore = dataStore;
        this.dispatcher = coroutineContext;
        this.coroutineScope = CoroutineLauncher.plusContext(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), coroutineContext);
        StateFlow flowX = FlowHelpers.shareData(dataStore.getData(), coroutineScope, coroutineContext);
        // Reads pref_allow_sending_user_data, not the first-session key that the other constructor
        // uses.
        this.allowSendingUserData = FlowHelpers.preference(flowX, new Preferences.Key("pref_allow_sending_user_data"), Boolean.FALSE, coroutineScope, coroutineContext);
        this.trackingSendServiceTestModeEnabled = StringUtils2.booleanPreference("tracking_send_service_test_mode_enabled", flowX, Boolean.FALSE, coroutineScope, coroutineContext);
        this.termsAndConditionsAccepted = StringUtils2.booleanPreference("pref_terms_and_conditions_accepted", flowX, Boolean.FALSE, coroutineScope, coroutineContext);
        this.extendedReports = this.allowSendingUserData;
        this.enabledFlag = this.allowSendingUserData;
        this.consentShown = StringUtils2.booleanPreference("pref_consent_shown", flowX, Boolean.FALSE, coroutineScope, coroutineContext);
    }

    public void setAllowSendingUserData(boolean z) {
        // The write is launched in coroutineScope and not awaited, so allowSendingUserData may
        // still show the old value right after this returns.
        CoroutineLauncher.launch(coroutineScope, this.dispatcher, new AllowSendingUserDataSaver(this, z, null), 2);
    }
}
