/*
 * Holds one application report as a protobuf nano message: version, locale, OS and device info,
 * repeated event entries, a release channel, a session entry, a package name and extra info.
 * computeSerializedSize, writeTo and mergeFrom each cover field numbers 2, 4, 5, 6, 9, 10, 13, 26
 * and 1000, so a field added to one must be added to all three. While parsing, nested messages are
 * created the first time they appear and merged into afterwards. The base class keeps unknown
 * fields so they survive a round trip.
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

public final class AppReportMessage extends ExtendableMessageNano {
    public String appVersion;
    /**
     * Boxed so that null can mean unset; parsing stores only the values 0 through 4 here.
     */
    public Integer channel;
    public String locale;
    public AppInfo osInfo;
    public DeviceInfoMessage deviceInfo;
    /**
     * Never null after construction: it starts as the shared empty array and grows as mergeFrom
     * appends entries.
     */
    public ProtoEntry[] events;
    public ProtoEntry session;
    public AppInfo extraInfo;
    public String packageName;

    public AppReportMessage() {
        this.appVersion = null;
        this.channel = null;
        this.locale = null;
        this.osInfo = null;
        this.deviceInfo = null;
        // Double-checked lazy creation of one shared zero-length array, guarded by the nano
        // runtime's global lock so that concurrent constructors agree on a single instance.
        if (ProtoEntry.emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (ProtoEntry.emptyArray == null) {
                    ProtoEntry.emptyArray = new ProtoEntry[0];
                }
            }
        }
        this.events = ProtoEntry.emptyArray;
        this.session = null;
        this.extraInfo = null;
        this.packageName = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }
    
    @Override
    public final int computeSerializedSize() {
        int n = super.computeSerializedSize();
        if (this.appVersion != null) {
            n += CodedOutputByteBufferNano.computeStringSize(2, this.appVersion);
        }
        if (this.locale != null) {
            n += CodedOutputByteBufferNano.computeStringSize(4, this.locale);
        }
        if (this.osInfo != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(5, this.osInfo);
        }
        if (this.deviceInfo != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(6, this.deviceInfo);
        }
        // Null elements are skipped here and in writeTo, so the computed size matches what is
        // written.
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; ++i) {
                final ProtoEntry protoEntry = this.events[i];
                if (protoEntry != null) {
                    n += CodedOutputByteBufferNano.computeMessageSize(9, protoEntry);
                }
            }
        }
        final Integer channel = this.channel;
        if (channel != null) {
            n += CodedOutputByteBufferNano.computeInt32Size(10, channel);
        }
        if (this.session != null) {
            n += CodedOutputByteBufferNano.computeMessageSize(13, this.session);
        }
        if (this.packageName != null) {
            n += CodedOutputByteBufferNano.computeStringSize(26, this.packageName);
        }
        if (this.extraInfo != null) {
            // Field 1000 needs a two-byte tag (8002 as a varint), which computeMessageSize
            // includes.
            n += CodedOutputByteBufferNano.computeMessageSize(1000, this.extraInfo);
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
                // Each case value is the wire tag, field << 3 | wire type; for example 210 is
                // field 26 with type 2, and 80 is field 10 with type 0, a varint.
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
                    case 18:
                        this.appVersion = codedInputByteBufferNano.readString();
                        continue;
                    case 34:
                        this.locale = codedInputByteBufferNano.readString();
                        continue;
                    case 42:
                        // The message is allocated only once, so a second occurrence of field 5
                        // merges into the first instead of replacing it.
                        if (this.osInfo == null) {
                            this.osInfo = new AppInfo(0);
                        }
                        codedInputByteBufferNano.readMessage(this.osInfo);
                        continue;
                    case 50:
                        if (this.deviceInfo == null) {
                            this.deviceInfo = new DeviceInfoMessage();
                        }
                        codedInputByteBufferNano.readMessage(this.deviceInfo);
                        continue;
                    case 74:
                        // Counts the run of consecutive field-9 entries starting here so that the
                        // array grows once per run; 3 existing events plus 2 on the wire give a
                        // length-5 array with the old ones copied first.
                        n = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 74);
                        int length;
                        if (this.events == null) {
                            length = 0;
                        }
                        else {
                            length = this.events.length;
                        }
                        final ProtoEntry[] array = new ProtoEntry[n + length];
                        if (length != 0) {
                            System.arraycopy(this.events, 0, array, 0, length);
                        }
                        int i = length;
                        ProtoEntry protoEntry;
                        // Every element except the last reads its message and then consumes the
                        // next tag, which the count guarantees is 74. The last element stops
                        // before the following tag so that the outer loop reads it.
                        while (i < array.length - 1) {
                            array[i] = new ProtoEntry(0);
                            protoEntry = array[i];
                            codedInputByteBufferNano.readMessage(protoEntry);
                            codedInputByteBufferNano.readTag();
                            ++i;
                        }
                        array[i] = new ProtoEntry(0);
                        protoEntry = array[i];
                        codedInputByteBufferNano.readMessage(protoEntry);
                        this.events = array;
                        continue;
                    case 80:
                        // The position is saved so that an out-of-range channel can be re-read as
                        // an unknown field.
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
                                // A value such as 7 is rewound and stored raw with its tag, so it
                                // is written back unchanged rather than dropped.
                                codedInputByteBufferNano.rewindToPosition(position);
                                super.storeUnknownField(codedInputByteBufferNano, tag);
                                continue;
                            }
                        }
                    case 106:
                        if (this.session == null) {
                            this.session = new ProtoEntry(1);
                        }
                        codedInputByteBufferNano.readMessage(this.session);
                        continue;
                    case 210:
                        this.packageName = codedInputByteBufferNano.readString();
                        continue;
                    // Field 1000 breaks out to the code after the inner loop, which fills
                    // extraInfo and then resumes reading tags.
                    case 8002:
                        break;
                }
                break;
            }
            // Created with AppInfo(1), unlike osInfo, which uses AppInfo(0); after that it is
            // merged into like the other nested messages.
            if (this.extraInfo == null) {
                this.extraInfo = new AppInfo(1);
            }
            codedInputByteBufferNano.readMessage(this.extraInfo);
        }
    }
    
    @Override
    public final void writeTo(final CodedOutputByteBufferNano out)
            throws java.io.IOException {
        // Fields are written in ascending field-number order, 2 through 1000, and unknown fields
        // come last through the base class.
        if (this.appVersion != null) {
            out.writeString(2, this.appVersion);
        }
        if (this.locale != null) {
            out.writeString(4, this.locale);
        }
        if (this.osInfo != null) {
            out.writeMessage(5, this.osInfo);
        }
        if (this.deviceInfo != null) {
            out.writeMessage(6, this.deviceInfo);
        }
        if (this.events != null && this.events.length > 0) {
            for (int i = 0; i < this.events.length; ++i) {
                final ProtoEntry protoEntry = this.events[i];
                if (protoEntry != null) {
                    out.writeMessage(9, protoEntry);
                }
            }
        }
        if (this.channel != null) {
            out.writeInt32(10, this.channel);
        }
        if (this.session != null) {
            out.writeMessage(13, this.session);
        }
        if (this.packageName != null) {
            out.writeString(26, this.packageName);
        }
        if (this.extraInfo != null) {
            out.writeMessage(1000, this.extraInfo);
        }
        super.writeTo(out);
    }
}
