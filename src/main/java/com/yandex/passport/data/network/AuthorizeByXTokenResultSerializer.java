package com.yandex.passport.data.network;

import com.yandex.passport.common.util.PassportUtils;

public final class AuthorizeByXTokenResultSerializer implements serialization.kotlin.H_2 {
    public static final AuthorizeByXTokenResultSerializer INSTANCE = new AuthorizeByXTokenResultSerializer();
    public static final ua.i0_2 descriptor;

    static {
        // The order of the k calls sets each field's index (status 0, track_id 1, passport_host
        // 2), and deserialize and serialize depend on that. Only passport_host is flagged true,
        // which matches its nullable child serializer.
        ua.i0_2 generatedDescriptor = new ua.i0_2("com.yandex.passport.data.network.AuthorizeByXTokenRequest.Result", INSTANCE, 3);
        generatedDescriptor.k("status", false);
        generatedDescriptor.k("track_id", false);
        generatedDescriptor.k("passport_host", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        ua.v0_2 stringSerializer = ua.v0_2.a;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, PassportUtils.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(ta.c_2 decoder) {
        ua.i0_2 descriptor = AuthorizeByXTokenResultSerializer.descriptor;
        ta.a_2 compositeDecoder = decoder.c(descriptor);
        String status = null;
        // This is a bit mask of the fields actually read: 1 is status, 2 is track_id and 4 is
        // passport_host. For example, input without passport_host gives 3.
        int seenFields = 0;
        int decodeElementIndex = 1;
        String trackId = null;
        String passportHost = null;
        // The loop ends only when h returns -1. Fields may arrive in any order.
        while (decodeElementIndex != 0) {
            int decodedIndex = compositeDecoder.h(descriptor);
            if (decodedIndex != -1) {
                switch (decodedIndex) {
                    case 0:
                        status = compositeDecoder.l(descriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        trackId = compositeDecoder.l(descriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        passportHost = (String) compositeDecoder.m(descriptor, 2, ua.v0_2.a, passportHost);
                        seenFields |= 4;
                        break;
                    default:
                        // Any index outside 0..2 throws.
                        throw new kotlinx.serialization.UnknownFieldException(decodedIndex);
                }
            } else {
                decodeElementIndex = 0;
            }
        }
        compositeDecoder.j(descriptor);
        // The mask is passed along, so StoriesContent can tell which fields were absent.
        return new StoriesContent(status, trackId, passportHost, seenFields);
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ta.d_2 encoder, Object obj) {
        StoriesContent result = (StoriesContent) obj;
        ua.i0_2 descriptor = AuthorizeByXTokenResultSerializer.descriptor;
        ta.b_2 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.v(descriptor, 0, result.status);
        compositeEncoder.v(descriptor, 1, result.trackId);
        boolean passportHostOptional = compositeEncoder.B();
        String passportHost = result.passportHost;
        // passport_host is written only when it is non-null or when B() returns true. Otherwise it
        // is left out entirely.
        if (passportHostOptional || passportHost != null) {
            compositeEncoder.d(descriptor, 2, ua.v0_2.a, passportHost);
        }
        compositeEncoder.k();
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return ua.g0_2.b;
    }
}
