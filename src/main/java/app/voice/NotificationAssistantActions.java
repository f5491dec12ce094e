/*
 * Wraps each navigation action inherited from AssistantActions. Each override reports a navigation
 * event tagged with a user_intent value, then calls postDelayedAction. postDelayedAction runs the
 * plain superclass behaviour through an inner Runnable and schedules a DeferredAction on the
 * handler two or three seconds later. The package of the editor last seen in onStartInputView is
 * captured at scheduling time and handed to that DeferredAction. The constructor registers a
 * notification channel, which onBindSuggest cancels pending work for and deletes again.
 */
package app.voice;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;

import androidx.core.app.h0_2;

import app.features2.FeatureSet;
import app.holder.DeferredAction;
import app.metrics.EventReporter;
import app.permissions.ThemesEditorAnalytics;

import kotlin.Pair;

import androidx.collection.ArrayMapKt;

import handlers.Defaults;

public final class NotificationAssistantActions extends AssistantActions {

  public final EventReporter tracker;
  public final Handler handler;
  /**
   * Set on each onStartInputView and read when a follow-up is scheduled. It is null until the
   * first input view starts.
   */
  public String targetPackage;

  public NotificationAssistantActions(Application application, EventReporter tracker,
                                      ThemesEditorAnalytics analytics, FeatureSet suggestBarSource) {
    super(application, analytics, suggestBarSource);
    this.tracker = tracker;
    this.handler = Defaults.handler();

    final h0_2 notificationManager = new h0_2(application);
    Uri defaultSoundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
    AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    NotificationChannel notificationChannel = null;
    // NotificationChannel exists only from API 26 (O), so on older devices notificationChannel
    // stays null.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      // This channel ID must match the one onBindSuggest deletes.
      notificationChannel = new NotificationChannel("mi_ui_keyboard_channel", "mi_ui_keyboard_channel", 4);
      notificationChannel.setDescription(null);
      notificationChannel.setGroup(null);
      notificationChannel.setShowBadge(true);
      notificationChannel.setSound(defaultSoundUri, audioAttributes);
      notificationChannel.enableLights(false);
      notificationChannel.setLightColor(0);
      notificationChannel.setVibrationPattern(null);
      notificationChannel.enableVibration(false);
    }
    notificationManager.a(notificationChannel);
  }

  // Runs the action now and schedules the follow-up for the current input package.
  public final void postDelayedAction(Runnable action, String title, long delayMs, String userIntent) {
    // Clearing the queue first drops any earlier follow-up still waiting, so rapid requests leave
    // only the latest one scheduled.
    handler.removeCallbacksAndMessages(null);
    final String finalTitle = title;
    final long finalDelayMs = delayMs;
    final String finalIntent = userIntent;
    // Copied at scheduling time, so a later onStartInputView during the delay cannot change which
    // package this follow-up is tied to.
    final String targetPackage = this.targetPackage;

    // The real navigation happens at once; only the DeferredAction waits for delayMs.
    action.run();
    DeferredAction finishAction =
        new DeferredAction(this, targetPackage, finalTitle, finalIntent, 1);
    handler.postDelayed(
        finishAction, finalDelayMs);
  }

  @Override
  public final void onStartInputView(EditorInfo editorInfo, boolean z) {
    targetPackage = editorInfo.packageName;
  }

  @Override
  public final void openMoreKeysMenu() {
    String userIntent = "settings";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    // OpenMoreKeysMenuAction calls the superclass body. Calling openMoreKeysMenu directly would
    // re-enter this override, report again and post again.
    postDelayedAction(new OpenMoreKeysMenuAction(),
        application.getResources().getString(2132017439),
        2000L, userIntent);
  }

  @Override
  public final void openSuggestBar() {
    String userIntent = "settings";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    postDelayedAction(new OpenSuggestBarAction(),
        application.getResources().getString(2132017439),
        2000L, userIntent);
  }

  @Override
  public final void showSeptember3() {
    String userIntent = "themes";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    postDelayedAction(new ShowSeptember3Action(),
        application.getResources().getString(2132017440),
        2000L, userIntent);
  }

  @Override
  public final void openSettings() {
    // The event reports top_bar_settings, but the follow-up is scheduled with plain "settings",
    // the same intent the other settings paths pass.
    String userIntent = "top_bar_settings";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    postDelayedAction(new OpenSettingsAction(),
        application.getResources().getString(2132017439),
        2000L, "settings");
  }

  @Override
  public final void startAliceSearch(Intent intent) {
    String userIntent = "alice_search";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    // The two search paths wait 3000 ms before the follow-up; every other action waits 2000 ms.
    postDelayedAction(new StartAliceSearchAction(intent),
        application.getResources().getString(2132017438),
        3000L, userIntent);
  }

  @Override
  public final void startSearch(Intent intent) {
    String userIntent = "search";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    postDelayedAction(new StartSearchAction(intent),
        application.getResources().getString(2132017438),
        3000L, userIntent);
  }

  @Override
  public final void requestVoicePermission() {
    String userIntent = "voice";
    tracker.reportEventMap("xiaomi_navigation", ArrayMapKt.arrayMapOf(new Pair("user_intent",
        userIntent)));
    postDelayedAction(new RequestPermissionAction(),
        application.getResources().getString(2132017441),
        2000L, userIntent);
  }

  @Override
  public final void onBindSuggest(EditorInfo editorInfo) {
    // Dropping pending callbacks cancels any follow-up that has not yet run, before the channel is
    // removed.
    handler.removeCallbacksAndMessages(null);
    final h0_2 notificationManager = new h0_2(application);
    // Deletion is limited to API 26 and above, the same range in which the constructor builds the
    // channel.
    if (Build.VERSION.SDK_INT >= 26) {
      notificationManager.b.deleteNotificationChannel("mi_ui_keyboard_channel");
    }
  }

  /**
   * Each Runnable below calls the superclass body through NotificationAssistantActions.super. This
   * runs the plain action without the reporting and scheduling done by the overrides.
   */
  class OpenMoreKeysMenuAction implements Runnable {

    @Override
    public void run() {
      NotificationAssistantActions.super.openMoreKeysMenu();
    }

  }

  class OpenSuggestBarAction implements Runnable {

    @Override
    public void run() {
      NotificationAssistantActions.super.openSuggestBar();
    }

  }

  class ShowSeptember3Action implements Runnable {

    @Override
    public void run() {
      NotificationAssistantActions.super.showSeptember3();
    }

  }

  class OpenSettingsAction implements Runnable {

    @Override
    public void run() {
      NotificationAssistantActions.super.openSettings();
    }

  }

  class RequestPermissionAction implements Runnable {

    @Override
    public void run() {
      NotificationAssistantActions.super.requestVoicePermission();
    }

  }

  class StartAliceSearchAction implements Runnable {

    /**
     * The Intent is kept until run and then passed on to the superclass search method.
     */
    private final Intent intent;

    public StartAliceSearchAction(Intent intent) {
      this.intent = intent;
    }

    @Override
    public void run() {
      NotificationAssistantActions.super.startAliceSearch(this.intent);
    }

  }

  class StartSearchAction implements Runnable {

    private final Intent intent;

    public StartSearchAction(Intent intent) {
      this.intent = intent;
    }

    @Override
    public void run() {
      NotificationAssistantActions.super.startSearch(this.intent);
    }

  }

}
