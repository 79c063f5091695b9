/*
 * Assembles a Building value one field at a time. Each setter stores its value and sets its
 * presence bit, and each clear method resets both. buildPartial copies the values and the bit word
 * into a new Building. build does the same and then rejects a result whose isInitialized check
 * fails.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class BuildingBuilder extends GeneratedMessage.Builder<BuildingBuilder> {
    /**
     * Presence bits: 0x1 id, 0x2 seqId, 0x4 name, 0x8 numOfFloors; setId(7).setName("A") leaves
     * 0x5, so hasId and hasName are true and the other two are false.
     */
    private int bits;
    private long id;
    private int seqId;
    private String name = "";
    private int numOfFloors;

    BuildingBuilder() {
    }

    // a parent builder is never used here
    BuildingBuilder(Object parent, byte unused) {
    }

    static BuildingBuilder newBuilder() {
        return new BuildingBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.buildingDoorLockFieldAccessors;
    }

    @Override
    public Building getDefaultInstanceForType() {
        return Building.getDefaultInstance();
    }

    @Override
    public BuildingBuilder clear() {
        // clearField is applied to each field that getAllFields reports, and super.clear runs
        // after that.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public Building build() {
        Building result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Building buildPartial() {
        // Each value, the bit word and the unknown fields are assigned to the result here, after
        // construction, so a built Building carries exactly the builder's state at this moment.
        Building result = new Building(this, (byte) 0);
        result.bitField = bits;
        result.id = id;
        result.seqId = seqId;
        result.name = name;
        result.numOfFloors = numOfFloors;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public BuildingBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public BuildingBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }
    public BuildingBuilder setSeqId(int value) { seqId = value; bits |= 0x2; return this; }
    public BuildingBuilder clearSeqId() { seqId = 0; bits &= ~0x2; return this; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }
    public BuildingBuilder setName(String value) { name = value; bits |= 0x4; return this; }
    public BuildingBuilder clearName() { name = ""; bits &= ~0x4; return this; }

    public boolean hasNumOfFloors() { return (bits & 0x8) != 0; }
    public int getNumOfFloors() { return numOfFloors; }
    public BuildingBuilder setNumOfFloors(int value) { numOfFloors = value; bits |= 0x8; return this; }
    public BuildingBuilder clearNumOfFloors() { numOfFloors = 0; bits &= ~0x8; return this; }
}
