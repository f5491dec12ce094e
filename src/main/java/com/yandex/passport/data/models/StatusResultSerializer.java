/*
 * Hand-written serializer for a structure with one string element, "status", at index 0. A static
 * block creates the single instance and a one-element class descriptor that all methods share.
 * Decoding reads elements until the decoder reports -1 and records in a bit mask which were seen.
 * Encoding always writes status as element 0.
 */
package com.yandex.passport.data.models;

import app.descriptor.TypeDescriptor;

import encoding.StructureDecoder;
import encoding.StructureEncoder;
import encoding.ValueDecoder;
import encoding.ValueEncoder;

import json.ClassDescriptor;
import serialization.kotlin.ErrorReporter;
import serialization.kotlin.JsonOptions;
import json.PluginSerializer;

import serial.UnknownIndexException;
import serial.ValueSerializer;

public final class StatusResultSerializer implements PluginSerializer {
    public static final StatusResultSerializer INSTANCE;
    public static final ClassDescriptor descriptor;

    static {
        StatusResultSerializer statusResultSerializer = new StatusResultSerializer();
        INSTANCE = statusResultSerializer;
        // The descriptor gets this serializer and an element count of 1, which must match the
        // single addElement call below.
        ClassDescriptor classDescriptor = new ClassDescriptor("com.yandex.passport.data.models.StatusResult", statusResultSerializer, 1);
        classDescriptor.addElement("status", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // One child serializer for the one element, in index order.
        return new ValueSerializer[]{JsonOptions.INSTANCE};
    }

    @Override
    public final StatusResult deserialize(ValueDecoder valueDecoder) {
        ClassDescriptor classDescriptor = descriptor;
        StructureDecoder structureDecoder = valueDecoder.beginStructure(classDescriptor);
        // Status stays null if the input has no element 0.
        String status = null;
        int seenMask = 0;
        boolean hasMore = true;
        while (hasMore) {
            // -1 marks the end of the structure; any index other than 0 is rejected by the
            // exception below.
            int index = structureDecoder.decodeElementIndex(classDescriptor);
            if (index == -1) {
                hasMore = false;
            } else {
                if (index != 0) {
                    throw new UnknownIndexException(index);
                }
                // A repeated status element overwrites the earlier value, so the last one wins.
                status = structureDecoder.decodeStringElement(classDescriptor, 0);
                // Bit 0 records that status was present: input with status gives mask 1, an empty
                // structure gives mask 0.
                seenMask |= 1;
            }
        }
        // The structure must be closed before building the result so the decoder finishes its
        // read.
        structureDecoder.endStructure(classDescriptor);
        // The mask goes to StatusResult along with the value, letting it tell a missing status
        // from one that was read.
        return new StatusResult(seenMask, status);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object value) {
        StatusResult statusResult = (StatusResult) value;
        ClassDescriptor classDescriptor = descriptor;
        StructureEncoder structureEncoder = valueEncoder.beginStructure(classDescriptor);
        // Status is written whether or not it was read, using the same index 0 as decoding.
        structureEncoder.encodeStringElement(classDescriptor, 0, statusResult.status);
        structureEncoder.endStructure();
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return ErrorReporter.EMPTY_SERIALIZERS;
    }
}
