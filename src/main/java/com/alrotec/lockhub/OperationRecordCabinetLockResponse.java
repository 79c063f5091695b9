/*
 * Immutable response carrying the cabinet lock records for a request; it has no scalar fields and
 * no presence bits. The builder writes operationRecords and unknownFields directly, while the
 * default instance keeps the immutable empty list and the empty unknown set.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class OperationRecordCabinetLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * Made with the private constructor, so its list stays the empty list.
     */
    private static final OperationRecordCabinetLockResponse defaultInstance = new OperationRecordCabinetLockResponse();

    /**
     * buildPartial replaces this with an unmodifiable copy of the builder's list, so callers
     * cannot change a response through getOperationRecordsList.
     */
    List operationRecords = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private OperationRecordCabinetLockResponse() {
    }

    OperationRecordCabinetLockResponse(OperationRecordCabinetLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static OperationRecordCabinetLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public OperationRecordCabinetLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.operationRecordCabinetLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordCabinetLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getOperationRecordsList() { return operationRecords; }
    /**
     * Casts the entry; index must lie between 0 and getOperationRecordsCount() - 1, otherwise
     * List.get throws.
     */
    public OperationRecordCabinetLock getOperationRecords(int index) { return (OperationRecordCabinetLock) operationRecords.get(index); }
    public int getOperationRecordsCount() { return operationRecords.size(); }

    public static OperationRecordCabinetLockResponseBuilder newBuilder() {
        return OperationRecordCabinetLockResponseBuilder.create();
    }

    public static OperationRecordCabinetLockResponseBuilder newBuilder(OperationRecordCabinetLockResponse prototype) {
        // Seeds a fresh builder from prototype through mergeFrom; toBuilder passes the current
        // message here.
        return OperationRecordCabinetLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public OperationRecordCabinetLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public OperationRecordCabinetLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected OperationRecordCabinetLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new OperationRecordCabinetLockResponseBuilder(parent, (byte) 0);
    }
}
