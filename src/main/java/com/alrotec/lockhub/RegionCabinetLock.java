/*
 * Immutable protobuf message with four optional fields: an id, a seqId, a name and a
 * numOfSubregions, whose presence is tracked in one bit mask. RegionCabinetLockBuilder fills the
 * package-private fields in buildPartial. The getters here only read those fields, and a field
 * that was never set returns its zero or empty default while its has method returns false.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class RegionCabinetLock extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * Shared empty message with mask 0, zero numbers and an empty name.
     */
    private static final RegionCabinetLock defaultInstance = new RegionCabinetLock();

    /**
     * Presence mask: 0x1 is id, 0x2 is seqId, 0x4 is name and 0x8 is numOfSubregions. For example,
     * 0x5 means id and name were set.
     */
    int bits;
    long id;
    int seqId;
    String name = "";
    int numOfSubregions;
    /**
     * Empty until buildPartial copies the builder's unknown fields.
     */
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private RegionCabinetLock() {
    }

    RegionCabinetLock(RegionCabinetLockBuilder builder, byte unused) {
        super(builder);
    }

    public static RegionCabinetLock getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RegionCabinetLock getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.regionCabinetLockDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.regionCabinetLockFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    /**
     * Returns 0 when the id was never set, so check hasId to tell an unset id from an explicit 0.
     */
    public long getId() { return id; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }

    public boolean hasNumOfSubregions() { return (bits & 0x8) != 0; }
    public int getNumOfSubregions() { return numOfSubregions; }

    public static RegionCabinetLockBuilder newBuilder() {
        return RegionCabinetLockBuilder.create();
    }

    public static RegionCabinetLockBuilder newBuilder(RegionCabinetLock prototype) {
        return RegionCabinetLockBuilder.create().mergeFrom(prototype);
    }

    @Override
    public RegionCabinetLockBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RegionCabinetLockBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected RegionCabinetLockBuilder newBuilderForType(BuilderParent parent) {
        return new RegionCabinetLockBuilder(parent, (byte) 0);
    }
}
