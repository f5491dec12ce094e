package com.yandex.passport.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.yandex.passport.api.exception.HostProcessedException;

import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Backend responses decode through their generated serializers; a required element must be there. */
@RunWith(RobolectricTestRunner.class)
public class ResponseSerializersTest {
    @Test
    public void countrySuggestionDecodesStatusAndList() {
        CountrySuggestionResult result = (CountrySuggestionResult) Json.Default.decodeFromString(
                CountrySuggestionResult.Companion.serializer(), "{\"status\":\"ok\",\"country\":[\"ru\",\"tr\"]}");

        assertEquals("ok", result.status);
        assertEquals(Arrays.asList("ru", "tr"), result.countries);
    }

    @Test
    public void missingRequiredElementFails() {
        KSerializer serializer = TryAddPlusDeviceResult.Companion.serializer();
        assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(serializer, "{}"));
    }

    @Test
    public void hostErrorsRoundTrip() {
        KSerializer serializer = HostProcessedException.Companion.serializer();
        String json = Json.Default.encodeToString(serializer, new HostProcessedException(new ArrayList<>(Arrays.asList("a", "b"))));

        assertEquals("{\"errors\":[\"a\",\"b\"]}", json);
        assertEquals(Arrays.asList("a", "b"), ((HostProcessedException) Json.Default.decodeFromString(serializer, json)).errors);
    }
}
