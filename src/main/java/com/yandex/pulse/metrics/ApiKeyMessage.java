/*
 * Encodes and decodes one optional string, the API key, as protobuf field 1 with the nano runtime.
 * Unknown fields read by mergeFrom are kept by the base class and written back after the key by
 * writeTo, so a round trip preserves them.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.UnsupportedEncodingException;

public final class ApiKeyMessage extends ExtendableMessageNano {
    public String apiKey;
    
    public ApiKeyMessage() {
        this.apiKey = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        // A null key is omitted entirely: it adds nothing to the size, and writeTo skips it with
        // the same check.
        if (this.apiKey != null) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.apiKey);
        }
        return n;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano)
            throws java.io.IOException {
        while (true) {
            int tag;
            while (true) {
                // Tag 0 marks the end of input, and tag 10 is field 1 with wire type 2 (1 << 3 |
                // 2), the length-delimited string.
                tag = codedInputByteBufferNano.readTag();
                switch (tag) {
                    default: {
                        // storeUnknownField returns false only at an end-group tag, which ends
                        // this message.
                        if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            return this;
                        }
                        continue;
                    }
                    case 0:
                        return this;
                    case 10:
                        break;
                }
                break;
            }
            // A later occurrence overwrites the earlier value, so the last key on the wire wins.
            this.apiKey = codedInputByteBufferNano.readString();
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
            throws java.io.IOException {
        if (this.apiKey != null) {
            out.writeString(1, this.apiKey);
        }
        super.writeTo(out);
    }
}
