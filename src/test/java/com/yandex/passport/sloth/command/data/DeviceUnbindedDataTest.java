package com.yandex.passport.sloth.command.data;

import static org.junit.Assert.assertEquals;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceUnbindedDataTest {
    @Test
    public void deviceIdIsRequired() {
        DeviceUnbindedData data = (DeviceUnbindedData) Json.Default.decodeFromString(
            DeviceUnbindedDataSerializer.INSTANCE, "{\"deviceId\":\"d1\"}");
        assertEquals("d1", data.deviceId);
        try {
            Json.Default.decodeFromString(DeviceUnbindedDataSerializer.INSTANCE, "{}");
            throw new AssertionError("a missing deviceId must not decode");
        } catch (MissingFieldException expected) {
        }
    }
}
