/*
 * Reports a voice_permission event marking the rationale dialog as shown when onGranted is called;
 * onDenied does nothing.
 */
package app.voice;

import app.permissions.PermissionResultCallback;
import app.permissions.ThemesEditorAnalytics;

import kotlin.Pair;

import androidx.collection.ArrayMapKt;

/**
 * Implements the app.permissions interface, which shares its simple name with the app.voice class
 * of that name.
 */
public final class RationaleCallback implements PermissionResultCallback {

  public final ThemesEditorAnalytics analytics;

  public RationaleCallback(ThemesEditorAnalytics analytics) {
    this.analytics = analytics;
  }

  @Override
  public void onDenied() {
  }

  @Override
  public void onGranted() {
    analytics.analytics.reportEventMap(
        "voice_permission", ArrayMapKt.arrayMapOf(new Pair("rationale_dialog", "shown")));
  }

}
