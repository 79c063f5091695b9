/*
 * Builder for UserResponse that holds a mutable list of users. addUsers, setUsers and clearUsers
 * change the list in place. buildPartial snapshots the list into a new UserResponse together with
 * the unknown fields, and build also refuses a result that isn't initialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserResponseBuilder extends GeneratedMessage.Builder<UserResponseBuilder> {
    private List users = new ArrayList();

    UserResponseBuilder() {
    }

    // a parent builder is never used here
    UserResponseBuilder(Object parent, byte unused) {
    }

    static UserResponseBuilder create() {
        return new UserResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.userResponseFieldAccessors;
    }

    @Override
    public UserResponse getDefaultInstanceForType() {
        return UserResponse.getDefaultInstance();
    }

    @Override
    public UserResponseBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public UserResponse build() {
        UserResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UserResponse buildPartial() {
        UserResponse result = new UserResponse(this, (byte) 0);
        // The list is copied before wrapping, so users added to this builder later never show up
        // in an already built response.
        result.users = Collections.unmodifiableList(new ArrayList(users));
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * A read-only view of the live list, not a copy.
     */
    public List getUsersList() { return Collections.unmodifiableList(users); }
    public User getUsers(int index) { return (User) users.get(index); }
    public int getUsersCount() { return users.size(); }
    /**
     * Replaces an existing entry only; an index at or past getUsersCount() throws rather than
     * growing the list.
     */
    public UserResponseBuilder setUsers(int index, User value) { users.set(index, value); return this; }
    public UserResponseBuilder addUsers(User value) { users.add(value); return this; }
    public UserResponseBuilder clearUsers() { users.clear(); return this; }
}
