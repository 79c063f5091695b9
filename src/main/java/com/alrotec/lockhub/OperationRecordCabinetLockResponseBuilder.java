/*
 * Gathers cabinet lock records in a mutable list and produces OperationRecordCabinetLockResponse
 * messages from it. buildPartial gives the message a frozen copy of the list plus the current
 * unknown fields, and build additionally rejects a result whose isInitialized is false.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OperationRecordCabinetLockResponseBuilder extends GeneratedMessage.Builder<OperationRecordCabinetLockResponseBuilder> {
    /**
     * Owned by the builder; it can still change after building because each built message holds
     * its own copy.
     */
    private List operationRecords = new ArrayList();

    OperationRecordCabinetLockResponseBuilder() {
    }

    // a parent builder is never used here
    OperationRecordCabinetLockResponseBuilder(Object parent, byte unused) {
    }

    static OperationRecordCabinetLockResponseBuilder create() {
        return new OperationRecordCabinetLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordCabinetLockResponseFieldAccessors;
    }

    @Override
    public OperationRecordCabinetLockResponse getDefaultInstanceForType() {
        return OperationRecordCabinetLockResponse.getDefaultInstance();
    }

    @Override
    public OperationRecordCabinetLockResponseBuilder clear() {
        // Clears each field the accessor table reports as set, then lets the library reset the
        // rest of the builder's state.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public OperationRecordCabinetLockResponse build() {
        OperationRecordCabinetLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public OperationRecordCabinetLockResponse buildPartial() {
        OperationRecordCabinetLockResponse result = new OperationRecordCabinetLockResponse(this, (byte) 0);
        // The list is copied and then wrapped: a bare unmodifiable view would still follow this
        // builder's list, and a later addOperationRecords would show up in a response that was
        // already built.
        result.operationRecords = Collections.unmodifiableList(new ArrayList(operationRecords));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Returns a live read-only view, not a snapshot of the list.
     */
    public List getOperationRecordsList() { return Collections.unmodifiableList(operationRecords); }
    public OperationRecordCabinetLock getOperationRecords(int index) { return (OperationRecordCabinetLock) operationRecords.get(index); }
    public int getOperationRecordsCount() { return operationRecords.size(); }
    /**
     * The index must already exist, because set does not grow the list.
     */
    public OperationRecordCabinetLockResponseBuilder setOperationRecords(int index, OperationRecordCabinetLock value) { operationRecords.set(index, value); return this; }
    public OperationRecordCabinetLockResponseBuilder addOperationRecords(OperationRecordCabinetLock value) { operationRecords.add(value); return this; }
    public OperationRecordCabinetLockResponseBuilder clearOperationRecords() { operationRecords.clear(); return this; }
}
