/*
 * Immutable login message carrying a name and a password, created empty as the default instance or
 * filled in by LoginRequestBuilder.buildPartial. Presence of each string is kept in the bits mask,
 * so a has-method separates an explicit value from the default. Builders come from
 * LoginRequestBuilder.create and are seeded through mergeFrom when toBuilder or
 * newBuilder(prototype) is used.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class LoginRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LoginRequest defaultInstance = new LoginRequest();

    /**
     * 0x1 marks name and 0x2 password; a request built after only setName("x") has bits 0x1, so
     * hasPassword is false and getPassword returns the default.
     */
    int bits;
    String name = "";
    String password = "";
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LoginRequest() {
    }

    LoginRequest(LoginRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static LoginRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LoginRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.loginRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.loginRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasName() { return (bits & 0x1) != 0; }
    public String getName() { return name; }

    public boolean hasPassword() { return (bits & 0x2) != 0; }
    public String getPassword() { return password; }

    public static LoginRequestBuilder newBuilder() {
        return LoginRequestBuilder.create();
    }

    public static LoginRequestBuilder newBuilder(LoginRequest prototype) {
        return LoginRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LoginRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LoginRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LoginRequestBuilder newBuilderForType(BuilderParent parent) {
        return new LoginRequestBuilder(parent, (byte) 0);
    }
}
