/*
 * Reads and writes CookieResult as a two-element structure: status at index 0 and access_token at
 * index 1, both strings. The static block builds one shared instance and one descriptor.
 * deserialize accepts the fields in any order and records which ones arrived in a bit mask passed
 * to the CookieResult constructor. serialize writes both fields in index order.
 */
package com.yandex.passport.data.network.token;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CookieResultSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CookieResultSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final CookieResultSerializer cookieResultSerializer = new CookieResultSerializer();
        instance = cookieResultSerializer;
        // The 2 is the element count and must match the two addElement calls and the
        // childSerializers array. The false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.token.GetMasterTokenByCookieRequest.Result", cookieResultSerializer, 2);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("access_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(final kotlinx.serialization.encoding.Decoder decoder) {
        final PluginGeneratedSerialDescriptor descriptor = CookieResultSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String accessToken = null;
        String status = null;
        // Bit 0x1 records that status was read and 0x2 that access_token was read. For example, a
        // body holding only status yields a mask of 1.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
                // A repeated key overwrites the earlier value, while its mask bit simply stays
                // set.
                accessToken = beginStructure.decodeStringElement(descriptor, 1);
                seen |= 0x2;
            }
            else {
                status = beginStructure.decodeStringElement(descriptor, 0);
                seen |= 0x1;
            }
        }
        // Missing fields are not rejected here: a null string and a clear mask bit reach
        // CookieResult.
        beginStructure.endStructure(descriptor);
        return new CookieResult(seen, status, accessToken);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        // The cast throws ClassCastException for any value that is not a CookieResult.
        final CookieResult cookieResult = (CookieResult) value;
        final PluginGeneratedSerialDescriptor descriptor = CookieResultSerializer.descriptor;
        final kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final String status = cookieResult.status;
        beginStructure.encodeStringElement(descriptor, 0, status);
        final String accessToken = cookieResult.accessToken;
        beginStructure.encodeStringElement(descriptor, 1, accessToken);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
