/*
 * Holds a lock record with an id, a sequence number, a name and an owning region lock, plus a bit
 * mask telling which of them were set. Instances come from SubregionCabinetLockBuilder, whose
 * buildPartial writes straight into the package-private fields after the constructor runs. The
 * descriptor and field accessors are taken from LockHubProtos.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class SubregionCabinetLock extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final SubregionCabinetLock defaultInstance = new SubregionCabinetLock();

    /**
     * Presence mask: 0x1 id, 0x2 seqId, 0x4 name, 0x8 owner; for example 5 means id and name were
     * set.
     */
    int bits;
    long id;
    int seqId;
    String name = "";
    RegionCabinetLock owner;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private SubregionCabinetLock() {
    }

    SubregionCabinetLock(SubregionCabinetLockBuilder builder, byte unused) {
        super(builder);
    }

    public static SubregionCabinetLock getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SubregionCabinetLock getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.subregionCabinetLockDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.subregionCabinetLockFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Presence follows the mask, not the value, so an id explicitly set to 0 still reports true.
     */
    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }

    public boolean hasOwner() { return (bits & 0x8) != 0; }
    /**
     * An unset owner yields the shared default instance instead of null.
     */
    public RegionCabinetLock getOwner() { return owner == null ? RegionCabinetLock.getDefaultInstance() : owner; }

    public static SubregionCabinetLockBuilder newBuilder() {
        return SubregionCabinetLockBuilder.create();
    }

    public static SubregionCabinetLockBuilder newBuilder(SubregionCabinetLock prototype) {
        return SubregionCabinetLockBuilder.create().mergeFrom(prototype);
    }

    @Override
    public SubregionCabinetLockBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SubregionCabinetLockBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SubregionCabinetLockBuilder newBuilderForType(BuilderParent parent) {
        // The builder's constructor drops the parent.
        return new SubregionCabinetLockBuilder(parent, (byte) 0);
    }
}
