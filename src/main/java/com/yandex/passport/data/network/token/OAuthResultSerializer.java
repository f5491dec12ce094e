/*
 * Reads and writes OAuthResult as a single string element, access_token, at index 0. The static
 * block creates the instance and descriptor once. deserialize loops until the decoder signals the
 * end, records in a mask whether the field arrived, and passes both to the OAuthResult
 * constructor. serialize writes the one field.
 */
package com.yandex.passport.data.network.token;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OAuthResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final OAuthResultSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final OAuthResultSerializer oAuthResultSerializer = new OAuthResultSerializer();
        instance = oAuthResultSerializer;
        // The 1 is the element count, matching the single addElement call and the one-entry
        // childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.token.GetMasterTokenByTrackIdRequest.OAuth", oAuthResultSerializer, 1);
        serialDescriptor.addElement("access_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One string serializer, lined up with index 0 of the descriptor.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = OAuthResultSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean reading = true;
        String decodeStringElement = null;
        // Mask bit 0x1 is set once access_token is read, so a body without it yields a mask of 0
        // and a null token for OAuthResult.
        int seen = 0;
        while (reading) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker.
            if (decodeElementIndex == -1) {
                reading = false;
            }
            else {
                if (decodeElementIndex != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
                decodeStringElement = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new OAuthResult(seen, decodeStringElement);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        // The cast throws ClassCastException for a value of any other type.
        final OAuthResult oAuthResult = (OAuthResult) value;
        final PluginGeneratedSerialDescriptor descriptor = OAuthResultSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String accessToken = oAuthResult.accessToken;
        beginStructure.encodeStringElement(descriptor, 0, accessToken);
        beginStructure.endStructure(descriptor);
    }

    /**
     * The array is empty because OAuthResult has no type parameters.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
