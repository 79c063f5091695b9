/*
 * Gathers LockTypeDoorLock entries into a mutable list and emits a LockTypeDoorLockResponse
 * holding a frozen copy of them. As the only field is repeated, there is no presence mask. build
 * runs buildPartial and then throws if the library's isInitialized check fails.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockTypeDoorLockResponseBuilder extends GeneratedMessage.Builder<LockTypeDoorLockResponseBuilder> {
    private List lockTypes = new ArrayList();

    LockTypeDoorLockResponseBuilder() {
    }

    // a parent builder is never used here
    LockTypeDoorLockResponseBuilder(Object parent, byte unused) {
    }

    static LockTypeDoorLockResponseBuilder create() {
        return new LockTypeDoorLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeDoorLockResponseFieldAccessors;
    }

    @Override
    public LockTypeDoorLockResponse getDefaultInstanceForType() {
        return LockTypeDoorLockResponse.getDefaultInstance();
    }

    @Override
    public LockTypeDoorLockResponseBuilder clear() {
        // Reflectively clears each field that getAllFields reports before the base clear resets
        // the unknown fields; clearLockTypes does the same for the list alone.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockTypeDoorLockResponse build() {
        LockTypeDoorLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockTypeDoorLockResponse buildPartial() {
        LockTypeDoorLockResponse result = new LockTypeDoorLockResponse(this, (byte) 0);
        // A later addLockTypes on this builder affects only the builder's list, because the
        // message gets a copy rather than the list itself.
        result.lockTypes = Collections.unmodifiableList(new ArrayList(lockTypes));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Read-only but live, unlike the copy a built response holds.
     */
    public List getLockTypesList() { return Collections.unmodifiableList(lockTypes); }
    public LockTypeDoorLock getLockTypes(int index) { return (LockTypeDoorLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }
    public LockTypeDoorLockResponseBuilder setLockTypes(int index, LockTypeDoorLock value) { lockTypes.set(index, value); return this; }
    /**
     * Appends at the end, and the order of adds is kept in the built response.
     */
    public LockTypeDoorLockResponseBuilder addLockTypes(LockTypeDoorLock value) { lockTypes.add(value); return this; }
    public LockTypeDoorLockResponseBuilder clearLockTypes() { lockTypes.clear(); return this; }
}
