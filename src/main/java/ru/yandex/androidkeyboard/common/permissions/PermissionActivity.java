package ru.yandex.androidkeyboard.common.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.permissions.PermissionCheckCallback;
import app.permissions.PermissionManager;
import app.permissions.ThemeIdentity;

import mobile.shared.utils.android.activity.ActivityLauncher;
import mobile.shared.utils.arrays.ArrayChecks;

/**
 * Activity that requests permissions
 */

public class PermissionActivity extends Activity {
    /**
     * Checks if all necessary permissions are granted<br>
     *
     * @param context is the caller context<br>
     * @param permissions are the permissions to check.
     * You can use combination of several constants from the {@link android.Manifest.permission}
     * @return true if all the permissions are granted<br>
     * false if there is one or more permissions to be granted<br>
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not PERMISSION_GRANTED. With an empty array the
        // loop is skipped and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Requests permissions
     * @param context is the caller context
     * @param permissionNames are the permissions to request.
     * You can use combination of several constants from the {@link android.Manifest.permission}
     * @return {@link #RESULT_ALREADY_GRANTED} if permissions were granted before the request <br>
     * {@link #RESULT_GRANTED} if permissions are granted after the request was started <br>
     * {@link #RESULT_DENIED} if permissions are not granted
     */
    public static int requestPermissions(Context context, String[] permissionNames) {
        // This is the only path that returns RESULT_ALREADY_GRANTED, and it launches no activity.
        if (hasPermissions(context, permissionNames)) {
            return RESULT_ALREADY_GRANTED;
        }

        // A non-activity context can only start an activity with FLAG_ACTIVITY_NEW_TASK.
        // CLEAR_TASK clears the target task before this activity starts.
        ActivityLauncher.startActivity(context, new Intent().setClass(context, PermissionActivity.class)
                .putExtra(PERMISSION_ACTIVITY_PERM_NAME, permissionNames)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // RESULT_GRANTED or RESULT_DENIED depends on a second check, made right after
        // startActivity returns.
        return hasPermissions(context, permissionNames) ? RESULT_GRANTED
                : RESULT_DENIED;
    }

    /** The flags start gives the screen's intent (it is started from the keyboard, outside any task). */
    public static final int DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK;

    /**
     * Shows the screen for PermissionManager's request requestCode of these permissions (the keyboard's microphone
     * request); the answer goes to the request's check callback.
     */
    public static void start(Context context, ThemeIdentity identity, int requestCode, String[] permissions) {
        ActivityLauncher.startActivity(context, new Intent().setClass(context, PermissionActivity.class)
                .putExtra(PERMISSION_ACTIVITY_PERM_NAME, permissions)
                .putExtra(PERMISSION_MANAGER_REQUEST_CODE, requestCode)
                .setFlags(DEFAULT_FLAGS));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Because the request is made in onStart, it is made again each time the activity comes
        // back to the foreground.
        requestMissingPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A PermissionManager request (started by start) gets its answer; one refused for good (asked before, and the
        // system no longer shows a rationale) first explains and offers the app's settings page.
        int managerCode = getIntent().getIntExtra(PERMISSION_MANAGER_REQUEST_CODE, 0);
        if (managerCode != 0) {
            boolean granted = grantResults.length > 0;
            boolean refusedForGood = false;
            android.content.SharedPreferences prefs = getSharedPreferences("PERMISSION_MANAGER_PREFS", 0);
            android.content.SharedPreferences.Editor asked = prefs.edit();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    refusedForGood |= prefs.getBoolean(permissions[i], false)
                            && !androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                }
                asked.putBoolean(permissions[i], true);
            }
            asked.apply();
            if (!granted && refusedForGood) {
                showSettingsDialog(managerCode);
                return;
            }
            deliver(managerCode, granted);
        }

        // Closes on any answer, whether granted or denied. requestCode is not checked.
        finish();
    }

    /** Hands the answer to PermissionManager's request's check callback; the request is then done. */
    private void deliver(int managerCode, boolean granted) {
        PermissionManager manager = PermissionManager.getInstance(this);
        PermissionCheckCallback callback;
        synchronized (manager) {
            callback = (PermissionCheckCallback) ((androidx.collection.SparseArrayCompat) manager.mPendingCheckCallbacks).get(managerCode);
            ((androidx.collection.SparseArrayCompat) manager.mPendingCheckCallbacks).remove(managerCode);
            ((androidx.collection.SparseArrayCompat) manager.mPendingCompletionCallbacks).remove(managerCode);
        }
        if (callback != null) {
            callback.onResult(granted);
        }
    }

    /** The permission was refused for good: explain, and offer the app's settings page; closing reports a denial. */
    private void showSettingsDialog(int managerCode) {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
                .setTitle(2132017425)
                .setMessage(2132017426)
                .setIcon(2131231086)
                .setPositiveButton(android.R.string.ok, new De.DialogClickListener(1, this))
                .setNegativeButton(android.R.string.cancel, new app.permissions.PermissionsClickListener(this, managerCode))
                .create();
        dialog.setOnDismissListener(new app.permissions.PermissionsDismissListener(this, managerCode));
        dialog.show();
    }

    /**
     * Requests the permissions passed in the intent, if there are any.
     */
    private void requestMissingPermissions() {
        String[] permissionNames = getPermissionNames();

        // When no names are found, no request is made, so onRequestPermissionsResult and its
        // finish() are not reached.
        if (ArrayChecks.isNotEmpty(permissionNames)) {
            androidx.core.app.ActivityCompat.requestPermissions(this, permissionNames, REQUEST_ALL_PERMISSIONS_CODE);
        }
    }

    /**
     * Returns null if the activity was started without an intent or without the extra.
     */
    private String[] getPermissionNames() {
        Intent intent = getIntent();
        if (intent == null) {
            return null;
        }

        Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }

        return extras.getStringArray(PERMISSION_ACTIVITY_PERM_NAME);
    }

    private static final int REQUEST_ALL_PERMISSIONS_CODE = 101;

    private static final String PERMISSION_ACTIVITY_PERM_NAME =
            "permission_activity_perm_name";

    /** The PermissionManager request that start shows the screen for (0: none). */
    private static final String PERMISSION_MANAGER_REQUEST_CODE = "permissions_request_code";

    private static final int RESULT_ALREADY_GRANTED = 0xf06;
    private static final int RESULT_GRANTED = 0xf07;
    private static final int RESULT_DENIED = 0xf08;
}
