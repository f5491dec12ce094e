package ru.yandex.searchlib.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.yandex.androidkeyboard.searchlibexample.SearchLibExample;
import ru.yandex.searchlib.SearchLibInternalCommon;

@RunWith(RobolectricTestRunner.class)
public class DarkSplashActivityTest {

    /** A dark splash started with no component to offer closes at once, without a crash. */
    @Test
    public void darkSplashWithNoComponentsFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        SearchLibExample.start(app);
        DarkSplashActivity.start(app,
                new SplashComponents(app, SearchLibInternalCommon.getNotificationPreferences(), false, false),
                false);
        Intent intent = shadowOf(app).getNextStartedActivity();

        Activity splash = Robolectric.buildActivity(DarkSplashActivity.class, intent).create().get();

        assertTrue(splash.isFinishing());
    }
}
