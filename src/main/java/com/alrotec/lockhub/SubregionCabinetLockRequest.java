/*
 * Immutable protobuf message for a subregion cabinet lock query: an optional withConditions flag,
 * a list of SubregionCabinetLock entries, and optional offset and limit values.
 * SubregionCabinetLockRequestBuilder.buildPartial creates an instance through the builder
 * constructor and then fills these package-private fields. The shared default instance keeps every
 * field at its initial value. Presence of the three scalar fields is tracked in bits
 * (withConditions 0x1, offset 0x2, limit 0x4); the list has no presence bit. The descriptor and
 * accessor table come from LockHubProtos.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class SubregionCabinetLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final SubregionCabinetLockRequest defaultInstance = new SubregionCabinetLockRequest();

    /**
     * Presence mask: an offset explicitly set to 0 still has bit 0x2 raised, so hasOffset, not
     * getOffset, tells set from unset.
     */
    int bits;
    boolean withConditions;
    /**
     * Holds the builder's unmodifiable copy after buildPartial; the default instance keeps the
     * empty list.
     */
    List subregions = Collections.emptyList();
    int offset;
    int limit;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private SubregionCabinetLockRequest() {
    }

    SubregionCabinetLockRequest(SubregionCabinetLockRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static SubregionCabinetLockRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SubregionCabinetLockRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.subregionCabinetLockRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.subregionCabinetLockRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }

    public List getSubregionsList() { return subregions; }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getSubregionsCount() - 1.
     */
    public SubregionCabinetLock getSubregions(int index) { return (SubregionCabinetLock) subregions.get(index); }
    public int getSubregionsCount() { return subregions.size(); }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }

    public static SubregionCabinetLockRequestBuilder newBuilder() {
        return SubregionCabinetLockRequestBuilder.create();
    }

    public static SubregionCabinetLockRequestBuilder newBuilder(SubregionCabinetLockRequest prototype) {
        // Starts from a fresh builder and copies the prototype into it through the inherited
        // mergeFrom, so the result can be edited and rebuilt.
        return SubregionCabinetLockRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public SubregionCabinetLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SubregionCabinetLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SubregionCabinetLockRequestBuilder newBuilderForType(BuilderParent parent) {
        return new SubregionCabinetLockRequestBuilder(parent, (byte) 0);
    }
}
