/*
 * Builds a LockDoorLockResponse from a mutable list of locks. addLocks and setLocks edit the
 * working list, and buildPartial copies it into an unmodifiable list, so each built response keeps
 * the contents from the moment it was built.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockDoorLockResponseBuilder extends GeneratedMessage.Builder<LockDoorLockResponseBuilder> {
    private List locks = new ArrayList();

    LockDoorLockResponseBuilder() {
    }

    // a parent builder is never used here
    LockDoorLockResponseBuilder(Object parent, byte unused) {
    }

    static LockDoorLockResponseBuilder create() {
        return new LockDoorLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockDoorLockResponseFieldAccessors;
    }

    @Override
    public LockDoorLockResponse getDefaultInstanceForType() {
        return LockDoorLockResponse.getDefaultInstance();
    }

    @Override
    public LockDoorLockResponseBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockDoorLockResponse build() {
        LockDoorLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockDoorLockResponse buildPartial() {
        LockDoorLockResponse result = new LockDoorLockResponse(this, (byte) 0);
        // Copies before wrapping, so later addLocks or clearLocks on this builder leave the
        // response's list unchanged.
        result.locks = Collections.unmodifiableList(new ArrayList(locks));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Read-only view that still follows later edits to the working list.
     */
    public List getLocksList() { return Collections.unmodifiableList(locks); }
    public LockDoorLock getLocks(int index) { return (LockDoorLock) locks.get(index); }
    public int getLocksCount() { return locks.size(); }
    /**
     * Only replaces an existing element; use addLocks to grow the list.
     */
    public LockDoorLockResponseBuilder setLocks(int index, LockDoorLock value) { locks.set(index, value); return this; }
    public LockDoorLockResponseBuilder addLocks(LockDoorLock value) { locks.add(value); return this; }
    public LockDoorLockResponseBuilder clearLocks() { locks.clear(); return this; }
}
