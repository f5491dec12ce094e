/*
 * Exception holding a list of error strings, encodable through kotlinx.serialization with that
 * list as its only serialized element; the companion hands out the serializer and builds instances
 * from SlothError values.
 */
package com.yandex.passport.api.exception;

import java.util.ArrayList;
import java.util.List;


@kotlinx.serialization.Serializable
public final class HostProcessedException extends PassportException {
    public static final HostProcessedExceptionCompanion Companion = new HostProcessedExceptionCompanion();
    /**
     * Element serializers indexed by field position; index 0 encodes errors as a list of strings
     * and is shared with HostProcessedExceptionSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] serializers = {new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE)};
    public final List<String> errors;

    /**
     * Deserialization path: seen is a bitmask of decoded elements, bit 0 standing for errors; no
     * message is set here.
     */
    public HostProcessedException(int seen, List errors) {
        super();
        // the "errors" element is required
        if (1 != (seen & 1)) {
            // Throws the missing-field exception itself, so the next throw is never reached.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, HostProcessedExceptionSerializer.descriptor);
            throw null;
        }
        this.errors = errors;
    }

    /**
     * The message shows the list's toString form, e.g. errors ["a", "b"] give "Host-processed
     * errors: [a, b]".
     */
    public HostProcessedException(ArrayList errors) {
        super("Host-processed errors: " + errors);
        this.errors = errors;
    }

    /** The errors a web page ended with (the web card's SlothError items), by their text forms. */
    public static HostProcessedException fromItems(List items) {
        // Each item becomes its String.valueOf text, so a null item becomes "null".
        ArrayList texts = new ArrayList(items.size());
        for (Object item : items) {
            texts.add(String.valueOf(item));
        }
        return new HostProcessedException(texts);
    }
}
