/*
 * Holds a built request about buildings: a withConditions flag, a list of Building values, offset,
 * limit and an updateFloors flag, plus a bit word that records which scalar fields were set. Its
 * fields are package-private because BuildingDoorLockRequestBuilder.buildPartial fills them in.
 * newBuilder, toBuilder and newBuilderForType all lead back to that builder.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class BuildingDoorLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * The shared default instance is made without a builder, so its bits are 0, every has method
     * returns false and the buildings list is empty.
     */
    private static final BuildingDoorLockRequest defaultInstance = new BuildingDoorLockRequest();

    /**
     * 0x1 withConditions, 0x2 offset, 0x4 limit, 0x8 updateFloors; the buildings list has no bit,
     * so its count stands in for presence.
     */
    int bits;
    boolean withConditions;
    List buildings = Collections.emptyList();
    int offset;
    int limit;
    boolean updateFloors;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private BuildingDoorLockRequest() {
    }

    BuildingDoorLockRequest(BuildingDoorLockRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static BuildingDoorLockRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public BuildingDoorLockRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.buildingDoorLockRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.buildingDoorLockRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }

    public List getBuildingsList() { return buildings; }
    /**
     * The list is raw, so each element is cast to Building; an index outside 0 to count-1 throws
     * IndexOutOfBoundsException.
     */
    public Building getBuildings(int index) { return (Building) buildings.get(index); }
    public int getBuildingsCount() { return buildings.size(); }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }

    public boolean hasUpdateFloors() { return (bits & 0x8) != 0; }
    public boolean getUpdateFloors() { return updateFloors; }

    public static BuildingDoorLockRequestBuilder newBuilder() {
        return BuildingDoorLockRequestBuilder.create();
    }

    public static BuildingDoorLockRequestBuilder newBuilder(BuildingDoorLockRequest prototype) {
        // The new builder takes the prototype's values through the inherited mergeFrom, which
        // gives toBuilder an editable starting point.
        return BuildingDoorLockRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public BuildingDoorLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BuildingDoorLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected BuildingDoorLockRequestBuilder newBuilderForType(BuilderParent parent) {
        return new BuildingDoorLockRequestBuilder(parent, (byte) 0);
    }
}
