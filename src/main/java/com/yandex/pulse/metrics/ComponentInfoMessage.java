/*
 * Describes one reporting component as a protobuf nano message: package name, version string,
 * channel, a repeated list of hashed key/value pairs and a nested API key message. Sizing, writing
 * and parsing all use field numbers 1 to 5, and the base class keeps unknown fields for a round
 * trip. The pair list holds VariantMessage objects of kind 1, each carrying two fixed32 values.
 * MetricsReporter fills one of these per component and wraps it in a kind-0 VariantMessage.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.UnsupportedEncodingException;

public final class ComponentInfoMessage extends ExtendableMessageNano {
    public String packageName;
    public String versionString;
    /**
     * Boxed so that null means unset; parsing accepts only the values 0 through 4.
     */
    public Integer channel;
    public VariantMessage[] pairs;
    public ApiKeyMessage apiKeyMessage;

    public ComponentInfoMessage() {
        this.packageName = null;
        this.versionString = null;
        this.channel = null;
        // One zero-length VariantMessage array is shared across instances. It is created once
        // under the nano runtime's global lock, with a second check inside the lock.
        if (VariantMessage.emptyBuckets == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (VariantMessage.emptyBuckets == null) {
                    VariantMessage.emptyBuckets = new VariantMessage[0];
                }
            }
        }
        // pairs is therefore never null after construction, and an instance with no pairs writes
        // nothing for field 4.
        this.pairs = VariantMessage.emptyBuckets;
        this.apiKeyMessage = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }
    
    @Override
    public final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.packageName != null) {
            n += CodedOutputByteBufferNano.computeStringSize(1, this.packageName);
        }
        if (this.versionString != null) {
            n += CodedOutputByteBufferNano.computeStringSize(2, this.versionString);
        }
        if (this.channel != null) {
            n += CodedOutputByteBufferNano.computeInt32Size(3, this.channel);
        }
        // Null slots are skipped both here and in writeTo.
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; ++i) {
                final VariantMessage variantMessage = this.pairs[i];
                if (variantMessage != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(4, variantMessage);
                }
            }
        }
        if (this.apiKeyMessage != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(5, this.apiKeyMessage);
        }
        return n;
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano)
            throws java.io.IOException {
        while (true) {
            int tag;
            int n;
            int position;
            while (true) {
                // Tags encode field << 3 | wire type: 24 is field 3 as a varint, while 34 and 42
                // are fields 4 and 5 as length-delimited values.
                tag = codedInputByteBufferNano.readTag();
                switch (tag) {
                    default: {
                        if (!super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            return this;
                        }
                        continue;
                    }
                    case 0:
                        return this;
                    case 10:
                        this.packageName = codedInputByteBufferNano.readString();
                        continue;
                    case 18:
                        this.versionString = codedInputByteBufferNano.readString();
                        continue;
                    case 24:
                        // Saving the position lets an out-of-range channel be rewound and kept
                        // verbatim as an unknown field, so a value of 9 survives re-serialization.
                        position = codedInputByteBufferNano.getPosition();
                        n = codedInputByteBufferNano.readInt32();
                        switch (n) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4: {
                                this.channel = n;
                                continue;
                            }
                            default: {
                                codedInputByteBufferNano.rewindToPosition(position);
                                super.storeUnknownField(codedInputByteBufferNano, tag);
                                continue;
                            }
                        }
                    // Field 4 exits the inner loop; the repeated-pair code below then runs, and
                    // the outer loop resumes with the next tag.
                    case 34:
                        break;
                    case 42:
                        // Allocated only once, then merged into on later occurrences of field 5.
                        if (this.apiKeyMessage == null) {
                            this.apiKeyMessage = new ApiKeyMessage();
                        }
                        codedInputByteBufferNano.readMessage(this.apiKeyMessage);
                        continue;
                }
                break;
            }
            // Counts the consecutive field-4 entries from here; with 2 pairs already present and 3
            // on the wire, the new array has 5 slots and the old pairs are copied first.
            n = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 34);
            int length;
            if (this.pairs == null) {
                length = 0;
            }
            else {
                length = this.pairs.length;
            }
            final VariantMessage[] array = new VariantMessage[n + length];
            if (length != 0) {
                System.arraycopy(this.pairs, 0, array, 0, length);
            }
            int i = length;
            VariantMessage variantMessage;
            // All elements except the last consume the following tag, which is known to be 34; the
            // last leaves the next tag for the outer loop.
            while (i < array.length - 1) {
                // Pairs are built as kind 1 so that they parse their two values as fixed32.
                array[i] = new VariantMessage(1);
                variantMessage = array[i];
                codedInputByteBufferNano.readMessage(variantMessage);
                codedInputByteBufferNano.readTag();
                ++i;
            }
            array[i] = new VariantMessage(1);
            variantMessage = array[i];
            codedInputByteBufferNano.readMessage(variantMessage);
            this.pairs = array;
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
            throws java.io.IOException {
        if (this.packageName != null) {
            out.writeString(1, this.packageName);
        }
        if (this.versionString != null) {
            out.writeString(2, this.versionString);
        }
        if (this.channel != null) {
            out.writeInt32(3, this.channel);
        }
        if (this.pairs != null && this.pairs.length > 0) {
            for (int i = 0; i < this.pairs.length; ++i) {
                final VariantMessage variantMessage = this.pairs[i];
                if (variantMessage != null) {
                    out.writeMessage(4, variantMessage);
                }
            }
        }
        if (this.apiKeyMessage != null) {
            out.writeMessage(5, this.apiKeyMessage);
        }
        super.writeTo(out);
    }
}
