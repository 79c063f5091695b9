/*
 * Sets the name and password of a ConnectRequest. Each setter stores its value and sets its bit,
 * and each clear method restores the empty string and drops the bit. buildPartial copies the
 * values, the bits and the unknown fields into a new request. build adds the isInitialized check
 * and throws when it fails.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class ConnectRequestBuilder extends GeneratedMessage.Builder<ConnectRequestBuilder> {
    /**
     * 0x1 name, 0x2 password; setName("a").setPassword("b") gives 0x3, and a later clearName
     * leaves 0x2.
     */
    private int bits;
    private String name = "";
    private String password = "";

    ConnectRequestBuilder() {
    }

    // a parent builder is never used here
    ConnectRequestBuilder(Object parent, byte unused) {
    }

    static ConnectRequestBuilder create() {
        return new ConnectRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.connectRequestFieldAccessors;
    }

    @Override
    public ConnectRequest getDefaultInstanceForType() {
        return ConnectRequest.getDefaultInstance();
    }

    @Override
    public ConnectRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public ConnectRequest build() {
        ConnectRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ConnectRequest buildPartial() {
        ConnectRequest result = new ConnectRequest(this, (byte) 0);
        // The bit word is copied as it stands, so the request's has methods report exactly which
        // fields the builder had set at this moment.
        result.bits = bits;
        result.name = name;
        result.password = password;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasName() { return (bits & 0x1) != 0; }
    public String getName() { return name; }
    public ConnectRequestBuilder setName(String value) { name = value; bits |= 0x1; return this; }
    public ConnectRequestBuilder clearName() { name = ""; bits &= ~0x1; return this; }

    public boolean hasPassword() { return (bits & 0x2) != 0; }
    public String getPassword() { return password; }
    public ConnectRequestBuilder setPassword(String value) { password = value; bits |= 0x2; return this; }
    public ConnectRequestBuilder clearPassword() { password = ""; bits &= ~0x2; return this; }
}
