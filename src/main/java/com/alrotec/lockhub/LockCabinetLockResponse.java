/*
 * Holds a built response made only of a repeated list of LockCabinetLock entries under field
 * number 1, plus unknown fields. The list is set by LockCabinetLockResponseBuilder.buildPartial
 * and read back through getLocksList, getLocksCount and getLocks. Serialization writes each entry
 * as a length-delimited message, and both the serialized size and the isInitialized answer are
 * computed once and cached.
 */
package com.alrotec.lockhub;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class LockCabinetLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    public static LockCabinetLockResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.lockCabinetLockResponseDescriptor;
    }

    public static LockCabinetLockResponseBuilder newBuilder() {
        return LockCabinetLockResponseBuilder.create();
    }

    public static LockCabinetLockResponseBuilder newBuilder(final LockCabinetLockResponse prototype) {
        return LockCabinetLockResponseBuilder.create().mergeFrom(prototype);
    }

    public final LockCabinetLockResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(final BuilderParent parent) {
        return new LockCabinetLockResponseBuilder(parent, (byte) 0);
    }

    public final LockCabinetLockResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Holds an unmodifiable copy made by buildPartial, or an empty list in the default instance.
     */
    List items;
    /**
     * -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte initialized = -1;
    private int serializedSize = -1;
    private LockCabinetLockResponse(final LockCabinetLockResponseBuilder builder) {
        super(builder);
    }

    LockCabinetLockResponse(final LockCabinetLockResponseBuilder builder, final byte unused) {
        this(builder);
    }

    private LockCabinetLockResponse() {
        this.items = Collections.emptyList();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockCabinetLockResponseFieldAccessors;
    }

    public final List getLocksList() {
        return items;
    }

    public final int getLocksCount() {
        return items.size();
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = initialized;
        // An empty response counts as initialized; otherwise each entry must pass its own
        // isInitialized, and the first failure ends the scan.
        if (isInitialized == -1) {
            for (int index = 0; index < getLocksCount(); ++index) {
                if (!((LockCabinetLock) items.get(index)).isInitialized()) {
                    initialized = 0;
                    return false;
                }
            }
            initialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fills the size cache first; the returned value is not used here.
        getSerializedSize();
        for (int index = 0; index < items.size(); ++index) {
            output.writeMessage(1, (MessageLite) items.get(index));
        }
        getUnknownFields().writeTo(output);
    }

    public final int getSerializedSize() {
        // Reused once computed, so it holds only while the list stays as it was at the first call.
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        for (int index = 0; index < items.size(); ++index) {
            // Each entry costs a 1-byte tag, a varint length and its own bytes; for example, an
            // entry of 10 bytes adds 12.
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(index));
        }
        // Unknown fields from the builder are counted here and written after the entries in
        // writeTo.
        size += getUnknownFields().getSerializedSize();
        return (serializedSize = size);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    private static final LockCabinetLockResponse DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so it has an empty list and serializes to zero bytes.
        DEFAULT_INSTANCE = new LockCabinetLockResponse();
    }

    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public LockCabinetLock getLocks(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the list.
        return (LockCabinetLock) items.get(index);
    }
}
