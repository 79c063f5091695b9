/*
 * Mutable builder for UserRequest that holds its own copy of every field and the same presence
 * bits. Setters for the optional scalars store the value and set its bit, and clear methods reset
 * both; users are appended or replaced in place. buildPartial copies this state into a new
 * UserRequest, snapshotting the list so later builder changes don't reach the built message. build
 * additionally rejects a result that isn't initialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserRequestBuilder extends GeneratedMessage.Builder<UserRequestBuilder> {
    /**
     * Same bit layout as UserRequest: 0x1 withConditions, 0x2 offset, 0x4 limit.
     */
    private int bits;
    private boolean withConditions;
    private List users = new ArrayList();
    private int offset;
    private int limit;

    UserRequestBuilder() {
    }

    // a parent builder is never used here
    UserRequestBuilder(Object parent, byte unused) {
    }

    static UserRequestBuilder create() {
        return new UserRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.userRequestFieldAccessors;
    }

    @Override
    public UserRequest getDefaultInstanceForType() {
        return UserRequest.getDefaultInstance();
    }

    @Override
    public UserRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public UserRequest build() {
        // The check runs on the finished result; on failure nothing is returned and the exception
        // is built from that result.
        UserRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public UserRequest buildPartial() {
        UserRequest result = new UserRequest(this, (byte) 0);
        result.bits = bits;
        result.withConditions = withConditions;
        // A fresh copy is wrapped unmodifiable, so adding to this builder after building leaves
        // the message's list unchanged.
        result.users = Collections.unmodifiableList(new ArrayList(users));
        result.offset = offset;
        result.limit = limit;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasWithConditions() { return (bits & 0x1) != 0; }
    public boolean getWithConditions() { return withConditions; }
    public UserRequestBuilder setWithConditions(boolean value) { withConditions = value; bits |= 0x1; return this; }
    /**
     * Clearing resets the value to false and drops its presence bit, so hasWithConditions reports
     * false again.
     */
    public UserRequestBuilder clearWithConditions() { withConditions = false; bits &= ~0x1; return this; }

    /**
     * A read-only view over the live list: it reflects later addUsers calls but can't be changed
     * through.
     */
    public List getUsersList() { return Collections.unmodifiableList(users); }
    public User getUsers(int index) { return (User) users.get(index); }
    public int getUsersCount() { return users.size(); }
    public UserRequestBuilder setUsers(int index, User value) { users.set(index, value); return this; }
    public UserRequestBuilder addUsers(User value) { users.add(value); return this; }
    public UserRequestBuilder clearUsers() { users.clear(); return this; }

    public boolean hasOffset() { return (bits & 0x2) != 0; }
    public int getOffset() { return offset; }
    public UserRequestBuilder setOffset(int value) { offset = value; bits |= 0x2; return this; }
    public UserRequestBuilder clearOffset() { offset = 0; bits &= ~0x2; return this; }

    public boolean hasLimit() { return (bits & 0x4) != 0; }
    public int getLimit() { return limit; }
    public UserRequestBuilder setLimit(int value) { limit = value; bits |= 0x4; return this; }
    public UserRequestBuilder clearLimit() { limit = 0; bits &= ~0x4; return this; }
}
