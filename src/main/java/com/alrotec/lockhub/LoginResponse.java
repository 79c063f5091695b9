/*
 * Holds a login reply made of two optional nested messages, a User and a MainCfg, and tracks
 * whether each is present in a bit mask rather than through null checks.
 * LoginResponseBuilder.buildPartial fills the package-private fields directly. The descriptor and
 * field accessors come from LockHubProtos, and the shared default instance has no presence bits
 * set.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class LoginResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final LoginResponse defaultInstance = new LoginResponse();

    /**
     * Bit 0x1 marks user as present and bit 0x2 marks mainCfg; the shown code reads no other bits.
     */
    int bits;
    User user;
    MainCfg mainCfg;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LoginResponse() {
    }

    LoginResponse(LoginResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static LoginResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LoginResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.loginResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.loginResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasUser() { return (bits & 0x1) != 0; }
    /**
     * When no user is stored this falls back to User's default instance, so callers should use
     * hasUser, not a null check, to tell an absent user from an empty one.
     */
    public User getUser() { return user == null ? User.getDefaultInstance() : user; }

    public boolean hasMainCfg() { return (bits & 0x2) != 0; }
    public MainCfg getMainCfg() { return mainCfg == null ? MainCfg.getDefaultInstance() : mainCfg; }

    public static LoginResponseBuilder newBuilder() {
        return LoginResponseBuilder.create();
    }

    public static LoginResponseBuilder newBuilder(LoginResponse prototype) {
        return LoginResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LoginResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LoginResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LoginResponseBuilder newBuilderForType(BuilderParent parent) {
        return new LoginResponseBuilder(parent, (byte) 0);
    }
}
