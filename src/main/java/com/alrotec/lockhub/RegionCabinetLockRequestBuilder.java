/*
 * Gathers the fields of a RegionCabinetLockRequest: four optional values with presence bits, and a
 * mutable list of RegionCabinetLock regions. Setters store a value and OR in its bit, and clear
 * methods restore the default and mask the bit out. List methods edit the list in place, and all
 * of these methods return this for chaining. buildPartial copies the mask, the values and the
 * unknown fields and takes a copy of the list, so the builder can keep changing without affecting
 * built requests. build also throws if the result reports itself uninitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionCabinetLockRequestBuilder extends GeneratedMessage.Builder<RegionCabinetLockRequestBuilder> {
    /**
     * Same layout as RegionCabinetLockRequest.bits. For example, setOffset(20).setLimit(10) leaves
     * 0x6.
     */
    private int bits;
    private boolean withConditions;
    private List regions = new ArrayList();
    private int offset;
    private int limit;
    private boolean updateSubregions;

    RegionCabinetLockRequestBuilder() {
    }

    // a parent builder is never used here
    RegionCabinetLockRequestBuilder(Object parent, byte unused) {
    }

    static RegionCabinetLockRequestBuilder create() {
        return new RegionCabinetLockRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.regionCabinetLockRequestFieldAccessors;
    }

    @Override
    public RegionCabinetLockRequest getDefaultInstanceForType() {
        return RegionCabinetLockRequest.getDefaultInstance();
    }

    @Override
    public RegionCabinetLockRequestBuilder clear() {
        // Clears, through the reflective field accessors, each field that getAllFields reports as
        // set, then runs the superclass reset.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public RegionCabinetLockRequest build() {
        RegionCabinetLockRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RegionCabinetLockRequest buildPartial() {
        RegionCabinetLockRequest result = new RegionCabinetLockRequest(this, (byte) 0);
        result.bits = bits;
        result.withConditions = withConditions;
        // Copy before wrapping. A bare wrapper would let later addRegions or clearRegions calls
        // show through in the built request.
        result.regions = Collections.unmodifiableList(new ArrayList(regions));
        result.offset = offset;
        result.limit = limit;
        result.updateSubregions = updateSubregions;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public RegionCabinetLockRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public RegionCabinetLockRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * Live read-only view: later additions appear in it, but the list cannot be edited through it.
     */
    public List getRegionsList() { return Collections.unmodifiableList(regions); }
    public RegionCabinetLock getRegions(int index) { return (RegionCabinetLock) regions.get(index); }
    public int getRegionsCount() { return regions.size(); }
    /**
     * The index must be below getRegionsCount; no presence bit is involved for the list.
     */
    public RegionCabinetLockRequestBuilder setRegions(int index, RegionCabinetLock value) { regions.set(index, value); return this; }
    public RegionCabinetLockRequestBuilder addRegions(RegionCabinetLock value) { regions.add(value); return this; }
    public RegionCabinetLockRequestBuilder clearRegions() { regions.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public RegionCabinetLockRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public RegionCabinetLockRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public RegionCabinetLockRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    /**
     * From 0x6, clearLimit leaves 0x2. Clearing a field that was never set leaves the mask as it
     * was.
     */
    public RegionCabinetLockRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }

    public boolean hasUpdateSubregions() { return (bits & 0x8) != 0; }
    public boolean getUpdateSubregions() { return updateSubregions; }
    /**
     * Setting false still sets bit 0x8, so hasUpdateSubregions reports an explicit false.
     */
    public RegionCabinetLockRequestBuilder setUpdateSubregions(boolean value) { updateSubregions = value; bits |= 0x8; return this; }
    public RegionCabinetLockRequestBuilder clearUpdateSubregions() { updateSubregions = false; bits &= ~0x8; return this; }
}
