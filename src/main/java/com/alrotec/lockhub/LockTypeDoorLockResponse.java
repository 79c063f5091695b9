/*
 * Immutable response listing LockTypeDoorLock entries. Built instances get their list from
 * LockTypeDoorLockResponseBuilder.buildPartial, while the default instance keeps an empty one.
 * Protobuf reflection uses the descriptor and accessor table held in LockHubProtos. Every way of
 * getting a builder ends in LockTypeDoorLockResponseBuilder.create.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class LockTypeDoorLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LockTypeDoorLockResponse defaultInstance = new LockTypeDoorLockResponse();

    /**
     * Starts as Collections.emptyList, and buildPartial assigns an unmodifiable copy, which is why
     * getLockTypesList returns it without wrapping.
     */
    List lockTypes = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockTypeDoorLockResponse() {
    }

    LockTypeDoorLockResponse(LockTypeDoorLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static LockTypeDoorLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockTypeDoorLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockTypeDoorLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeDoorLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getLockTypesList() { return lockTypes; }
    /**
     * Casts the raw list element; an index past getLockTypesCount()-1 throws
     * IndexOutOfBoundsException from List.get.
     */
    public LockTypeDoorLock getLockTypes(int index) { return (LockTypeDoorLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }

    public static LockTypeDoorLockResponseBuilder newBuilder() {
        return LockTypeDoorLockResponseBuilder.create();
    }

    public static LockTypeDoorLockResponseBuilder newBuilder(LockTypeDoorLockResponse prototype) {
        // mergeFrom seeds the builder with the prototype's entries, so edits to the builder do not
        // reach the prototype.
        return LockTypeDoorLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockTypeDoorLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockTypeDoorLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockTypeDoorLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new LockTypeDoorLockResponseBuilder(parent, (byte) 0);
    }
}
