/*
 * Builds a ConnectResponse, which declares no fields. buildPartial hands over the builder's
 * unknown fields, and build adds the isInitialized check, throwing when it fails.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class ConnectResponseBuilder extends GeneratedMessage.Builder<ConnectResponseBuilder> {

    ConnectResponseBuilder() {
    }

    // a parent builder is never used here
    ConnectResponseBuilder(Object parent, byte unused) {
    }

    static ConnectResponseBuilder create() {
        return new ConnectResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.connectResponseFieldAccessors;
    }

    @Override
    public ConnectResponse getDefaultInstanceForType() {
        return ConnectResponse.getDefaultInstance();
    }

    @Override
    public ConnectResponseBuilder clear() {
        // Any field that getAllFields reports is cleared before super.clear runs.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public ConnectResponse build() {
        ConnectResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ConnectResponse buildPartial() {
        ConnectResponse result = new ConnectResponse(this, (byte) 0);
        // The unknown fields are the only thing copied, since the response declares no fields.
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }
}
