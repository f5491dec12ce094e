package com.yandex.passport.data.network.token;

import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;
import serialization.kotlin.v0_2;

/**
 * Reads and writes the cookie result with keys status (index 0) and access_token (index 1).
 */
public final class CookieResultSerializer implements serialization.kotlin.H_2 {
    public static final CookieResultSerializer instance;
    public static final i0_2 descriptor;

    static {
        final CookieResultSerializer cookieResultSerializer = new CookieResultSerializer();
        instance = cookieResultSerializer;
        // The element count of 2 must equal the number of k(...) calls below.
        i0_2 serialDescriptor = new i0_2("com.yandex.passport.data.network.token.GetMasterTokenByCookieRequest.Result", cookieResultSerializer, 2);
        // Declaration order fixes the indexes used in deserialize and serialize.
        serialDescriptor.k("status", false);
        serialDescriptor.k("access_token", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{v0_2.a, v0_2.a};
    }

    @Override
    public final Object deserialize(final ta.c_2 decoder) {
        final i0_2 descriptor = CookieResultSerializer.descriptor;
        final ta.a_2 beginStructure = decoder.c(descriptor);
        String accessToken = null;
        String status = null;
        // Bitmask of the keys read, with 0x1 for status and 0x2 for access_token. A body with only
        // status yields 1, and one with both yields 3.
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Keys may come in any order. A repeated key overwrites, so the last value wins.
            final int decodeElementIndex = beginStructure.h(descriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            }
            else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    // An index that is neither 0 nor 1 aborts decoding.
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
                accessToken = beginStructure.l(descriptor, 1);
                seen |= 0x2;
            }
            else {
                status = beginStructure.l(descriptor, 0);
                seen |= 0x1;
            }
        }
        // End the structure before the constructor sees the mask and values. Missing keys arrive
        // as null with their bit clear.
        beginStructure.j(descriptor);
        return new CookieResult(seen, status, accessToken);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final ta.d_2 encoder, final Object value) {
        final CookieResult cookieResult = (CookieResult) value;
        final i0_2 descriptor = CookieResultSerializer.descriptor;
        final ta.b_2 beginStructure = encoder.c(descriptor);
        final String status = cookieResult.status;
        // Writes status first, then access_token, following descriptor order.
        beginStructure.v(descriptor, 0, status);
        final String accessToken = cookieResult.accessToken;
        beginStructure.v(descriptor, 1, accessToken);
        // Closes the structure after both fields are written.
        beginStructure.k();
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }
}
