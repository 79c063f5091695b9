/*
 * Immutable request message holding a conditions flag, an offset, a limit and a list of
 * LockTypeDoorLock entries, filled in by LockTypeDoorLockRequestBuilder.buildPartial after
 * construction. The three scalar fields report presence through the bits mask, while the list
 * reports only its contents. The shared default instance stands for a request with nothing set.
 * toBuilder or newBuilder(prototype) start a fresh builder from an existing request.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class LockTypeDoorLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LockTypeDoorLockRequest defaultInstance = new LockTypeDoorLockRequest();

    /**
     * Bit 0x1 is withConditions, 0x2 offset and 0x4 limit; a request with only setLimit(20) has
     * bits 0x4, so hasOffset is false and getOffset gives 0.
     */
    int bits;
    boolean withConditions;
    /**
     * Holds either the immutable empty list or the unmodifiable copy that buildPartial stores, so
     * callers of getLockTypesList cannot alter a built request.
     */
    List lockTypes = Collections.emptyList();
    int offset;
    int limit;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockTypeDoorLockRequest() {
    }

    LockTypeDoorLockRequest(LockTypeDoorLockRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static LockTypeDoorLockRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockTypeDoorLockRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockTypeDoorLockRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeDoorLockRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }

    public List getLockTypesList() { return lockTypes; }
    public LockTypeDoorLock getLockTypes(int index) { return (LockTypeDoorLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }

    public static LockTypeDoorLockRequestBuilder newBuilder() {
        return LockTypeDoorLockRequestBuilder.create();
    }

    public static LockTypeDoorLockRequestBuilder newBuilder(LockTypeDoorLockRequest prototype) {
        return LockTypeDoorLockRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockTypeDoorLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockTypeDoorLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockTypeDoorLockRequestBuilder newBuilderForType(BuilderParent parent) {
        return new LockTypeDoorLockRequestBuilder(parent, (byte) 0);
    }
}
