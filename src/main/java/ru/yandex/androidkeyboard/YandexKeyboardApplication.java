package ru.yandex.androidkeyboard;
import app.di3.ComponentFactory;
import core.ConfigLazy;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import analytics.BufferedEventReporter;
import app.metrics.EventReporter;
import app.modules.EventReporterRef;
import registry.AppRegistry;

import appinfo.AppInfo;
import appinfo.AppInfoHolder;

/**
 * The application: Android creates it first, before the input method service and any activity.
 * It builds the app-wide components that the service and the screens reach through it.
 */
public class YandexKeyboardApplication extends Application {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate() {
        ru.yandex.androidkeyboard.nativecode.Native.loadLibrary(System::loadLibrary, false);
        super.onCreate();
        // The sign-in SDK starts with the app: its process-wide component is built (ComponentHolder, where the SDK's
        // classes reach it), with the keyboard's client credentials (the settings passport.client.id/.secret).
        com.yandex.passport.internal.InternalUtilsKt.initializeApplication(this, new passportconfig.PassportClientConfig(
                System.getProperty("passport.client.id", "keyboard"), System.getProperty("passport.client.secret", "keyboard")));
        // Code that needs the app environment set up (experiments, first-launch report, n-gram
        // tracker, dictionary components) reads this under the holder's lock.
        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed; the version stays unknown otherwise.
        }
        synchronized (AppInfoHolder.lock) {
            AppInfoHolder.appInfo = new AppInfo(getPackageName(), versionName);
        }
        // What the quick settings tile and other services reach without a component: the metrics
        // reporter (its sink is the in-memory buffer of BufferedEventReporter until the metrics
        // library's sink takes it over and replays it) and the setup screen's intent.
        AppRegistry.analytics = new EventReporterRef(new EventReporter(new BufferedEventReporter(), false));
        AppRegistry.setupProvider = () -> new Intent()
                .setClassName(this, "ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The first launch is reported once (app.di3.FirstLaunchReporter: saves its time, then sends "first_launch"),
        // off the main thread, on the process's lifecycle scope.
        coroutines2.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.get()),
                kotlinx.coroutines.Dispatchers.getIO(), (Object) new app.di3.FirstLaunchReporter(this, null), 2);
        // The periodic work (experiments, settings report, sync, keyboard config, report step) runs as one job
        // of the platform scheduler every twelve hours (jobs.JobCleanup).
        jobs.JobCleanup.schedule(this);
        // The metrics reporter gets the A/B tests the client is in (the stored ids now, fetched ones as they come):
        // its setExperiments activates the metrics library with them (app.abt.ExperimentsReporting).
        app.abt.ExperimentsReporting.start(paint.PaintUtils.getKeyboardModule(this).loginStore.newTestIds,
                paint.PaintUtils.getProfileHolder(this).getHttpClient());
        // The metrics socket heartbeat (app.auth.sync.HeartbeatStorage over the flags m27g on/off and m38c interval):
        // SyncFlowLambda follows both flags on the process's lifecycle scope and starts (or cancels) the job that
        // writes the heartbeat file every interval.
        coroutines2.CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(androidx.lifecycle.ProcessLifecycleOwner.get()),
                null, (Object) new app.auth.sync.SyncFlowLambda(new app.auth.sync.HeartbeatStorage(this,
                        paint.PaintUtils.getComponent(this).getRemoteConfig()), null), 3);
        // Once the user's storage can be read (at once, or when the device is first unlocked), the app's start goes on
        // (De.SettingsActionInvoker kind 1): the signed-in account is loaded through the sign-in SDK, and the metrics
        // switch from their direct-boot buffer to the metrics library.
        if (androidx.core.os.UserManagerCompat.isUserUnlocked(this)) {
            new De.SettingsActionInvoker(this).invoke();
        } else {
            registerReceiver(new android.content.BroadcastReceiver() {
                @Override
                public void onReceive(android.content.Context context, Intent intent) {
                    unregisterReceiver(this);
                    new De.SettingsActionInvoker(YandexKeyboardApplication.this).invoke();
                }
            }, new android.content.IntentFilter(Intent.ACTION_USER_UNLOCKED));
        }
        // An outside app's theme broadcast (ThemeUpdateReceiver, ru.yandex.androidkeyboard.themes.UPDATE with the theme's
        // number) switches the keyboard's theme through the container's theme holder (ThemeStateHolder.numericThemes),
        // reached when a broadcast arrives. Registered here, not in the manifest: the receiver takes its updater and
        // settings in its constructor (the manifest's would be made without them).
        registerReceiver(new ru.yandex.androidkeyboard.receivers.ThemeUpdateReceiver(
                id -> numericThemes().updateTheme(id), () -> numericThemes().getTheme()),
                new android.content.IntentFilter(ru.yandex.androidkeyboard.receivers.ThemeUpdateReceiver.THEME_UPDATE_ACTION),
                RECEIVER_EXPORTED);
    }

    private app.themes2.ThemeStateHolder.NumericThemes numericThemes() {
        return ((app.themes2.ThemeStateHolder) paint.PaintUtils.getComponent(this).nfcStore.getValue()).numericThemes;
    }
    /**
     * The dictionary-side components (app.di3.DictionaryComponents: the profile repository and the
     * metrics reporter, kind 1 of app.di3.ComponentFactory), built on first use; PaintUtils.getProfileHolder(context).
     */
    public final ConfigLazy dictionaryComponents = new ConfigLazy(new ComponentFactory(this, 1));
    private app.di3.InternalComponent internalComponent;

    /** The Application's own components the containers are built with (session ids, screen state), built on first use. */
    public synchronized app.di3.InternalComponent getInternalComponent() {
        if (internalComponent == null) {
            internalComponent = new app.di3.InternalComponent(this);
        }
        return internalComponent;
    }
}
