/*
 * Accumulates MainCfg entries in a list and turns them into a MainCfgResponse. buildPartial
 * snapshots the list, and build also rejects a result whose isInitialized check fails.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MainCfgResponseBuilder extends GeneratedMessage.Builder<MainCfgResponseBuilder> {
    /**
     * Holds the entries in insertion order. buildPartial copies this list, so edits made after a
     * build do not reach the built response.
     */
    private List mainCfgs = new ArrayList();

    MainCfgResponseBuilder() {
    }

    // a parent builder is never used here
    MainCfgResponseBuilder(Object parent) {
    }

    static MainCfgResponseBuilder create() {
        return new MainCfgResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.mainCfgResponseFieldAccessors;
    }

    @Override
    public MainCfgResponse getDefaultInstanceForType() {
        return MainCfgResponse.getDefaultInstance();
    }

    @Override
    public MainCfgResponseBuilder clear() {
        // Clears each field that the reflective view reports as set, then lets the superclass
        // reset the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public MainCfgResponse build() {
        MainCfgResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MainCfgResponse buildPartial() {
        MainCfgResponse result = new MainCfgResponse(this, (byte) 0);
        // Copying before wrapping detaches the response from this builder's list; wrapping alone
        // would let later addMainCfgs calls show through.
        result.items = Collections.unmodifiableList(new ArrayList(mainCfgs));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Returns a read-only view of the live list, so it reflects entries added afterwards. set on
     * an index past the end throws IndexOutOfBoundsException.
     */
    public List getMainCfgsList() { return Collections.unmodifiableList(mainCfgs); }
    public MainCfg getMainCfgs(int index) { return (MainCfg) mainCfgs.get(index); }
    public int getMainCfgsCount() { return mainCfgs.size(); }
    public MainCfgResponseBuilder setMainCfgs(int index, MainCfg value) { mainCfgs.set(index, value); return this; }
    public MainCfgResponseBuilder addMainCfgs(MainCfg value) { mainCfgs.add(value); return this; }
    public MainCfgResponseBuilder clearMainCfgs() { mainCfgs.clear(); return this; }
}
