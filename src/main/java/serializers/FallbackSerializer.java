package serializers;

import kotlinx.serialization.KSerializer;

/** The serializer of an answer whose body carries nothing to read: kotlin.Unit's. */
public final class FallbackSerializer {
    public static final KSerializer INSTANCE = kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.Unit.INSTANCE);

    private FallbackSerializer() {
    }
}
