/*
 * Carries out navigation requests raised through the keyboard listener. Each public method either
 * opens a screen through AndroidUtils or CommonUtils, starts a caller-supplied Intent, or asks the
 * PermissionManager for microphone access. The application context is used for every launch. Two
 * callbacks are built once in the constructor from the same analytics object and reused for every
 * permission request. None of the action methods is final, so a subclass can override them and
 * still reach these bodies through super.
 */
package app.voice;

import android.view.inputmethod.EditorInfo;

import android.app.Application;
import android.content.Intent;

import com.android.inputmethod.latin.settings.SettingsActivity;

import kotlin.Lazy;

import analytics.KeyboardListener;
import app.features2.FeatureSet;
import app.permissions.PermissionManager;
import app.permissions.ThemeIdentity;
import app.permissions.ThemesEditorAnalytics;
import app.util2.AndroidUtils;
import app.util3.CommonUtils;

public class AssistantActions implements KeyboardListener {

  public final Application application;
  public final FeatureSet suggestBarSource;
  public final PermissionResultCallback permissionResultCallback;
  public final RationaleCallback rationaleCallback;

  public AssistantActions(Application application, ThemesEditorAnalytics analytics,
      FeatureSet suggestBarSource) {
    this.application = application;
    this.suggestBarSource = suggestBarSource;
    permissionResultCallback = new PermissionResultCallback(analytics);
    rationaleCallback = new RationaleCallback(analytics);
  }

  public void openMoreKeysMenu() {
    AndroidUtils.openNewFeatureStory(application, "system", "more_keys_menu", null);
  }

  public void openSuggestBar() {
    // The source string is read through a kotlin Lazy held in the feature set. A value that is not
    // a String would fail the cast here.
    String source = (String) ((Lazy) suggestBarSource.suggestBar.state).getValue();
    AndroidUtils.openNewFeatureStory(application, "system", "suggest_bar", source);
  }

  public void showSeptember3() {
    AndroidUtils.openThemesScreen(application, "system", "september3");
  }

  public void openSettings() {
    // NEW_TASK is needed because the launch comes from an Application context rather than an
    // Activity. CLEAR_TOP brings an existing SettingsActivity forward instead of stacking a second
    // copy.
    Intent settingsIntent =
        new Intent(application, SettingsActivity.class).setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
        ).putExtra("open_top_bar_settings_screen", true);
    settingsIntent.putExtra("settings_screen_source", "alice_button");
    CommonUtils.putUiMode(settingsIntent, "system");
    CommonUtils.startActivityQuietly(application, settingsIntent);
  }

  public void startAliceSearch(Intent intent) {
    CommonUtils.startActivityQuietly(application, intent);
  }

  public void startSearch(Intent intent) {
    CommonUtils.startActivityQuietly(application, intent);
  }

  public void requestVoicePermission() {
    // A fresh ThemeIdentity is made for each request. The same two callback objects are handed
    // over every time, so any state they hold carries over between requests.
    ThemeIdentity themeChoice = new ThemeIdentity();
    PermissionManager
        .getInstance(application)
        .requestPermissions(
            new String[] {"android.permission.RECORD_AUDIO"},
            rationaleCallback,
            themeChoice,
            permissionResultCallback
        );
  }

  /**
   * The suggest panel was bound to an editor. Only the MIUI variant has anything to do then (it
   * takes back its navigation notification).
   */
  public void onBindSuggest(EditorInfo editorInfo) {
  }

}
