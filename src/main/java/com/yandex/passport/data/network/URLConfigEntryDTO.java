package com.yandex.passport.data.network;

/**
 * One URL config entry: path and params, each may be left out.
 */
@kotlinx.serialization.Serializable
public final class URLConfigEntryDTO {
    public final String path;
    public final String params;

    public URLConfigEntryDTO(int seen, String path, String params) {
        this.path = (seen & 1) == 0 ? null : path;
        this.params = (seen & 2) == 0 ? null : params;
    }
}
