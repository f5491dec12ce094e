package ru.yandex.androidkeyboard.common.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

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

        // Closes on any answer, whether granted or denied. requestCode is not checked.
        finish();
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

    private static final int RESULT_ALREADY_GRANTED = 0xf06;
    private static final int RESULT_GRANTED = 0xf07;
    private static final int RESULT_DENIED = 0xf08;
}
