/*
 * Mutable builder for SubregionCabinetLockResponse that collects SubregionCabinetLock entries in
 * an ArrayList. addSubregions, setSubregions and clearSubregions change that list. buildPartial
 * freezes a copy of it into a new message, and build runs buildPartial and then rejects a result
 * that fails isInitialized. Because each build takes its own copy, one builder can produce several
 * responses without them sharing a list.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SubregionCabinetLockResponseBuilder extends GeneratedMessage.Builder<SubregionCabinetLockResponseBuilder> {
    private List subregions = new ArrayList();

    SubregionCabinetLockResponseBuilder() {
    }

    // a parent builder is never used here
    SubregionCabinetLockResponseBuilder(Object parent, byte unused) {
    }

    static SubregionCabinetLockResponseBuilder create() {
        return new SubregionCabinetLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.subregionCabinetLockResponseFieldAccessors;
    }

    @Override
    public SubregionCabinetLockResponse getDefaultInstanceForType() {
        return SubregionCabinetLockResponse.getDefaultInstance();
    }

    @Override
    public SubregionCabinetLockResponseBuilder clear() {
        // Walks the fields that getAllFields reports as set, through the accessor table from
        // LockHubProtos, and clears each one before the inherited clear runs.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public SubregionCabinetLockResponse build() {
        SubregionCabinetLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SubregionCabinetLockResponse buildPartial() {
        SubregionCabinetLockResponse result = new SubregionCabinetLockResponse(this, (byte) 0);
        // The copy decouples the message from this builder; without it, a later addSubregions
        // would change a response already handed out.
        result.subregions = Collections.unmodifiableList(new ArrayList(subregions));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Read-only view of the live list, so it changes as the builder does.
     */
    public List getSubregionsList() { return Collections.unmodifiableList(subregions); }
    public SubregionCabinetLock getSubregions(int index) { return (SubregionCabinetLock) subregions.get(index); }
    public int getSubregionsCount() { return subregions.size(); }
    /**
     * Only replaces an existing position and throws IndexOutOfBoundsException instead of growing
     * the list.
     */
    public SubregionCabinetLockResponseBuilder setSubregions(int index, SubregionCabinetLock value) { subregions.set(index, value); return this; }
    public SubregionCabinetLockResponseBuilder addSubregions(SubregionCabinetLock value) { subregions.add(value); return this; }
    public SubregionCabinetLockResponseBuilder clearSubregions() { subregions.clear(); return this; }
}
