/*
 * Immutable protobuf message for a user query: an optional with-conditions flag, a list of User
 * entries, and an optional offset and limit. Its package-private fields are filled only by
 * UserRequestBuilder.buildPartial, which writes them directly after the constructor. The
 * descriptor and field accessors come from LockHubProtos. Presence of the three optional scalars
 * is tracked in bits, so a field set to its default value still reads as present.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.util.Collections;
import java.util.List;

public final class UserRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final UserRequest defaultInstance = new UserRequest();

    /**
     * Presence flags: 0x1 withConditions, 0x2 offset, 0x4 limit; for example bits 0x6 means offset
     * and limit were set but withConditions was not.
     */
    int bits;
    boolean withConditions;
    /**
     * Empty in the default instance; a built message gets an unmodifiable copy of the builder's
     * list instead.
     */
    List users = Collections.emptyList();
    int offset;
    int limit;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private UserRequest() {
    }

    UserRequest(UserRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static UserRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public UserRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.userRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.userRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }

    public List getUsersList() { return users; }
    public User getUsers(int index) { return (User) users.get(index); }
    public int getUsersCount() { return users.size(); }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }

    public static UserRequestBuilder newBuilder() {
        return UserRequestBuilder.create();
    }

    public static UserRequestBuilder newBuilder(UserRequest prototype) {
        return UserRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public UserRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public UserRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected UserRequestBuilder newBuilderForType(BuilderParent parent) {
        return new UserRequestBuilder(parent, (byte) 0);
    }
}
