/*
 * Opens the device-protected preferences named "inputMethodSubtypes" for the application;
 * SubtypeManager keeps its "subtypes_order" entry there.
 */
package accounts.sync;

import android.app.Application;

import app.prefs2.DeviceProtectedPreferences;

public final class SubtypeStorage {
  public final DeviceProtectedPreferences preferences;

  public SubtypeStorage(Application app) {
    this.preferences = new DeviceProtectedPreferences(app, "inputMethodSubtypes");
  }
}
