/*
 * Represents a request holding a withConditions flag, a list of MainCfg records, and optional
 * offset and limit integers, and writes them itself in protocol buffer wire format. The scalar
 * fields are written only when their bit in the presence mask is set. The list is written element
 * by element, so an empty list writes nothing. isInitialized and getSerializedSize each cache
 * their answer on the first call, which assumes the fields do not change after
 * MainCfgRequestBuilder.buildPartial fills them.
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

public final class MainCfgRequest extends GeneratedMessage implements LockHubMessageOrBuilder {

    private MainCfgRequest(MainCfgRequestBuilder builder) {
        super(builder);
    }

    private MainCfgRequest() {
    }

    private static final MainCfgRequest defaultInstance;

    public static MainCfgRequest getDefaultInstance() {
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

    // presence flags: bit 0 enabled, bit 1 offset, bit 2 limit
    int bits;
    /**
     * Backing value for the withConditions accessors; it is written as field 1.
     */
    boolean enabled;

    public boolean hasWithConditions() {
        return ((bits & 0x00000001) == 0x00000001);
    }

    public boolean getWithConditions() {
        return enabled;
    }

    /**
     * Raw list of MainCfg elements. buildPartial stores an unmodifiable copy here, the default
     * instance gets an empty list, and getMainCfgs casts each element back to MainCfg.
     */
    List items;

    public List getMainCfgsList() {
        return items;
    }

    int offset;

    public boolean hasOffset() {
        return ((bits & 0x00000002) == 0x00000002);
    }

    public int getOffset() {
        return offset;
    }

    int limit;

    public boolean hasLimit() {
        return ((bits & 0x00000004) == 0x00000004);
    }

    public int getLimit() {
        return limit;
    }

    private void initFields() {
        enabled = false;
        items = Collections.emptyList();
        offset = 0;
        limit = 0;
    }

    /**
     * -1 means not yet computed, 0 means false and 1 means true; a byte holds these three states
     * without boxing.
     */
    private byte memoizedIsInitialized = -1;

    public boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1)
            return isInitialized == 1;
        // Only the nested records can fail this check; no condition is placed on the scalar fields
        // here.
        for (int i = 0; i < items.size(); i++) {
            if (!((MainCfg) items.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches the size up front, as the library pattern does. The fields are then
        // written in ascending field-number order.
        getSerializedSize();
        if (((bits & 0x00000001) == 0x00000001))
            output.writeBool(1, enabled);
        // Each element becomes its own length-prefixed field 2 record.
        for (int i = 0; i < items.size(); i++)
            output.writeMessage(2, (MessageLite) items.get(i));
        if (((bits & 0x00000002) == 0x00000002))
            output.writeInt32(3, offset);
        if (((bits & 0x00000004) == 0x00000004))
            output.writeInt32(4, limit);
        getUnknownFields().writeTo(output);
    }

    private int memoizedSize = -1;

    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
            return size;
        // Example: withConditions true, offset 5 and limit 300, with no items and no unknown
        // fields, give 2 + 2 + 3 = 7 bytes. Each tag takes one byte, true and 5 take one byte
        // each, and 300 needs a two-byte varint.
        size = 0;
        if (((bits & 0x00000001) == 0x00000001))
            size += CodedOutputStream.computeBoolSize(1, enabled);
        for (int i = 0; i < items.size(); i++)
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) items.get(i));
        if (((bits & 0x00000002) == 0x00000002))
            size += CodedOutputStream.computeInt32Size(3, offset);
        if (((bits & 0x00000004) == 0x00000004))
            size += CodedOutputStream.computeInt32Size(4, limit);
        size += getUnknownFields().getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static MainCfgRequestBuilder newBuilder() {
        return MainCfgRequestBuilder.create();
    }

    public static MainCfgRequestBuilder newBuilder(MainCfgRequest prototype) {
        return MainCfgRequestBuilder.create().mergeFrom(prototype);
    }

    public MainCfgRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public MainCfgRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    protected Message.Builder newBuilderForType(BuilderParent parent) {
        MainCfgRequestBuilder builder = new MainCfgRequestBuilder(parent);
        return builder;
    }

    static {
        // The default instance goes through initFields, so its list is empty and its scalars are
        // zero; builder-made instances get their fields from buildPartial instead.
        defaultInstance = new MainCfgRequest();
        defaultInstance.initFields();
    }

    MainCfgRequest(MainCfgRequestBuilder builder, byte unused) {
        super(builder);
    }

    com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

    @Override
    public com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public MainCfg getMainCfgs(int index) {
        return (MainCfg) items.get(index);
    }

    public int getMainCfgsCount() {
        return items.size();
    }
}
