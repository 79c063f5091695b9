/*
 * Holds a built request: a repeated list of LockCabinetLock entries plus five optional scalar
 * fields whose presence is tracked in bits. LockCabinetLockRequestBuilder.buildPartial fills the
 * package-private fields, and the getters read them back under other names; for instance,
 * getOffset returns total and getNotUpdateLockTypes returns archived. writeTo and
 * getSerializedSize visit the fields in field-number order and skip optional fields whose bit is
 * clear. The size and the isInitialized answer are each computed once and cached.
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

public final class LockCabinetLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    public static LockCabinetLockRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.lockCabinetLockRequestDescriptor;
    }

    public static LockCabinetLockRequestBuilder newBuilder() {
        return LockCabinetLockRequestBuilder.create();
    }

    /**
     * Copies the prototype into a fresh builder through the base class's reflective mergeFrom.
     */
    public static LockCabinetLockRequestBuilder newBuilder(final LockCabinetLockRequest prototype) {
        return LockCabinetLockRequestBuilder.create().mergeFrom(prototype);
    }

    public final LockCabinetLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(final BuilderParent parent) {
        return new LockCabinetLockRequestBuilder(parent, (byte) 0);
    }

    public final LockCabinetLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    // presence bits of the optional fields
    int bits;
    boolean enabled;
    /**
     * Holds LockCabinetLock elements; buildPartial stores an unmodifiable copy here, and the
     * default instance holds an empty list.
     */
    List entries;
    int total;
    int limit;
    boolean locked;
    boolean archived;
    /**
     * Memo for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte initialized = -1;
    /**
     * Memo for getSerializedSize; it stays -1 until the first call computes it.
     */
    private int serializedSize = -1;
    private LockCabinetLockRequest(final LockCabinetLockRequestBuilder builder) {
        super(builder);
    }

    LockCabinetLockRequest(final LockCabinetLockRequestBuilder builder, final byte unused) {
        this(builder);
    }

    private LockCabinetLockRequest() {
        this.enabled = false;
        this.entries = Collections.emptyList();
        this.total = 0;
        this.limit = 0;
        this.locked = false;
        this.archived = false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockCabinetLockRequestFieldAccessors;
    }

    public final boolean hasWithConditions() {
        return (bits & 0x01) == 0x01;
    }

    public final boolean getWithConditions() {
        return enabled;
    }

    public final List getLocksList() {
        return entries;
    }

    public final int getLocksCount() {
        return entries.size();
    }

    public final boolean hasOffset() {
        return (bits & 0x02) == 0x02;
    }

    public final int getOffset() {
        return total;
    }

    public final boolean hasLimit() {
        return (bits & 0x04) == 0x04;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean hasNotUpdateSubregions() {
        return (bits & 0x08) == 0x08;
    }

    public final boolean getNotUpdateSubregions() {
        return locked;
    }

    public final boolean hasNotUpdateLockTypes() {
        return (bits & 0x10) == 0x10;
    }

    public final boolean getNotUpdateLockTypes() {
        return archived;
    }

    @Override
    public final boolean isInitialized() {
        // The answer is computed once and cached. An empty list counts as initialized, and the
        // first entry that fails stops the scan with false.
        final byte isInitialized = initialized;
        if (isInitialized == -1) {
            for (int index = 0; index < getLocksCount(); ++index) {
                if (!((LockCabinetLock) entries.get(index)).isInitialized()) {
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
        // Fills the size cache before writing; the returned value is not used.
        getSerializedSize();
        if ((bits & 0x01) == 0x01) {
            output.writeBool(1, enabled);
        }
        // The repeated entries (field 2) are written between field 1 and field 3, so the output
        // keeps field-number order; an empty list writes nothing.
        for (int index = 0; index < entries.size(); ++index) {
            output.writeMessage(2, (MessageLite) entries.get(index));
        }
        if ((bits & 0x02) == 0x02) {
            output.writeInt32(3, total);
        }
        if ((bits & 0x04) == 0x04) {
            output.writeInt32(4, limit);
        }
        if ((bits & 0x08) == 0x08) {
            output.writeBool(5, locked);
        }
        if ((bits & 0x10) == 0x10) {
            output.writeBool(6, archived);
        }
        getUnknownFields().writeTo(output);
    }

    public final int getSerializedSize() {
        // Once computed, the size is reused, so it holds only while the fields stay as they were
        // at the first call.
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if ((bits & 0x01) == 0x01) {
            // A bool costs one tag byte plus one value byte, so with only this bit set, no entries
            // and no unknown fields, the total is 2.
            size += CodedOutputStream.computeBoolSize(1, enabled);
        }
        for (int index = 0; index < entries.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) entries.get(index));
        }
        if ((bits & 0x02) == 0x02) {
            // An int32 costs one tag byte plus its varint; for example, 300 takes 2 bytes, giving
            // 3, and a negative value takes 10 bytes.
            size += CodedOutputStream.computeInt32Size(3, total);
        }
        if ((bits & 0x04) == 0x04) {
            size += CodedOutputStream.computeInt32Size(4, limit);
        }
        if ((bits & 0x08) == 0x08) {
            size += CodedOutputStream.computeBoolSize(5, locked);
        }
        if ((bits & 0x10) == 0x10) {
            size += CodedOutputStream.computeBoolSize(6, archived);
        }
        // Unknown fields carried over from the builder are counted here and, in writeTo, emitted
        // after the known fields.
        size += getUnknownFields().getSerializedSize();
        return (serializedSize = size);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    private static final LockCabinetLockRequest DEFAULT_INSTANCE;
    static {
        // The no-arg constructor leaves bits at 0, so every has method reports false and the list
        // is empty.
        DEFAULT_INSTANCE = new LockCabinetLockRequest();
    }

    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public LockCabinetLock getLocks(int index) {
        // An index outside 0 to getLocksCount()-1 throws IndexOutOfBoundsException from the list.
        return (LockCabinetLock) entries.get(index);
    }
}
