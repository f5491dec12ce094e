/*
 * Reports the outcome of a permission request as a voice_permission event, granted or denied. On a
 * grant it also runs one pending Runnable and clears it.
 */
package app.voice;

import app.metrics.EventReporter;
import app.permissions.PermissionCheckCallback;
import app.permissions.ThemesEditorAnalytics;

import kotlin.Pair;

import androidx.collection.ArrayMapKt;

public final class PermissionResultCallback implements PermissionCheckCallback {

  public final ThemesEditorAnalytics analytics;
  /** What waits for the grant (the voice panel's opening, which then records); run once on a grant. */
  public Runnable afterGrant;

  public PermissionResultCallback(ThemesEditorAnalytics analytics) {
    this.analytics = analytics;
  }

  @Override
  public void onResult(boolean granted) {
    EventReporter tracker = analytics.analytics;
    if (granted) {
      tracker.reportEventMap(
          "voice_permission", ArrayMapKt.arrayMapOf(new Pair("permission_request_result", "granted")));
      // Cleared before running, so a second grant, or a re-entrant call from the Runnable itself,
      // finds null and runs nothing again.
      Runnable then = afterGrant;
      afterGrant = null;
      if (then != null) {
        then.run();
      }
    } else {
      tracker.reportEventMap(
          "voice_permission", ArrayMapKt.arrayMapOf(new Pair("permission_request_result", "denied")));
    }
  }

}
