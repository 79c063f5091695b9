/*
 * An empty connect answer: it declares no fields of its own and carries only the unknown fields
 * that ConnectResponseBuilder.buildPartial hands it. Its builders come from newBuilder, toBuilder
 * and newBuilderForType, and all of them lead to ConnectResponseBuilder.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class ConnectResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * The shared default instance keeps the empty unknown-field set.
     */
    private static final ConnectResponse defaultInstance = new ConnectResponse();

    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private ConnectResponse() {
    }

    ConnectResponse(ConnectResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static ConnectResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public ConnectResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.connectResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.connectResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        // Since no field is declared, these unknown fields are all the content the message can
        // hold.
        return unknownFields;
    }

    public static ConnectResponseBuilder newBuilder() {
        return ConnectResponseBuilder.create();
    }

    public static ConnectResponseBuilder newBuilder(ConnectResponse prototype) {
        // mergeFrom copies the prototype's unknown fields, its only content, into the new builder.
        return ConnectResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public ConnectResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ConnectResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ConnectResponseBuilder newBuilderForType(BuilderParent parent) {
        return new ConnectResponseBuilder(parent, (byte) 0);
    }
}
