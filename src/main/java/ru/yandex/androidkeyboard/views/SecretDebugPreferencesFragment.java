/*
 * Builds a debug settings screen from an XML preference resource and wires individual preferences
 * to actions in onCreate: copying the device ID to the clipboard, toggling the clipboard feature,
 * exporting and importing personal dictionary files through the public Downloads folder, showing
 * stored version history and install mode, and rescheduling a background job when its delays
 * change. Both file handlers first call requestPermissions and go on only when the result is not
 * 3848. Results and errors are reported through say, which shows a one-button dialog.
 */
package ru.yandex.androidkeyboard.views;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.annotation.Keep;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.android.inputmethod.latin.settings.LatinSettingsStore;
import ru.yandex.androidkeyboard.MainComponentHolder;
import ru.yandex.androidkeyboard.MainDictionary;
import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.kb_base.preferences.PreferencesProvider;
import ru.yandex.androidkeyboard.kb_base.device.DeviceIdProvider;
import ru.yandex.androidkeyboard.permissions.PermissionActivity;
import ru.yandex.androidkeyboard.schedule.AbtJobScheduler;
import ru.yandex.base.io.FileCopier;
import ru.yandex.base.text.StringJoiner;

@Keep
public class SecretDebugPreferencesFragment extends PreferenceFragment {
    /**
     * Shows a dialog with the given title and message whose single neutral OK button only
     * dismisses it, so the caller gets no callback or result.
     */
    private static void say(Activity activity, final String title, final String msg) {
        new AlertDialog.Builder(activity).
                setTitle(title).
                setMessage(msg).
                setNeutralButton("OK", (final DialogInterface dialogInterface, final int w) -> {
                    dialogInterface.dismiss();
                }).
                create().
                show();
    }

    @Override
    public void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);

        // Load the preferences from the XML resource
        addPreferencesFromResource(R.xml.prefs_secret_debug);

        // The activity and preferences are captured once here and reused by the listeners below,
        // while the dialogs call getActivity() again at click time.
        final Activity activity = getActivity();
        final SharedPreferences prefs = PreferencesProvider.getPreferences(activity);

        Preference copyDeviceID = findPreference("copy_deviceid");
        // Returning true from the click listener marks the click as handled.
        copyDeviceID.setOnPreferenceClickListener((Preference p) -> {
            DeviceIdProvider deviceIdProvider = DeviceIdProvider.getInstance(activity);
            String deviceId = (String) deviceIdProvider.getDeviceId("unknown");
            ClipboardManager clipboard = (ClipboardManager)activity.
                    getSystemService(Context.CLIPBOARD_SERVICE);
            // The "deviceid" label is only the clip's description; the copied text is the ID
            // itself.
            ClipData clip = ClipData.newPlainText("deviceid", deviceId);
            clipboard.setPrimaryClip(clip);
            say(getActivity(), "DeviceID copied to clipboard", deviceId);
            return true;
        });

        Preference keysForStatViewerPreference = findPreference("abt_enable_clipboard");
        keysForStatViewerPreference.setOnPreferenceChangeListener(
                (Preference pref, Object val) -> {
                    // Mirrors the toggled value into LatinSettingsStore; returning true also lets
                    // the preference save the new value itself.
                    LatinSettingsStore.setClipboardEnabled(prefs, (boolean)val);
                    return true;
                });

        Preference preference = findPreference("export_p13n_dicts");
        preference.setOnPreferenceClickListener(v -> {
            int error = requestPermissions();
            // on result code 3848 the click is consumed without copying
            if (error == 3848) {
                return true;
            }

            // Each dictionary is written to the shared Downloads folder under its own file name,
            // which is the name the import handler later looks for there.
            File exportPath = Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_DOWNLOADS);
            List<String> exported = new ArrayList<>();
            // The first exception leaves the loop, so files copied before it stay in Downloads but
            // the dialog shows only the error, not the list of files already copied.
            try {
                for (File p13nFile : MainDictionary.getAllPersonalDictPaths(activity)) {
                    File dst = new File(exportPath.toString() + "/" + p13nFile.getName());
                    FileCopier.copy(p13nFile, dst);
                    exported.add(p13nFile.getName());
                }
                say(getActivity(), "Success", "Exported " + exported.toString() + " to " +
                        exportPath);
            } catch (Exception e) {
                say(getActivity(), "Error", "Failed to copy dict: " + e);
            }
            return true;
        });

        preference = findPreference("import_p13n_dicts");
        preference.setOnPreferenceClickListener(v -> {
            int error = requestPermissions();
            // on result code 3848 the click is consumed without copying
            if (error == 3848) {
                return true;
            }

            File importPath = Environment.getExternalStoragePublicDirectory(Environment
                    .DIRECTORY_DOWNLOADS);
            List<String> imported = new ArrayList<>();
            try {
                // Import walks the app's own dictionary paths rather than the Downloads folder, so
                // only files whose names match a current dictionary are copied back, and names
                // with no file in Downloads are skipped.
                for (File dst : MainDictionary.getAllPersonalDictPaths(activity)) {
                    File src = new File(importPath.toString() + "/" + dst.getName());
                    if (src.isFile()) {
                        FileCopier.copy(src, dst);
                    }
                    // The name is recorded whether or not the file existed in Downloads, so the
                    // success message lists every expected dictionary name.
                    imported.add(src.getName());
                }

                Log.d("P13N", "Requesting reset of main dict after p13n import...");
                // Runs only after the whole copy loop finished without an exception; an exception
                // skips the reset as well as the success dialog.
                MainComponentHolder.getInstance().resetMainDictionary();

                say(getActivity(), "Success", "Imported " + imported.toString());
            } catch (Exception e) {
                say(getActivity(), "Error", "Failed to copy dict: " + e);
            }
            return true;
        });

        Preference versionsPref = findPreference("pref_versions_history");
        Set<String> allVersions = LatinSettingsStore.getVersionsHistory(prefs);
        // The summary is the stored versions joined by commas followed by their count, e.g. two
        // versions a and b give "versions: a, b (2)".
        versionsPref.setSummary(String.format("versions: %s (%s)",
                StringJoiner.join(", ", allVersions),
                allVersions.size()));

        final Preference keyboardInstallModePref = findPreference("keyboard_install_mode");
        int keyboardInstallMode = LatinSettingsStore.getKeyboardInstallMode(prefs);
        keyboardInstallModePref.setSummary(String.format("Current mode - %s", keyboardInstallMode));

        // One listener is shared by both delay preferences; it ignores the new value and only
        // calls AbtJobScheduler.schedule, then returns true so the change is kept.
        Preference.OnPreferenceChangeListener abtJobDelayChangeListener = (p, v) -> {
            AbtJobScheduler.schedule(activity);
            return true;
        };
        findPreference("pref_abt_job_first_delay")
                .setOnPreferenceChangeListener(abtJobDelayChangeListener);
        findPreference("pref_abt_job_periodic_delay")
                .setOnPreferenceChangeListener(abtJobDelayChangeListener);
    }

    /**
     * Asks for both external storage permissions through PermissionActivity and returns its
     * integer result unchanged; the dictionary handlers treat 3848 as the signal to stop.
     */
    private int requestPermissions() {
        return PermissionActivity.request(getActivity(), new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        });
    }
}
