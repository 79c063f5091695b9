/*
 * Collects the parts of an OperationRecordDoorLockRequest: a flag, a growable list of records, two
 * ints and four long time bounds. Each scalar setter stores its value and sets its bit in bits,
 * and each clear resets both; the record list has no bit and is edited in place. buildPartial
 * copies every value into a new request, and build also requires every record to be initialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OperationRecordDoorLockRequestBuilder extends GeneratedMessage.Builder<OperationRecordDoorLockRequestBuilder> {
    /**
     * Bits 0x1 to 0x40 mark withConditions, offset, limit and the four dates, in declaration
     * order, matching the request's has methods.
     */
    private int bits;
    private boolean withConditions;
    /**
     * Mutable and owned by this builder. buildPartial copies it, so requests built earlier are not
     * affected by later edits.
     */
    private List operationRecords = new ArrayList();
    private int offset;
    private int limit;
    private long beginOfMakingDate;
    private long endOfMakingDate;
    private long beginOfExpiryDate;
    private long endOfExpiryDate;

    OperationRecordDoorLockRequestBuilder() {
    }

    // a parent builder is never used here
    OperationRecordDoorLockRequestBuilder(Object parent, byte unused) {
    }

    static OperationRecordDoorLockRequestBuilder create() {
        return new OperationRecordDoorLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordDoorLockRequestFieldAccessors;
    }

    @Override
    public OperationRecordDoorLockRequest getDefaultInstanceForType() {
        return OperationRecordDoorLockRequest.getDefaultInstance();
    }

    @Override
    public OperationRecordDoorLockRequestBuilder clear() {
        // Clears each field that reflection reports as set, then lets the base class reset the
        // unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public OperationRecordDoorLockRequest build() {
        // Fails when any record in the list is not initialized, since that is the request's only
        // check; an empty list always passes.
        OperationRecordDoorLockRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public OperationRecordDoorLockRequest buildPartial() {
        OperationRecordDoorLockRequest result = new OperationRecordDoorLockRequest(this, (byte) 0);
        result.bitField = bits;
        result.enabled = withConditions;
        // A fresh ArrayList copy wrapped read-only: records added after this call change neither
        // this result nor its count, and the result's list rejects modification.
        result.entries = Collections.unmodifiableList(new ArrayList(operationRecords));
        // Each builder field lands in the request field that its same-named getter reads back:
        // offset into maxAttempts, limit into code, and the dates into startTime, endTime,
        // lastSeen and duration.
        result.maxAttempts = offset;
        result.code = limit;
        result.startTime = beginOfMakingDate;
        result.endTime = endOfMakingDate;
        result.lastSeen = beginOfExpiryDate;
        result.duration = endOfExpiryDate;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Setting the default still marks the field present, so setWithConditions(false) makes
     * hasWithConditions true.
     */
    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public OperationRecordDoorLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public OperationRecordDoorLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * A read-only view, not a copy, so it reflects records added later through this builder.
     */
    public List getOperationRecordsList() { return Collections.unmodifiableList(operationRecords); }
    public OperationRecordDoorLock getOperationRecords(int index) { return (OperationRecordDoorLock) operationRecords.get(index); }
    public int getOperationRecordsCount() { return operationRecords.size(); }
    /**
     * Replaces an existing slot. The index must be below getOperationRecordsCount(), or ArrayList
     * throws IndexOutOfBoundsException.
     */
    public OperationRecordDoorLockRequestBuilder setOperationRecords(int index, OperationRecordDoorLock value) { operationRecords.set(index, value); return this; }
    public OperationRecordDoorLockRequestBuilder addOperationRecords(OperationRecordDoorLock value) { operationRecords.add(value); return this; }
    /**
     * Empties the list; there is no bit to reset.
     */
    public OperationRecordDoorLockRequestBuilder clearOperationRecords() { operationRecords.clear(); return this; }

    /**
     * offset and limit use bits 0x2 and 0x4, and clear writes 0 and drops the bit.
     */
    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public OperationRecordDoorLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public OperationRecordDoorLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public OperationRecordDoorLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public OperationRecordDoorLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }

    /**
     * The four dates use bits 0x8, 0x10, 0x20 and 0x40, and each clear writes 0L.
     */
    public boolean hasBeginOfMakingDate() { return (bits & 0x8) != 0; }
    public long getBeginOfMakingDate() { return beginOfMakingDate; }
    public OperationRecordDoorLockRequestBuilder setBeginOfMakingDate(long value) { beginOfMakingDate = value; bits |= 0x8; return this; }
    public OperationRecordDoorLockRequestBuilder clearBeginOfMakingDate() { beginOfMakingDate = 0L; bits &= ~0x8; return this; }

    public boolean hasEndOfMakingDate() { return (bits & 0x10) != 0; }
    public long getEndOfMakingDate() { return endOfMakingDate; }
    public OperationRecordDoorLockRequestBuilder setEndOfMakingDate(long value) { endOfMakingDate = value; bits |= 0x10; return this; }
    public OperationRecordDoorLockRequestBuilder clearEndOfMakingDate() { endOfMakingDate = 0L; bits &= ~0x10; return this; }

    public boolean hasBeginOfExpiryDate() { return (bits & 0x20) != 0; }
    public long getBeginOfExpiryDate() { return beginOfExpiryDate; }
    public OperationRecordDoorLockRequestBuilder setBeginOfExpiryDate(long value) { beginOfExpiryDate = value; bits |= 0x20; return this; }
    public OperationRecordDoorLockRequestBuilder clearBeginOfExpiryDate() { beginOfExpiryDate = 0L; bits &= ~0x20; return this; }

    public boolean hasEndOfExpiryDate() { return (bits & 0x40) != 0; }
    public long getEndOfExpiryDate() { return endOfExpiryDate; }
    public OperationRecordDoorLockRequestBuilder setEndOfExpiryDate(long value) { endOfExpiryDate = value; bits |= 0x40; return this; }
    public OperationRecordDoorLockRequestBuilder clearEndOfExpiryDate() { endOfExpiryDate = 0L; bits &= ~0x40; return this; }
}
