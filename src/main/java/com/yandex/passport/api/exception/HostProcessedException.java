package com.yandex.passport.api.exception;

import java.util.ArrayList;
import java.util.List;

import serialization.kotlin.g0_2;
import serialization.kotlin.v0_2;

@kotlinx.serialization.Serializable
public final class HostProcessedException extends PassportException {
    public static final HostProcessedExceptionCompanion Companion = new HostProcessedExceptionCompanion();
    /**
     * Element 0 is a list of strings; both directions of the serializer use this entry.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new ua.d_2(v0_2.a, 0)};
    public final List<String> errors;

    /**
     * Deserialization path: unlike the ArrayList constructor, no detail message is set.
     */
    public HostProcessedException(int seen, List errors) {
        super();
        // the "errors" element is required
        if (1 != (seen & 1)) {
            g0_2.i(seen, 1, HostProcessedExceptionSerializer.descriptor);
            throw null;
        }
        this.errors = errors;
    }

    public HostProcessedException(ArrayList errors) {
        super("Host-processed errors: " + errors);
        this.errors = errors;
    }
}
