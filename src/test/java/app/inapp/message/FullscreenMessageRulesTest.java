package app.inapp.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-app fullscreen message: its field rules and the JSON form it is stored in. */
@RunWith(RobolectricTestRunner.class)
public class FullscreenMessageRulesTest {
    @Test
    public void rulesRejectEmptyListsAndNegativeValuesAndJsonLeavesOutNullParts() throws Exception {
        assertFalse(FullscreenMessage.nonEmptyListRule6.isValid(Collections.emptyList()));
        assertTrue(FullscreenMessage.nonEmptyListRule6.isValid(Collections.singletonList("x")));
        assertFalse(FullscreenMessage.nonNegativeRule7.isValid((Object) (-1L)));
        assertTrue(FullscreenMessage.nonNegativeRule7.isValid((Object) 0L));
        assertFalse(new RuleValidator(1).isValid((Object) ""));

        JSONObject json = new FullscreenMessage(null, 5L, "m1", true, null, null, 2L, 3L, 1L, null,
                new ViewerSettings(null)).toJson();
        assertEquals("fullscreen", json.getString("type"));
        assertEquals("m1", json.getString("id"));
        assertEquals(5L, json.getLong("expiry_date"));
        assertFalse(json.has("log_urls"));
        assertEquals(0, json.getJSONObject("viewer_specific").length());
    }
}
