package com.yandex.passport.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import com.yandex.passport.internal.ui.sloth.authsdk.Cancelled;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtils2Test {
    @Test
    public void aCancelledSignInIsReportedAsCancelled() {
        ActivityResult result = CommonUtils2.toActivityResult(Cancelled.INSTANCE);
        assertEquals(Activity.RESULT_CANCELED, result.getResultCode());
        assertNull(result.getData());
    }
}
