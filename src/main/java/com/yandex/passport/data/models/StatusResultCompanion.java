/*
 * Returns the shared StatusResultSerializer singleton instead of creating one per call.
 */
package com.yandex.passport.data.models;

import serial.ValueSerializer;

public final class StatusResultCompanion {
    public final ValueSerializer serializer() {
        return StatusResultSerializer.INSTANCE;
    }
}
