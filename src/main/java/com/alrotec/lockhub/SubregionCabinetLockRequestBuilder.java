/*
 * Mutable builder for SubregionCabinetLockRequest. Setters store a value and raise its presence
 * bit, clear methods reset the value and lower the bit, and subregions collects entries in an
 * ArrayList. buildPartial copies all state into a new message without checks, and build runs
 * buildPartial and then applies the isInitialized check. The builder can keep changing after a
 * build, because the list is copied and the scalar fields are copied by value.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubregionCabinetLockRequestBuilder extends GeneratedMessage.Builder<SubregionCabinetLockRequestBuilder> {
    /**
     * Same bit layout as the message: 0x1 withConditions, 0x2 offset, 0x4 limit. Example:
     * setOffset(20) then setLimit(10) on a fresh builder gives 0x6, and clearOffset turns it into
     * 0x6 & ~0x2 = 0x4.
     */
    private int bits;
    private boolean withConditions;
    private List subregions = new ArrayList();
    private int offset;
    private int limit;

    SubregionCabinetLockRequestBuilder() {
    }

    // a parent builder is never used here
    SubregionCabinetLockRequestBuilder(Object parent, byte unused) {
    }

    static SubregionCabinetLockRequestBuilder create() {
        return new SubregionCabinetLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.subregionCabinetLockRequestFieldAccessors;
    }

    @Override
    public SubregionCabinetLockRequest getDefaultInstanceForType() {
        return SubregionCabinetLockRequest.getDefaultInstance();
    }

    @Override
    public SubregionCabinetLockRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public SubregionCabinetLockRequest build() {
        SubregionCabinetLockRequest result = buildPartial();
        // By this point buildPartial has already run and called onBuilt. A failing check throws an
        // UninitializedMessageException carrying the partly filled message and leaves the
        // builder's own fields as they were.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SubregionCabinetLockRequest buildPartial() {
        SubregionCabinetLockRequest result = new SubregionCabinetLockRequest(this, (byte) 0);
        result.bits = bits;
        result.withConditions = withConditions;
        // Copies the list before wrapping it, so later addSubregions or clearSubregions calls on
        // this builder do not show up in messages already built.
        result.subregions = Collections.unmodifiableList(new ArrayList(subregions));
        result.offset = offset;
        result.limit = limit;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public SubregionCabinetLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public SubregionCabinetLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * Read-only view of the live list: it reflects later changes to the builder, unlike the copy
     * taken in buildPartial.
     */
    public List getSubregionsList() { return Collections.unmodifiableList(subregions); }
    public SubregionCabinetLock getSubregions(int index) { return (SubregionCabinetLock) subregions.get(index); }
    public int getSubregionsCount() { return subregions.size(); }
    /**
     * Replaces an existing element only; an index equal to or past getSubregionsCount() throws
     * IndexOutOfBoundsException instead of growing the list.
     */
    public SubregionCabinetLockRequestBuilder setSubregions(int index, SubregionCabinetLock value) { subregions.set(index, value); return this; }
    /**
     * Adding does not touch bits; for the list, being empty is the only unset state.
     */
    public SubregionCabinetLockRequestBuilder addSubregions(SubregionCabinetLock value) { subregions.add(value); return this; }
    public SubregionCabinetLockRequestBuilder clearSubregions() { subregions.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public SubregionCabinetLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public SubregionCabinetLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public SubregionCabinetLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public SubregionCabinetLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }
}
