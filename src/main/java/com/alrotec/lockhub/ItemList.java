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

public final class ItemList extends GeneratedMessage implements LockHubMessageOrBuilder {

    private ItemList(ItemListBuilder builder) {
        super(builder);
    }

    private ItemList() {
    }

    private static final ItemList defaultInstance;

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return LockHubProtos.mainCfgResponseDescriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.mainCfgResponseFieldAccessors;
    }

    List items;

    public List getItemsList() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    private byte memoizedIsInitialized = -1;

    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        for (int i = 0; i < getItemsCount(); i++) {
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
        for (int i = 0; i < items.size(); i++)
            output.writeMessage(1, (MessageLite) items.get(i));
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;
        size = 0;
        for (int i = 0; i < items.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() {
        return super.writeReplace();
    }

    public static ItemListBuilder newBuilder() {
        return ItemListBuilder.access$000();
    }

    public static ItemListBuilder newBuilder(ItemList prototype) {
        return ItemListBuilder.access$000().mergeFrom(prototype);
    }

    public ItemListBuilder newBuilderForType() {
        return newBuilder();
    }

    public ItemListBuilder toBuilder() {
        return newBuilder(this);
    }

    protected Message.Builder newBuilderForType(BuilderParent parent) {
        ItemListBuilder builder = new ItemListBuilder(parent);
        return builder;
    }

    static {
        defaultInstance = new ItemList();
        defaultInstance.initFields();
    }

}
