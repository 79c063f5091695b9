/*
 * Collects the values of a LockCabinetLock before it is built. Each setter stores a value and
 * raises one bit in bits, and each clear method restores the default and lowers that bit.
 * buildPartial copies the values, the bits and the unknown fields into a new message. The owner is
 * held either as a finished SubregionCabinetLock or as a nested builder, and getOwner decides
 * which one wins. build adds a completeness check on the result.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class LockCabinetLockBuilder extends GeneratedMessage.Builder<LockCabinetLockBuilder> {
    /**
     * One presence bit per field, eleven in all, from 0x1 for id through 0x400 for numOfMates; for
     * example, 0x5 means only id and name were set.
     */
    private int bits;
    private long id;
    private int seqId;
    private String name = "";
    private SubregionCabinetLock owner;
    /**
     * Created lazily by getOwnerBuilder; while it is non-null it outranks owner.
     */
    private SubregionCabinetLockBuilder ownerBuilder;
    private String lockType = "";
    private String lockDayPrice = "";
    private String lockHourBasePrice = "";
    private String lockHourPrice = "";
    private int maxNumOfMates;
    private int state;
    private int numOfMates;

    LockCabinetLockBuilder() {
    }

    // a parent builder is never used here
    LockCabinetLockBuilder(Object parent, byte unused) {
    }

    static LockCabinetLockBuilder create() {
        return new LockCabinetLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockCabinetLockFieldAccessors;
    }

    @Override
    public LockCabinetLock getDefaultInstanceForType() {
        return LockCabinetLock.getDefaultInstance();
    }

    @Override
    public LockCabinetLockBuilder clear() {
        // Clears each field that getAllFields reports as set through the reflective accessor
        // table, then lets the base class finish its own reset.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockCabinetLock build() {
        // Unlike buildPartial, a result that fails its own isInitialized is not returned; it is
        // reported through the base class's uninitialized-message exception.
        LockCabinetLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockCabinetLock buildPartial() {
        LockCabinetLock result = new LockCabinetLock(this, (byte) 0);
        result.presenceBits = bits;
        result.timestamp = id;
        result.code = seqId;
        result.name = name;
        // getOwner is read instead of the owner field, so a pending nested builder is snapshotted
        // and an unset owner comes out as the SubregionCabinetLock default instance.
        result.owner = getOwner();
        result.host = lockType;
        result.address = lockDayPrice;
        result.region = lockHourBasePrice;
        result.token = lockHourPrice;
        result.retries = maxNumOfMates;
        result.timeoutSeconds = state;
        result.maxAttempts = numOfMates;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * has methods test the bit, not the value: after setName("") hasName() is true, and after
     * clearName() it is false.
     */
    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public LockCabinetLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    /**
     * Clearing restores the default and lowers only this bit; for example, bits 0x3 becomes 0x2
     * after clearId.
     */
    public LockCabinetLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }
    public LockCabinetLockBuilder setSeqId(int value) { seqId = value; bits |= 0x2; return this; }
    public LockCabinetLockBuilder clearSeqId() { seqId = 0; bits &= ~0x2; return this; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }
    public LockCabinetLockBuilder setName(String value) { name = value; bits |= 0x4; return this; }
    public LockCabinetLockBuilder clearName() { name = ""; bits &= ~0x4; return this; }

    public boolean hasOwner() { return (bits & 0x8) != 0; }
    /**
     * A nested builder, if present, is built partially on every call, so each call returns a fresh
     * snapshot. Otherwise the stored owner is returned, and when there is none the default
     * instance is returned instead of null.
     */
    public SubregionCabinetLock getOwner() { return ownerBuilder != null ? ownerBuilder.buildPartial() : owner == null ? SubregionCabinetLock.getDefaultInstance() : owner; }
    public LockCabinetLockBuilder setOwner(SubregionCabinetLock value) { owner = value; ownerBuilder = null; bits |= 0x8; return this; }
    public LockCabinetLockBuilder clearOwner() { owner = null; ownerBuilder = null; bits &= ~0x8; return this; }
    /**
     * Marks the owner present even if the returned builder is never changed. The builder is seeded
     * from the current getOwner result, and the same one is returned on later calls until setOwner
     * or clearOwner drops it.
     */
    public SubregionCabinetLockBuilder getOwnerBuilder() { bits |= 0x8; return ownerBuilder != null ? ownerBuilder : (ownerBuilder = SubregionCabinetLock.newBuilder(getOwner())); }

    public boolean hasLockType() { return (bits & 0x10) != 0; }
    public String getLockType() { return lockType; }
    public LockCabinetLockBuilder setLockType(String value) { lockType = value; bits |= 0x10; return this; }
    public LockCabinetLockBuilder clearLockType() { lockType = ""; bits &= ~0x10; return this; }

    public boolean hasLockDayPrice() { return (bits & 0x20) != 0; }
    public String getLockDayPrice() { return lockDayPrice; }
    public LockCabinetLockBuilder setLockDayPrice(String value) { lockDayPrice = value; bits |= 0x20; return this; }
    public LockCabinetLockBuilder clearLockDayPrice() { lockDayPrice = ""; bits &= ~0x20; return this; }

    public boolean hasLockHourBasePrice() { return (bits & 0x40) != 0; }
    public String getLockHourBasePrice() { return lockHourBasePrice; }
    public LockCabinetLockBuilder setLockHourBasePrice(String value) { lockHourBasePrice = value; bits |= 0x40; return this; }
    public LockCabinetLockBuilder clearLockHourBasePrice() { lockHourBasePrice = ""; bits &= ~0x40; return this; }

    public boolean hasLockHourPrice() { return (bits & 0x80) != 0; }
    public String getLockHourPrice() { return lockHourPrice; }
    public LockCabinetLockBuilder setLockHourPrice(String value) { lockHourPrice = value; bits |= 0x80; return this; }
    public LockCabinetLockBuilder clearLockHourPrice() { lockHourPrice = ""; bits &= ~0x80; return this; }

    public boolean hasMaxNumOfMates() { return (bits & 0x100) != 0; }
    public int getMaxNumOfMates() { return maxNumOfMates; }
    public LockCabinetLockBuilder setMaxNumOfMates(int value) { maxNumOfMates = value; bits |= 0x100; return this; }
    public LockCabinetLockBuilder clearMaxNumOfMates() { maxNumOfMates = 0; bits &= ~0x100; return this; }

    public boolean hasState() { return (bits & 0x200) != 0; }
    public int getState() { return state; }
    public LockCabinetLockBuilder setState(int value) { state = value; bits |= 0x200; return this; }
    public LockCabinetLockBuilder clearState() { state = 0; bits &= ~0x200; return this; }

    public boolean hasNumOfMates() { return (bits & 0x400) != 0; }
    public int getNumOfMates() { return numOfMates; }
    public LockCabinetLockBuilder setNumOfMates(int value) { numOfMates = value; bits |= 0x400; return this; }
    public LockCabinetLockBuilder clearNumOfMates() { numOfMates = 0; bits &= ~0x400; return this; }
}
