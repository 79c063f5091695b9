/*
 * Mutable builder for User. Setters store a value and raise its presence bit, and clear methods
 * restore the initial value and lower the bit. buildPartial copies the mask and the four fields
 * into a new User, and build adds the isInitialized check. Strings pass into the message by
 * reference.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class UserBuilder extends GeneratedMessage.Builder<UserBuilder> {
    /**
     * Bits are 0x1 id, 0x2 name, 0x4 password and 0x8 permissions. Example: setId(7) then setName
     * on a fresh builder gives 0x3, and clearId then leaves 0x3 & ~0x1 = 0x2.
     */
    private int bits;
    private long id;
    private String name = "";
    private String password = "";
    private long permissions;

    UserBuilder() {
    }

    // a parent builder is never used here
    UserBuilder(Object parent, byte unused) {
    }

    static UserBuilder create() {
        return new UserBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.userFieldAccessors;
    }

    @Override
    public User getDefaultInstanceForType() {
        return User.getDefaultInstance();
    }

    @Override
    public UserBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public User build() {
        User result = buildPartial();
        // Runs after buildPartial, so the exception is built from the filled but unchecked User.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public User buildPartial() {
        User result = new User(this, (byte) 0);
        // Copying the mask keeps the has answers the same between this builder and the message.
        result.bits = bits;
        result.id = id;
        result.name = name;
        result.password = password;
        result.permissions = permissions;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    /**
     * A value of 0 still marks the id present, unlike clearId, which resets it to 0 and drops the
     * bit.
     */
    public UserBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public UserBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }
    public UserBuilder setName(String value) { name = value; bits |= 0x2; return this; }
    public UserBuilder clearName() { name = ""; bits &= ~0x2; return this; }

    public boolean hasPassword() { return (bits & 0x4) != 0; }
    public String getPassword() { return password; }
    public UserBuilder setPassword(String value) { password = value; bits |= 0x4; return this; }
    public UserBuilder clearPassword() { password = ""; bits &= ~0x4; return this; }

    public boolean hasPermissions() { return (bits & 0x8) != 0; }
    public long getPermissions() { return permissions; }
    public UserBuilder setPermissions(long value) { permissions = value; bits |= 0x8; return this; }
    public UserBuilder clearPermissions() { permissions = 0L; bits &= ~0x8; return this; }
}
