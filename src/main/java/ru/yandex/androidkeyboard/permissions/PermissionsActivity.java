package ru.yandex.androidkeyboard.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.collection.SparseArrayCompat;
import androidx.core.app.ActivityCompat;

import app.permissions.PermissionCheckCallback;
import app.permissions.PermissionManager;
import app.permissions.PermissionsClickListener;
import app.permissions.PermissionsDismissListener;
import app.permissions.ThemeIdentity;

import De.DialogClickListener;

/**
 * The screen that asks for the permissions of one PermissionManager request (the microphone for
 * voice input). The system's dialog is shown at once; a grant or a plain denial goes to the
 * request's check callback. When a permission was refused for good (asked before and the system
 * no longer shows a rationale), a dialog explains it and offers the app's settings page; closing
 * that dialog reports the request as denied.
 */
public final class PermissionsActivity extends Activity {
    /** The flags start gives the screen's intent (it is started from the keyboard, outside any task). */
    public static final int DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_NEW_TASK;

    private static final String EXTRA_REQUEST_CODE = "permissions_request_code";
    private static final String EXTRA_PERMISSIONS = "permissions_to_request";
    /** The permissions asked for before, so a later refusal without rationale means "don't ask again". */
    private static final String PREFS = "PERMISSION_MANAGER_PREFS";

    /** ThemeIdentity's dialog: its title, message and icon. */
    private static final int TITLE = 2132017425;
    private static final int MESSAGE = 2132017426;
    private static final int ICON = 2131231086;

    private int requestCode;

    /** Shows the screen for the request [requestCode] of these permissions. */
    public static void start(Context context, ThemeIdentity identity, int requestCode, String[] permissions) {
        Intent intent = new Intent(context, PermissionsActivity.class)
                .addFlags(DEFAULT_FLAGS)
                .putExtra(EXTRA_REQUEST_CODE, requestCode)
                .putExtra(EXTRA_PERMISSIONS, permissions);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, 0);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || permissions.length == 0) {
            finish();
            return;
        }
        // A screen recreated after a configuration change is already waiting for the answer.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(code, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        boolean refusedForGood = false;
        SharedPreferences prefs = getSharedPreferences(PREFS, 0);
        SharedPreferences.Editor asked = prefs.edit();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                if (prefs.getBoolean(permissions[i], false)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    refusedForGood = true;
                }
            }
            asked.putBoolean(permissions[i], true);
        }
        asked.apply();
        if (!granted && refusedForGood) {
            showSettingsDialog();
            return;
        }
        deliver(granted);
        finish();
    }

    /** Hands the answer to the request's check callback; the request is then done. */
    private void deliver(boolean granted) {
        PermissionManager manager = PermissionManager.getInstance(this);
        PermissionCheckCallback callback;
        synchronized (manager) {
            callback = (PermissionCheckCallback) ((SparseArrayCompat) manager.mPendingCheckCallbacks).get(requestCode);
            ((SparseArrayCompat) manager.mPendingCheckCallbacks).remove(requestCode);
            ((SparseArrayCompat) manager.mPendingCompletionCallbacks).remove(requestCode);
        }
        if (callback != null) {
            callback.onResult(granted);
        }
    }

    /** The permission was refused for good: explain, and offer the app's settings page. */
    private void showSettingsDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(TITLE)
                .setMessage(MESSAGE)
                .setIcon(ICON)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(1, this))
                .setNegativeButton(android.R.string.cancel, new PermissionsClickListener(this, requestCode))
                .create();
        // Closing the dialog in any way reports the request as denied and closes this screen.
        dialog.setOnDismissListener(new PermissionsDismissListener(this, requestCode));
        dialog.show();
    }
}
