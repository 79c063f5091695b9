/*
 * Collects the user and the main configuration for a LoginResponse. For each of the two slots it
 * keeps either a finished message or a live nested builder, plus presence bits laid out like the
 * message's. buildPartial resolves each slot through its getter and copies the bits and unknown
 * fields into a new LoginResponse. build runs the same steps and then adds the isInitialized
 * check.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class LoginResponseBuilder extends GeneratedMessage.Builder<LoginResponseBuilder> {
    private int bits;
    private User user;
    /**
     * When this is non-null, getUser prefers it over user; setUser and clearUser both drop it, so
     * a stored value replaces any pending builder.
     */
    private UserBuilder userBuilder;
    private MainCfg mainCfg;
    private MainCfgBuilder mainCfgBuilder;

    LoginResponseBuilder() {
    }

    // a parent builder is never used here
    LoginResponseBuilder(Object parent, byte unused) {
    }

    static LoginResponseBuilder create() {
        return new LoginResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.loginResponseFieldAccessors;
    }

    @Override
    public LoginResponse getDefaultInstanceForType() {
        return LoginResponse.getDefaultInstance();
    }

    @Override
    public LoginResponseBuilder clear() {
        // Clears each field that getAllFields reports through clearField and the accessor table.
        // super.clear then resets the remaining builder state, such as unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LoginResponse build() {
        LoginResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LoginResponse buildPartial() {
        LoginResponse result = new LoginResponse(this, (byte) 0);
        result.bits = bits;
        // getUser snapshots a pending nested builder with buildPartial, so later edits made
        // through getUserBuilder do not reach this result.
        result.user = getUser();
        result.mainCfg = getMainCfg();
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasUser() { return (bits & 0x1) != 0; }
    public User getUser() { return userBuilder != null ? userBuilder.buildPartial() : user == null ? User.getDefaultInstance() : user; }
    public LoginResponseBuilder setUser(User value) { user = value; userBuilder = null; bits |= 0x1; return this; }
    public LoginResponseBuilder clearUser() { user = null; userBuilder = null; bits &= ~0x1; return this; }
    /**
     * Sets the presence bit even if the nested builder is never edited. An untouched builder
     * therefore still gives hasUser true, holding the copied value or the default one.
     */
    public UserBuilder getUserBuilder() { bits |= 0x1; return userBuilder != null ? userBuilder : (userBuilder = User.newBuilder(getUser())); }

    public boolean hasMainCfg() { return (bits & 0x2) != 0; }
    public MainCfg getMainCfg() { return mainCfgBuilder != null ? mainCfgBuilder.buildPartial() : mainCfg == null ? MainCfg.getDefaultInstance() : mainCfg; }
    public LoginResponseBuilder setMainCfg(MainCfg value) { mainCfg = value; mainCfgBuilder = null; bits |= 0x2; return this; }
    public LoginResponseBuilder clearMainCfg() { mainCfg = null; mainCfgBuilder = null; bits &= ~0x2; return this; }
    public MainCfgBuilder getMainCfgBuilder() { bits |= 0x2; return mainCfgBuilder != null ? mainCfgBuilder : (mainCfgBuilder = MainCfg.newBuilder(getMainCfg())); }
}
