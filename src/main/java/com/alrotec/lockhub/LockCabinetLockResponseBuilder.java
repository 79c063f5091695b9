/*
 * Collects LockCabinetLock entries for a LockCabinetLockResponse in a mutable list and copies them
 * into the response on buildPartial. There are no scalar fields and no presence bits, so the list
 * is the only field state. build also rejects a response whose entries fail their own
 * isInitialized check.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockCabinetLockResponseBuilder extends GeneratedMessage.Builder<LockCabinetLockResponseBuilder> {
    private List locks = new ArrayList();

    LockCabinetLockResponseBuilder() {
    }

    // a parent builder is never used here
    LockCabinetLockResponseBuilder(Object parent, byte unused) {
    }

    static LockCabinetLockResponseBuilder create() {
        return new LockCabinetLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockCabinetLockResponseFieldAccessors;
    }

    @Override
    public LockCabinetLockResponse getDefaultInstanceForType() {
        return LockCabinetLockResponse.getDefaultInstance();
    }

    @Override
    public LockCabinetLockResponseBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockCabinetLockResponse build() {
        LockCabinetLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockCabinetLockResponse buildPartial() {
        LockCabinetLockResponse result = new LockCabinetLockResponse(this, (byte) 0);
        // Copying before wrapping keeps the built response unchanged by later addLocks, setLocks
        // or clearLocks calls; the elements are shared.
        result.items = Collections.unmodifiableList(new ArrayList(locks));
        // Unknown fields held by the builder are passed on, and the response counts and writes
        // them after its entries.
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * A read-only view over the live builder list, so it reflects later changes.
     */
    public List getLocksList() { return Collections.unmodifiableList(locks); }
    public LockCabinetLock getLocks(int index) { return (LockCabinetLock) locks.get(index); }
    public int getLocksCount() { return locks.size(); }
    /**
     * index must lie in 0 to getLocksCount()-1, or the list throws IndexOutOfBoundsException.
     */
    public LockCabinetLockResponseBuilder setLocks(int index, LockCabinetLock value) { locks.set(index, value); return this; }
    public LockCabinetLockResponseBuilder addLocks(LockCabinetLock value) { locks.add(value); return this; }
    public LockCabinetLockResponseBuilder clearLocks() { locks.clear(); return this; }
}
