/*
 * Gathers RegionCabinetLock regions in a mutable list and turns them into a
 * RegionCabinetLockResponse. The list methods edit the list in place and return this for chaining.
 * buildPartial takes a copy of the list along with the unknown fields, and build also throws if
 * the result reports itself uninitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionCabinetLockResponseBuilder extends GeneratedMessage.Builder<RegionCabinetLockResponseBuilder> {
    /**
     * Working list, handed out only as a read-only view or as a copy.
     */
    private List regions = new ArrayList();

    RegionCabinetLockResponseBuilder() {
    }

    // a parent builder is never used here
    RegionCabinetLockResponseBuilder(Object parent, byte unused) {
    }

    static RegionCabinetLockResponseBuilder create() {
        return new RegionCabinetLockResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.regionCabinetLockResponseFieldAccessors;
    }

    @Override
    public RegionCabinetLockResponse getDefaultInstanceForType() {
        return RegionCabinetLockResponse.getDefaultInstance();
    }

    @Override
    public RegionCabinetLockResponseBuilder clear() {
        // Clears, through the reflective field accessors, each field that getAllFields reports as
        // set, then runs the superclass reset.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public RegionCabinetLockResponse build() {
        RegionCabinetLockResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RegionCabinetLockResponse buildPartial() {
        RegionCabinetLockResponse result = new RegionCabinetLockResponse(this, (byte) 0);
        // Copy, then wrap, so that later edits on the builder do not reach a built response.
        result.regions = Collections.unmodifiableList(new ArrayList(regions));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Live read-only view, so regions added later appear in it.
     */
    public List getRegionsList() { return Collections.unmodifiableList(regions); }
    public RegionCabinetLock getRegions(int index) { return (RegionCabinetLock) regions.get(index); }
    public int getRegionsCount() { return regions.size(); }
    /**
     * The index must be below getRegionsCount, or ArrayList throws IndexOutOfBoundsException.
     */
    public RegionCabinetLockResponseBuilder setRegions(int index, RegionCabinetLock value) { regions.set(index, value); return this; }
    public RegionCabinetLockResponseBuilder addRegions(RegionCabinetLock value) { regions.add(value); return this; }
    public RegionCabinetLockResponseBuilder clearRegions() { regions.clear(); return this; }
}
