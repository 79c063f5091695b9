/*
 * Collects the flag, floor list, offset and limit of a floor request and produces
 * FloorDoorLockRequest instances. Scalar setters set a presence bit, and clear methods reset the
 * value to 0 or false and drop the bit. The floor list has no bit and is edited in place.
 * buildPartial snapshots the list, so the builder can keep changing after a build without
 * affecting messages it has already returned.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FloorDoorLockRequestBuilder extends GeneratedMessage.Builder<FloorDoorLockRequestBuilder> {
    /**
     * 0x1 is withConditions, 0x2 offset and 0x4 limit; the mask is copied to presenceBits as is.
     */
    private int bits;
    private boolean withConditions;
    /**
     * Filled only through the typed FloorDoorLock methods below.
     */
    private List floors = new ArrayList();
    private int offset;
    private int limit;

    FloorDoorLockRequestBuilder() {
    }

    // a parent builder is never used here
    FloorDoorLockRequestBuilder(Object parent, byte unused) {
    }

    static FloorDoorLockRequestBuilder create() {
        return new FloorDoorLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.floorDoorLockRequestFieldAccessors;
    }

    @Override
    public FloorDoorLockRequest getDefaultInstanceForType() {
        return FloorDoorLockRequest.getDefaultInstance();
    }

    @Override
    public FloorDoorLockRequestBuilder clear() {
        // Clears each field that getAllFields reports as set, then the inherited state.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public FloorDoorLockRequest build() {
        FloorDoorLockRequest result = buildPartial();
        // Fails when any floor lacks an id or has an incomplete owner.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public FloorDoorLockRequest buildPartial() {
        FloorDoorLockRequest result = new FloorDoorLockRequest(this, (byte) 0);
        result.presenceBits = bits;
        result.active = withConditions;
        // Copies before wrapping, so later addFloors or clearFloors calls on this builder leave
        // the built message's list unchanged.
        result.items = Collections.unmodifiableList(new ArrayList(floors));
        result.total = offset;
        result.version = limit;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public FloorDoorLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public FloorDoorLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * A read-only view of the live list, so it reflects later edits made here.
     */
    public List getFloorsList() { return Collections.unmodifiableList(floors); }
    public FloorDoorLock getFloors(int index) { return (FloorDoorLock) floors.get(index); }
    public int getFloorsCount() { return floors.size(); }
    /**
     * Replaces an existing entry only; index must be below getFloorsCount or the list throws.
     */
    public FloorDoorLockRequestBuilder setFloors(int index, FloorDoorLock value) { floors.set(index, value); return this; }
    public FloorDoorLockRequestBuilder addFloors(FloorDoorLock value) { floors.add(value); return this; }
    /**
     * Leaves the scalar bits alone.
     */
    public FloorDoorLockRequestBuilder clearFloors() { floors.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public FloorDoorLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public FloorDoorLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public FloorDoorLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public FloorDoorLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }
}
