/*
 * Assembles LockTypeDoorLockRequest messages from a withConditions flag, an offset, a limit and
 * LockTypeDoorLock entries. Scalar setters store the value and raise that field's bit in one mask,
 * and clear methods reset both. buildPartial copies the values, the mask and a snapshot of the
 * list into a new request. build is buildPartial plus the library's initialization check, which it
 * turns into an exception.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockTypeDoorLockRequestBuilder extends GeneratedMessage.Builder<LockTypeDoorLockRequestBuilder> {
    /**
     * 0x1 withConditions, 0x2 offset, 0x4 limit; setWithConditions(false) still raises 0x1, so an
     * explicit false is distinguishable from never set.
     */
    private int bits;
    private boolean withConditions;
    private List lockTypes = new ArrayList();
    private int offset;
    private int limit;

    LockTypeDoorLockRequestBuilder() {
    }

    // a parent builder is never used here
    LockTypeDoorLockRequestBuilder(Object parent, byte unused) {
    }

    static LockTypeDoorLockRequestBuilder create() {
        return new LockTypeDoorLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeDoorLockRequestFieldAccessors;
    }

    @Override
    public LockTypeDoorLockRequest getDefaultInstanceForType() {
        return LockTypeDoorLockRequest.getDefaultInstance();
    }

    @Override
    public LockTypeDoorLockRequestBuilder clear() {
        // Each field that getAllFields lists is cleared by reflection first; the base clear then
        // resets the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockTypeDoorLockRequest build() {
        LockTypeDoorLockRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockTypeDoorLockRequest buildPartial() {
        LockTypeDoorLockRequest result = new LockTypeDoorLockRequest(this, (byte) 0);
        result.bits = bits;
        result.withConditions = withConditions;
        // Snapshot of the list: adding to this builder afterwards leaves the built request
        // unchanged, and the wrapper stops callers from editing the request's list.
        result.lockTypes = Collections.unmodifiableList(new ArrayList(lockTypes));
        result.offset = offset;
        result.limit = limit;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public LockTypeDoorLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public LockTypeDoorLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * A live read-only view; unlike the built message's list, it changes as this builder is
     * edited.
     */
    public List getLockTypesList() { return Collections.unmodifiableList(lockTypes); }
    public LockTypeDoorLock getLockTypes(int index) { return (LockTypeDoorLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }
    /**
     * Overwrites an existing position only; an index outside 0 to getLockTypesCount()-1 makes
     * List.set throw IndexOutOfBoundsException.
     */
    public LockTypeDoorLockRequestBuilder setLockTypes(int index, LockTypeDoorLock value) { lockTypes.set(index, value); return this; }
    public LockTypeDoorLockRequestBuilder addLockTypes(LockTypeDoorLock value) { lockTypes.add(value); return this; }
    public LockTypeDoorLockRequestBuilder clearLockTypes() { lockTypes.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public LockTypeDoorLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public LockTypeDoorLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public LockTypeDoorLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public LockTypeDoorLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }
}
