/*
 * Accumulates the fields of an RpcMessage before they are frozen into one. The scalars id, dir,
 * type and cot are stored directly. Each of the 31 message fields has two slots, a finished value
 * and a lazily created sub-builder, and the sub-builder wins whenever it exists. Every setter,
 * clearer and getXBuilder call updates the same presence bit in bits that RpcMessage's hasX
 * methods later read. buildPartial copies bits and the scalars, resolves each message field
 * through its getter, and build adds the isInitialized check on top.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class RpcMessageBuilder extends GeneratedMessage.Builder<RpcMessageBuilder> {
    /**
     * Uses the same bit layout as RpcMessage.bits and is copied there unchanged. For example,
     * after setId and setCot it holds 0x9.
     */
    private long bits;
    /**
     * Starts at 0 with its bit clear; clearId returns the builder to exactly this state.
     */
    private long id;
    /**
     * Defaults for dir, type and cot equal the ones RpcMessage declares, so an unset scalar reads
     * the same on the builder and on the built message.
     */
    private RpcMessage.Dir dir = RpcMessage.Dir.C2S;
    private RpcMessage.ASDUType type = RpcMessage.ASDUType.Test;
    private RpcMessage.Cot cot = RpcMessage.Cot.Spont;
    /**
     * Once resultBuilder exists, getResult ignores this field. setResult and clearResult null the
     * builder out so this field counts again.
     */
    private Result result;
    private ResultBuilder resultBuilder;
    /**
     * Every payload below repeats the pattern of result: a value field plus a builder field, with
     * the builder taking priority in the getter.
     */
    private ConnectRequest connectRequest;
    private ConnectRequestBuilder connectRequestBuilder;
    private ConnectResponse connectResponse;
    private ConnectResponseBuilder connectResponseBuilder;
    private MainCfgRequest mainCfgRequest;
    private MainCfgRequestBuilder mainCfgRequestBuilder;
    private MainCfgResponse mainCfgResponse;
    private MainCfgResponseBuilder mainCfgResponseBuilder;
    private UserRequest userRequest;
    private UserRequestBuilder userRequestBuilder;
    private UserResponse userResponse;
    private UserResponseBuilder userResponseBuilder;
    private LoginRequest loginRequest;
    private LoginRequestBuilder loginRequestBuilder;
    private LoginResponse loginResponse;
    private LoginResponseBuilder loginResponseBuilder;
    private SysCtrlRequest sysCtrlRequest;
    private SysCtrlRequestBuilder sysCtrlRequestBuilder;
    private SysCtrlResponse sysCtrlResponse;
    private SysCtrlResponseBuilder sysCtrlResponseBuilder;
    private RegionCabinetLockRequest regionCabinetLockRequest;
    private RegionCabinetLockRequestBuilder regionCabinetLockRequestBuilder;
    private RegionCabinetLockResponse regionCabinetLockResponse;
    private RegionCabinetLockResponseBuilder regionCabinetLockResponseBuilder;
    private SubregionCabinetLockRequest subregionCabinetLockRequest;
    private SubregionCabinetLockRequestBuilder subregionCabinetLockRequestBuilder;
    private SubregionCabinetLockResponse subregionCabinetLockResponse;
    private SubregionCabinetLockResponseBuilder subregionCabinetLockResponseBuilder;
    private LockCabinetLockRequest lockCabinetLockRequest;
    private LockCabinetLockRequestBuilder lockCabinetLockRequestBuilder;
    private LockCabinetLockResponse lockCabinetLockResponse;
    private LockCabinetLockResponseBuilder lockCabinetLockResponseBuilder;
    private OperationRecordCabinetLockRequest operationRecordCabinetLockRequest;
    private OperationRecordCabinetLockRequestBuilder operationRecordCabinetLockRequestBuilder;
    private OperationRecordCabinetLockResponse operationRecordCabinetLockResponse;
    private OperationRecordCabinetLockResponseBuilder operationRecordCabinetLockResponseBuilder;
    private LockTypeCabinetLockRequest lockTypeCabinetLockRequest;
    private LockTypeCabinetLockRequestBuilder lockTypeCabinetLockRequestBuilder;
    private LockTypeCabinetLockResponse lockTypeCabinetLockResponse;
    private LockTypeCabinetLockResponseBuilder lockTypeCabinetLockResponseBuilder;
    private BuildingDoorLockRequest buildingDoorLockRequest;
    private BuildingDoorLockRequestBuilder buildingDoorLockRequestBuilder;
    private BuildingDoorLockResponse buildingDoorLockResponse;
    private BuildingDoorLockResponseBuilder buildingDoorLockResponseBuilder;
    private FloorDoorLockRequest floorDoorLockRequest;
    private FloorDoorLockRequestBuilder floorDoorLockRequestBuilder;
    private FloorDoorLockResponse floorDoorLockResponse;
    private FloorDoorLockResponseBuilder floorDoorLockResponseBuilder;
    private LockDoorLockRequest lockDoorLockRequest;
    private LockDoorLockRequestBuilder lockDoorLockRequestBuilder;
    private LockDoorLockResponse lockDoorLockResponse;
    private LockDoorLockResponseBuilder lockDoorLockResponseBuilder;
    private OperationRecordDoorLockRequest operationRecordDoorLockRequest;
    private OperationRecordDoorLockRequestBuilder operationRecordDoorLockRequestBuilder;
    private OperationRecordDoorLockResponse operationRecordDoorLockResponse;
    private OperationRecordDoorLockResponseBuilder operationRecordDoorLockResponseBuilder;
    private LockTypeDoorLockRequest lockTypeDoorLockRequest;
    private LockTypeDoorLockRequestBuilder lockTypeDoorLockRequestBuilder;
    private LockTypeDoorLockResponse lockTypeDoorLockResponse;
    private LockTypeDoorLockResponseBuilder lockTypeDoorLockResponseBuilder;

    RpcMessageBuilder() {
    }

    // a parent builder is never used here
    RpcMessageBuilder(Object parent, byte unused) {
    }

    static RpcMessageBuilder create() {
        return new RpcMessageBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Shared with RpcMessage; the reflective methods used by clear, getAllFields and
        // clearField, go through this table.
        return LockHubProtos.rpcMessageFieldAccessors;
    }

    @Override
    public RpcMessage getDefaultInstanceForType() {
        return RpcMessage.getDefaultInstance();
    }

    @Override
    public RpcMessageBuilder clear() {
        // Clears through reflection every field the accessor table reports as set, then lets the
        // base builder reset its own state.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public RpcMessage build() {
        // buildPartial runs first, so onBuilt has already been called even when the check below
        // throws.
        RpcMessage result = buildPartial();
        // isInitialized is the library's required-field check; failing it raises an
        // UninitializedMessageException built from the partial message.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RpcMessage buildPartial() {
        // Passes this builder to the message constructor, then writes the package-private fields
        // directly.
        RpcMessage result = new RpcMessage(this, (byte) 0);
        // Copied as is, so hasX on the message answers the same as on this builder, including bits
        // set only by calling a getXBuilder method.
        result.bits = bits;
        result.id = id;
        result.dir = dir;
        result.type = type;
        result.cot = cot;
        // Each payload comes from its getter. A present sub-builder is built partially at this
        // moment; otherwise the stored value or the default instance is used, so no payload field
        // of the result is null.
        result.result = getResult();
        result.connectRequest = getConnectRequest();
        result.connectResponse = getConnectResponse();
        result.mainCfgRequest = getMainCfgRequest();
        result.mainCfgResponse = getMainCfgResponse();
        result.userRequest = getUserRequest();
        result.userResponse = getUserResponse();
        result.loginRequest = getLoginRequest();
        result.loginResponse = getLoginResponse();
        result.sysCtrlRequest = getSysCtrlRequest();
        result.sysCtrlResponse = getSysCtrlResponse();
        result.regionCabinetLockRequest = getRegionCabinetLockRequest();
        result.regionCabinetLockResponse = getRegionCabinetLockResponse();
        result.subregionCabinetLockRequest = getSubregionCabinetLockRequest();
        result.subregionCabinetLockResponse = getSubregionCabinetLockResponse();
        result.lockCabinetLockRequest = getLockCabinetLockRequest();
        result.lockCabinetLockResponse = getLockCabinetLockResponse();
        result.operationRecordCabinetLockRequest = getOperationRecordCabinetLockRequest();
        result.operationRecordCabinetLockResponse = getOperationRecordCabinetLockResponse();
        result.lockTypeCabinetLockRequest = getLockTypeCabinetLockRequest();
        result.lockTypeCabinetLockResponse = getLockTypeCabinetLockResponse();
        result.buildingDoorLockRequest = getBuildingDoorLockRequest();
        result.buildingDoorLockResponse = getBuildingDoorLockResponse();
        result.floorDoorLockRequest = getFloorDoorLockRequest();
        result.floorDoorLockResponse = getFloorDoorLockResponse();
        result.lockDoorLockRequest = getLockDoorLockRequest();
        result.lockDoorLockResponse = getLockDoorLockResponse();
        result.operationRecordDoorLockRequest = getOperationRecordDoorLockRequest();
        result.operationRecordDoorLockResponse = getOperationRecordDoorLockResponse();
        result.lockTypeDoorLockRequest = getLockTypeDoorLockRequest();
        result.lockTypeDoorLockResponse = getLockTypeDoorLockResponse();
        // Carries over unknown fields collected by the base builder, for example during merging.
        result.unknownFields = getUnknownFields();
        // Library hook run after every build; it is called before the result is returned, so also
        // on the path that build later rejects.
        onBuilt();
        return result;
    }

    /**
     * The scalars occupy the low four bits: id 0x1, dir 0x2, type 0x4 and cot 0x8.
     */
    public boolean hasId() { return (bits & 0x1L) != 0; }
    public long getId() { return id; }
    /**
     * Sets the bit even for 0: setId(0) on a fresh builder makes hasId true while getId still
     * returns 0.
     */
    public RpcMessageBuilder setId(long value) { id = value; bits |= 0x1L; return this; }
    /**
     * Example: with bits 0x9, clearId leaves 0x8, so cot stays present.
     */
    public RpcMessageBuilder clearId() { id = 0L; bits &= ~0x1L; return this; }

    public boolean hasDir() { return (bits & 0x2L) != 0; }
    public RpcMessage.Dir getDir() { return dir; }
    public RpcMessageBuilder setDir(RpcMessage.Dir value) { dir = value; bits |= 0x2L; return this; }
    /**
     * Restores C2S, the field initialiser's value, so a cleared dir and a never-set dir are
     * indistinguishable apart from hasDir.
     */
    public RpcMessageBuilder clearDir() { dir = RpcMessage.Dir.C2S; bits &= ~0x2L; return this; }

    public boolean hasType() { return (bits & 0x4L) != 0; }
    public RpcMessage.ASDUType getType() { return type; }
    public RpcMessageBuilder setType(RpcMessage.ASDUType value) { type = value; bits |= 0x4L; return this; }
    /**
     * Restores Test, whose wire number is 0.
     */
    public RpcMessageBuilder clearType() { type = RpcMessage.ASDUType.Test; bits &= ~0x4L; return this; }

    public boolean hasCot() { return (bits & 0x8L) != 0; }
    public RpcMessage.Cot getCot() { return cot; }
    public RpcMessageBuilder setCot(RpcMessage.Cot value) { cot = value; bits |= 0x8L; return this; }
    /**
     * Restores Spont, wire number 3, and drops bit 3 (0x8L).
     */
    public RpcMessageBuilder clearCot() { cot = RpcMessage.Cot.Spont; bits &= ~0x8L; return this; }

    public boolean hasResult() { return (bits & 0x10L) != 0; }
    /**
     * Checks the sub-builder first. After getResultBuilder, each call returns a partial build made
     * at that moment, so edits through that builder show up here and in buildPartial.
     */
    public Result getResult() { return resultBuilder != null ? resultBuilder.buildPartial() : result == null ? Result.getDefaultInstance() : result; }
    /**
     * Dropping resultBuilder makes the given value win; a ResultBuilder handed out earlier no
     * longer affects this message.
     */
    public RpcMessageBuilder setResult(Result value) { result = value; resultBuilder = null; bits |= 0x10L; return this; }
    /**
     * Both slots go back to null, so getResult returns Result's default instance again and
     * hasResult is false.
     */
    public RpcMessageBuilder clearResult() { result = null; resultBuilder = null; bits &= ~0x10L; return this; }
    /**
     * Marks result present even if the returned builder is never touched. The builder is created
     * once, seeded from getResult, and the same instance is returned on later calls until
     * setResult or clearResult drops it.
     */
    public ResultBuilder getResultBuilder() { bits |= 0x10L; return resultBuilder != null ? resultBuilder : (resultBuilder = Result.newBuilder(getResult())); }

    /**
     * ConnectRequest uses bit 5 (0x20L). From here each request takes the next free bit and its
     * response the one after.
     */
    public boolean hasConnectRequest() { return (bits & 0x20L) != 0; }
    public ConnectRequest getConnectRequest() { return connectRequestBuilder != null ? connectRequestBuilder.buildPartial() : connectRequest == null ? ConnectRequest.getDefaultInstance() : connectRequest; }
    public RpcMessageBuilder setConnectRequest(ConnectRequest value) { connectRequest = value; connectRequestBuilder = null; bits |= 0x20L; return this; }
    public RpcMessageBuilder clearConnectRequest() { connectRequest = null; connectRequestBuilder = null; bits &= ~0x20L; return this; }
    /**
     * Works like getResultBuilder: the bit is set on the first call, the builder is reused
     * afterwards, and setConnectRequest or clearConnectRequest discards it.
     */
    public ConnectRequestBuilder getConnectRequestBuilder() { bits |= 0x20L; return connectRequestBuilder != null ? connectRequestBuilder : (connectRequestBuilder = ConnectRequest.newBuilder(getConnectRequest())); }

    /**
     * Bit 6 (0x40L). Example: bits 0x60 means both connect payloads are present.
     */
    public boolean hasConnectResponse() { return (bits & 0x40L) != 0; }
    public ConnectResponse getConnectResponse() { return connectResponseBuilder != null ? connectResponseBuilder.buildPartial() : connectResponse == null ? ConnectResponse.getDefaultInstance() : connectResponse; }
    /**
     * Setting after getConnectResponseBuilder replaces that builder's content here; later edits on
     * the old builder no longer reach this message.
     */
    public RpcMessageBuilder setConnectResponse(ConnectResponse value) { connectResponse = value; connectResponseBuilder = null; bits |= 0x40L; return this; }
    public RpcMessageBuilder clearConnectResponse() { connectResponse = null; connectResponseBuilder = null; bits &= ~0x40L; return this; }
    public ConnectResponseBuilder getConnectResponseBuilder() { bits |= 0x40L; return connectResponseBuilder != null ? connectResponseBuilder : (connectResponseBuilder = ConnectResponse.newBuilder(getConnectResponse())); }

    /**
     * Bit 7 (0x80L) for MainCfgRequest.
     */
    public boolean hasMainCfgRequest() { return (bits & 0x80L) != 0; }
    /**
     * Three-way choice: built sub-builder first, then the stored value, then the default instance
     * when neither was given.
     */
    public MainCfgRequest getMainCfgRequest() { return mainCfgRequestBuilder != null ? mainCfgRequestBuilder.buildPartial() : mainCfgRequest == null ? MainCfgRequest.getDefaultInstance() : mainCfgRequest; }
    public RpcMessageBuilder setMainCfgRequest(MainCfgRequest value) { mainCfgRequest = value; mainCfgRequestBuilder = null; bits |= 0x80L; return this; }
    public RpcMessageBuilder clearMainCfgRequest() { mainCfgRequest = null; mainCfgRequestBuilder = null; bits &= ~0x80L; return this; }
    public MainCfgRequestBuilder getMainCfgRequestBuilder() { bits |= 0x80L; return mainCfgRequestBuilder != null ? mainCfgRequestBuilder : (mainCfgRequestBuilder = MainCfgRequest.newBuilder(getMainCfgRequest())); }

    /**
     * Bit 8 (0x100L), the first presence bit above the low byte.
     */
    public boolean hasMainCfgResponse() { return (bits & 0x100L) != 0; }
    public MainCfgResponse getMainCfgResponse() { return mainCfgResponseBuilder != null ? mainCfgResponseBuilder.buildPartial() : mainCfgResponse == null ? MainCfgResponse.getDefaultInstance() : mainCfgResponse; }
    public RpcMessageBuilder setMainCfgResponse(MainCfgResponse value) { mainCfgResponse = value; mainCfgResponseBuilder = null; bits |= 0x100L; return this; }
    /**
     * Clears both slots and bit 8; with bits 0x1FF it leaves 0xFF.
     */
    public RpcMessageBuilder clearMainCfgResponse() { mainCfgResponse = null; mainCfgResponseBuilder = null; bits &= ~0x100L; return this; }
    public MainCfgResponseBuilder getMainCfgResponseBuilder() { bits |= 0x100L; return mainCfgResponseBuilder != null ? mainCfgResponseBuilder : (mainCfgResponseBuilder = MainCfgResponse.newBuilder(getMainCfgResponse())); }

    /**
     * Bit 9 (0x200L) for UserRequest; UserResponse follows with bit 10.
     */
    public boolean hasUserRequest() { return (bits & 0x200L) != 0; }
    /**
     * While userRequestBuilder exists, every call runs its buildPartial, so the returned object
     * reflects the builder's state at the moment of the call.
     */
    public UserRequest getUserRequest() { return userRequestBuilder != null ? userRequestBuilder.buildPartial() : userRequest == null ? UserRequest.getDefaultInstance() : userRequest; }
    public RpcMessageBuilder setUserRequest(UserRequest value) { userRequest = value; userRequestBuilder = null; bits |= 0x200L; return this; }
    public RpcMessageBuilder clearUserRequest() { userRequest = null; userRequestBuilder = null; bits &= ~0x200L; return this; }
    public UserRequestBuilder getUserRequestBuilder() { bits |= 0x200L; return userRequestBuilder != null ? userRequestBuilder : (userRequestBuilder = UserRequest.newBuilder(getUserRequest())); }

    /**
     * Bit 10 (0x400L).
     */
    public boolean hasUserResponse() { return (bits & 0x400L) != 0; }
    public UserResponse getUserResponse() { return userResponseBuilder != null ? userResponseBuilder.buildPartial() : userResponse == null ? UserResponse.getDefaultInstance() : userResponse; }
    public RpcMessageBuilder setUserResponse(UserResponse value) { userResponse = value; userResponseBuilder = null; bits |= 0x400L; return this; }
    public RpcMessageBuilder clearUserResponse() { userResponse = null; userResponseBuilder = null; bits &= ~0x400L; return this; }
    /**
     * The builder is seeded from getUserResponse, so a value set earlier becomes its starting
     * content.
     */
    public UserResponseBuilder getUserResponseBuilder() { bits |= 0x400L; return userResponseBuilder != null ? userResponseBuilder : (userResponseBuilder = UserResponse.newBuilder(getUserResponse())); }

    /**
     * Bit 11 (0x800L) for LoginRequest; LoginResponse uses bit 12 (0x1000L).
     */
    public boolean hasLoginRequest() { return (bits & 0x800L) != 0; }
    public LoginRequest getLoginRequest() { return loginRequestBuilder != null ? loginRequestBuilder.buildPartial() : loginRequest == null ? LoginRequest.getDefaultInstance() : loginRequest; }
    public RpcMessageBuilder setLoginRequest(LoginRequest value) { loginRequest = value; loginRequestBuilder = null; bits |= 0x800L; return this; }
    public RpcMessageBuilder clearLoginRequest() { loginRequest = null; loginRequestBuilder = null; bits &= ~0x800L; return this; }
    /**
     * Example: on a fresh builder this creates a builder seeded from LoginRequest's default
     * instance and turns bits from 0 into 0x800.
     */
    public LoginRequestBuilder getLoginRequestBuilder() { bits |= 0x800L; return loginRequestBuilder != null ? loginRequestBuilder : (loginRequestBuilder = LoginRequest.newBuilder(getLoginRequest())); }

    /**
     * Bit 12 (0x1000L).
     */
    public boolean hasLoginResponse() { return (bits & 0x1000L) != 0; }
    public LoginResponse getLoginResponse() { return loginResponseBuilder != null ? loginResponseBuilder.buildPartial() : loginResponse == null ? LoginResponse.getDefaultInstance() : loginResponse; }
    public RpcMessageBuilder setLoginResponse(LoginResponse value) { loginResponse = value; loginResponseBuilder = null; bits |= 0x1000L; return this; }
    /**
     * Leaves every other bit alone, so clearing one payload never hides another that is still set.
     */
    public RpcMessageBuilder clearLoginResponse() { loginResponse = null; loginResponseBuilder = null; bits &= ~0x1000L; return this; }
    public LoginResponseBuilder getLoginResponseBuilder() { bits |= 0x1000L; return loginResponseBuilder != null ? loginResponseBuilder : (loginResponseBuilder = LoginResponse.newBuilder(getLoginResponse())); }

    /**
     * Bit 13 (0x2000L) for SysCtrlRequest and bit 14 (0x4000L) for its response; together with the
     * fields above they fill bits 0 to 14.
     */
    public boolean hasSysCtrlRequest() { return (bits & 0x2000L) != 0; }
    public SysCtrlRequest getSysCtrlRequest() { return sysCtrlRequestBuilder != null ? sysCtrlRequestBuilder.buildPartial() : sysCtrlRequest == null ? SysCtrlRequest.getDefaultInstance() : sysCtrlRequest; }
    public RpcMessageBuilder setSysCtrlRequest(SysCtrlRequest value) { sysCtrlRequest = value; sysCtrlRequestBuilder = null; bits |= 0x2000L; return this; }
    /**
     * Clearing drops both the stored value and any builder, so a later getSysCtrlRequestBuilder
     * starts from the default instance.
     */
    public RpcMessageBuilder clearSysCtrlRequest() { sysCtrlRequest = null; sysCtrlRequestBuilder = null; bits &= ~0x2000L; return this; }
    public SysCtrlRequestBuilder getSysCtrlRequestBuilder() { bits |= 0x2000L; return sysCtrlRequestBuilder != null ? sysCtrlRequestBuilder : (sysCtrlRequestBuilder = SysCtrlRequest.newBuilder(getSysCtrlRequest())); }

    /**
     * Bit 14 (0x4000L).
     */
    public boolean hasSysCtrlResponse() { return (bits & 0x4000L) != 0; }
    public SysCtrlResponse getSysCtrlResponse() { return sysCtrlResponseBuilder != null ? sysCtrlResponseBuilder.buildPartial() : sysCtrlResponse == null ? SysCtrlResponse.getDefaultInstance() : sysCtrlResponse; }
    public RpcMessageBuilder setSysCtrlResponse(SysCtrlResponse value) { sysCtrlResponse = value; sysCtrlResponseBuilder = null; bits |= 0x4000L; return this; }
    public RpcMessageBuilder clearSysCtrlResponse() { sysCtrlResponse = null; sysCtrlResponseBuilder = null; bits &= ~0x4000L; return this; }
    /**
     * Returns the same SysCtrlResponseBuilder on repeated calls, so edits made through different
     * references accumulate in one builder.
     */
    public SysCtrlResponseBuilder getSysCtrlResponseBuilder() { bits |= 0x4000L; return sysCtrlResponseBuilder != null ? sysCtrlResponseBuilder : (sysCtrlResponseBuilder = SysCtrlResponse.newBuilder(getSysCtrlResponse())); }

    /**
     * Cabinet-lock payloads start here at bit 15 (0x8000L) and run to bit 24 in request and
     * response pairs: region, subregion, lock, operation record, lock type.
     */
    public boolean hasRegionCabinetLockRequest() { return (bits & 0x8000L) != 0; }
    public RegionCabinetLockRequest getRegionCabinetLockRequest() { return regionCabinetLockRequestBuilder != null ? regionCabinetLockRequestBuilder.buildPartial() : regionCabinetLockRequest == null ? RegionCabinetLockRequest.getDefaultInstance() : regionCabinetLockRequest; }
    public RpcMessageBuilder setRegionCabinetLockRequest(RegionCabinetLockRequest value) { regionCabinetLockRequest = value; regionCabinetLockRequestBuilder = null; bits |= 0x8000L; return this; }
    public RpcMessageBuilder clearRegionCabinetLockRequest() { regionCabinetLockRequest = null; regionCabinetLockRequestBuilder = null; bits &= ~0x8000L; return this; }
    public RegionCabinetLockRequestBuilder getRegionCabinetLockRequestBuilder() { bits |= 0x8000L; return regionCabinetLockRequestBuilder != null ? regionCabinetLockRequestBuilder : (regionCabinetLockRequestBuilder = RegionCabinetLockRequest.newBuilder(getRegionCabinetLockRequest())); }

    /**
     * Bit 16 (0x10000L).
     */
    public boolean hasRegionCabinetLockResponse() { return (bits & 0x10000L) != 0; }
    public RegionCabinetLockResponse getRegionCabinetLockResponse() { return regionCabinetLockResponseBuilder != null ? regionCabinetLockResponseBuilder.buildPartial() : regionCabinetLockResponse == null ? RegionCabinetLockResponse.getDefaultInstance() : regionCabinetLockResponse; }
    public RpcMessageBuilder setRegionCabinetLockResponse(RegionCabinetLockResponse value) { regionCabinetLockResponse = value; regionCabinetLockResponseBuilder = null; bits |= 0x10000L; return this; }
    /**
     * Example: bits 0x18000 becomes 0x8000, leaving the region request present.
     */
    public RpcMessageBuilder clearRegionCabinetLockResponse() { regionCabinetLockResponse = null; regionCabinetLockResponseBuilder = null; bits &= ~0x10000L; return this; }
    public RegionCabinetLockResponseBuilder getRegionCabinetLockResponseBuilder() { bits |= 0x10000L; return regionCabinetLockResponseBuilder != null ? regionCabinetLockResponseBuilder : (regionCabinetLockResponseBuilder = RegionCabinetLockResponse.newBuilder(getRegionCabinetLockResponse())); }

    /**
     * Bit 17 (0x20000L).
     */
    public boolean hasSubregionCabinetLockRequest() { return (bits & 0x20000L) != 0; }
    public SubregionCabinetLockRequest getSubregionCabinetLockRequest() { return subregionCabinetLockRequestBuilder != null ? subregionCabinetLockRequestBuilder.buildPartial() : subregionCabinetLockRequest == null ? SubregionCabinetLockRequest.getDefaultInstance() : subregionCabinetLockRequest; }
    public RpcMessageBuilder setSubregionCabinetLockRequest(SubregionCabinetLockRequest value) { subregionCabinetLockRequest = value; subregionCabinetLockRequestBuilder = null; bits |= 0x20000L; return this; }
    public RpcMessageBuilder clearSubregionCabinetLockRequest() { subregionCabinetLockRequest = null; subregionCabinetLockRequestBuilder = null; bits &= ~0x20000L; return this; }
    /**
     * Marking the bit here means the payload is reported present and copied into the built message
     * even if the builder is left at its default content.
     */
    public SubregionCabinetLockRequestBuilder getSubregionCabinetLockRequestBuilder() { bits |= 0x20000L; return subregionCabinetLockRequestBuilder != null ? subregionCabinetLockRequestBuilder : (subregionCabinetLockRequestBuilder = SubregionCabinetLockRequest.newBuilder(getSubregionCabinetLockRequest())); }

    /**
     * Bit 18 (0x40000L).
     */
    public boolean hasSubregionCabinetLockResponse() { return (bits & 0x40000L) != 0; }
    public SubregionCabinetLockResponse getSubregionCabinetLockResponse() { return subregionCabinetLockResponseBuilder != null ? subregionCabinetLockResponseBuilder.buildPartial() : subregionCabinetLockResponse == null ? SubregionCabinetLockResponse.getDefaultInstance() : subregionCabinetLockResponse; }
    public RpcMessageBuilder setSubregionCabinetLockResponse(SubregionCabinetLockResponse value) { subregionCabinetLockResponse = value; subregionCabinetLockResponseBuilder = null; bits |= 0x40000L; return this; }
    public RpcMessageBuilder clearSubregionCabinetLockResponse() { subregionCabinetLockResponse = null; subregionCabinetLockResponseBuilder = null; bits &= ~0x40000L; return this; }
    public SubregionCabinetLockResponseBuilder getSubregionCabinetLockResponseBuilder() { bits |= 0x40000L; return subregionCabinetLockResponseBuilder != null ? subregionCabinetLockResponseBuilder : (subregionCabinetLockResponseBuilder = SubregionCabinetLockResponse.newBuilder(getSubregionCabinetLockResponse())); }

    /**
     * Bit 19 (0x80000L).
     */
    public boolean hasLockCabinetLockRequest() { return (bits & 0x80000L) != 0; }
    public LockCabinetLockRequest getLockCabinetLockRequest() { return lockCabinetLockRequestBuilder != null ? lockCabinetLockRequestBuilder.buildPartial() : lockCabinetLockRequest == null ? LockCabinetLockRequest.getDefaultInstance() : lockCabinetLockRequest; }
    /**
     * Discards lockCabinetLockRequestBuilder, so only the given value feeds
     * getLockCabinetLockRequest and buildPartial.
     */
    public RpcMessageBuilder setLockCabinetLockRequest(LockCabinetLockRequest value) { lockCabinetLockRequest = value; lockCabinetLockRequestBuilder = null; bits |= 0x80000L; return this; }
    public RpcMessageBuilder clearLockCabinetLockRequest() { lockCabinetLockRequest = null; lockCabinetLockRequestBuilder = null; bits &= ~0x80000L; return this; }
    public LockCabinetLockRequestBuilder getLockCabinetLockRequestBuilder() { bits |= 0x80000L; return lockCabinetLockRequestBuilder != null ? lockCabinetLockRequestBuilder : (lockCabinetLockRequestBuilder = LockCabinetLockRequest.newBuilder(getLockCabinetLockRequest())); }

    /**
     * Bit 20 (0x100000L).
     */
    public boolean hasLockCabinetLockResponse() { return (bits & 0x100000L) != 0; }
    public LockCabinetLockResponse getLockCabinetLockResponse() { return lockCabinetLockResponseBuilder != null ? lockCabinetLockResponseBuilder.buildPartial() : lockCabinetLockResponse == null ? LockCabinetLockResponse.getDefaultInstance() : lockCabinetLockResponse; }
    public RpcMessageBuilder setLockCabinetLockResponse(LockCabinetLockResponse value) { lockCabinetLockResponse = value; lockCabinetLockResponseBuilder = null; bits |= 0x100000L; return this; }
    public RpcMessageBuilder clearLockCabinetLockResponse() { lockCabinetLockResponse = null; lockCabinetLockResponseBuilder = null; bits &= ~0x100000L; return this; }
    public LockCabinetLockResponseBuilder getLockCabinetLockResponseBuilder() { bits |= 0x100000L; return lockCabinetLockResponseBuilder != null ? lockCabinetLockResponseBuilder : (lockCabinetLockResponseBuilder = LockCabinetLockResponse.newBuilder(getLockCabinetLockResponse())); }

    /**
     * Bit 21 (0x200000L).
     */
    public boolean hasOperationRecordCabinetLockRequest() { return (bits & 0x200000L) != 0; }
    public OperationRecordCabinetLockRequest getOperationRecordCabinetLockRequest() { return operationRecordCabinetLockRequestBuilder != null ? operationRecordCabinetLockRequestBuilder.buildPartial() : operationRecordCabinetLockRequest == null ? OperationRecordCabinetLockRequest.getDefaultInstance() : operationRecordCabinetLockRequest; }
    public RpcMessageBuilder setOperationRecordCabinetLockRequest(OperationRecordCabinetLockRequest value) { operationRecordCabinetLockRequest = value; operationRecordCabinetLockRequestBuilder = null; bits |= 0x200000L; return this; }
    public RpcMessageBuilder clearOperationRecordCabinetLockRequest() { operationRecordCabinetLockRequest = null; operationRecordCabinetLockRequestBuilder = null; bits &= ~0x200000L; return this; }
    public OperationRecordCabinetLockRequestBuilder getOperationRecordCabinetLockRequestBuilder() { bits |= 0x200000L; return operationRecordCabinetLockRequestBuilder != null ? operationRecordCabinetLockRequestBuilder : (operationRecordCabinetLockRequestBuilder = OperationRecordCabinetLockRequest.newBuilder(getOperationRecordCabinetLockRequest())); }

    /**
     * Bit 22 (0x400000L).
     */
    public boolean hasOperationRecordCabinetLockResponse() { return (bits & 0x400000L) != 0; }
    public OperationRecordCabinetLockResponse getOperationRecordCabinetLockResponse() { return operationRecordCabinetLockResponseBuilder != null ? operationRecordCabinetLockResponseBuilder.buildPartial() : operationRecordCabinetLockResponse == null ? OperationRecordCabinetLockResponse.getDefaultInstance() : operationRecordCabinetLockResponse; }
    public RpcMessageBuilder setOperationRecordCabinetLockResponse(OperationRecordCabinetLockResponse value) { operationRecordCabinetLockResponse = value; operationRecordCabinetLockResponseBuilder = null; bits |= 0x400000L; return this; }
    public RpcMessageBuilder clearOperationRecordCabinetLockResponse() { operationRecordCabinetLockResponse = null; operationRecordCabinetLockResponseBuilder = null; bits &= ~0x400000L; return this; }
    public OperationRecordCabinetLockResponseBuilder getOperationRecordCabinetLockResponseBuilder() { bits |= 0x400000L; return operationRecordCabinetLockResponseBuilder != null ? operationRecordCabinetLockResponseBuilder : (operationRecordCabinetLockResponseBuilder = OperationRecordCabinetLockResponse.newBuilder(getOperationRecordCabinetLockResponse())); }

    /**
     * Bit 23 (0x800000L).
     */
    public boolean hasLockTypeCabinetLockRequest() { return (bits & 0x800000L) != 0; }
    public LockTypeCabinetLockRequest getLockTypeCabinetLockRequest() { return lockTypeCabinetLockRequestBuilder != null ? lockTypeCabinetLockRequestBuilder.buildPartial() : lockTypeCabinetLockRequest == null ? LockTypeCabinetLockRequest.getDefaultInstance() : lockTypeCabinetLockRequest; }
    public RpcMessageBuilder setLockTypeCabinetLockRequest(LockTypeCabinetLockRequest value) { lockTypeCabinetLockRequest = value; lockTypeCabinetLockRequestBuilder = null; bits |= 0x800000L; return this; }
    public RpcMessageBuilder clearLockTypeCabinetLockRequest() { lockTypeCabinetLockRequest = null; lockTypeCabinetLockRequestBuilder = null; bits &= ~0x800000L; return this; }
    public LockTypeCabinetLockRequestBuilder getLockTypeCabinetLockRequestBuilder() { bits |= 0x800000L; return lockTypeCabinetLockRequestBuilder != null ? lockTypeCabinetLockRequestBuilder : (lockTypeCabinetLockRequestBuilder = LockTypeCabinetLockRequest.newBuilder(getLockTypeCabinetLockRequest())); }

    /**
     * Bit 24 (0x1000000L), the last cabinet-lock bit.
     */
    public boolean hasLockTypeCabinetLockResponse() { return (bits & 0x1000000L) != 0; }
    public LockTypeCabinetLockResponse getLockTypeCabinetLockResponse() { return lockTypeCabinetLockResponseBuilder != null ? lockTypeCabinetLockResponseBuilder.buildPartial() : lockTypeCabinetLockResponse == null ? LockTypeCabinetLockResponse.getDefaultInstance() : lockTypeCabinetLockResponse; }
    public RpcMessageBuilder setLockTypeCabinetLockResponse(LockTypeCabinetLockResponse value) { lockTypeCabinetLockResponse = value; lockTypeCabinetLockResponseBuilder = null; bits |= 0x1000000L; return this; }
    public RpcMessageBuilder clearLockTypeCabinetLockResponse() { lockTypeCabinetLockResponse = null; lockTypeCabinetLockResponseBuilder = null; bits &= ~0x1000000L; return this; }
    public LockTypeCabinetLockResponseBuilder getLockTypeCabinetLockResponseBuilder() { bits |= 0x1000000L; return lockTypeCabinetLockResponseBuilder != null ? lockTypeCabinetLockResponseBuilder : (lockTypeCabinetLockResponseBuilder = LockTypeCabinetLockResponse.newBuilder(getLockTypeCabinetLockResponse())); }

    /**
     * Door-lock payloads take bits 25 to 34 (0x2000000L to 0x400000000L) in the same order as the
     * cabinet-lock group.
     */
    public boolean hasBuildingDoorLockRequest() { return (bits & 0x2000000L) != 0; }
    public BuildingDoorLockRequest getBuildingDoorLockRequest() { return buildingDoorLockRequestBuilder != null ? buildingDoorLockRequestBuilder.buildPartial() : buildingDoorLockRequest == null ? BuildingDoorLockRequest.getDefaultInstance() : buildingDoorLockRequest; }
    public RpcMessageBuilder setBuildingDoorLockRequest(BuildingDoorLockRequest value) { buildingDoorLockRequest = value; buildingDoorLockRequestBuilder = null; bits |= 0x2000000L; return this; }
    public RpcMessageBuilder clearBuildingDoorLockRequest() { buildingDoorLockRequest = null; buildingDoorLockRequestBuilder = null; bits &= ~0x2000000L; return this; }
    public BuildingDoorLockRequestBuilder getBuildingDoorLockRequestBuilder() { bits |= 0x2000000L; return buildingDoorLockRequestBuilder != null ? buildingDoorLockRequestBuilder : (buildingDoorLockRequestBuilder = BuildingDoorLockRequest.newBuilder(getBuildingDoorLockRequest())); }

    /**
     * Bit 26 (0x4000000L).
     */
    public boolean hasBuildingDoorLockResponse() { return (bits & 0x4000000L) != 0; }
    public BuildingDoorLockResponse getBuildingDoorLockResponse() { return buildingDoorLockResponseBuilder != null ? buildingDoorLockResponseBuilder.buildPartial() : buildingDoorLockResponse == null ? BuildingDoorLockResponse.getDefaultInstance() : buildingDoorLockResponse; }
    public RpcMessageBuilder setBuildingDoorLockResponse(BuildingDoorLockResponse value) { buildingDoorLockResponse = value; buildingDoorLockResponseBuilder = null; bits |= 0x4000000L; return this; }
    public RpcMessageBuilder clearBuildingDoorLockResponse() { buildingDoorLockResponse = null; buildingDoorLockResponseBuilder = null; bits &= ~0x4000000L; return this; }
    public BuildingDoorLockResponseBuilder getBuildingDoorLockResponseBuilder() { bits |= 0x4000000L; return buildingDoorLockResponseBuilder != null ? buildingDoorLockResponseBuilder : (buildingDoorLockResponseBuilder = BuildingDoorLockResponse.newBuilder(getBuildingDoorLockResponse())); }

    /**
     * Bit 27 (0x8000000L).
     */
    public boolean hasFloorDoorLockRequest() { return (bits & 0x8000000L) != 0; }
    public FloorDoorLockRequest getFloorDoorLockRequest() { return floorDoorLockRequestBuilder != null ? floorDoorLockRequestBuilder.buildPartial() : floorDoorLockRequest == null ? FloorDoorLockRequest.getDefaultInstance() : floorDoorLockRequest; }
    public RpcMessageBuilder setFloorDoorLockRequest(FloorDoorLockRequest value) { floorDoorLockRequest = value; floorDoorLockRequestBuilder = null; bits |= 0x8000000L; return this; }
    public RpcMessageBuilder clearFloorDoorLockRequest() { floorDoorLockRequest = null; floorDoorLockRequestBuilder = null; bits &= ~0x8000000L; return this; }
    public FloorDoorLockRequestBuilder getFloorDoorLockRequestBuilder() { bits |= 0x8000000L; return floorDoorLockRequestBuilder != null ? floorDoorLockRequestBuilder : (floorDoorLockRequestBuilder = FloorDoorLockRequest.newBuilder(getFloorDoorLockRequest())); }

    /**
     * Bit 28 (0x10000000L).
     */
    public boolean hasFloorDoorLockResponse() { return (bits & 0x10000000L) != 0; }
    public FloorDoorLockResponse getFloorDoorLockResponse() { return floorDoorLockResponseBuilder != null ? floorDoorLockResponseBuilder.buildPartial() : floorDoorLockResponse == null ? FloorDoorLockResponse.getDefaultInstance() : floorDoorLockResponse; }
    public RpcMessageBuilder setFloorDoorLockResponse(FloorDoorLockResponse value) { floorDoorLockResponse = value; floorDoorLockResponseBuilder = null; bits |= 0x10000000L; return this; }
    public RpcMessageBuilder clearFloorDoorLockResponse() { floorDoorLockResponse = null; floorDoorLockResponseBuilder = null; bits &= ~0x10000000L; return this; }
    public FloorDoorLockResponseBuilder getFloorDoorLockResponseBuilder() { bits |= 0x10000000L; return floorDoorLockResponseBuilder != null ? floorDoorLockResponseBuilder : (floorDoorLockResponseBuilder = FloorDoorLockResponse.newBuilder(getFloorDoorLockResponse())); }

    /**
     * Bit 29 (0x20000000L).
     */
    public boolean hasLockDoorLockRequest() { return (bits & 0x20000000L) != 0; }
    public LockDoorLockRequest getLockDoorLockRequest() { return lockDoorLockRequestBuilder != null ? lockDoorLockRequestBuilder.buildPartial() : lockDoorLockRequest == null ? LockDoorLockRequest.getDefaultInstance() : lockDoorLockRequest; }
    public RpcMessageBuilder setLockDoorLockRequest(LockDoorLockRequest value) { lockDoorLockRequest = value; lockDoorLockRequestBuilder = null; bits |= 0x20000000L; return this; }
    public RpcMessageBuilder clearLockDoorLockRequest() { lockDoorLockRequest = null; lockDoorLockRequestBuilder = null; bits &= ~0x20000000L; return this; }
    public LockDoorLockRequestBuilder getLockDoorLockRequestBuilder() { bits |= 0x20000000L; return lockDoorLockRequestBuilder != null ? lockDoorLockRequestBuilder : (lockDoorLockRequestBuilder = LockDoorLockRequest.newBuilder(getLockDoorLockRequest())); }

    /**
     * Bit 30 (0x40000000L), the highest bit an int can hold without touching its sign bit.
     */
    public boolean hasLockDoorLockResponse() { return (bits & 0x40000000L) != 0; }
    public LockDoorLockResponse getLockDoorLockResponse() { return lockDoorLockResponseBuilder != null ? lockDoorLockResponseBuilder.buildPartial() : lockDoorLockResponse == null ? LockDoorLockResponse.getDefaultInstance() : lockDoorLockResponse; }
    public RpcMessageBuilder setLockDoorLockResponse(LockDoorLockResponse value) { lockDoorLockResponse = value; lockDoorLockResponseBuilder = null; bits |= 0x40000000L; return this; }
    public RpcMessageBuilder clearLockDoorLockResponse() { lockDoorLockResponse = null; lockDoorLockResponseBuilder = null; bits &= ~0x40000000L; return this; }
    public LockDoorLockResponseBuilder getLockDoorLockResponseBuilder() { bits |= 0x40000000L; return lockDoorLockResponseBuilder != null ? lockDoorLockResponseBuilder : (lockDoorLockResponseBuilder = LockDoorLockResponse.newBuilder(getLockDoorLockResponse())); }

    /**
     * Bit 31 (0x80000000L); the L suffix keeps the mask positive. As an int literal it would widen
     * to 0xFFFFFFFF80000000, and this test would also be true for bits 32 to 34.
     */
    public boolean hasOperationRecordDoorLockRequest() { return (bits & 0x80000000L) != 0; }
    public OperationRecordDoorLockRequest getOperationRecordDoorLockRequest() { return operationRecordDoorLockRequestBuilder != null ? operationRecordDoorLockRequestBuilder.buildPartial() : operationRecordDoorLockRequest == null ? OperationRecordDoorLockRequest.getDefaultInstance() : operationRecordDoorLockRequest; }
    public RpcMessageBuilder setOperationRecordDoorLockRequest(OperationRecordDoorLockRequest value) { operationRecordDoorLockRequest = value; operationRecordDoorLockRequestBuilder = null; bits |= 0x80000000L; return this; }
    /**
     * ~0x80000000L clears only bit 31. From an int literal, ~ would give 0x7FFFFFFF, and widened
     * to long that would also clear bits 32 to 34.
     */
    public RpcMessageBuilder clearOperationRecordDoorLockRequest() { operationRecordDoorLockRequest = null; operationRecordDoorLockRequestBuilder = null; bits &= ~0x80000000L; return this; }
    public OperationRecordDoorLockRequestBuilder getOperationRecordDoorLockRequestBuilder() { bits |= 0x80000000L; return operationRecordDoorLockRequestBuilder != null ? operationRecordDoorLockRequestBuilder : (operationRecordDoorLockRequestBuilder = OperationRecordDoorLockRequest.newBuilder(getOperationRecordDoorLockRequest())); }

    /**
     * Bit 32 (0x100000000L) has no int representation at all, which is why bits is a long.
     */
    public boolean hasOperationRecordDoorLockResponse() { return (bits & 0x100000000L) != 0; }
    public OperationRecordDoorLockResponse getOperationRecordDoorLockResponse() { return operationRecordDoorLockResponseBuilder != null ? operationRecordDoorLockResponseBuilder.buildPartial() : operationRecordDoorLockResponse == null ? OperationRecordDoorLockResponse.getDefaultInstance() : operationRecordDoorLockResponse; }
    public RpcMessageBuilder setOperationRecordDoorLockResponse(OperationRecordDoorLockResponse value) { operationRecordDoorLockResponse = value; operationRecordDoorLockResponseBuilder = null; bits |= 0x100000000L; return this; }
    public RpcMessageBuilder clearOperationRecordDoorLockResponse() { operationRecordDoorLockResponse = null; operationRecordDoorLockResponseBuilder = null; bits &= ~0x100000000L; return this; }
    public OperationRecordDoorLockResponseBuilder getOperationRecordDoorLockResponseBuilder() { bits |= 0x100000000L; return operationRecordDoorLockResponseBuilder != null ? operationRecordDoorLockResponseBuilder : (operationRecordDoorLockResponseBuilder = OperationRecordDoorLockResponse.newBuilder(getOperationRecordDoorLockResponse())); }

    /**
     * Bit 33 (0x200000000L).
     */
    public boolean hasLockTypeDoorLockRequest() { return (bits & 0x200000000L) != 0; }
    public LockTypeDoorLockRequest getLockTypeDoorLockRequest() { return lockTypeDoorLockRequestBuilder != null ? lockTypeDoorLockRequestBuilder.buildPartial() : lockTypeDoorLockRequest == null ? LockTypeDoorLockRequest.getDefaultInstance() : lockTypeDoorLockRequest; }
    public RpcMessageBuilder setLockTypeDoorLockRequest(LockTypeDoorLockRequest value) { lockTypeDoorLockRequest = value; lockTypeDoorLockRequestBuilder = null; bits |= 0x200000000L; return this; }
    public RpcMessageBuilder clearLockTypeDoorLockRequest() { lockTypeDoorLockRequest = null; lockTypeDoorLockRequestBuilder = null; bits &= ~0x200000000L; return this; }
    public LockTypeDoorLockRequestBuilder getLockTypeDoorLockRequestBuilder() { bits |= 0x200000000L; return lockTypeDoorLockRequestBuilder != null ? lockTypeDoorLockRequestBuilder : (lockTypeDoorLockRequestBuilder = LockTypeDoorLockRequest.newBuilder(getLockTypeDoorLockRequest())); }

    /**
     * Bit 34 (0x400000000L), the highest presence bit. A builder with every field set has bits
     * 0x7FFFFFFFF.
     */
    public boolean hasLockTypeDoorLockResponse() { return (bits & 0x400000000L) != 0; }
    public LockTypeDoorLockResponse getLockTypeDoorLockResponse() { return lockTypeDoorLockResponseBuilder != null ? lockTypeDoorLockResponseBuilder.buildPartial() : lockTypeDoorLockResponse == null ? LockTypeDoorLockResponse.getDefaultInstance() : lockTypeDoorLockResponse; }
    public RpcMessageBuilder setLockTypeDoorLockResponse(LockTypeDoorLockResponse value) { lockTypeDoorLockResponse = value; lockTypeDoorLockResponseBuilder = null; bits |= 0x400000000L; return this; }
    public RpcMessageBuilder clearLockTypeDoorLockResponse() { lockTypeDoorLockResponse = null; lockTypeDoorLockResponseBuilder = null; bits &= ~0x400000000L; return this; }
    /**
     * Like every getXBuilder method, it touches only its own bit and slots, so several payloads
     * can be present in one message at once.
     */
    public LockTypeDoorLockResponseBuilder getLockTypeDoorLockResponseBuilder() { bits |= 0x400000000L; return lockTypeDoorLockResponseBuilder != null ? lockTypeDoorLockResponseBuilder : (lockTypeDoorLockResponseBuilder = LockTypeDoorLockResponse.newBuilder(getLockTypeDoorLockResponse())); }
}
