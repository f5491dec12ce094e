/*
 * Serves as two different protobuf nano messages, chosen by the kind fixed at construction. Kind 0
 * holds a ComponentInfoMessage in primary as field 1 and an array of HistogramProto in secondary
 * as repeated field 2. In sizing, writing and parsing, any other kind treats primary and secondary
 * as Integer values written as fixed32 fields 1 and 2. Because the fields are typed Object and
 * Serializable, each method casts them by kind, so stored values must match the layout of the
 * instance's kind.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public final class VariantMessage extends ExtendableMessageNano {
    public static volatile VariantMessage[] emptyEntries;
    /**
     * Shared zero-length array used as the default for ComponentInfoMessage.pairs, which creates
     * it lazily.
     */
    public static volatile VariantMessage[] emptyBuckets;
    public Object primary;
    public Serializable secondary;
    /**
     * Fixed for the life of the instance; every method switches on it.
     */
    public final int kind;

    public VariantMessage(int kind) {
        this.kind = kind;
        // Kind 1 starts with both values unset, while every other kind, including 0, starts with
        // an empty histogram array in secondary.
        switch (this.kind) {
            default: {
                this.primary = null;
                this.secondary = HistogramProto.emptyArray();
                this.unknownFieldData = null;
                this.cachedSize = -1;
                break;
            }
            case 1: {
                this.primary = null;
                this.secondary = null;
                this.unknownFieldData = null;
                this.cachedSize = -1;
                break;
            }
        }
    }

    @Override
    public final int computeSerializedSize() {
        switch (this.kind) {
            default: {
                int n = super.computeSerializedSize();
                if (this.primary != null) {
                    // A fixed32 field costs its tag plus four bytes, and fields 1 and 2 have
                    // one-byte tags, so each set value adds 5 bytes.
                    n += CodedOutputByteBufferNano.computeFixed32Size(1, (int) this.primary);
                }
                if (this.secondary != null) {
                    n += CodedOutputByteBufferNano.computeFixed32Size(2, (int) this.secondary);
                }
                return n;
            }
            case 0: {
                int n2 = super.computeSerializedSize();
                if (this.primary != null) {
                    n2 += CodedOutputByteBufferNano.computeMessageSize(1, (ComponentInfoMessage) this.primary);
                }
                // Null elements are skipped, matching writeTo.
                final HistogramProto[] array = (HistogramProto[]) this.secondary;
                if (array != null && array.length > 0) {
                    for (int i = 0; i < ((HistogramProto[]) this.secondary).length; ++i) {
                        final HistogramProto histogramProto = ((HistogramProto[]) this.secondary)[i];
                        if (histogramProto != null) {
                            n2 += CodedOutputByteBufferNano.computeMessageSize(2, histogramProto);
                        }
                    }
                }
                return n2;
            }
        }
    }
    
    @Override
    public final MessageNano mergeFrom(final CodedInputByteBufferNano codedInputByteBufferNano)
            throws java.io.IOException {
        switch (this.kind) {
            case 0: {
                while (true) {
                    final int tag = codedInputByteBufferNano.readTag();
                    if (tag == 0) {
                        break;
                    }
                    // 10 and 18 are fields 1 and 2 with the length-delimited wire type (field << 3
                    // | 2).
                    if (tag == 10) {
                        if (this.primary == null) {
                            // Created only once, then merged into on repeated occurrences.
                            this.primary = new ComponentInfoMessage();
                        }
                        codedInputByteBufferNano.readMessage((ComponentInfoMessage)this.primary);
                    }
                    else if (tag == 18) {
                        // Appends the run of consecutive field-2 histograms to any already held; 1
                        // existing plus 2 on the wire gives 3.
                        final int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                        int n;
                        if (this.secondary == null) {
                            n = 0;
                        }
                        else {
                            n = ((HistogramProto[]) this.secondary).length;
                        }
                        final HistogramProto[] array = new HistogramProto[repeatedFieldArrayLength + n];
                        if (n != 0) {
                            System.arraycopy(this.secondary, 0, array, 0, n);
                        }
                        int n2 = n;
                        HistogramProto histogramProto;
                        // Every element except the last consumes the following tag, which the
                        // count guarantees is 18, leaving the tag after the run for the loop
                        // above.
                        while (n2 < array.length - 1) {
                            array[n2] = new HistogramProto();
                            histogramProto = array[n2];
                            codedInputByteBufferNano.readMessage(histogramProto);
                            codedInputByteBufferNano.readTag();
                            ++n2;
                        }
                        array[n2] = new HistogramProto();
                        histogramProto = array[n2];
                        codedInputByteBufferNano.readMessage(histogramProto);
                        this.secondary = array;
                    }
                    else {
                        // The base class keeps unknown tags; a false result means an end-group
                        // tag, which ends this message.
                        if (super.storeUnknownField(codedInputByteBufferNano, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
                return this;
            }
            default: {
                while (true) {
                    final int tag2 = codedInputByteBufferNano.readTag();
                    if (tag2 == 0) {
                        break;
                    }
                    // 13 and 21 are fields 1 and 2 with wire type 5, fixed32. The values are
                    // stored boxed as Integer, which is what the casts in sizing and writing
                    // expect.
                    if (tag2 == 13) {
                        this.primary = codedInputByteBufferNano.readFixed32();
                    }
                    else if (tag2 == 21) {
                        this.secondary = codedInputByteBufferNano.readFixed32();
                    }
                    else {
                        if (super.storeUnknownField(codedInputByteBufferNano, tag2)) {
                            continue;
                        }
                        return this;
                    }
                }
                return this;
            }
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
            throws java.io.IOException {
        switch (this.kind) {
            default: {
                if (this.primary != null) {
                    // In this layout primary must hold an Integer, otherwise the cast throws
                    // ClassCastException; the same applies to secondary below.
                    out.writeFixed32(1, (int) this.primary);
                }
                if (this.secondary != null) {
                    out.writeFixed32(2, (int) this.secondary);
                }
                super.writeTo(out);
                break;
            }
            case 0: {
                if (this.primary != null) {
                    out.writeMessage(1, (ComponentInfoMessage) this.primary);
                }
                // Histograms are written in array order, skipping nulls, before the unknown
                // fields.
                if (this.secondary != null && ((HistogramProto[]) this.secondary).length > 0) {
                    for (int i = 0; i < ((HistogramProto[]) this.secondary).length; ++i) {
                        final HistogramProto histogramProto = ((HistogramProto[]) this.secondary)[i];
                        if (histogramProto != null) {
                            out.writeMessage(2, histogramProto);
                        }
                    }
                }
                super.writeTo(out);
                break;
            }
        }
    }
}
