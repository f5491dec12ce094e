package com.yandex.passport.data.network;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The answer of GetTrackFromMagicRequest (status, track_id, state), as MagicResponseSerializer
 * reads and writes it. All three fields are required: the mask of the fields read must be 7.
 */
public final class MagicResponse {
    public final String status;
    public final String trackId;
    public final String state;

    public MagicResponse(String status, String trackId, String state, int seenFields) {
        if ((seenFields & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, MagicResponseSerializer.descriptor);
        }
        this.status = status;
        this.trackId = trackId;
        this.state = state;
    }
}
