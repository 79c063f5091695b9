/*
 * Gathers floors for a response and hands them to FloorDoorLockResponse. build adds a validity
 * check on top of buildPartial and throws if any floor lacks its id or holds an incomplete owner.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FloorDoorLockResponseBuilder extends GeneratedMessage.Builder<FloorDoorLockResponseBuilder> {
    /**
     * Edited in place, with no presence bit kept for it.
     */
    private List floors = new ArrayList();

    FloorDoorLockResponseBuilder() {
    }

    // a parent builder is never used here
    FloorDoorLockResponseBuilder(Object parent, byte unused) {
    }

    static FloorDoorLockResponseBuilder create() {
        return new FloorDoorLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.floorDoorLockResponseFieldAccessors;
    }

    @Override
    public FloorDoorLockResponse getDefaultInstanceForType() {
        return FloorDoorLockResponse.getDefaultInstance();
    }

    @Override
    public FloorDoorLockResponseBuilder clear() {
        // Clears every field that getAllFields reports as set, then the inherited state.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public FloorDoorLockResponse build() {
        FloorDoorLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FloorDoorLockResponse buildPartial() {
        FloorDoorLockResponse result = new FloorDoorLockResponse(this, (byte) 0);
        // A copied, read-only list, so later builder edits do not reach messages already built.
        result.entries = Collections.unmodifiableList(new ArrayList(floors));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * A read-only view over the live list that tracks later edits.
     */
    public List getFloorsList() { return Collections.unmodifiableList(floors); }
    public FloorDoorLock getFloors(int index) { return (FloorDoorLock) floors.get(index); }
    public int getFloorsCount() { return floors.size(); }
    /**
     * The index must already exist; this replaces an entry and never appends.
     */
    public FloorDoorLockResponseBuilder setFloors(int index, FloorDoorLock value) { floors.set(index, value); return this; }
    public FloorDoorLockResponseBuilder addFloors(FloorDoorLock value) { floors.add(value); return this; }
    public FloorDoorLockResponseBuilder clearFloors() { floors.clear(); return this; }
}
