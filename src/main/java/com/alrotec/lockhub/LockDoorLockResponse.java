/*
 * Wraps a list of LockDoorLock records as a protobuf message with no scalar fields. The shared
 * default holds an empty list. Other instances come from LockDoorLockResponseBuilder.buildPartial,
 * which sets locks and unknownFields after the constructor runs.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class LockDoorLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LockDoorLockResponse defaultInstance = new LockDoorLockResponse();

    /**
     * Raw list read as LockDoorLock by getLocks; built instances hold an unmodifiable copy.
     */
    List locks = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockDoorLockResponse() {
    }

    LockDoorLockResponse(LockDoorLockResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static LockDoorLockResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockDoorLockResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockDoorLockResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockDoorLockResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getLocksList() { return locks; }
    /**
     * The index must lie in 0 to getLocksCount()-1, and each element is cast to LockDoorLock.
     */
    public LockDoorLock getLocks(int index) { return (LockDoorLock) locks.get(index); }
    public int getLocksCount() { return locks.size(); }

    public static LockDoorLockResponseBuilder newBuilder() {
        return LockDoorLockResponseBuilder.create();
    }

    public static LockDoorLockResponseBuilder newBuilder(LockDoorLockResponse prototype) {
        return LockDoorLockResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockDoorLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockDoorLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockDoorLockResponseBuilder newBuilderForType(BuilderParent parent) {
        return new LockDoorLockResponseBuilder(parent, (byte) 0);
    }
}
