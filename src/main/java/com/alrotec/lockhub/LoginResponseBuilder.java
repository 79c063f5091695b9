package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;

public final class LoginResponseBuilder extends GeneratedMessage.Builder<LoginResponseBuilder> {
    private int bits;
    private User user;
    private MainCfg mainCfg;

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
        result.user = getUser();
        result.mainCfg = getMainCfg();
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasUser() { return (bits & 0x1) != 0; }
    public User getUser() { return user == null ? User.getDefaultInstance() : user; }
    public LoginResponseBuilder setUser(User value) { user = value; bits |= 0x1; return this; }
    public LoginResponseBuilder clearUser() { user = null; bits &= ~0x1; return this; }
    public UserBuilder getUserBuilder() { return User.newBuilder(getUser()); }

    public boolean hasMainCfg() { return (bits & 0x2) != 0; }
    public MainCfg getMainCfg() { return mainCfg == null ? MainCfg.getDefaultInstance() : mainCfg; }
    public LoginResponseBuilder setMainCfg(MainCfg value) { mainCfg = value; bits |= 0x2; return this; }
    public LoginResponseBuilder clearMainCfg() { mainCfg = null; bits &= ~0x2; return this; }
    public MainCfgBuilder getMainCfgBuilder() { return MainCfg.newBuilder(getMainCfg()); }
}
