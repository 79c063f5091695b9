/*
 * Immutable protobuf message whose only declared field is a list of SubregionCabinetLock entries.
 * SubregionCabinetLockResponseBuilder.buildPartial creates it through the builder constructor and
 * then assigns the list and the unknown fields. The shared default instance keeps an empty list.
 * With no scalar fields there is no presence mask, so an empty list is how the field reads as
 * unset.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class SubregionCabinetLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final SubregionCabinetLockResponse defaultInstance = new SubregionCabinetLockResponse();

    /**
     * Either the unmodifiable copy supplied by buildPartial or the empty list on the default
     * instance, so an attempt to change it throws UnsupportedOperationException.
     */
    List subregions = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private SubregionCabinetLockResponse() {
    }

    SubregionCabinetLockResponse(SubregionCabinetLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static SubregionCabinetLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SubregionCabinetLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.subregionCabinetLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.subregionCabinetLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getSubregionsList() { return subregions; }
    /**
     * Casts the stored element; an out-of-range index throws IndexOutOfBoundsException.
     */
    public SubregionCabinetLock getSubregions(int index) { return (SubregionCabinetLock) subregions.get(index); }
    public int getSubregionsCount() { return subregions.size(); }

    public static SubregionCabinetLockResponseBuilder newBuilder() {
        return SubregionCabinetLockResponseBuilder.create();
    }

    public static SubregionCabinetLockResponseBuilder newBuilder(SubregionCabinetLockResponse prototype) {
        // Starts from a fresh builder and merges the prototype into it through the inherited
        // mergeFrom.
        return SubregionCabinetLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public SubregionCabinetLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SubregionCabinetLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SubregionCabinetLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new SubregionCabinetLockResponseBuilder(parent, (byte) 0);
    }
}
