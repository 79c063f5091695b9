/*
 * Carries the answer to a building request: a read-only list of Building values plus any fields
 * the parser did not know. BuildingDoorLockResponseBuilder.buildPartial sets both package-private
 * fields. newBuilder(prototype) and toBuilder start a builder from an existing response through
 * mergeFrom, and newBuilderForType starts an empty one.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class BuildingDoorLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * The shared default instance keeps the empty list, so its getBuildingsCount is 0.
     */
    private static final BuildingDoorLockResponse defaultInstance = new BuildingDoorLockResponse();

    /**
     * There is no presence bit here: an empty list and a list that was never set look the same.
     */
    List buildings = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private BuildingDoorLockResponse() {
    }

    BuildingDoorLockResponse(BuildingDoorLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static BuildingDoorLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public BuildingDoorLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.buildingDoorLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.buildingDoorLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getBuildingsList() { return buildings; }
    /**
     * The list is raw, so each element is cast to Building; a bad index throws
     * IndexOutOfBoundsException.
     */
    public Building getBuildings(int index) { return (Building) buildings.get(index); }
    public int getBuildingsCount() { return buildings.size(); }

    public static BuildingDoorLockResponseBuilder newBuilder() {
        return BuildingDoorLockResponseBuilder.create();
    }

    public static BuildingDoorLockResponseBuilder newBuilder(BuildingDoorLockResponse prototype) {
        return BuildingDoorLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public BuildingDoorLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public BuildingDoorLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected BuildingDoorLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new BuildingDoorLockResponseBuilder(parent, (byte) 0);
    }
}
