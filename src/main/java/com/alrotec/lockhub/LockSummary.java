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

public final class LockSummary extends GeneratedMessage implements BuildingOrBuilder {
    public static LockSummary getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.lockSummaryDescriptor;
    }

    public static LockSummaryBuilder newBuilder() {
        return LockSummaryBuilder.create();
    }

    public static LockSummaryBuilder newBuilder(final LockSummary prototype) {
        return LockSummaryBuilder.create().mergeFrom(prototype);
    }

    public final LockSummaryBuilder toBuilder() {
        return newBuilder(this);
    }

    protected final Message.Builder newBuilderForType(final BuilderParent parent) {
        return new LockSummaryBuilder(parent, (byte) 0);
    }

    public final LockSummaryBuilder newBuilderForType() {
        return newBuilder();
    }

    // presence bits of the optional fields
    int bits;
    boolean enabled;
    List entries;
    int total;
    int limit;
    boolean locked;
    boolean archived;
    private byte initialized = -1;
    private int serializedSize = -1;
    private LockSummary(final LockSummaryBuilder builder) {
        super(builder);
    }

    LockSummary(final LockSummaryBuilder builder, final byte unused) {
        this(builder);
    }

    private LockSummary() {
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
        return LockHubProtos.lockSummaryAccessorTable;
    }

    public final boolean hasEnabled() {
        return (bits & 0x01) == 0x01;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final List getEntriesList() {
        return entries;
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    public final boolean hasTotal() {
        return (bits & 0x02) == 0x02;
    }

    public final int getTotal() {
        return total;
    }

    public final boolean hasLimit() {
        return (bits & 0x04) == 0x04;
    }

    public final int getLimit() {
        return limit;
    }

    public final boolean hasLocked() {
        return (bits & 0x08) == 0x08;
    }

    public final boolean getLocked() {
        return locked;
    }

    public final boolean hasArchived() {
        return (bits & 0x10) == 0x10;
    }

    public final boolean getArchived() {
        return archived;
    }

    @Override
    public final boolean isInitialized() {
        final byte isInitialized = initialized;
        if (isInitialized == -1) {
            for (int index = 0; index < getEntriesCount(); ++index) {
                if (!((LockEntry) entries.get(index)).isInitialized()) {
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
        getSerializedSize();
        if ((bits & 0x01) == 0x01) {
            output.writeBool(1, enabled);
        }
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
        if (serializedSize != -1) {
            return serializedSize;
        }
        int size = 0;
        if ((bits & 0x01) == 0x01) {
            size += CodedOutputStream.computeBoolSize(1, enabled);
        }
        for (int index = 0; index < entries.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) entries.get(index));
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

    private static final LockSummary DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new LockSummary();
    }
}
