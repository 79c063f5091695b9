/*
 * Describes a request for cabinet lock types as an immutable protobuf message: a withConditions
 * flag, a list of LockTypeCabinetLock entries, and an offset and a limit. The scalar fields carry
 * presence bits, while the list shows presence only through its size. The descriptor and field
 * accessors come from LockHubProtos, and builders come from LockTypeCabinetLockRequestBuilder.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class LockTypeCabinetLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LockTypeCabinetLockRequest defaultInstance = new LockTypeCabinetLockRequest();

    /**
     * Presence mask: 0x1 for withConditions, 0x2 for offset, 0x4 for limit. A request with only a
     * limit set has bits 0x4, so hasOffset is false and getOffset returns 0.
     */
    int bits;
    boolean withConditions;
    /**
     * A raw list that starts as the shared empty list. Its elements must be LockTypeCabinetLock
     * instances, because getLockTypes casts each one.
     */
    List lockTypes = Collections.emptyList();
    int offset;
    int limit;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockTypeCabinetLockRequest() {
    }

    LockTypeCabinetLockRequest(LockTypeCabinetLockRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static LockTypeCabinetLockRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockTypeCabinetLockRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockTypeCabinetLockRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeCabinetLockRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }

    public List getLockTypesList() { return lockTypes; }
    /**
     * The index must lie between 0 and getLockTypesCount() minus 1. On the default empty list, any
     * index throws IndexOutOfBoundsException.
     */
    public LockTypeCabinetLock getLockTypes(int index) { return (LockTypeCabinetLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }

    public static LockTypeCabinetLockRequestBuilder newBuilder() {
        return LockTypeCabinetLockRequestBuilder.create();
    }

    public static LockTypeCabinetLockRequestBuilder newBuilder(LockTypeCabinetLockRequest prototype) {
        // Starts from an empty builder and merges the prototype into it, so the new builder begins
        // with the prototype's set fields and list entries.
        return LockTypeCabinetLockRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockTypeCabinetLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockTypeCabinetLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockTypeCabinetLockRequestBuilder newBuilderForType(BuilderParent parent) {
        return new LockTypeCabinetLockRequestBuilder(parent, (byte) 0);
    }
}
