/*
 * Collects the three cabinet lock fields and turns them into a LockTypeCabinetLock. Each setter
 * stores a value and raises its presence bit, and each clear method resets the value to its
 * default and drops the bit. buildPartial copies the value fields, the bits and the unknown fields
 * into a new message, so later setter calls on the builder leave a message already built
 * unchanged.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class LockTypeCabinetLockBuilder extends GeneratedMessage.Builder<LockTypeCabinetLockBuilder> {
    /**
     * Uses the same bit layout as the message: 0x1 for id, 0x2 for name, 0x4 for maxNumOfMates.
     */
    private int bits;
    private long id;
    private String name = "";
    private int maxNumOfMates;

    LockTypeCabinetLockBuilder() {
    }

    // a parent builder is never used here
    LockTypeCabinetLockBuilder(Object parent, byte unused) {
    }

    static LockTypeCabinetLockBuilder create() {
        return new LockTypeCabinetLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeCabinetLockFieldAccessors;
    }

    @Override
    public LockTypeCabinetLock getDefaultInstanceForType() {
        return LockTypeCabinetLock.getDefaultInstance();
    }

    @Override
    public LockTypeCabinetLockBuilder clear() {
        // Each field that getAllFields reports as set is cleared through the reflective field
        // accessors before the base class clears the rest.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockTypeCabinetLock build() {
        LockTypeCabinetLock result = buildPartial();
        // Unlike buildPartial, this refuses a message that the base isInitialized check rejects
        // and throws instead of returning it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockTypeCabinetLock buildPartial() {
        LockTypeCabinetLock result = new LockTypeCabinetLock(this, (byte) 0);
        result.bits = bits;
        result.id = id;
        result.name = name;
        result.maxNumOfMates = maxNumOfMates;
        // Carries the builder's unknown fields into the message, so getUnknownFields on the result
        // matches the builder.
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public LockTypeCabinetLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    /**
     * Example: with bits 0x7, clearId leaves 0x6 and getId returns 0.
     */
    public LockTypeCabinetLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }
    public LockTypeCabinetLockBuilder setName(String value) { name = value; bits |= 0x2; return this; }
    public LockTypeCabinetLockBuilder clearName() { name = ""; bits &= ~0x2; return this; }

    public boolean hasMaxNumOfMates() { return (bits & 0x4) != 0; }
    public int getMaxNumOfMates() { return maxNumOfMates; }
    public LockTypeCabinetLockBuilder setMaxNumOfMates(int value) { maxNumOfMates = value; bits |= 0x4; return this; }
    public LockTypeCabinetLockBuilder clearMaxNumOfMates() { maxNumOfMates = 0; bits &= ~0x4; return this; }
}
