package com.yandex.passport.data.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The result of AuthorizeByXTokenRequest (status, track_id, optional passport_host), as
 * AuthorizeByXTokenResultSerializer reads and writes it. status and track_id are required (mask
 * bits 1 and 2); a missing passport_host stays null.
 */
public final class StoriesContent {
    /** Its serializer's accessor, under the name the requests read it by (StoriesContent.Companion.serializer()). */
    public static final AuthorizeByXTokenResultSerializerAccessor Companion = new AuthorizeByXTokenResultSerializerAccessor();

    public final String status;
    public final String trackId;
    public final String passportHost;

    public StoriesContent(String status, String trackId, String passportHost, int seenFields) {
        if ((seenFields & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, AuthorizeByXTokenResultSerializer.descriptor);
        }
        this.status = status;
        this.trackId = trackId;
        this.passportHost = (seenFields & 4) == 0 ? null : passportHost;
    }
}
