/*
 * Builds a BuildingDoorLockResponse from a list of Building values edited in place. buildPartial
 * takes a snapshot of the list for the response, and build adds the isInitialized check, throwing
 * when it fails. The builder can be reused after building, and clearBuildings empties it for a new
 * response.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BuildingDoorLockResponseBuilder extends GeneratedMessage.Builder<BuildingDoorLockResponseBuilder> {
    /**
     * The list is raw, but values enter only through addBuildings and setBuildings, both typed
     * Building, which is what lets getBuildings cast each element.
     */
    private List buildings = new ArrayList();

    BuildingDoorLockResponseBuilder() {
    }

    // a parent builder is never used here
    BuildingDoorLockResponseBuilder(Object parent, byte unused) {
    }

    static BuildingDoorLockResponseBuilder create() {
        return new BuildingDoorLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.buildingDoorLockResponseFieldAccessors;
    }

    @Override
    public BuildingDoorLockResponse getDefaultInstanceForType() {
        return BuildingDoorLockResponse.getDefaultInstance();
    }

    @Override
    public BuildingDoorLockResponseBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public BuildingDoorLockResponse build() {
        BuildingDoorLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public BuildingDoorLockResponse buildPartial() {
        BuildingDoorLockResponse result = new BuildingDoorLockResponse(this, (byte) 0);
        // The list is copied and then wrapped, so the response keeps its own read-only list,
        // unaffected by later edits to this builder.
        result.buildings = Collections.unmodifiableList(new ArrayList(buildings));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * A read-only view of the live list: it reflects later adds and clears.
     */
    public List getBuildingsList() { return Collections.unmodifiableList(buildings); }
    public Building getBuildings(int index) { return (Building) buildings.get(index); }
    public int getBuildingsCount() { return buildings.size(); }
    /**
     * Replaces an existing element; the index must be 0 to count-1, otherwise
     * IndexOutOfBoundsException.
     */
    public BuildingDoorLockResponseBuilder setBuildings(int index, Building value) { buildings.set(index, value); return this; }
    public BuildingDoorLockResponseBuilder addBuildings(Building value) { buildings.add(value); return this; }
    public BuildingDoorLockResponseBuilder clearBuildings() { buildings.clear(); return this; }
}
