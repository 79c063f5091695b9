/*
 * Immutable protobuf message for a user record: a long id, name and password strings, and a long
 * permissions value, with presence bits 0x1, 0x2, 0x4 and 0x8 in that order.
 * UserBuilder.buildPartial fills these package-private fields after the builder constructor runs.
 * The shared default instance keeps every field at its initial value and unset.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class User extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final User defaultInstance = new User();

    /**
     * Presence mask: an id explicitly set to 0 still raises bit 0x1, so hasId, not getId, tells
     * whether an id was given.
     */
    int bits;
    long id;
    String name = "";
    String password = "";
    long permissions;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private User() {
    }

    User(UserBuilder builder, byte unused) {
        super(builder);
    }

    public static User getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public User getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.userDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.userFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }

    public boolean hasPassword() { return (bits & 0x4) != 0; }
    public String getPassword() { return password; }

    public boolean hasPermissions() { return (bits & 0x8) != 0; }
    /**
     * Returns the raw long as stored; since 0 can also mean unset, check hasPermissions first.
     */
    public long getPermissions() { return permissions; }

    public static UserBuilder newBuilder() {
        return UserBuilder.create();
    }

    public static UserBuilder newBuilder(User prototype) {
        // Seeds a fresh builder from the prototype through the inherited mergeFrom.
        return UserBuilder.create().mergeFrom(prototype);
    }

    @Override
    public UserBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected UserBuilder newBuilderForType(BuilderParent parent) {
        return new UserBuilder(parent, (byte) 0);
    }
}
