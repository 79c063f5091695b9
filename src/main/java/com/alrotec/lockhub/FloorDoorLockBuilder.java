/*
 * Accumulates the four fields of a floor in mutable state and turns them into a FloorDoorLock.
 * buildPartial copies the values and bit mask as they stand. build adds the isInitialized check,
 * which throws when id is missing or a present owner is incomplete. Each setter sets its presence
 * bit, and each clear method resets the value to its default and drops the bit.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class FloorDoorLockBuilder extends GeneratedMessage.Builder<FloorDoorLockBuilder> {
    /**
     * Uses the same layout as FloorDoorLock.presenceBits (0x1 id, 0x2 seqId, 0x4 name, 0x8 owner)
     * and is copied across unchanged.
     */
    private int bits;
    private long id;
    private int seqId;
    private String name = "";
    /**
     * The owner lives either as a finished Building or, once getOwnerBuilder is called, as a
     * nested builder; getOwner prefers the nested builder.
     */
    private Building owner;
    private BuildingBuilder ownerBuilder;

    FloorDoorLockBuilder() {
    }

    // a parent builder is never used here
    FloorDoorLockBuilder(Object parent, byte unused) {
    }

    static FloorDoorLockBuilder create() {
        return new FloorDoorLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.floorDoorLockFieldAccessors;
    }

    @Override
    public FloorDoorLock getDefaultInstanceForType() {
        return FloorDoorLock.getDefaultInstance();
    }

    @Override
    public FloorDoorLockBuilder clear() {
        // Resets each field that the reflective getAllFields reports as set, then lets the
        // inherited clear reset its own state.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public FloorDoorLock build() {
        FloorDoorLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FloorDoorLock buildPartial() {
        FloorDoorLock result = new FloorDoorLock(this, (byte) 0);
        result.presenceBits = bits;
        result.timestamp = id;
        result.priority = seqId;
        result.label = name;
        // Without an owner this stores Building's default instance, which is not serialized while
        // bit 0x8 is clear.
        result.details = getOwner();
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public FloorDoorLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public FloorDoorLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }
    public FloorDoorLockBuilder setSeqId(int value) { seqId = value; bits |= 0x2; return this; }
    public FloorDoorLockBuilder clearSeqId() { seqId = 0; bits &= ~0x2; return this; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }
    public FloorDoorLockBuilder setName(String value) { name = value; bits |= 0x4; return this; }
    public FloorDoorLockBuilder clearName() { name = ""; bits &= ~0x4; return this; }

    public boolean hasOwner() { return (bits & 0x8) != 0; }
    public Building getOwner() { return ownerBuilder != null ? ownerBuilder.buildPartial() : owner == null ? Building.getDefaultInstance() : owner; }
    public FloorDoorLockBuilder setOwner(Building value) { owner = value; ownerBuilder = null; bits |= 0x8; return this; }
    public FloorDoorLockBuilder clearOwner() { owner = null; ownerBuilder = null; bits &= ~0x8; return this; }
    /**
     * Marks the owner present even if nothing is then changed. The nested builder is seeded from
     * the current owner, or from the default when none is set, and later edits to it show up in
     * the next build.
     */
    public BuildingBuilder getOwnerBuilder() { bits |= 0x8; return ownerBuilder != null ? ownerBuilder : (ownerBuilder = Building.newBuilder(getOwner())); }
}
