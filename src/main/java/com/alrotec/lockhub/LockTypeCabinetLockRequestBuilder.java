/*
 * Assembles LockTypeCabinetLockRequest messages from a conditions flag, an offset, a limit and
 * LockTypeCabinetLock entries, all set through chained calls. build or buildPartial then copies
 * this state into a new message. The three scalar fields record presence in one bit mask that is
 * copied across with them, so the message's has-methods agree with the builder's. The list has no
 * bit and counts as unset when it is empty.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockTypeCabinetLockRequestBuilder extends GeneratedMessage.Builder<LockTypeCabinetLockRequestBuilder> {
    /**
     * 0x1 marks withConditions, 0x2 offset and 0x4 limit; setOffset(10) then setLimit(5) leaves
     * 0x6, so hasWithConditions stays false.
     */
    private int bits;
    private boolean withConditions;
    private List lockTypes = new ArrayList();
    private int offset;
    private int limit;

    LockTypeCabinetLockRequestBuilder() {
    }

    // a parent builder is never used here
    LockTypeCabinetLockRequestBuilder(Object parent, byte unused) {
    }

    static LockTypeCabinetLockRequestBuilder create() {
        return new LockTypeCabinetLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeCabinetLockRequestFieldAccessors;
    }

    @Override
    public LockTypeCabinetLockRequest getDefaultInstanceForType() {
        return LockTypeCabinetLockRequest.getDefaultInstance();
    }

    @Override
    public LockTypeCabinetLockRequestBuilder clear() {
        // Clears each field that getAllFields reports through the library's reflective clearField,
        // then lets the base clear reset the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockTypeCabinetLockRequest build() {
        LockTypeCabinetLockRequest result = buildPartial();
        // buildPartial runs no check of its own, so a result that fails isInitialized is turned
        // into an exception here instead of being returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockTypeCabinetLockRequest buildPartial() {
        LockTypeCabinetLockRequest result = new LockTypeCabinetLockRequest(this, (byte) 0);
        result.bits = bits;
        result.withConditions = withConditions;
        // Copying before wrapping means entries added to this builder later never appear in the
        // returned message, and the message's list rejects edits.
        result.lockTypes = Collections.unmodifiableList(new ArrayList(lockTypes));
        result.offset = offset;
        result.limit = limit;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public LockTypeCabinetLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public LockTypeCabinetLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    public List getLockTypesList() { return Collections.unmodifiableList(lockTypes); }
    public LockTypeCabinetLock getLockTypes(int index) { return (LockTypeCabinetLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }
    /**
     * The index must already exist, or List.set throws IndexOutOfBoundsException; addLockTypes is
     * the way to grow the list.
     */
    public LockTypeCabinetLockRequestBuilder setLockTypes(int index, LockTypeCabinetLock value) { lockTypes.set(index, value); return this; }
    public LockTypeCabinetLockRequestBuilder addLockTypes(LockTypeCabinetLock value) { lockTypes.add(value); return this; }
    public LockTypeCabinetLockRequestBuilder clearLockTypes() { lockTypes.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public LockTypeCabinetLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public LockTypeCabinetLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public LockTypeCabinetLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public LockTypeCabinetLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }
}
