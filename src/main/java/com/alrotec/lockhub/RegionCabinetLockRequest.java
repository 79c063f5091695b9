/*
 * Immutable protobuf request with four optional fields (withConditions, offset, limit and
 * updateSubregions) and a repeated list of RegionCabinetLock regions. The optional fields'
 * presence is kept in one bit mask. The list has no bit and counts as present when its count is
 * above zero. RegionCabinetLockRequestBuilder sets every package-private field in buildPartial,
 * and the getters only read them.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class RegionCabinetLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final RegionCabinetLockRequest defaultInstance = new RegionCabinetLockRequest();

    /**
     * Presence mask: 0x1 is withConditions, 0x2 is offset, 0x4 is limit and 0x8 is
     * updateSubregions. For example, 0x6 means offset and limit were set.
     */
    int bits;
    boolean withConditions;
    /**
     * Starts as the empty list so that the default instance reports 0 regions; built requests get
     * an unmodifiable copy.
     */
    List regions = Collections.emptyList();
    int offset;
    int limit;
    boolean updateSubregions;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private RegionCabinetLockRequest() {
    }

    RegionCabinetLockRequest(RegionCabinetLockRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static RegionCabinetLockRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RegionCabinetLockRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.regionCabinetLockRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.regionCabinetLockRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }

    /**
     * Returns the stored list itself, which is immutable both in the default instance and in built
     * requests.
     */
    public List getRegionsList() { return regions; }
    /**
     * The index must be below getRegionsCount, or the list throws IndexOutOfBoundsException.
     */
    public RegionCabinetLock getRegions(int index) { return (RegionCabinetLock) regions.get(index); }
    public int getRegionsCount() { return regions.size(); }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    /**
     * Returns 0 when unset; hasLimit tells that case apart from an explicit 0.
     */
    public int getLimit() { return limit; }

    public boolean hasUpdateSubregions() { return (bits & 0x8) != 0; }
    public boolean getUpdateSubregions() { return updateSubregions; }

    public static RegionCabinetLockRequestBuilder newBuilder() {
        return RegionCabinetLockRequestBuilder.create();
    }

    public static RegionCabinetLockRequestBuilder newBuilder(RegionCabinetLockRequest prototype) {
        return RegionCabinetLockRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public RegionCabinetLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RegionCabinetLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected RegionCabinetLockRequestBuilder newBuilderForType(BuilderParent parent) {
        return new RegionCabinetLockRequestBuilder(parent, (byte) 0);
    }
}
