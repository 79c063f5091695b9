package com.alrotec.lockhub;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.ObjectStreamException;

public final class LockEvent extends GeneratedMessage implements BuildingOrBuilder {
    public static LockEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.lockEventDescriptor;
    }

    public static LockEventBuilder newBuilder() {
        return LockEventBuilder.create();
    }

    public static LockEventBuilder newBuilder(final LockEvent prototype) {
        return LockEventBuilder.create().mergeFrom(prototype);
    }

    public final LockEventBuilder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(final BuilderParent parent) {
        return new LockEventBuilder(parent, (byte) 0);
    }

    public final LockEventBuilder newBuilderForType() {
        return newBuilder();
    }

    // presence bits of the optional fields
    int bits;
    long timestamp;
    int code;
    // string fields hold either a String or its UTF-8 ByteString
    Object name;
    LockRecord detail;
    Object title;
    Object owner;
    Object note;
    Object tag;
    int priority;
    int level;
    int rank;
    private byte initialized = -1;
    private int serializedSize = -1;
    private LockEvent(final LockEventBuilder builder) {
        super(builder);
    }

    LockEvent(final LockEventBuilder builder, final byte unused) {
        this(builder);
    }

    private LockEvent() {
        this.timestamp = 0L;
        this.code = 0;
        this.name = "";
        this.detail = LockRecord.getDefaultInstance();
        this.title = "";
        this.owner = "";
        this.note = "";
        this.tag = "";
        this.priority = 0;
        this.level = 0;
        this.rank = 0;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockEventAccessorTable;
    }

    public final boolean hasTimestamp() {
        return (bits & 0x01) == 0x01;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final boolean hasCode() {
        return (bits & 0x02) == 0x02;
    }

    public final int getCode() {
        return code;
    }

    public final boolean hasName() {
        return (bits & 0x04) == 0x04;
    }

    public final String getName() {
        final Object value = name;
        if (value instanceof String) {
            return (String) value;
        }
        final ByteString bytes = (ByteString) value;
        final String text = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            name = text;
        }
        return text;
    }

    private ByteString getNameBytes() {
        final Object value = name;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            name = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasDetail() {
        return (bits & 0x08) == 0x08;
    }

    public final LockRecord getDetail() {
        return detail;
    }

    public final boolean hasTitle() {
        return (bits & 0x10) == 0x10;
    }

    public final String getTitle() {
        final Object value = title;
        if (value instanceof String) {
            return (String) value;
        }
        final ByteString bytes = (ByteString) value;
        final String text = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            title = text;
        }
        return text;
    }

    private ByteString getTitleBytes() {
        final Object value = title;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            title = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasOwner() {
        return (bits & 0x20) == 0x20;
    }

    public final String getOwner() {
        final Object value = owner;
        if (value instanceof String) {
            return (String) value;
        }
        final ByteString bytes = (ByteString) value;
        final String text = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            owner = text;
        }
        return text;
    }

    private ByteString getOwnerBytes() {
        final Object value = owner;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            owner = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasNote() {
        return (bits & 0x40) == 0x40;
    }

    public final String getNote() {
        final Object value = note;
        if (value instanceof String) {
            return (String) value;
        }
        final ByteString bytes = (ByteString) value;
        final String text = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            note = text;
        }
        return text;
    }

    private ByteString getNoteBytes() {
        final Object value = note;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            note = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasTag() {
        return (bits & 0x80) == 0x80;
    }

    public final String getTag() {
        final Object value = tag;
        if (value instanceof String) {
            return (String) value;
        }
        final ByteString bytes = (ByteString) value;
        final String text = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            tag = text;
        }
        return text;
    }

    private ByteString getTagBytes() {
        final Object value = tag;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            tag = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasPriority() {
        return (bits & 0x100) == 0x100;
    }

    public final int getPriority() {
        return priority;
    }

    public final boolean hasLevel() {
        return (bits & 0x200) == 0x200;
    }

    public final int getLevel() {
        return level;
    }

    public final boolean hasRank() {
        return (bits & 0x400) == 0x400;
    }

    public final int getRank() {
        return rank;
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = initialized;
        if (isInitialized == -1) {
            if (!hasTimestamp()) {
                initialized = 0;
                return false;
            }
            if (hasDetail() && !detail.isInitialized()) {
                initialized = 0;
                return false;
            }
            initialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    public final void writeTo(final CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bits & 0x01) == 0x01) {
            output.writeInt64(1, timestamp);
        }
        if ((bits & 0x02) == 0x02) {
            output.writeInt32(2, code);
        }
        if ((bits & 0x04) == 0x04) {
            output.writeBytes(3, getNameBytes());
        }
        if ((bits & 0x08) == 0x08) {
            output.writeMessage(4, detail);
        }
        if ((bits & 0x10) == 0x10) {
            output.writeBytes(5, getTitleBytes());
        }
        if ((bits & 0x20) == 0x20) {
            output.writeBytes(6, getOwnerBytes());
        }
        if ((bits & 0x40) == 0x40) {
            output.writeBytes(7, getNoteBytes());
        }
        if ((bits & 0x80) == 0x80) {
            output.writeBytes(8, getTagBytes());
        }
        if ((bits & 0x100) == 0x100) {
            output.writeInt32(9, priority);
        }
        if ((bits & 0x200) == 0x200) {
            output.writeInt32(10, level);
        }
        if ((bits & 0x400) == 0x400) {
            output.writeInt32(11, rank);
        }
        getUnknownFields().writeTo(output);
    }

    public final int getSerializedSize() {
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if ((bits & 0x01) == 0x01) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        if ((bits & 0x02) == 0x02) {
            size += CodedOutputStream.computeInt32Size(2, code);
        }
        if ((bits & 0x04) == 0x04) {
            size += CodedOutputStream.computeBytesSize(3, getNameBytes());
        }
        if ((bits & 0x08) == 0x08) {
            size += CodedOutputStream.computeMessageSize(4, detail);
        }
        if ((bits & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getTitleBytes());
        }
        if ((bits & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getOwnerBytes());
        }
        if ((bits & 0x40) == 0x40) {
            size += CodedOutputStream.computeBytesSize(7, getNoteBytes());
        }
        if ((bits & 0x80) == 0x80) {
            size += CodedOutputStream.computeBytesSize(8, getTagBytes());
        }
        if ((bits & 0x100) == 0x100) {
            size += CodedOutputStream.computeInt32Size(9, priority);
        }
        if ((bits & 0x200) == 0x200) {
            size += CodedOutputStream.computeInt32Size(10, level);
        }
        if ((bits & 0x400) == 0x400) {
            size += CodedOutputStream.computeInt32Size(11, rank);
        }
        size += getUnknownFields().getSerializedSize();
        return (serializedSize = size);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    private static final LockEvent DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LockEvent();
    }
}
