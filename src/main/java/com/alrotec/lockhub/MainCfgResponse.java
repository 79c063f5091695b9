/*
 * Carries a list of MainCfg records as repeated field 1 and writes it in protocol buffer wire
 * format. Unlike the request, it has no scalar fields and no presence mask. isInitialized and
 * getSerializedSize compute their answer once and then return the cached value.
 */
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

public final class MainCfgResponse extends GeneratedMessage implements LockHubMessageOrBuilder {

    private MainCfgResponse(MainCfgResponseBuilder builder) {
        super(builder);
    }

    private MainCfgResponse() {
    }

    private static final MainCfgResponse defaultInstance;

    public static MainCfgResponse getDefaultInstance() {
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

    /**
     * Raw list that is read through casts to MainCfg; the default instance holds an empty list.
     */
    List items;

    public List getMainCfgsList() {
        return items;
    }

    public int getMainCfgsCount() {
        return items.size();
    }

    private void initFields() {
        items = Collections.emptyList();
    }

    /**
     * -1 means unknown, 0 false and 1 true; the value is set on the first isInitialized call and
     * reused after that.
     */
    private byte memoizedIsInitialized = -1;

    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // The first record that fails its own check stops the loop and fixes the cached answer at
        // false.
        for (int i = 0; i < getMainCfgsCount(); i++) {
            if (!((MainCfg) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fills the size cache before writing, as the library pattern for serialization does.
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
        // Each record adds its tag, a length varint and its own bytes. For example, a nested
        // record of 10 bytes costs 1 + 1 + 10 = 12 bytes.
        for (int i = 0; i < items.size(); i++)
            size += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(i));
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static MainCfgResponseBuilder newBuilder() {
        return MainCfgResponseBuilder.create();
    }

    public static MainCfgResponseBuilder newBuilder(MainCfgResponse prototype) {
        return MainCfgResponseBuilder.create().mergeFrom(prototype);
    }

    public MainCfgResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public MainCfgResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    protected Message.Builder newBuilderForType(BuilderParent parent) {
        MainCfgResponseBuilder builder = new MainCfgResponseBuilder(parent);
        return builder;
    }

    static {
        // Built once, when the class loads. initFields gives it an empty list, so getMainCfgsCount
        // on it returns 0.
        defaultInstance = new MainCfgResponse();
        defaultInstance.initFields();
    }

    MainCfgResponse(MainCfgResponseBuilder builder, byte unused) {
        super(builder);
    }

    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Casts the element to MainCfg. The index must lie between 0 and getMainCfgsCount() minus one,
     * or the list throws.
     */
    public MainCfg getMainCfgs(int index) {
        return (MainCfg) items.get(index);
    }
}
