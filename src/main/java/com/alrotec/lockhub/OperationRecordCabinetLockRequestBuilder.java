/*
 * Collects the values of a cabinet lock record request and turns them into an
 * OperationRecordCabinetLockRequest. Each optional scalar has has, get, set and clear methods that
 * keep the value and its bit in bits in step, while the record list has no bit. buildPartial
 * copies the values and bits straight into the message's package-private fields, and build adds a
 * check that every record is initialized. The builder stays usable after building, because each
 * message gets its own copy of the list.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OperationRecordCabinetLockRequestBuilder extends GeneratedMessage.Builder<OperationRecordCabinetLockRequestBuilder> {
    /**
     * Uses the same layout as the message's bitField0 and is copied to it unchanged: 0x1 for the
     * conditions flag, 0x2 for offset, 0x4 for limit, and 0x8 through 0x40 for the four date
     * bounds.
     */
    private int bits;
    private boolean withConditions;
    /**
     * Mutable and owned by this builder; built messages receive a copy, never this list itself.
     */
    private List operationRecords = new ArrayList();
    private int offset;
    private int limit;
    private long beginOfMakingDate;
    private long endOfMakingDate;
    private long beginOfExpiryDate;
    private long endOfExpiryDate;

    OperationRecordCabinetLockRequestBuilder() {
    }

    // a parent builder is never used here
    OperationRecordCabinetLockRequestBuilder(Object parent, byte unused) {
    }

    static OperationRecordCabinetLockRequestBuilder newBuilder() {
        return new OperationRecordCabinetLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordCabinetLockRequestFieldAccessors;
    }

    @Override
    public OperationRecordCabinetLockRequest getDefaultInstanceForType() {
        return OperationRecordCabinetLockRequest.getDefaultInstance();
    }

    @Override
    public OperationRecordCabinetLockRequestBuilder clear() {
        // Clears each field the accessor table reports as set, then lets the library reset the
        // rest of the builder's state.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public OperationRecordCabinetLockRequest build() {
        OperationRecordCabinetLockRequest result = buildPartial();
        // Throws when the message's isInitialized is false, which happens when any record is
        // uninitialized; buildPartial skips this check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public OperationRecordCabinetLockRequest buildPartial() {
        OperationRecordCabinetLockRequest result = new OperationRecordCabinetLockRequest(this, (byte) 0);
        // Copying bits carries presence as well as values: after setOffset(0), bit 0x2 is still
        // on, so the message reports hasOffset true and writes field 3 with the value 0.
        result.bitField0 = bits;
        result.active = withConditions;
        // The list is copied into a new ArrayList before being wrapped, so later add or clear
        // calls on this builder do not reach the built message; the record objects themselves are
        // shared, not copied.
        result.records = Collections.unmodifiableList(new ArrayList(operationRecords));
        result.sequence = offset;
        result.shard = limit;
        result.startTime = beginOfMakingDate;
        result.endTime = endOfMakingDate;
        result.cursor = beginOfExpiryDate;
        result.expiry = endOfExpiryDate;
        // The message takes the builder's unknown fields as they are at the moment of building.
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    /**
     * Each setter stores its value and sets its bit; each clear method restores the default and
     * clears the bit. For example, clearOffset turns bits 0x6 into 0x4 by masking with ~0x2.
     */
    public OperationRecordCabinetLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public OperationRecordCabinetLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * Returns a read-only view of the live list, so it reflects later add and clear calls on this
     * builder.
     */
    public List getOperationRecordsList() { return Collections.unmodifiableList(operationRecords); }
    public OperationRecordCabinetLock getOperationRecords(int index) { return (OperationRecordCabinetLock) operationRecords.get(index); }
    public int getOperationRecordsCount() { return operationRecords.size(); }
    /**
     * Replaces an existing entry only; List.set throws IndexOutOfBoundsException when index is not
     * below getOperationRecordsCount.
     */
    public OperationRecordCabinetLockRequestBuilder setOperationRecords(int index, OperationRecordCabinetLock value) { operationRecords.set(index, value); return this; }
    public OperationRecordCabinetLockRequestBuilder addOperationRecords(OperationRecordCabinetLock value) { operationRecords.add(value); return this; }
    /**
     * Empties the list in place, so views returned earlier by getOperationRecordsList also show it
     * as empty.
     */
    public OperationRecordCabinetLockRequestBuilder clearOperationRecords() { operationRecords.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public OperationRecordCabinetLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public OperationRecordCabinetLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public OperationRecordCabinetLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public OperationRecordCabinetLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }

    public boolean hasBeginOfMakingDate() { return (bits & 0x8) != 0; }
    public long getBeginOfMakingDate() { return beginOfMakingDate; }
    public OperationRecordCabinetLockRequestBuilder setBeginOfMakingDate(long value) { beginOfMakingDate = value; bits |= 0x8; return this; }
    public OperationRecordCabinetLockRequestBuilder clearBeginOfMakingDate() { beginOfMakingDate = 0L; bits &= ~0x8; return this; }

    public boolean hasEndOfMakingDate() { return (bits & 0x10) != 0; }
    public long getEndOfMakingDate() { return endOfMakingDate; }
    public OperationRecordCabinetLockRequestBuilder setEndOfMakingDate(long value) { endOfMakingDate = value; bits |= 0x10; return this; }
    public OperationRecordCabinetLockRequestBuilder clearEndOfMakingDate() { endOfMakingDate = 0L; bits &= ~0x10; return this; }

    public boolean hasBeginOfExpiryDate() { return (bits & 0x20) != 0; }
    public long getBeginOfExpiryDate() { return beginOfExpiryDate; }
    public OperationRecordCabinetLockRequestBuilder setBeginOfExpiryDate(long value) { beginOfExpiryDate = value; bits |= 0x20; return this; }
    public OperationRecordCabinetLockRequestBuilder clearBeginOfExpiryDate() { beginOfExpiryDate = 0L; bits &= ~0x20; return this; }

    public boolean hasEndOfExpiryDate() { return (bits & 0x40) != 0; }
    public long getEndOfExpiryDate() { return endOfExpiryDate; }
    public OperationRecordCabinetLockRequestBuilder setEndOfExpiryDate(long value) { endOfExpiryDate = value; bits |= 0x40; return this; }
    public OperationRecordCabinetLockRequestBuilder clearEndOfExpiryDate() { endOfExpiryDate = 0L; bits &= ~0x40; return this; }
}
