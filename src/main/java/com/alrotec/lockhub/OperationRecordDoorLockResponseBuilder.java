/*
 * Collects OperationRecordDoorLock entries in a mutable list and turns them into an
 * OperationRecordDoorLockResponse. buildPartial takes an unmodifiable copy of the list, so later
 * additions or clears on the builder leave built messages unchanged. build does the same and then
 * throws if the result reports itself uninitialized, which happens when any record is
 * uninitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OperationRecordDoorLockResponseBuilder extends GeneratedMessage.Builder<OperationRecordDoorLockResponseBuilder> {
    /**
     * Working list; it is handed out only as a read-only view or as a copy.
     */
    private List operationRecords = new ArrayList();

    OperationRecordDoorLockResponseBuilder() {
    }

    // a parent builder is never used here
    OperationRecordDoorLockResponseBuilder(Object parent, byte unused) {
    }

    static OperationRecordDoorLockResponseBuilder create() {
        return new OperationRecordDoorLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordDoorLockResponseFieldAccessors;
    }

    @Override
    public OperationRecordDoorLockResponse getDefaultInstanceForType() {
        return OperationRecordDoorLockResponse.getDefaultInstance();
    }

    @Override
    public OperationRecordDoorLockResponseBuilder clear() {
        // Clears, through the reflective field accessors, each field that getAllFields reports as
        // set, then runs the superclass reset.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public OperationRecordDoorLockResponse build() {
        OperationRecordDoorLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public OperationRecordDoorLockResponse buildPartial() {
        OperationRecordDoorLockResponse result = new OperationRecordDoorLockResponse(this, (byte) 0);
        // Copy first, then wrap. Wrapping alone would let the builder's later edits show through
        // in the message.
        result.entries = Collections.unmodifiableList(new ArrayList(operationRecords));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Read-only live view, so records added afterwards appear in it.
     */
    public List getOperationRecordsList() { return Collections.unmodifiableList(operationRecords); }
    public OperationRecordDoorLock getOperationRecords(int index) { return (OperationRecordDoorLock) operationRecords.get(index); }
    public int getOperationRecordsCount() { return operationRecords.size(); }
    /**
     * The index must be below getOperationRecordsCount, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public OperationRecordDoorLockResponseBuilder setOperationRecords(int index, OperationRecordDoorLock value) { operationRecords.set(index, value); return this; }
    public OperationRecordDoorLockResponseBuilder addOperationRecords(OperationRecordDoorLock value) { operationRecords.add(value); return this; }
    public OperationRecordDoorLockResponseBuilder clearOperationRecords() { operationRecords.clear(); return this; }
}
