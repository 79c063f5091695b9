/*
 * Immutable protobuf response whose only field is a repeated list of RegionCabinetLock regions.
 * RegionCabinetLockResponseBuilder assigns the list and the unknown fields in buildPartial. The
 * getters only read them, and the shared default instance holds the empty list.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class RegionCabinetLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final RegionCabinetLockResponse defaultInstance = new RegionCabinetLockResponse();

    /**
     * Starts as the immutable empty list so that the default instance reports 0 regions; built
     * responses get an unmodifiable copy of the builder's list.
     */
    List regions = Collections.emptyList();
    /**
     * Empty until buildPartial copies the builder's unknown fields.
     */
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private RegionCabinetLockResponse() {
    }

    RegionCabinetLockResponse(RegionCabinetLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static RegionCabinetLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RegionCabinetLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.regionCabinetLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.regionCabinetLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Hands out the stored list itself, which cannot be changed through this reference.
     */
    public List getRegionsList() { return regions; }
    /**
     * The index must be below getRegionsCount, or the list throws IndexOutOfBoundsException.
     */
    public RegionCabinetLock getRegions(int index) { return (RegionCabinetLock) regions.get(index); }
    public int getRegionsCount() { return regions.size(); }

    public static RegionCabinetLockResponseBuilder newBuilder() {
        return RegionCabinetLockResponseBuilder.create();
    }

    public static RegionCabinetLockResponseBuilder newBuilder(RegionCabinetLockResponse prototype) {
        return RegionCabinetLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public RegionCabinetLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RegionCabinetLockResponseBuilder toBuilder() {
        // Returns a new builder that mergeFrom has seeded with this message's regions.
        return newBuilder(this);
    }

    @Override
    protected RegionCabinetLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new RegionCabinetLockResponseBuilder(parent, (byte) 0);
    }
}
