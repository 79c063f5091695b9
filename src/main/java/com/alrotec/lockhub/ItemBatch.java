package com.alrotec.lockhub;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemBatch extends GeneratedMessage implements LockHubMessageOrBuilder {

    private ItemBatch(ItemBatchBuilder builder) {
        super(builder);
    }

    private ItemBatch() {
    }

    private static final ItemBatch defaultInstance;

    public static ItemBatch getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.mainCfgRequestDescriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.mainCfgRequestFieldAccessors;
    }

    // presence flags: bit 0 enabled, bit 1 count, bit 2 offset
    int bits;
    boolean enabled;

    public boolean hasEnabled() {
        return ((bits & 0x00000001) == 0x00000001);
    }

    public boolean getEnabled() {
        return enabled;
    }

    List items;

    public List getItemsList() {
        return items;
    }

    int count;

    public boolean hasCount() {
        return ((bits & 0x00000002) == 0x00000002);
    }

    public int getCount() {
        return count;
    }

    int offset;

    public boolean hasOffset() {
        return ((bits & 0x00000004) == 0x00000004);
    }

    public int getOffset() {
        return offset;
    }

    private void initFields() {
        enabled = false;
        items = Collections.emptyList();
        count = 0;
        offset = 0;
    }

    private byte memoizedIsInitialized = -1;

    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        for (int i = 0; i < items.size(); i++) {
            if (!((DeviceCommand) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        getSerializedSize();
        if (((bits & 0x00000001) == 0x00000001))
            output.writeBool(1, enabled);
        for (int i = 0; i < items.size(); i++)
            output.writeMessage(2, (MessageLite) items.get(i));
        if (((bits & 0x00000002) == 0x00000002))
            output.writeInt32(3, count);
        if (((bits & 0x00000004) == 0x00000004))
            output.writeInt32(4, offset);
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        if (((bits & 0x00000001) == 0x00000001))
            size += CodedOutputStream.computeBoolSize(1, enabled);
        for (int i = 0; i < items.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) items.get(i));
        if (((bits & 0x00000002) == 0x00000002))
            size += CodedOutputStream.computeInt32Size(3, count);
        if (((bits & 0x00000004) == 0x00000004))
            size += CodedOutputStream.computeInt32Size(4, offset);
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static ItemBatchBuilder newBuilder() {
        return ItemBatchBuilder.access$000();
    }

    public static ItemBatchBuilder newBuilder(ItemBatch prototype) {
        return ItemBatchBuilder.access$000().mergeFrom(prototype);
    }

    public ItemBatchBuilder newBuilderForType() {
        return newBuilder();
    }

    public ItemBatchBuilder toBuilder() {
        return newBuilder(this);
    }

    protected Message.Builder newBuilderForType(BuilderParent parent) {
        ItemBatchBuilder builder = new ItemBatchBuilder(parent);
        return builder;
    }

    static {
        defaultInstance = new ItemBatch();
        defaultInstance.initFields();
    }

}
