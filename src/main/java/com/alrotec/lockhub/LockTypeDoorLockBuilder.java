/*
 * Holds the id, name and maxNumOfMates of a door lock type while it is being assembled, with a bit
 * mask recording which of them were set. buildPartial copies the values and the mask into a new
 * LockTypeDoorLock, and build also rejects a result that fails the library's isInitialized check.
 * Setters return the builder so calls chain.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class LockTypeDoorLockBuilder extends GeneratedMessage.Builder<LockTypeDoorLockBuilder> {
    /**
     * Same layout as the message's mask: 0x1 id, 0x2 name, 0x4 maxNumOfMates.
     */
    private int bits;
    private long id;
    private String name = "";
    private int maxNumOfMates;

    LockTypeDoorLockBuilder() {
    }

    // a parent builder is never used here
    LockTypeDoorLockBuilder(Object parent, byte unused) {
    }

    static LockTypeDoorLockBuilder create() {
        return new LockTypeDoorLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeDoorLockFieldAccessors;
    }

    @Override
    public LockTypeDoorLock getDefaultInstanceForType() {
        return LockTypeDoorLock.getDefaultInstance();
    }

    @Override
    public LockTypeDoorLockBuilder clear() {
        // Reflectively clears every field that getAllFields reports, followed by the base clear,
        // which empties the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockTypeDoorLock build() {
        LockTypeDoorLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockTypeDoorLock buildPartial() {
        LockTypeDoorLock result = new LockTypeDoorLock(this, (byte) 0);
        result.bits = bits;
        result.id = id;
        // Strings are immutable, so the name is shared with the message rather than copied.
        result.name = name;
        result.maxNumOfMates = maxNumOfMates;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public LockTypeDoorLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    /**
     * Resets both the value and its bit; setId(0L), by contrast, keeps hasId true, which is how an
     * explicit zero differs from an unset id.
     */
    public LockTypeDoorLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }
    public LockTypeDoorLockBuilder setName(String value) { name = value; bits |= 0x2; return this; }
    public LockTypeDoorLockBuilder clearName() { name = ""; bits &= ~0x2; return this; }

    public boolean hasMaxNumOfMates() { return (bits & 0x4) != 0; }
    public int getMaxNumOfMates() { return maxNumOfMates; }
    public LockTypeDoorLockBuilder setMaxNumOfMates(int value) { maxNumOfMates = value; bits |= 0x4; return this; }
    public LockTypeDoorLockBuilder clearMaxNumOfMates() { maxNumOfMates = 0; bits &= ~0x4; return this; }
}
