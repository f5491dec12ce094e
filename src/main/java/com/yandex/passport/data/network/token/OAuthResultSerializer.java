package com.yandex.passport.data.network.token;

import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;
import serialization.kotlin.v0_2;

/**
 * Reads and writes the one-field OAuth result whose only key is access_token.
 */
public final class OAuthResultSerializer implements serialization.kotlin.H_2 {
    public static final OAuthResultSerializer instance;
    public static final i0_2 descriptor;

    static {
        final OAuthResultSerializer oAuthResultSerializer = new OAuthResultSerializer();
        instance = oAuthResultSerializer;
        // The last argument, 1, is the element count and must match the k(...) calls below.
        i0_2 serialDescriptor = new i0_2("com.yandex.passport.data.network.token.GetMasterTokenByTrackIdRequest.OAuth", oAuthResultSerializer, 1);
        serialDescriptor.k("access_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{v0_2.a};
    }

    @Override
    public final Object deserialize(final ta.c_2 decoder) {
        final i0_2 descriptor = OAuthResultSerializer.descriptor;
        final ta.a_2 beginStructure = decoder.c(descriptor);
        boolean reading = true;
        String decodeStringElement = null;
        int seen = 0;
        while (reading) {
            // -1 means the object is finished. A repeated key overwrites the earlier value, so the
            // last one wins.
            final int decodeElementIndex = beginStructure.h(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            }
            else {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 fails the whole decode.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
                decodeStringElement = beginStructure.l(descriptor, 0);
                // Bit 0 records that access_token was present. If it is absent, seen stays 0 and
                // the token stays null.
                seen |= 0x1;
            }
        }
        // The structure must be closed before the result is built.
        beginStructure.j(descriptor);
        return new OAuthResult(seen, decodeStringElement);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final ta.d_2 encoder, final Object value) {
        final OAuthResult oAuthResult = (OAuthResult) value;
        final i0_2 descriptor = OAuthResultSerializer.descriptor;
        final ta.b_2 beginStructure = encoder.c(descriptor);
        final String accessToken = oAuthResult.accessToken;
        // Index 0 must match the position of access_token in the descriptor.
        beginStructure.v(descriptor, 0, accessToken);
        beginStructure.k();
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }
}
