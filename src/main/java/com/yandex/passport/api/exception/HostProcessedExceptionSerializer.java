package com.yandex.passport.api.exception;

import java.util.List;

import serialization.kotlin.H_2;
import serialization.kotlin.g0_2;
import serialization.kotlin.i0_2;

/**
 * Serializer for HostProcessedException, which has a single required element, errors.
 */
public final class HostProcessedExceptionSerializer implements H_2 {
    public static final HostProcessedExceptionSerializer INSTANCE;
    public static final i0_2 descriptor;

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return g0_2.b;
    }

    static {
        HostProcessedExceptionSerializer hostProcessedExceptionSerializer = new HostProcessedExceptionSerializer();
        INSTANCE = hostProcessedExceptionSerializer;
        // One element is declared, so index 0 in deserialize and serialize must refer to errors.
        i0_2 objectDescriptor = new i0_2("com.yandex.passport.api.exception.PassportHostProcessedException", hostProcessedExceptionSerializer, 1);
        // false marks errors as not optional; input without it fails in the constructor's seen
        // check.
        objectDescriptor.k("errors", false);
        descriptor = objectDescriptor;
    }

    @Override
    public final sa.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{HostProcessedException.serializers[0]};
    }

    @Override
    public final Object deserialize(ta.c_2 decoder) {
        i0_2 objectDescriptor = descriptor;
        ta.a_2 beginStructure = decoder.c(objectDescriptor);
        kotlinx.serialization.KSerializer[] serializersArr = HostProcessedException.serializers;
        Object obj = null;
        boolean z = true;
        int i = 0;
        // Reads until the decoder returns -1; any index other than 0 is unknown and rejected.
        while (z) {
            int decodeElementIndex = beginStructure.h(objectDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex == 0) {
                    obj = beginStructure.s(objectDescriptor, 0, serializersArr[0], obj);
                    // Bit 0 of the seen mask records that errors was present; the constructor
                    // checks it.
                    i = 1;
                } else {
                    throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
            } else {
                z = false;
            }
        }
        // The structure is closed before the exception is built from the decoded list.
        beginStructure.j(objectDescriptor);
        return new HostProcessedException(i, (List) obj);
    }

    @Override
    public final void serialize(ta.d_2 encoder, Object obj) {
        HostProcessedException hostProcessedException = (HostProcessedException) obj;
        i0_2 objectDescriptor = descriptor;
        ta.b_2 beginStructure = encoder.c(objectDescriptor);
        // Only errors is written; the detail message is not part of the serialized form.
        beginStructure.r(objectDescriptor, 0, HostProcessedException.serializers[0], hostProcessedException.errors);
        beginStructure.k();
    }
}
