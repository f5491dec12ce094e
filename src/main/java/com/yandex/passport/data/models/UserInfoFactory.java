/*
 * Builds user info by parsing raw JSON text with UserInfoData's shared parser and companion
 * serializer. The parsed object then goes, together with the raw text, tracking id and timestamp,
 * to UserInfoData.from for the final result.
 */
package com.yandex.passport.data.models;

import serial.ValueSerializer;

public final class UserInfoFactory {
    public static UserInfoData create(long timestamp, String rawData, String statsTrackingId) {
        UserInfoData info = (UserInfoData) UserInfoData.JSON.parse(rawData, UserInfoData.Companion.serializer());
        // The raw text is passed again next to its parsed form, so the result can keep both.
        return UserInfoData.from(info, rawData, statsTrackingId, timestamp);
    }

    public final ValueSerializer serializer() {
        return UserInfoDataSerializer.INSTANCE;
    }
}
