/*
 * Collects the values of a LockDoorLockRequest in a builder whose setters mirror the message's
 * presence bits and whose lock list is a mutable ArrayList. buildPartial snapshots that list into
 * an unmodifiable copy, so later addLocks or clearLocks calls leave already built requests
 * unchanged. build also requires every listed lock to be initialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockDoorLockRequestBuilder extends GeneratedMessage.Builder<LockDoorLockRequestBuilder> {
    private int bits;
    private boolean withConditions;
    /**
     * Mutable working list; getLocksList hands it out only wrapped read-only.
     */
    private List locks = new ArrayList();
    private int offset;
    private int limit;
    private boolean notUpdateFloors;
    private boolean notUpdateLockTypes;

    LockDoorLockRequestBuilder() {
    }

    // a parent builder is never used here
    LockDoorLockRequestBuilder(Object parent, byte unused) {
    }

    static LockDoorLockRequestBuilder create() {
        return new LockDoorLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockDoorLockRequestFieldAccessors;
    }

    @Override
    public LockDoorLockRequest getDefaultInstanceForType() {
        return LockDoorLockRequest.getDefaultInstance();
    }

    @Override
    public LockDoorLockRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockDoorLockRequest build() {
        LockDoorLockRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockDoorLockRequest buildPartial() {
        // Maps the builder's names onto the message fields: withConditions to enabled, locks to
        // events, offset to total, notUpdateFloors to locked and notUpdateLockTypes to archived.
        LockDoorLockRequest result = new LockDoorLockRequest(this, (byte) 0);
        result.bits = bits;
        result.enabled = withConditions;
        result.events = Collections.unmodifiableList(new ArrayList(locks));
        result.total = offset;
        result.limit = limit;
        result.locked = notUpdateFloors;
        result.archived = notUpdateLockTypes;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public LockDoorLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public LockDoorLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * This is a read-only view, not a copy, so it reflects later edits made through this builder.
     */
    public List getLocksList() { return Collections.unmodifiableList(locks); }
    public LockDoorLock getLocks(int index) { return (LockDoorLock) locks.get(index); }
    public int getLocksCount() { return locks.size(); }
    /**
     * Replaces an existing slot and cannot append; ArrayList.set throws IndexOutOfBoundsException
     * for an index outside 0 to size-1.
     */
    public LockDoorLockRequestBuilder setLocks(int index, LockDoorLock value) { locks.set(index, value); return this; }
    /**
     * Appends without touching bits, since the repeated field has no presence bit.
     */
    public LockDoorLockRequestBuilder addLocks(LockDoorLock value) { locks.add(value); return this; }
    public LockDoorLockRequestBuilder clearLocks() { locks.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public LockDoorLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public LockDoorLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public LockDoorLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public LockDoorLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }

    public boolean hasNotUpdateFloors() { return (bits & 0x8) != 0; }
    public boolean getNotUpdateFloors() { return notUpdateFloors; }
    public LockDoorLockRequestBuilder setNotUpdateFloors(boolean value) { notUpdateFloors = value; bits |= 0x8; return this; }
    public LockDoorLockRequestBuilder clearNotUpdateFloors() { notUpdateFloors = false; bits &= ~0x8; return this; }

    public boolean hasNotUpdateLockTypes() { return (bits & 0x10) != 0; }
    public boolean getNotUpdateLockTypes() { return notUpdateLockTypes; }
    public LockDoorLockRequestBuilder setNotUpdateLockTypes(boolean value) { notUpdateLockTypes = value; bits |= 0x10; return this; }
    public LockDoorLockRequestBuilder clearNotUpdateLockTypes() { notUpdateLockTypes = false; bits &= ~0x10; return this; }
}
