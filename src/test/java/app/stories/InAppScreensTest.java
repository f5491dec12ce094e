package app.stories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.inputmethod.latin.settings.SettingsActivity;
import com.android.inputmethod.latin.settings.SettingsScreenDriver;

import java.util.ArrayList;
import java.util.List;

import app.host.StoryHost;
import app.inapp.trigger.StartEvent;
import paint.PaintUtils;
import ru.yandex.androidkeyboard.schedule.PeriodicJobService;
import stubs.screensserver.ScreensServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The periodic job's in-app screens step asks the screens server (the setting screens.server.url) for the keyboard's
 * screens config; its fullscreen message is stored in the story repository, and it is the message the app's start
 * picks to show: the settings screen, opened next, shows it over its content (the message's card laid out) until back
 * closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppScreensTest {

    @Test
    public void thePeriodicJobFetchesTheMessageThatTheStartShows() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        try (ScreensServer server = new ScreensServer(0)) {
            System.setProperty("screens.server.url", server.url());
            StoryRepository repository = ((StoryHost) PaintUtils.getComponent(application).storyHost.getValue()).repository;

            PeriodicJobService job = Robolectric.buildService(PeriodicJobService.class).create().get();
            job.onStartJob(null);
            for (int i = 0; i < 200 && (job.job != null || repository.getStateStore().networkClient.settings.getString("screens_settings", null) == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertNull(job.job);
            assertEquals(1, server.requests().size());
            Uri request = Uri.parse(server.requests().get(0));
            assertEquals("/screens/" + StoryHost.CONFIG_ID, request.getPath());
            assertEquals("android", request.getQueryParameter("platform"));
            assertEquals("fullscreen,story,widget", request.getQueryParameter("filter_type"));

            ScreenItem shown = new StoryLookupLambda(repository, StartEvent.INSTANCE, 0).invoke();
            assertNotNull(shown);
            assertTrue(shown instanceof ScreenItem.Cards);
            assertEquals("welcome", shown.getScreen().getId());
            assertEquals("welcome", repository.findStory("welcome").getScreen().getId());

            SettingsScreenDriver.releaseComposeMainDispatcher();
            SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                    new Intent(application, SettingsActivity.class)).setup().get();
            View message = null;
            for (int i = 0; i < 100 && message == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
                message = settings.findViewById(android.R.id.content).findViewWithTag("SHOWING_SCREEN_TAG");
            }
            assertNotNull(message);
            assertEquals(List.of("Welcome to the keyboard"), texts(message, new ArrayList<>()));

            // Back closes it.
            settings.getOnBackPressedDispatcher().onBackPressed();
            for (int i = 0; i < 100 && message.getParent() != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }
            assertNull(settings.findViewById(android.R.id.content).findViewWithTag("SHOWING_SCREEN_TAG"));
        } finally {
            System.clearProperty("screens.server.url");
        }
    }

    private static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }
}
