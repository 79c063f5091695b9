/*
 * Holds one protobuf message with four optional fields (id, seqId, name, numOfFloors). Only id is
 * required for isInitialized to pass. A presence bit mask records which fields are set.
 * getSerializedSize and writeTo read that mask and emit only the set fields, in tag order 1 to 4,
 * followed by any unknown fields. The descriptor and the reflective accessor table come from
 * LockHubProtos, which ProtoDescriptorAssigner fills in, and instances are built through
 * BuildingBuilder.
 */
package com.alrotec.lockhub;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;

import java.io.IOException;

public final class Building extends GeneratedMessage
        implements LockHubMessageOrBuilder {
    // Use Building.newBuilder() to construct.
    private Building(BuildingBuilder builder) {
        super(builder);
    }

    private Building() {
    }

    // Lets BuildingBuilder reach the private constructor.
    Building(BuildingBuilder builder, byte unused) {
        this(builder);
    }

    /**
     * Shared empty instance, filled by the static block when the class loads. Its bitField stays
     * 0, so every has method returns false on it.
     */
    private static final Building defaultInstance;

    public static Building getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Building getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        // ProtoDescriptorAssigner binds this to top-level message type 28 and pairs it with the
        // accessor table returned below.
        return LockHubProtos.buildingDoorLockDescriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return LockHubProtos.buildingDoorLockFieldAccessors;
    }

    /**
     * Presence mask: bit 0x1 is id, 0x2 is seqId, 0x4 is name and 0x8 is numOfFloors. A field
     * whose bit is clear is left out of both the size and the output, whatever its value.
     */
    int bitField;
    long id;

    public boolean hasId() {
        return ((bitField & 0x00000001) == 0x00000001);
    }

    public long getId() {
        return id;
    }

    int seqId;

    public boolean hasSeqId() {
        return ((bitField & 0x00000002) == 0x00000002);
    }

    public int getSeqId() {
        return seqId;
    }

    /**
     * Holds either a String or a UTF-8 ByteString; the two getters below swap the cached form on
     * demand.
     */
    Object name;

    public boolean hasName() {
        return ((bitField & 0x00000004) == 0x00000004);
    }

    public String getName() {
        final Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            // Caches the decoded String only when the bytes are valid UTF-8, so malformed bytes
            // are kept as they arrived and are decoded again on each call.
            if (Internal.isValidUtf8(bs)) {
                name = s;
            }
            return s;
        }
    }

    private ByteString getNameBytes() {
        final Object ref = name;
        if (ref instanceof String) {
            final ByteString b =
                    ByteString.copyFromUtf8((String) ref);
            // Keeps the encoded bytes, so later size and write passes reuse them instead of
            // encoding again.
            name = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    int numOfFloors;

    public boolean hasNumOfFloors() {
        return ((bitField & 0x00000008) == 0x00000008);
    }

    public int getNumOfFloors() {
        return numOfFloors;
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        final byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }

        // id is the only field checked. For example, a message with only name set reports false.
        if (!hasId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fills memoizedSerializedSize before writing; the returned value itself is not used.
        final int ignored = getSerializedSize();
        if (((bitField & 0x00000001) == 0x00000001)) {
            output.writeInt64(1, id);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, seqId);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            output.writeBytes(3, getNameBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, numOfFloors);
        }
        getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;

    /**
     * The size is cached after the first call and is never reset in this class. Example: with only
     * id set to 5, tag 1 takes one byte and the varint 5 takes one byte, giving 2, plus 0 for
     * empty unknown fields.
     */
    public int getSerializedSize() {
        final int size = memoizedSerializedSize;
        if (size != -1) return size;

        int size1 = 0;
        if (((bitField & 0x00000001) == 0x00000001)) {
            size1 += CodedOutputStream
                    .computeInt64Size(1, id);
        }
        if (((bitField & 0x00000002) == 0x00000002)) {
            size1 += CodedOutputStream
                    .computeInt32Size(2, seqId);
        }
        if (((bitField & 0x00000004) == 0x00000004)) {
            size1 += CodedOutputStream
                    .computeBytesSize(3, getNameBytes());
        }
        if (((bitField & 0x00000008) == 0x00000008)) {
            size1 += CodedOutputStream
                    .computeInt32Size(4, numOfFloors);
        }
        size1 += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size1;
        return size1;
    }

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static BuildingBuilder newBuilder() {
        return BuildingBuilder.newBuilder();
    }

    public BuildingBuilder newBuilderForType() {
        return newBuilder();
    }

    public static BuildingBuilder newBuilder(Building prototype) {
        // Copies prototype into a fresh builder through mergeFrom.
        return newBuilder().mergeFrom(prototype);
    }

    public BuildingBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected BuildingBuilder newBuilderForType(
            BuilderParent parent) {
        // Passes parent to BuildingBuilder's package constructor; the byte argument is a fixed 0.
        final BuildingBuilder builder = new BuildingBuilder(parent, (byte) 0);
        return builder;
    }

    static {
        defaultInstance = new Building();
        defaultInstance.id = 0L;
        defaultInstance.seqId = 0;
        defaultInstance.name = "";
        defaultInstance.numOfFloors = 0;
    }

    /**
     * Starts empty. Its bytes are written, and its size counted, after the four known fields.
     */
    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }
}
