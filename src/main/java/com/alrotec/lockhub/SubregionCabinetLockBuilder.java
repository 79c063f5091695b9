/*
 * Collects field values and their presence bits, then turns them into a SubregionCabinetLock. The
 * owner is kept either as a finished message or as a nested RegionCabinetLockBuilder, and the
 * nested builder wins whenever it exists. buildPartial copies the current state without checks,
 * while build adds the isInitialized check on top of it.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class SubregionCabinetLockBuilder extends GeneratedMessage.Builder<SubregionCabinetLockBuilder> {
    private int bits;
    private long id;
    private int seqId;
    private String name = "";
    private RegionCabinetLock owner;
    private RegionCabinetLockBuilder ownerBuilder;

    SubregionCabinetLockBuilder() {
    }

    // a parent builder is never used here
    SubregionCabinetLockBuilder(Object parent, byte unused) {
    }

    static SubregionCabinetLockBuilder create() {
        return new SubregionCabinetLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.subregionCabinetLockFieldAccessors;
    }

    @Override
    public SubregionCabinetLock getDefaultInstanceForType() {
        return SubregionCabinetLock.getDefaultInstance();
    }

    @Override
    public SubregionCabinetLockBuilder clear() {
        // Clears each field the accessor table reports as set, then the superclass call resets the
        // unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public SubregionCabinetLock build() {
        SubregionCabinetLock result = buildPartial();
        if (!result.isInitialized()) {
            // Rejects a message whose isInitialized check fails; the partial result is not
            // returned.
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SubregionCabinetLock buildPartial() {
        SubregionCabinetLock result = new SubregionCabinetLock(this, (byte) 0);
        result.bits = bits;
        result.id = id;
        result.seqId = seqId;
        result.name = name;
        // Goes through getOwner, not the field, so the nested builder's current state is used when
        // one exists.
        result.owner = getOwner();
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public SubregionCabinetLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    /**
     * Clearing drops only this field's bit, so a mask of 0xF becomes 0xE.
     */
    public SubregionCabinetLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }
    public SubregionCabinetLockBuilder setSeqId(int value) { seqId = value; bits |= 0x2; return this; }
    public SubregionCabinetLockBuilder clearSeqId() { seqId = 0; bits &= ~0x2; return this; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }
    public SubregionCabinetLockBuilder setName(String value) { name = value; bits |= 0x4; return this; }
    public SubregionCabinetLockBuilder clearName() { name = ""; bits &= ~0x4; return this; }

    public boolean hasOwner() { return (bits & 0x8) != 0; }
    public RegionCabinetLock getOwner() { return ownerBuilder != null ? ownerBuilder.buildPartial() : owner == null ? RegionCabinetLock.getDefaultInstance() : owner; }
    /**
     * Discards any nested builder so the given message is what build later uses.
     */
    public SubregionCabinetLockBuilder setOwner(RegionCabinetLock value) { owner = value; ownerBuilder = null; bits |= 0x8; return this; }
    public SubregionCabinetLockBuilder clearOwner() { owner = null; ownerBuilder = null; bits &= ~0x8; return this; }
    /**
     * Marks owner present even if the returned builder is never edited, and seeds a new builder
     * from the current owner on the first call.
     */
    public RegionCabinetLockBuilder getOwnerBuilder() { bits |= 0x8; return ownerBuilder != null ? ownerBuilder : (ownerBuilder = RegionCabinetLock.newBuilder(getOwner())); }
}
