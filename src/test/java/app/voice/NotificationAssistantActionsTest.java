package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import analytics.BufferedEventReporter;
import app.features2.FeatureSet;
import app.metrics.EventReporter;
import app.permissions.ThemesEditorAnalytics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification variant of the assistant's actions: each action opens its screen and later shows its follow-up. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAssistantActionsTest {
    @Test
    public void theThemesActionOpensTheThemesScreenAndItsFollowUpSaysThemes() {
        Application application = RuntimeEnvironment.getApplication();
        BufferedEventReporter sink = new BufferedEventReporter();
        EventReporter reporter = new EventReporter(sink, false);
        NotificationAssistantActions actions =
                new NotificationAssistantActions(application, reporter, new ThemesEditorAnalytics(reporter), new FeatureSet(null));

        actions.showSeptember3();

        Intent started = shadowOf(application).getNextStartedActivity();
        assertTrue(started.getBooleanExtra("open_themes_screen", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Map followUp = (Map) sink.buffer.get(sink.buffer.size() - 1);
        assertEquals(Collections.singletonMap("show", "themes"), followUp.get("v"));
    }
}
