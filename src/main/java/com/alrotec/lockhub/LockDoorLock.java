/*
 * Holds one lock record as a protobuf message with an id, a sequence id, an owner message, four
 * text fields and three int fields, each tracked by a presence bit in bits. Instances come from
 * LockDoorLockBuilder.buildPartial, which fills the package-private fields directly, or are the
 * shared default made by the private constructor. Text fields hold a String or a ByteString, and
 * the getters swap the stored form lazily: they decode to String for readers and encode to
 * ByteString for getSerializedSize and writeTo. The validation and size results are memoised in
 * initialized and serializedSize, which assumes the fields stay fixed once buildPartial returns.
 */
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

public final class LockDoorLock extends GeneratedMessage implements LockHubMessageOrBuilder {
    public static LockDoorLock getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.lockDoorLockDescriptor;
    }

    public static LockDoorLockBuilder newBuilder() {
        return LockDoorLockBuilder.create();
    }

    /**
     * Fills a fresh builder through the library's generic mergeFrom, which reads the prototype's
     * set fields through the accessor table in LockHubProtos.
     */
    public static LockDoorLockBuilder newBuilder(final LockDoorLock prototype) {
        return LockDoorLockBuilder.create().mergeFrom(prototype);
    }

    public final LockDoorLockBuilder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(final BuilderParent parent) {
        return new LockDoorLockBuilder(parent, (byte) 0);
    }

    public final LockDoorLockBuilder newBuilderForType() {
        return newBuilder();
    }

    // presence bits of the optional fields
    int bits;
    /**
     * timestamp backs getId (bit 0x01, int64 field 1) and code backs getSeqId (bit 0x02, int32
     * field 2).
     */
    long timestamp;
    int code;
    // string fields hold either a String or its UTF-8 ByteString
    Object name;
    /**
     * owner is message field 4 (bit 0x08); title, roomDayPrice, note and tag back getRoomType,
     * getRoomDayPrice, getRoomHourBasePrice and getRoomHourPrice (bits 0x10 to 0x80, fields 5 to
     * 8).
     */
    FloorDoorLock owner;
    Object title;
    Object roomDayPrice;
    Object note;
    Object tag;
    /**
     * priority, level and rank back getMaxNumOfMates, getState and getNumOfMates (bits 0x100,
     * 0x200 and 0x400, int32 fields 9 to 11).
     */
    int priority;
    int level;
    int rank;
    /**
     * Memoised isInitialized result: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte initialized = -1;
    /**
     * Cached byte count from getSerializedSize; -1 means it has not been computed yet.
     */
    private int serializedSize = -1;
    /**
     * Passes the builder to GeneratedMessage; field values are copied in afterwards by
     * buildPartial, not here.
     */
    private LockDoorLock(final LockDoorLockBuilder builder) {
        super(builder);
    }

    /**
     * Entry point for the builder's buildPartial; the byte argument only selects this overload.
     */
    LockDoorLock(final LockDoorLockBuilder builder, final byte unused) {
        this(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE. Every value is its type default and bits stays 0, so each
     * has method returns false.
     */
    private LockDoorLock() {
        this.timestamp = 0L;
        this.code = 0;
        this.name = "";
        this.owner = FloorDoorLock.getDefaultInstance();
        this.title = "";
        this.roomDayPrice = "";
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
        return LockHubProtos.lockDoorLockFieldAccessors;
    }

    public final boolean hasId() {
        return (bits & 0x01) == 0x01;
    }

    public final long getId() {
        return timestamp;
    }

    public final boolean hasSeqId() {
        return (bits & 0x02) == 0x02;
    }

    public final int getSeqId() {
        return code;
    }

    public final boolean hasName() {
        return (bits & 0x04) == 0x04;
    }

    /**
     * A String is returned as is. A ByteString is decoded as UTF-8, and the result is stored back
     * only when the bytes are valid UTF-8, so malformed bytes stay stored and are decoded again on
     * each call.
     */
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

    /**
     * Encodes a String to UTF-8 once and stores the ByteString, so the size pass and the write
     * pass of writeTo reuse the same bytes; a later getName decodes them back.
     */
    private ByteString getNameBytes() {
        final Object value = name;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            name = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasOwner() {
        return (bits & 0x08) == 0x08;
    }

    public final FloorDoorLock getOwner() {
        return owner;
    }

    public final boolean hasRoomType() {
        return (bits & 0x10) == 0x10;
    }

    /**
     * Same lazy String/ByteString swap as getName, applied to title; the three getters below do
     * the same for roomDayPrice, note and tag.
     */
    public final String getRoomType() {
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

    public final boolean hasRoomDayPrice() {
        return (bits & 0x20) == 0x20;
    }

    public final String getRoomDayPrice() {
        final Object value = roomDayPrice;
        if (value instanceof String) {
            return (String) value;
        }
        final ByteString bytes = (ByteString) value;
        final String text = bytes.toStringUtf8();
        if (Internal.isValidUtf8(bytes)) {
            roomDayPrice = text;
        }
        return text;
    }

    private ByteString getRoomDayPriceBytes() {
        final Object value = roomDayPrice;
        if (value instanceof String) {
            final ByteString bytes = ByteString.copyFromUtf8((String) value);
            roomDayPrice = bytes;
            return bytes;
        }
        return (ByteString) value;
    }

    public final boolean hasRoomHourBasePrice() {
        return (bits & 0x40) == 0x40;
    }

    public final String getRoomHourBasePrice() {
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

    public final boolean hasRoomHourPrice() {
        return (bits & 0x80) == 0x80;
    }

    public final String getRoomHourPrice() {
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

    public final boolean hasMaxNumOfMates() {
        return (bits & 0x100) == 0x100;
    }

    public final int getMaxNumOfMates() {
        return priority;
    }

    public final boolean hasState() {
        return (bits & 0x200) == 0x200;
    }

    public final int getState() {
        return level;
    }

    public final boolean hasNumOfMates() {
        return (bits & 0x400) == 0x400;
    }

    public final int getNumOfMates() {
        return rank;
    }

    /**
     * Only the id is required. The owner is checked only when bit 0x08 is set, and then it must
     * itself be initialized. For example, bits 0x08 alone fails on the id check before owner is
     * looked at.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = initialized;
        if (isInitialized == -1) {
            if (!hasId()) {
                initialized = 0;
                return false;
            }
            if (hasOwner() && !owner.isInitialized()) {
                initialized = 0;
                return false;
            }
            initialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    /**
     * Calls getSerializedSize first so the total and the ByteString forms of the text fields are
     * cached before writing. Fields are written in field-number order, each only when its bit is
     * set, then the unknown fields; with bits 0x201 only field 1 and field 10 are emitted.
     */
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
            output.writeMessage(4, owner);
        }
        if ((bits & 0x10) == 0x10) {
            output.writeBytes(5, getTitleBytes());
        }
        if ((bits & 0x20) == 0x20) {
            output.writeBytes(6, getRoomDayPriceBytes());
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

    /**
     * Sums tag plus payload for each present field and for the unknown fields, then caches the
     * sum. For example, id 5 gives computeInt64Size(1, 5) = 1 tag byte + 1 varint byte = 2. A
     * state of -1 costs 1 + 10 bytes because a negative int32 is sign-extended to 64 bits, and
     * name "abc" costs 1 tag + 1 length + 3 = 5.
     */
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
            size += CodedOutputStream.computeMessageSize(4, owner);
        }
        if ((bits & 0x10) == 0x10) {
            size += CodedOutputStream.computeBytesSize(5, getTitleBytes());
        }
        if ((bits & 0x20) == 0x20) {
            size += CodedOutputStream.computeBytesSize(6, getRoomDayPriceBytes());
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

    private static final LockDoorLock DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LockDoorLock();
    }

    /**
     * buildPartial replaces this with the builder's unknown fields; the default empty set adds 0
     * bytes to the size.
     */
    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    // the room state that the v8 viewer reads is the proto field state
    public int getRoomState() {
        // Returns the same level value as getState, whether or not bit 0x200 is set.
        return level;
    }
}
