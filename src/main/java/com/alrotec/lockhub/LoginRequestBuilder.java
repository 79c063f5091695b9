/*
 * Collects a name and password for a LoginRequest, marking each set field in a bit mask.
 * buildPartial copies both strings and the mask into a new message, and build additionally fails
 * when the library's isInitialized check does. Setters return the builder for chaining, and clear
 * methods restore the default and drop the field's bit.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class LoginRequestBuilder extends GeneratedMessage.Builder<LoginRequestBuilder> {
    /**
     * 0x1 is name and 0x2 password, matching the mask in LoginRequest so that its has-methods
     * agree with this builder's.
     */
    private int bits;
    private String name = "";
    private String password = "";

    LoginRequestBuilder() {
    }

    // a parent builder is never used here
    LoginRequestBuilder(Object parent, byte unused) {
    }

    static LoginRequestBuilder create() {
        return new LoginRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.loginRequestFieldAccessors;
    }

    @Override
    public LoginRequest getDefaultInstanceForType() {
        return LoginRequest.getDefaultInstance();
    }

    @Override
    public LoginRequestBuilder clear() {
        // Reflectively clears each field that getAllFields reports; the base clear that follows
        // resets the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LoginRequest build() {
        LoginRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LoginRequest buildPartial() {
        LoginRequest result = new LoginRequest(this, (byte) 0);
        result.bits = bits;
        result.name = name;
        result.password = password;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasName() { return (bits & 0x1) != 0; }
    public String getName() { return name; }
    public LoginRequestBuilder setName(String value) { name = value; bits |= 0x1; return this; }
    public LoginRequestBuilder clearName() { name = ""; bits &= ~0x1; return this; }

    public boolean hasPassword() { return (bits & 0x2) != 0; }
    public String getPassword() { return password; }
    /**
     * Raises bit 0x2 whatever the value, while clearPassword drops it again, so hasPassword
     * reflects only which of the two was called last.
     */
    public LoginRequestBuilder setPassword(String value) { password = value; bits |= 0x2; return this; }
    public LoginRequestBuilder clearPassword() { password = ""; bits &= ~0x2; return this; }
}
