/*
 * Serializer for ByteArrayWrapper values, written as a collection of bytes, element by element,
 * with ByteSerializer. Decoding goes through a RequestConfig0 builder: toBuilder starts it on the
 * wrapper's storage, and each decodeElement appends one byte at its size.
 */
package serialization.kotlin;

import core.ByteArrayWrapper;
import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import serialization.Serializer;

public final class SmsCodeResultSerializerHolder0 extends ArrayLikeSerializer {
    public static final SmsCodeResultSerializerHolder0 INSTANCE = new SmsCodeResultSerializerHolder0(ByteSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        return ((ByteArrayWrapper) obj).storage.length;
    }

    @Override
    public final void decodeElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        RequestConfig0 requestConfig0 = (RequestConfig0) obj;
        byte decodedByte = compositeDecoder.decodeElement(this.descriptor, index).decodeByte();
        // The byte is decoded before checkNotFull runs. It then lands at the old size, and the
        // size grows by one.
        ByteArrayBuilders.checkNotFull(requestConfig0);
        byte[] buffer = requestConfig0.buffer;
        int position = requestConfig0.size;
        requestConfig0.size = position + 1;
        buffer[position] = decodedByte;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] storage = ((ByteArrayWrapper) obj).storage;
        RequestConfig0 requestConfig0 = new RequestConfig0();
        requestConfig0.buffer = storage;
        // The builder starts with the existing bytes counted as filled, and ensureCapacity(10) is
        // called before any more are appended.
        requestConfig0.size = storage.length;
        requestConfig0.ensureCapacity(10);
        return requestConfig0;
    }

    @Override
    public final Object empty() {
        return new ByteArrayWrapper(new byte[0]);
    }

    @Override
    public final void serializeElements(CompositeEncoder compositeEncoder, Object obj, int size) {
        byte[] storage = ((ByteArrayWrapper) obj).storage;
        // Only the first size bytes are written, each as its own element at its own index.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeByteElement(this.descriptor, index).encodeByte(storage[index]);
        }
    }

    public SmsCodeResultSerializerHolder0(Serializer serializer) {
        super(serializer);
    }
}
