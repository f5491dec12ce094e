package app.inapp.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON form of an in-app message's screen settings, as the message store writes it back. */
@RunWith(RobolectricTestRunner.class)
public class ScreensSettingsTest {

    @Test
    public void writesConfigAndEachTriggerInOrder() throws Exception {
        ScreensSettings settings = new ScreensSettings(
                new ShowingSettings(3600L, "2024-01-01"),
                Arrays.asList(new EventTriggerWrapper(new EventTrigger("open_emoji")),
                        new EventTriggerWrapper(new EventTrigger("open_clipboard"))));

        JSONObject json = settings.toJson();

        JSONObject config = json.getJSONObject("config");
        assertEquals(3600L, config.getLong("interval_between_showing_on_start"));
        assertEquals("2024-01-01", config.getString("publications_ts"));
        assertEquals(2, json.getJSONArray("screens").length());
        JSONObject second = json.getJSONArray("screens").getJSONObject(1);
        assertEquals("open_clipboard", second.getString("event_id"));
        assertEquals("on_event", second.getString("type"));
    }

    @Test
    public void leavesOutMissingConfig() throws Exception {
        JSONObject json = new ScreensSettings(null,
                Collections.singletonList(new EventTriggerWrapper(new EventTrigger("open_emoji")))).toJson();

        assertFalse(json.has("config"));
        assertEquals(1, json.getJSONArray("screens").length());
    }
}
