/*
 * Holds a built connect request with a name and a password, each with a presence bit.
 * ConnectRequestBuilder.buildPartial fills the package-private fields, and the static and instance
 * newBuilder methods lead back to that builder.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class ConnectRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * The default instance has bits 0 and both strings empty, so hasName and hasPassword are
     * false.
     */
    private static final ConnectRequest defaultInstance = new ConnectRequest();

    /**
     * 0x1 name, 0x2 password; a request built with only setName("x") has bits 0x1, so hasPassword
     * is false and getPassword returns its empty default.
     */
    int bits;
    String name = "";
    String password = "";
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private ConnectRequest() {
    }

    ConnectRequest(ConnectRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static ConnectRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ConnectRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.connectRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.connectRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasName() { return (bits & 0x1) != 0; }
    public String getName() { return name; }

    public boolean hasPassword() { return (bits & 0x2) != 0; }
    public String getPassword() { return password; }

    public static ConnectRequestBuilder newBuilder() {
        return ConnectRequestBuilder.create();
    }

    public static ConnectRequestBuilder newBuilder(ConnectRequest prototype) {
        // The builder starts from the prototype's values through the inherited mergeFrom, so
        // toBuilder gives an editable starting point.
        return ConnectRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public ConnectRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ConnectRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ConnectRequestBuilder newBuilderForType(BuilderParent parent) {
        return new ConnectRequestBuilder(parent, (byte) 0);
    }
}
