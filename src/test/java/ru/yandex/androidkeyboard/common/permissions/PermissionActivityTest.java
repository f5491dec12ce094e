package ru.yandex.androidkeyboard.common.permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Missing permissions are asked for through PermissionActivity, which closes on the answer. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {
    private static final String[] MIC = {Manifest.permission.RECORD_AUDIO};

    @Test
    public void missingPermissionIsRequestedAndTheScreenClosesOnTheAnswer() {
        Application app = RuntimeEnvironment.getApplication();
        // Not granted yet: the request starts PermissionActivity and reports the denial.
        assertEquals(0xf08, PermissionActivity.requestPermissions(app, MIC));
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());

        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(MIC, request.requestedPermissions);

        activity.onRequestPermissionsResult(request.requestCode, MIC, new int[] {0});
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedPermissionStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(MIC);
        assertEquals(0xf06, PermissionActivity.requestPermissions(app, MIC));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
