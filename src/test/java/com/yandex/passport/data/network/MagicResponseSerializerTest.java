package com.yandex.passport.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The magic-link track answer: status, track_id and state are all required. */
@RunWith(RobolectricTestRunner.class)
public class MagicResponseSerializerTest {
    @Test
    public void decodesAllThreeFields() {
        MagicResponse response = (MagicResponse) Json.Default.decodeFromString(new MagicResponseCompanion().serializer(),
                "{\"state\":\"otp\",\"status\":\"ok\",\"track_id\":\"a1\"}");

        assertEquals("ok", response.status);
        assertEquals("a1", response.trackId);
        assertEquals("otp", response.state);
    }

    @Test
    public void missingStateFails() {
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                MagicResponseSerializer.INSTANCE, "{\"status\":\"ok\",\"track_id\":\"a1\"}"));
    }
}
