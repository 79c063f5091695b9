/*
 * Collects the four optional RegionCabinetLock fields and their presence mask, then copies them
 * into a new message. Each setter stores its value and ORs in its bit. Each clear method restores
 * the default and masks the bit out, and all of them return this for chaining. buildPartial copies
 * the mask, the values and the unknown fields as they are; build also throws if the result reports
 * itself uninitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class RegionCabinetLockBuilder extends GeneratedMessage.Builder<RegionCabinetLockBuilder> {
    /**
     * Same bit layout as RegionCabinetLock.bits, which buildPartial copies unchanged.
     */
    private int bits;
    private long id;
    private int seqId;
    private String name = "";
    private int numOfSubregions;

    RegionCabinetLockBuilder() {
    }

    // a parent builder is never used here
    RegionCabinetLockBuilder(Object parent, byte unused) {
    }

    static RegionCabinetLockBuilder create() {
        return new RegionCabinetLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.regionCabinetLockFieldAccessors;
    }

    @Override
    public RegionCabinetLock getDefaultInstanceForType() {
        return RegionCabinetLock.getDefaultInstance();
    }

    @Override
    public RegionCabinetLockBuilder clear() {
        // Clears, through the reflective field accessors, each field that getAllFields reports as
        // set, before the superclass reset.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public RegionCabinetLock build() {
        RegionCabinetLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RegionCabinetLock buildPartial() {
        RegionCabinetLock result = new RegionCabinetLock(this, (byte) 0);
        result.bits = bits;
        result.id = id;
        result.seqId = seqId;
        result.name = name;
        result.numOfSubregions = numOfSubregions;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public RegionCabinetLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    /**
     * Clearing drops only bit 0x1. With bits 0x5, clearId leaves 0x4, so the name stays set.
     */
    public RegionCabinetLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }
    /**
     * Setting 0 still sets the bit, so hasSeqId is true even though the value equals the default.
     */
    public RegionCabinetLockBuilder setSeqId(int value) { seqId = value; bits |= 0x2; return this; }
    public RegionCabinetLockBuilder clearSeqId() { seqId = 0; bits &= ~0x2; return this; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }
    public RegionCabinetLockBuilder setName(String value) { name = value; bits |= 0x4; return this; }
    /**
     * Resets to the empty string, not null, which matches the message default.
     */
    public RegionCabinetLockBuilder clearName() { name = ""; bits &= ~0x4; return this; }

    public boolean hasNumOfSubregions() { return (bits & 0x8) != 0; }
    public int getNumOfSubregions() { return numOfSubregions; }
    public RegionCabinetLockBuilder setNumOfSubregions(int value) { numOfSubregions = value; bits |= 0x8; return this; }
    public RegionCabinetLockBuilder clearNumOfSubregions() { numOfSubregions = 0; bits &= ~0x8; return this; }
}
