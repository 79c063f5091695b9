/*
 * Collects the fields of a BuildingDoorLockRequest and turns them into one. Scalar setters store a
 * value and set its presence bit, and clear methods reset both. The buildings list is edited in
 * place with add, set and clear. buildPartial copies everything into a new request, and build also
 * runs the isInitialized check. The builder stays usable after either call.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BuildingDoorLockRequestBuilder extends GeneratedMessage.Builder<BuildingDoorLockRequestBuilder> {
    /**
     * Same bit layout as the request: 0x1 withConditions, 0x2 offset, 0x4 limit, 0x8 updateFloors.
     * setOffset(20).setLimit(10) gives 0x6; a later clearOffset leaves 0x4 with offset 0.
     */
    private int bits;
    private boolean withConditions;
    private List buildings = new ArrayList();
    private int offset;
    private int limit;
    private boolean updateFloors;

    BuildingDoorLockRequestBuilder() {
    }

    // a parent builder is never used here
    BuildingDoorLockRequestBuilder(Object parent, byte unused) {
    }

    static BuildingDoorLockRequestBuilder create() {
        return new BuildingDoorLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.buildingDoorLockRequestFieldAccessors;
    }

    @Override
    public BuildingDoorLockRequest getDefaultInstanceForType() {
        return BuildingDoorLockRequest.getDefaultInstance();
    }

    @Override
    public BuildingDoorLockRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public BuildingDoorLockRequest build() {
        BuildingDoorLockRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public BuildingDoorLockRequest buildPartial() {
        BuildingDoorLockRequest result = new BuildingDoorLockRequest(this, (byte) 0);
        result.bits = bits;
        result.withConditions = withConditions;
        // The list is copied before it is wrapped, so buildings added to the builder later do not
        // show up in requests already built, and a request's list cannot be changed through it.
        result.buildings = Collections.unmodifiableList(new ArrayList(buildings));
        result.offset = offset;
        result.limit = limit;
        result.updateFloors = updateFloors;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public BuildingDoorLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public BuildingDoorLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * A read-only view, not a copy: it follows later changes to the builder's list, but any change
     * must go through addBuildings, setBuildings or clearBuildings.
     */
    public List getBuildingsList() { return Collections.unmodifiableList(buildings); }
    public Building getBuildings(int index) { return (Building) buildings.get(index); }
    public int getBuildingsCount() { return buildings.size(); }
    /**
     * The index must already exist (0 to count-1); addBuildings is the way to grow the list.
     */
    public BuildingDoorLockRequestBuilder setBuildings(int index, Building value) { buildings.set(index, value); return this; }
    public BuildingDoorLockRequestBuilder addBuildings(Building value) { buildings.add(value); return this; }
    /**
     * Only the list is emptied; the scalar fields and their bits stay as they are.
     */
    public BuildingDoorLockRequestBuilder clearBuildings() { buildings.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public BuildingDoorLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public BuildingDoorLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public BuildingDoorLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public BuildingDoorLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }

    public boolean hasUpdateFloors() { return (bits & 0x8) != 0; }
    public boolean getUpdateFloors() { return updateFloors; }
    public BuildingDoorLockRequestBuilder setUpdateFloors(boolean value) { updateFloors = value; bits |= 0x8; return this; }
    public BuildingDoorLockRequestBuilder clearUpdateFloors() { updateFloors = false; bits &= ~0x8; return this; }
}
