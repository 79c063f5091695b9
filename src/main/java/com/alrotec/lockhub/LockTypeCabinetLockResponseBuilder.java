/*
 * Collects LockTypeCabinetLock entries in a mutable list and turns them into a
 * LockTypeCabinetLockResponse. build adds the library's initialization check on top of
 * buildPartial. There are no presence bits, because the only field is repeated and an empty list
 * means nothing was added.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LockTypeCabinetLockResponseBuilder extends GeneratedMessage.Builder<LockTypeCabinetLockResponseBuilder> {
    private List lockTypes = new ArrayList();

    LockTypeCabinetLockResponseBuilder() {
    }

    // a parent builder is never used here
    LockTypeCabinetLockResponseBuilder(Object parent, byte unused) {
    }

    static LockTypeCabinetLockResponseBuilder create() {
        return new LockTypeCabinetLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeCabinetLockResponseFieldAccessors;
    }

    @Override
    public LockTypeCabinetLockResponse getDefaultInstanceForType() {
        return LockTypeCabinetLockResponse.getDefaultInstance();
    }

    @Override
    public LockTypeCabinetLockResponseBuilder clear() {
        // Clears each field that getAllFields reports through reflection, then the base clear
        // resets the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockTypeCabinetLockResponse build() {
        LockTypeCabinetLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockTypeCabinetLockResponse buildPartial() {
        LockTypeCabinetLockResponse result = new LockTypeCabinetLockResponse(this, (byte) 0);
        // Copying first detaches the message from this builder: a later addLockTypes or
        // clearLockTypes changes only the builder's list.
        result.lockTypes = Collections.unmodifiableList(new ArrayList(lockTypes));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Read-only view of the live list, so it reflects later changes made through this builder.
     */
    public List getLockTypesList() { return Collections.unmodifiableList(lockTypes); }
    public LockTypeCabinetLock getLockTypes(int index) { return (LockTypeCabinetLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }
    /**
     * Replaces an existing slot only; an index equal to or beyond getLockTypesCount makes List.set
     * throw IndexOutOfBoundsException.
     */
    public LockTypeCabinetLockResponseBuilder setLockTypes(int index, LockTypeCabinetLock value) { lockTypes.set(index, value); return this; }
    public LockTypeCabinetLockResponseBuilder addLockTypes(LockTypeCabinetLock value) { lockTypes.add(value); return this; }
    public LockTypeCabinetLockResponseBuilder clearLockTypes() { lockTypes.clear(); return this; }
}
