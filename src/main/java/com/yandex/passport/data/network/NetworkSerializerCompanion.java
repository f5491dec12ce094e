package com.yandex.passport.data.network;

import qa.KSerializer;

public final class NetworkSerializerCompanion {
    /**
     * Returns the static HelpScreenContent.a instead of building a serializer per call.
     */
    public final KSerializer serializer() {
        return HelpScreenContent.a;
    }
}
