/*
 * Mutable builder for LockCabinetLockRequest. Each of the five optional scalar fields has a value
 * plus one presence bit in bits, while the locks list has no bit and its size is its presence.
 * buildPartial copies everything into a new request and snapshots the list, so later builder
 * changes do not reach the built message. build adds the request's check on its entries.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockCabinetLockRequestBuilder extends GeneratedMessage.Builder<LockCabinetLockRequestBuilder> {
    /**
     * Bits are 0x1 withConditions, 0x2 offset, 0x4 limit, 0x8 notUpdateSubregions and 0x10
     * notUpdateLockTypes. They match the masks the request tests, so they are copied across
     * unchanged.
     */
    private int bits;
    private boolean withConditions;
    private List locks = new ArrayList();
    private int offset;
    private int limit;
    private boolean notUpdateSubregions;
    private boolean notUpdateLockTypes;

    LockCabinetLockRequestBuilder() {
    }

    // a parent builder is never used here
    LockCabinetLockRequestBuilder(Object parent, byte unused) {
    }

    static LockCabinetLockRequestBuilder create() {
        return new LockCabinetLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockCabinetLockRequestFieldAccessors;
    }

    @Override
    public LockCabinetLockRequest getDefaultInstanceForType() {
        return LockCabinetLockRequest.getDefaultInstance();
    }

    @Override
    public LockCabinetLockRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockCabinetLockRequest build() {
        LockCabinetLockRequest result = buildPartial();
        // A request with an entry that fails its own isInitialized is not returned; buildPartial
        // still yields it.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockCabinetLockRequest buildPartial() {
        LockCabinetLockRequest result = new LockCabinetLockRequest(this, (byte) 0);
        result.bits = bits;
        result.enabled = withConditions;
        // The copy is taken before wrapping, so later addLocks or clearLocks on this builder leave
        // the built request unchanged; the elements themselves are shared.
        result.entries = Collections.unmodifiableList(new ArrayList(locks));
        result.total = offset;
        result.limit = limit;
        result.locked = notUpdateSubregions;
        result.archived = notUpdateLockTypes;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    /**
     * Setting false still raises bit 0x1, so hasWithConditions turns true even though the value
     * equals the default.
     */
    public LockCabinetLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public LockCabinetLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * Returns a read-only view that still follows later changes made through this builder.
     */
    public List getLocksList() { return Collections.unmodifiableList(locks); }
    public LockCabinetLock getLocks(int index) { return (LockCabinetLock) locks.get(index); }
    public int getLocksCount() { return locks.size(); }
    /**
     * Replaces an existing element; index must lie in 0 to getLocksCount()-1, or the list throws
     * IndexOutOfBoundsException.
     */
    public LockCabinetLockRequestBuilder setLocks(int index, LockCabinetLock value) { locks.set(index, value); return this; }
    public LockCabinetLockRequestBuilder addLocks(LockCabinetLock value) { locks.add(value); return this; }
    /**
     * List changes never touch bits; after clearLocks the request simply writes no field-2
     * entries.
     */
    public LockCabinetLockRequestBuilder clearLocks() { locks.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public LockCabinetLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public LockCabinetLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public LockCabinetLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public LockCabinetLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }

    public boolean hasNotUpdateSubregions() { return (bits & 0x8) != 0; }
    public boolean getNotUpdateSubregions() { return notUpdateSubregions; }
    public LockCabinetLockRequestBuilder setNotUpdateSubregions(boolean value) { notUpdateSubregions = value; bits |= 0x8; return this; }
    public LockCabinetLockRequestBuilder clearNotUpdateSubregions() { notUpdateSubregions = false; bits &= ~0x8; return this; }

    public boolean hasNotUpdateLockTypes() { return (bits & 0x10) != 0; }
    public boolean getNotUpdateLockTypes() { return notUpdateLockTypes; }
    public LockCabinetLockRequestBuilder setNotUpdateLockTypes(boolean value) { notUpdateLockTypes = value; bits |= 0x10; return this; }
    public LockCabinetLockRequestBuilder clearNotUpdateLockTypes() { notUpdateLockTypes = false; bits &= ~0x10; return this; }
}
