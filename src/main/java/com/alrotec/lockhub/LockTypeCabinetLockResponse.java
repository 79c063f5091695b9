/*
 * Immutable message carrying a list of LockTypeCabinetLock entries. Instances come either from the
 * shared default or from LockTypeCabinetLockResponseBuilder.buildPartial, which fills the
 * package-private fields after the constructor runs. Protobuf reflection reaches the fields
 * through the descriptor and accessor table kept in LockHubProtos. Every path to a builder goes
 * through LockTypeCabinetLockResponseBuilder.create.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class LockTypeCabinetLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * Built with the private constructor, so its list is empty and its unknown-field set is the
     * empty default.
     */
    private static final LockTypeCabinetLockResponse defaultInstance = new LockTypeCabinetLockResponse();

    /**
     * Starts as the immutable empty list, and buildPartial replaces it with an unmodifiable copy,
     * so getLockTypesList can hand it out directly.
     */
    List lockTypes = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockTypeCabinetLockResponse() {
    }

    LockTypeCabinetLockResponse(LockTypeCabinetLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static LockTypeCabinetLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockTypeCabinetLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockTypeCabinetLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeCabinetLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getLockTypesList() { return lockTypes; }
    public LockTypeCabinetLock getLockTypes(int index) { return (LockTypeCabinetLock) lockTypes.get(index); }
    public int getLockTypesCount() { return lockTypes.size(); }

    public static LockTypeCabinetLockResponseBuilder newBuilder() {
        return LockTypeCabinetLockResponseBuilder.create();
    }

    public static LockTypeCabinetLockResponseBuilder newBuilder(LockTypeCabinetLockResponse prototype) {
        // mergeFrom copies the prototype's fields into the fresh builder, so edits on that builder
        // leave the prototype untouched.
        return LockTypeCabinetLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockTypeCabinetLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockTypeCabinetLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockTypeCabinetLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new LockTypeCabinetLockResponseBuilder(parent, (byte) 0);
    }
}
