/*
 * Drives the keyboard setup wizard: fragments report result codes to onResult, which logs an
 * analytics event for the step and then shows the next fragment, opens the system input method
 * settings or picker, saves the extra-stats choice, or launches settings and closes the wizard.
 * Two lifecycle observers are registered on construction. One posts a reminder notification with
 * id 101 when the wizard stops while the keyboard is still not enabled, and cancels it on start;
 * the skipNextStop flag it shares with onResult suppresses that reminder once, for the stop caused
 * by opening system settings. The other clears the wizard handler's pending messages on destroy.
 */
package ru.yandex.androidkeyboard.wizard.presenter;

import analytics.Analytics;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.q_2;
import androidx.core.app.v_2;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.s;
import androidx.lifecycle.y_2;

import com.yandex.passport.internal.social.h_2;

import core.CoreUtils;

import events.EventParams;

import fragments.EnableKeyboardFragment;
import fragments.ExtraStatsFragment;
import fragments.FinishFragment;
import fragments.SelectKeyboardFragment;
import fragments.SetupPresenter;
import fragments.WizardFragment;

import handlers.WizardHandler;

import intents.SettingsIntents;

import java.util.Objects;

import launcher.ActivityLauncher;

import notification.NotificationSpec;
import notification.WizardNotifications;
import notification.WizardNotificationsImpl;

import providers.NotificationSpecProvider;

import resources.StringProvider;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.inputmethod.setup.ModernWizardActivity;

import utils.InputMethodUtils;
import utils.IntentUtils;

import wizard.WizardActivity;
import wizard.WizardActivityHost;
import wizard.WizardHost;
import wizard.WizardNotificationProvider;

public final class SetupPresenterImpl implements SetupPresenter {
    public final WizardActivityHost activity;
    public final WizardHost host;
    public final Analytics analytics;
    public final WizardHandler handler;
    public final WizardNotifications notifications;
    public final NotificationSpecProvider<NotificationSpec> notificationSpecProvider;
    /**
     * Last code accepted by onResult, including codes with no case; case 7 overwrites it with 8
     * before falling through to the finish step.
     */
    public int resultCode;
    /**
     * Set when the user accepts extra stats and never reset; case 8 reads it so an accept does not
     * also log a decline event.
     */
    public boolean extraStatsSent = false;
    /**
     * Kept in a field, unlike the IME observer, because onResult must set its skipNextStop flag.
     */
    public final WizardReturnNotificationLifecycleObserver returnNotificationObserver = new WizardReturnNotificationLifecycleObserver();


    public class WizardReturnNotificationLifecycleObserver
        implements androidx.lifecycle.j_2 {
        /**
         * One-shot flag: set by onResult before system input method settings are opened, and
         * cleared by the next onStop, which then posts nothing.
         */
        public boolean skipNextStop = false;

        // Shows a reminder notification when the wizard is left before the keyboard is set up
        @Override
        public final void onStop(y_2 owner) {
            if (skipNextStop) {
                skipNextStop = false;
                return;
            }
            WizardActivity wizardActivity = (WizardActivity) host;
            InputMethodManager inputMethodManager = wizardActivity.inputMethodManager;
            // A keyboard that is already enabled needs no reminder, so the rest of the method is
            // skipped.
            boolean isEnabled = InputMethodUtils.isEnabled(wizardActivity, inputMethodManager);
            if (isEnabled) {
                return;
            }
            WizardNotificationsImpl notificationsImpl = (WizardNotificationsImpl) notifications;
            // Nothing is built or logged when notifications are turned off for the app.
            if (!((NotificationManagerCompat) notificationsImpl.notificationManager.getValue()).areNotificationsEnabled()) {
                return;
            }
            if (!zb.j_2.a("wizard", "wizard")) {
                throw new IllegalArgumentException("Unknown notification category = wizard");
            }
            // From API 33 the reminder is also skipped unless the check on POST_NOTIFICATIONS
            // returns 0; the analytics event below is logged only after all these checks pass.
            if (Build.VERSION.SDK_INT >= 33
                && v2.a_2.a(notificationsImpl.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                return;
            }
            trackEvent("notification", "show");
            NotificationSpec notificationSpec =
                notificationSpecProvider.get();
            Intent specIntent = notificationSpec.intent;
            // Without a spec intent the notification gets no tap action; the flags value passed
            // differs below API 23 and from API 23 on.
            PendingIntent pendingIntent = specIntent == null ? null
                : PendingIntent.getActivity(notificationsImpl.context, 0, specIntent,
                    Build.VERSION.SDK_INT < 23 ? 134217728 : 201326592);
            ((CoreUtils) notificationsImpl.stateChecker).checkState();
            StringProvider strings = notificationsImpl.strings;
            if (!zb.j_2.a("wizard", "wizard")) {
                throw new IllegalArgumentException("Unknown notification category = wizard");
            }
            String channelName = ((Context) strings.context).getString(R.string.kb_libkeyboard_notification_channel_name_wizard);
            androidx.core.app.s groupBuilder = new androidx.core.app.s();
            groupBuilder.b = notificationsImpl.groupName.get();
            NotificationManagerCompat groupManager = (NotificationManagerCompat) notificationsImpl.notificationManager.getValue();
            NotificationChannelGroup group = groupBuilder.a();
            int sdkInt = Build.VERSION.SDK_INT;
            // Channel groups and channels are only registered from API 26; on older versions the
            // built objects are simply not used.
            if (sdkInt >= 26) {
                groupManager.createNotificationChannelGroup(group);
            }
            // Uses the same channel id that the notification builder below is given.
            q_2 channelBuilder = new q_2("kb_notification_channel_wizard", 3);
            channelBuilder.b = channelName;
            channelBuilder.d = "kb_notification_channel_group";
            NotificationManagerCompat channelManager = (NotificationManagerCompat) notificationsImpl.notificationManager.getValue();
            NotificationChannel channel = channelBuilder.a();
            if (sdkInt >= 26) {
                channelManager.createNotificationChannel(channel);
            }
            v_2 builder = new v_2(notificationsImpl.context, "kb_notification_channel_wizard");
            // Notification priority from -2 (lowest) to 2 (highest)
            int priority;
            // The value w.h_2.c returns for the spec priority, 0 through 4, is shifted down by two
            // into the -2..2 range, e.g. 3 gives 1; any other value throws.
            switch (w.h_2.c(notificationSpec.priority)) {
                case 0:
                    priority = -2;
                    break;
                case 1:
                    priority = -1;
                    break;
                case 2:
                    priority = 0;
                    break;
                case 3:
                    priority = 1;
                    break;
                case 4:
                    priority = 2;
                    break;
                default:
                    throw new mb.g_2();
            }
            builder.i = priority;
            builder.s = notificationSpec.color;
            builder.r.icon = R.drawable.kb_notifications_icon;
            builder.c(16, notificationSpec.autoCancel);
            builder.f = v_2.b(notificationSpec.text);
            builder.e = v_2.b(notificationSpec.title);
            builder.g = pendingIntent;
            ((NotificationManagerCompat) notificationsImpl.notificationManager.getValue()).notify(101, builder.a());
        }

        @Override
        public final void onStart(y_2 owner) {
            // Returning to the wizard removes any reminder onStop posted, using the same id 101,
            // after the same state check onStop runs before building it.
            WizardNotificationsImpl notificationsImpl = (WizardNotificationsImpl) notifications;
            ((CoreUtils) notificationsImpl.stateChecker).checkState();
            ((NotificationManagerCompat) notificationsImpl.notificationManager.getValue()).cancel(null, 101);
        }

        /**
         * The remaining callbacks do nothing; only stop and start matter for the reminder.
         */
        @Override
        public final void k() {
        }

        @Override
        public final void b(y_2 owner) {
        }

        @Override
        public final void c() {
        }

        @Override
        public final void onDestroy(y_2 owner) {
        }
    }

    /**
     * Only onDestroy does work here, so the handler cannot act on messages after the activity is
     * gone.
     */
    public class ImeSettingsLifecycleObserver implements androidx.lifecycle.j_2 {
        @Override
        public final void b(y_2 owner) {
        }

        @Override
        public final void onDestroy(y_2 owner) {
            // A null token removes every pending callback and message, including the delayed
            // message posted when system settings are opened.
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public final void onStart(y_2 owner) {
        }

        @Override
        public final void onStop(y_2 owner) {
        }

        @Override
        public final void c() {
        }

        @Override
        public final void k() {
        }
    }

    public SetupPresenterImpl(
        s lifecycle,
        WizardActivityHost activity, // WizardActivity
        WizardHost host, // ModernWizardActivity
        Analytics analytics,
        WizardNotifications notifications,
        WizardNotificationProvider notificationSpecProvider
    ) {
        this.activity = activity;
        this.host = host;
        lifecycle.a(returnNotificationObserver);
        lifecycle.a(new ImeSettingsLifecycleObserver());
        this.analytics = analytics;
        // requireNonNull makes construction fail at once if either value is null, and the casts
        // fail if activity or host is not a WizardActivity.
        this.handler = new WizardHandler(
            Objects.requireNonNull((WizardActivity) activity),
            Objects.requireNonNull(((WizardActivity) host).inputMethodManager),
            new h_2(17, this));
        this.notifications = notifications;
        this.notificationSpecProvider = notificationSpecProvider;
    }

    @Override
    public final void onResult(int resultCode) {
        // While the fragment manager's M() returns true, the result is dropped altogether and
        // resultCode keeps its old value.
        if (!((WizardActivity) activity).getSupportFragmentManager().M()) {
            this.resultCode = resultCode;
            // Codes with no case below are stored in resultCode but trigger nothing.
            switch (resultCode) {
                case -1: { // EnableKeyboardFragment
                    showFragment(new EnableKeyboardFragment());
                    trackEvent("enable_keyboard", "open");
                    break;
                }
                case 2: { // SelectKeyboardFragment
                    trackEvent("select_keyboard", "open");
                    showFragment(new SelectKeyboardFragment());
                    break;
                }
                case 1: { // EnableKeyboard: open the system input method settings
                    trackEvent("enable_keyboard", "button_click");
                    // Leaving for system settings stops the wizard; this flag keeps that one stop
                    // from posting the reminder.
                    returnNotificationObserver.skipNextStop = true;
                    WizardActivity wizardActivity = (WizardActivity) host;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    InputMethodManager inputMethodManager = wizardActivity.inputMethodManager;
                    InputMethodInfo info = InputMethodUtils.findInputMethod(wizardActivity.getPackageName(), inputMethodManager);
                    String imeId;
                    if (info == null) {
                        imeId = null;
                    } else {
                        imeId = info.getId();
                    }
                    // If this package's input method is not found, the intent opens the general
                    // settings screen with no extras.
                    if (imeId != null) {
                        // Pass this input method's id to the settings screen
                        Bundle args = new Bundle();
                        // The id is passed both as a direct extra and inside the
                        // :settings:show_fragment_args bundle under the same key.
                        args.putString(":settings:fragment_args_key", imeId);
                        intent.putExtra(":settings:fragment_args_key", imeId);
                        intent.putExtra(":settings:show_fragment_args", args);
                    }
                    IntentUtils.startActivity(wizardActivity, intent);
                    // Message 0 reaches the handler 200 ms after the settings screen is launched;
                    // ImeSettingsLifecycleObserver drops it if the wizard is destroyed first.
                    handler.sendMessageDelayed(
                        handler.obtainMessage(0),
                        200L
                    );
                    break;
                }
                case 3: { // SelectKeyboard: show the input method picker
                    trackEvent("select_keyboard", "button_click");
                    InputMethodManager inputMethodManager = ((WizardActivity) host).inputMethodManager;
                    // skipNextStop is not set here, so any stop that follows goes through the
                    // usual reminder checks.
                    inputMethodManager.showInputMethodPicker();
                    break;
                }
                case 4: { // SelectKeyboard: goto ExtraStatsFragment, or to the finish step if it isn't needed
                    trackEvent("select_keyboard", "select_success");
                    // Extra stats are asked only when available and not yet confirmed; otherwise
                    // the recursive onResult(8) goes straight to the finish step, passing the M()
                    // check again and setting resultCode to 8.
                    if (((ModernWizardActivity) host).extraStatsConfig.isAvailable() &&
                        !((ModernWizardActivity) host).extraStatsConfig.isConfirmed()) {
                        trackEvent("extra_stats", "open");
                        showFragment(new ExtraStatsFragment());
                    } else {
                        onResult(8);
                    }
                    break;
                }
                case 7: { // ExtraStatsFragment: send extra stats = true
                    trackEvent("extra_stats", "send_extra_stats_success");
                    // Set before the fall-through so case 8 skips the decline event.
                    extraStatsSent = true;
                    ((ModernWizardActivity) host).keyboardSettings.setExtraStatsEnabled(true);
                    this.resultCode = 8;
                    // Falls through to the finish step
                }
                case 8: { // ExtraStatsFragment: send extra stats = false / after SendExtraStats
                    // Example: code 7 logs send_extra_stats_success and then button_click; code 8
                    // on its own logs send_extra_stats_decline and then button_click.
                    if (!extraStatsSent) {
                        trackEvent("extra_stats", "send_extra_stats_decline");
                    }
                    trackEvent("extra_stats", "button_click");
                    FinishFragment finishFragment = new FinishFragment();
                    Bundle args = new Bundle();
                    finishFragment.P3(args);
                    showFragment(finishFragment);
                    break;
                }
                case 10: { // FinishFragment: open settings and close the wizard
                    trackEvent("settings", "open");
                    Activity wizardActivity = (ModernWizardActivity) host;
                    // The settings intent is built from the wizard's own launch intent; the wizard
                    // then finishes unless it is already finishing, so a repeated code 10 does not
                    // call finish twice.
                    ActivityLauncher.start(wizardActivity, SettingsIntents.create(wizardActivity.getIntent()));
                    if (!wizardActivity.isFinishing()) {
                        wizardActivity.finish();
                    }
                    break;
                }
            }
        }
    }

    /**
     * The fragment gets this presenter before it is placed in fragments_frame_layout, so its
     * results come back through onResult.
     */
    public final void showFragment(WizardFragment fragment) {
        fragment.presenter = this;
        i0_2 fm = ((WizardActivity) activity).getSupportFragmentManager();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.e(R.id.fragments_frame_layout, fragment, null);
        transaction.g();
    }

    /**
     * Every wizard event goes under the one name swizard, with the step group and event as
     * parameters, e.g. extra_stats and open.
     */
    public final void trackEvent(String group, String event) {
        analytics.reportEvent("swizard",
            EventParams.of(group, event));
    }
}
