/*
 * Immutable message describing a door lock type by id, name and maxNumOfMates, filled in by
 * LockTypeDoorLockBuilder.buildPartial. Each field's presence sits in the bits mask that the
 * builder copies over, so a has-method can tell an explicitly set value from the default 0 or
 * empty string. The descriptor and accessor table for protobuf reflection come from LockHubProtos.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class LockTypeDoorLock extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LockTypeDoorLock defaultInstance = new LockTypeDoorLock();

    /**
     * 0x1 marks id, 0x2 name and 0x4 maxNumOfMates; a message built after only setName("A") has
     * bits 0x2, so hasId is false and getId returns 0.
     */
    int bits;
    long id;
    String name = "";
    int maxNumOfMates;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockTypeDoorLock() {
    }

    LockTypeDoorLock(LockTypeDoorLockBuilder builder, byte unused) {
        super(builder);
    }

    public static LockTypeDoorLock getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockTypeDoorLock getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockTypeDoorLockDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeDoorLockFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }

    public boolean hasMaxNumOfMates() { return (bits & 0x4) != 0; }
    public int getMaxNumOfMates() { return maxNumOfMates; }

    public static LockTypeDoorLockBuilder newBuilder() {
        return LockTypeDoorLockBuilder.create();
    }

    public static LockTypeDoorLockBuilder newBuilder(LockTypeDoorLock prototype) {
        return LockTypeDoorLockBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockTypeDoorLockBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockTypeDoorLockBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockTypeDoorLockBuilder newBuilderForType(BuilderParent parent) {
        return new LockTypeDoorLockBuilder(parent, (byte) 0);
    }
}
