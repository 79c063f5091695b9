/*
 * Carries a request made of one repeated field of LockDoorLock records plus five optional scalars,
 * using the same presence-bit scheme as LockDoorLock. LockDoorLockRequestBuilder.buildPartial
 * fills the fields; the private constructor only serves DEFAULT_INSTANCE, whose list is empty.
 * isInitialized checks every listed lock, and writeTo emits fields in number order after
 * getSerializedSize has cached the total.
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

public final class LockDoorLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    public static LockDoorLockRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.lockDoorLockRequestDescriptor;
    }

    public static LockDoorLockRequestBuilder newBuilder() {
        return LockDoorLockRequestBuilder.create();
    }

    public static LockDoorLockRequestBuilder newBuilder(final LockDoorLockRequest prototype) {
        return LockDoorLockRequestBuilder.create().mergeFrom(prototype);
    }

    public final LockDoorLockRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(final BuilderParent parent) {
        return new LockDoorLockRequestBuilder(parent, (byte) 0);
    }

    public final LockDoorLockRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    // presence bits of the optional fields
    int bits;
    /**
     * enabled backs getWithConditions (bit 0x01, field 1); events is repeated field 2 and has no
     * bit; total backs getOffset (0x02, field 3); limit is 0x04, field 4; locked and archived back
     * the two not-update flags (0x08 and 0x10, fields 5 and 6).
     */
    boolean enabled;
    /**
     * Raw list whose elements are cast to LockDoorLock on read; buildPartial stores an
     * unmodifiable copy here.
     */
    List events;
    int total;
    int limit;
    boolean locked;
    boolean archived;
    private byte initialized = -1;
    private int serializedSize = -1;
    private LockDoorLockRequest(final LockDoorLockRequestBuilder builder) {
        super(builder);
    }

    LockDoorLockRequest(final LockDoorLockRequestBuilder builder, final byte unused) {
        this(builder);
    }

    private LockDoorLockRequest() {
        this.enabled = false;
        this.events = Collections.emptyList();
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
        return LockHubProtos.lockDoorLockRequestFieldAccessors;
    }

    public final boolean hasWithConditions() {
        return (bits & 0x01) == 0x01;
    }

    public final boolean getWithConditions() {
        return enabled;
    }

    /**
     * Returns the stored list itself: unmodifiable for built messages, and the empty list for the
     * default.
     */
    public final List getLocksList() {
        return events;
    }

    public final int getLocksCount() {
        return events.size();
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

    public final boolean hasNotUpdateFloors() {
        return (bits & 0x08) == 0x08;
    }

    public final boolean getNotUpdateFloors() {
        return locked;
    }

    public final boolean hasNotUpdateLockTypes() {
        return (bits & 0x10) == 0x10;
    }

    public final boolean getNotUpdateLockTypes() {
        return archived;
    }

    /**
     * A request is initialized when every listed lock is. An empty list passes, the first failing
     * element ends the scan, and no scalar is required.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = initialized;
        if (isInitialized == -1) {
            for (int index = 0; index < getLocksCount(); ++index) {
                if (!((LockDoorLock) events.get(index)).isInitialized()) {
                    initialized = 0;
                    return false;
                }
            }
            initialized = 1;
            return true;
        }
        return isInitialized == 1;
    }

    /**
     * Field 2 is written once per element, in list order, between fields 1 and 3. With enabled
     * true, two locks and limit 20, bits is 0x05 and the output is field 1, two field-2 entries,
     * then field 4.
     */
    public final void writeTo(final CodedOutputStream output) throws IOException {
        getSerializedSize();
        if ((bits & 0x01) == 0x01) {
            output.writeBool(1, enabled);
        }
        for (int index = 0; index < events.size(); ++index) {
            output.writeMessage(2, (MessageLite) events.get(index));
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

    /**
     * Each lock adds a tag, a length prefix and its own serialized size, and each bool costs 2
     * bytes, so enabled alone totals 2.
     */
    public final int getSerializedSize() {
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if ((bits & 0x01) == 0x01) {
            size += CodedOutputStream.computeBoolSize(1, enabled);
        }
        for (int index = 0; index < events.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) events.get(index));
        }
        if ((bits & 0x02) == 0x02) {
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
        size += getUnknownFields().getSerializedSize();
        return (serializedSize = size);
    }

    @Override
    protected final Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    private static final LockDoorLockRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LockDoorLockRequest();
    }

    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Casts the element; the index must lie in 0 to getLocksCount()-1, or the list throws
     * IndexOutOfBoundsException.
     */
    public LockDoorLock getLocks(int index) {
        return (LockDoorLock) events.get(index);
    }
}
