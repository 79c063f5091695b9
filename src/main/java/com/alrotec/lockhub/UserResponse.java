/*
 * Immutable protobuf message carrying a list of User entries as the answer to a user query. Its
 * fields are written only by UserResponseBuilder.buildPartial after the constructor, and its
 * descriptor and accessors come from LockHubProtos. The shared default instance holds an empty
 * list and the default unknown-field set.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class UserResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final UserResponse defaultInstance = new UserResponse();

    /**
     * Empty for the default instance; a built message gets an unmodifiable snapshot of the
     * builder's list, so getUsersList can return it without copying.
     */
    List users = Collections.emptyList();
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private UserResponse() {
    }

    UserResponse(UserResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static UserResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UserResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.userResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.userResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public List getUsersList() { return users; }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getUsersCount() - 1.
     */
    public User getUsers(int index) { return (User) users.get(index); }
    public int getUsersCount() { return users.size(); }

    public static UserResponseBuilder newBuilder() {
        return UserResponseBuilder.create();
    }

    public static UserResponseBuilder newBuilder(UserResponse prototype) {
        return UserResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public UserResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected UserResponseBuilder newBuilderForType(BuilderParent parent) {
        return new UserResponseBuilder(parent, (byte) 0);
    }
}
