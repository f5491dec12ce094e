/*
 * Converts an SMS code verification result to and from kotlinx.serialization form, with one string
 * field, status. One instance and its descriptor are built once in the static block. deserialize
 * and serialize both walk that descriptor, and childSerializers supplies the matching string
 * serializer for element 0.
 */
package com.yandex.passport.data.network;



import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SmsCodeResultSerializer implements GeneratedSerializer {
    public static final SmsCodeResultSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Created before the descriptor, because the descriptor is built with this instance as its
        // serializer.
        SmsCodeResultSerializer smsCodeResultSerializer = new SmsCodeResultSerializer();
        instance = smsCodeResultSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.yandex.passport.data.network.SmsCodeVerificationRequest.Result", smsCodeResultSerializer, 1);
        // Passing false marks status as not optional, so it is a required element of the
        // descriptor.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Holds one entry, for element 0, and its order must match the descriptor's elements.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean decoding = true;
        // bit mask of the fields that were decoded
        int seenFields = 0;
        // If the input has no status, status stays null and the mask stays 0, and both are handed
        // to the result's constructor.
        String status = null;
        while (decoding) {
            // -1 ends the loop. Any index other than 0 is rejected with kotlinx.serialization.UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                // A repeated status overwrites the earlier one, and the mask stays 1 either way.
                status = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                seenFields = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new SmsCodeVerificationResult(seenFields, status);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SmsCodeVerificationResult smsCodeVerificationResult = (SmsCodeVerificationResult) obj;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Writes only element 0, the status string, between beginStructure and endStructure.
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, smsCodeVerificationResult.status);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
