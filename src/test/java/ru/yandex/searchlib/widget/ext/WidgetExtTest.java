package ru.yandex.searchlib.widget.ext;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetExtTest {

    /** The system's widget update reaches the manifest's WidgetExt, which hands the ids on to WidgetService. */
    @Test
    public void widgetUpdateStartsTheWidgetServiceWithTheIds() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application's own start (metrics) has started services of its own already.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(app).clearStartedServices();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {7, 9}));
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(WidgetService.class.getName(), started.getComponent().getClassName());
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, started.getAction());
        assertArrayEquals(new int[] {7, 9}, started.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }
}
