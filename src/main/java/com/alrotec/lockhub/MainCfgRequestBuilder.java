/*
 * Gathers the withConditions flag, a growable list of MainCfg records, and the offset and limit
 * for a MainCfgRequest. The three scalars use presence bits 0x1, 0x2 and 0x4. buildPartial takes
 * an unmodifiable copy of the list and copies the bits, the values and the unknown fields. build
 * then rejects a result whose nested records fail isInitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MainCfgRequestBuilder extends GeneratedMessage.Builder<MainCfgRequestBuilder> {
    private int bits;
    private boolean withConditions;
    /**
     * Mutable backing list. The list methods below edit it in place and never touch bits, because
     * the repeated field has no presence bit.
     */
    private List mainCfgs = new ArrayList();
    private int offset;
    private int limit;

    MainCfgRequestBuilder() {
    }

    // a parent builder is never used here
    MainCfgRequestBuilder(Object parent) {
    }

    static MainCfgRequestBuilder create() {
        return new MainCfgRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.mainCfgRequestFieldAccessors;
    }

    @Override
    public MainCfgRequest getDefaultInstanceForType() {
        return MainCfgRequest.getDefaultInstance();
    }

    @Override
    public MainCfgRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public MainCfgRequest build() {
        MainCfgRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MainCfgRequest buildPartial() {
        MainCfgRequest result = new MainCfgRequest(this, (byte) 0);
        result.bits = bits;
        result.enabled = withConditions;
        // Copying the list before wrapping it detaches the result, so adding to this builder
        // afterwards does not change the built request.
        result.items = Collections.unmodifiableList(new ArrayList(mainCfgs));
        result.offset = offset;
        result.limit = limit;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public MainCfgRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    public MainCfgRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * Returns a read-only live view, so it reflects later adds to this builder.
     */
    public List getMainCfgsList() { return Collections.unmodifiableList(mainCfgs); }
    public MainCfg getMainCfgs(int index) { return (MainCfg) mainCfgs.get(index); }
    public int getMainCfgsCount() { return mainCfgs.size(); }
    /**
     * Replaces an existing position only. An index outside 0 to count minus one makes the list
     * throw IndexOutOfBoundsException.
     */
    public MainCfgRequestBuilder setMainCfgs(int index, MainCfg value) { mainCfgs.set(index, value); return this; }
    public MainCfgRequestBuilder addMainCfgs(MainCfg value) { mainCfgs.add(value); return this; }
    public MainCfgRequestBuilder clearMainCfgs() { mainCfgs.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    /**
     * setOffset(0) still sets bit 0x2, so the value 0 is written on the wire; clearOffset drops
     * the bit, so the field is left out.
     */
    public MainCfgRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public MainCfgRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public MainCfgRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public MainCfgRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }
}
