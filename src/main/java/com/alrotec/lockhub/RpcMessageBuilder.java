package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;

public final class RpcMessageBuilder extends GeneratedMessage.Builder<RpcMessageBuilder> {
    private long bits;
    private long id;
    private RpcMessage.Dir dir = RpcMessage.Dir.C2S;
    private RpcMessage.ASDUType type = RpcMessage.ASDUType.Test;
    private RpcMessage.Cot cot = RpcMessage.Cot.Spont;
    private Result result;
    private ConnectRequest connectRequest;
    private ConnectResponse connectResponse;
    private MainCfgRequest mainCfgRequest;
    private MainCfgResponse mainCfgResponse;
    private UserRequest userRequest;
    private UserResponse userResponse;
    private LoginRequest loginRequest;
    private LoginResponse loginResponse;
    private SysCtrlRequest sysCtrlRequest;
    private SysCtrlResponse sysCtrlResponse;
    private RegionCabinetLockRequest regionCabinetLockRequest;
    private RegionCabinetLockResponse regionCabinetLockResponse;
    private SubregionCabinetLockRequest subregionCabinetLockRequest;
    private SubregionCabinetLockResponse subregionCabinetLockResponse;
    private LockCabinetLockRequest lockCabinetLockRequest;
    private LockCabinetLockResponse lockCabinetLockResponse;
    private OperationRecordCabinetLockRequest operationRecordCabinetLockRequest;
    private OperationRecordCabinetLockResponse operationRecordCabinetLockResponse;
    private LockTypeCabinetLockRequest lockTypeCabinetLockRequest;
    private LockTypeCabinetLockResponse lockTypeCabinetLockResponse;
    private BuildingDoorLockRequest buildingDoorLockRequest;
    private BuildingDoorLockResponse buildingDoorLockResponse;
    private FloorDoorLockRequest floorDoorLockRequest;
    private FloorDoorLockResponse floorDoorLockResponse;
    private LockDoorLockRequest lockDoorLockRequest;
    private LockDoorLockResponse lockDoorLockResponse;
    private OperationRecordDoorLockRequest operationRecordDoorLockRequest;
    private OperationRecordDoorLockResponse operationRecordDoorLockResponse;
    private LockTypeDoorLockRequest lockTypeDoorLockRequest;
    private LockTypeDoorLockResponse lockTypeDoorLockResponse;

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
        return LockHubProtos.rpcMessageFieldAccessors;
    }

    @Override
    public RpcMessage getDefaultInstanceForType() {
        return RpcMessage.getDefaultInstance();
    }

    @Override
    public RpcMessage build() {
        RpcMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public RpcMessage buildPartial() {
        RpcMessage result = new RpcMessage(this, (byte) 0);
        result.bits = bits;
        result.id = id;
        result.dir = dir;
        result.type = type;
        result.cot = cot;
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
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1L) != 0; }
    public long getId() { return id; }
    public RpcMessageBuilder setId(long value) { id = value; bits |= 0x1L; return this; }
    public RpcMessageBuilder clearId() { id = 0L; bits &= ~0x1L; return this; }

    public boolean hasDir() { return (bits & 0x2L) != 0; }
    public RpcMessage.Dir getDir() { return dir; }
    public RpcMessageBuilder setDir(RpcMessage.Dir value) { dir = value; bits |= 0x2L; return this; }
    public RpcMessageBuilder clearDir() { dir = RpcMessage.Dir.C2S; bits &= ~0x2L; return this; }

    public boolean hasType() { return (bits & 0x4L) != 0; }
    public RpcMessage.ASDUType getType() { return type; }
    public RpcMessageBuilder setType(RpcMessage.ASDUType value) { type = value; bits |= 0x4L; return this; }
    public RpcMessageBuilder clearType() { type = RpcMessage.ASDUType.Test; bits &= ~0x4L; return this; }

    public boolean hasCot() { return (bits & 0x8L) != 0; }
    public RpcMessage.Cot getCot() { return cot; }
    public RpcMessageBuilder setCot(RpcMessage.Cot value) { cot = value; bits |= 0x8L; return this; }
    public RpcMessageBuilder clearCot() { cot = RpcMessage.Cot.Spont; bits &= ~0x8L; return this; }

    public boolean hasResult() { return (bits & 0x10L) != 0; }
    public Result getResult() { return result == null ? Result.getDefaultInstance() : result; }
    public RpcMessageBuilder setResult(Result value) { result = value; bits |= 0x10L; return this; }
    public RpcMessageBuilder clearResult() { result = null; bits &= ~0x10L; return this; }
    public ResultBuilder getResultBuilder() { return Result.newBuilder(getResult()); }

    public boolean hasConnectRequest() { return (bits & 0x20L) != 0; }
    public ConnectRequest getConnectRequest() { return connectRequest == null ? ConnectRequest.getDefaultInstance() : connectRequest; }
    public RpcMessageBuilder setConnectRequest(ConnectRequest value) { connectRequest = value; bits |= 0x20L; return this; }
    public RpcMessageBuilder clearConnectRequest() { connectRequest = null; bits &= ~0x20L; return this; }
    public ConnectRequestBuilder getConnectRequestBuilder() { return ConnectRequest.newBuilder(getConnectRequest()); }

    public boolean hasConnectResponse() { return (bits & 0x40L) != 0; }
    public ConnectResponse getConnectResponse() { return connectResponse == null ? ConnectResponse.getDefaultInstance() : connectResponse; }
    public RpcMessageBuilder setConnectResponse(ConnectResponse value) { connectResponse = value; bits |= 0x40L; return this; }
    public RpcMessageBuilder clearConnectResponse() { connectResponse = null; bits &= ~0x40L; return this; }
    public ConnectResponseBuilder getConnectResponseBuilder() { return ConnectResponse.newBuilder(getConnectResponse()); }

    public boolean hasMainCfgRequest() { return (bits & 0x80L) != 0; }
    public MainCfgRequest getMainCfgRequest() { return mainCfgRequest == null ? MainCfgRequest.getDefaultInstance() : mainCfgRequest; }
    public RpcMessageBuilder setMainCfgRequest(MainCfgRequest value) { mainCfgRequest = value; bits |= 0x80L; return this; }
    public RpcMessageBuilder clearMainCfgRequest() { mainCfgRequest = null; bits &= ~0x80L; return this; }
    public MainCfgRequestBuilder getMainCfgRequestBuilder() { return MainCfgRequest.newBuilder(getMainCfgRequest()); }

    public boolean hasMainCfgResponse() { return (bits & 0x100L) != 0; }
    public MainCfgResponse getMainCfgResponse() { return mainCfgResponse == null ? MainCfgResponse.getDefaultInstance() : mainCfgResponse; }
    public RpcMessageBuilder setMainCfgResponse(MainCfgResponse value) { mainCfgResponse = value; bits |= 0x100L; return this; }
    public RpcMessageBuilder clearMainCfgResponse() { mainCfgResponse = null; bits &= ~0x100L; return this; }
    public MainCfgResponseBuilder getMainCfgResponseBuilder() { return MainCfgResponse.newBuilder(getMainCfgResponse()); }

    public boolean hasUserRequest() { return (bits & 0x200L) != 0; }
    public UserRequest getUserRequest() { return userRequest == null ? UserRequest.getDefaultInstance() : userRequest; }
    public RpcMessageBuilder setUserRequest(UserRequest value) { userRequest = value; bits |= 0x200L; return this; }
    public RpcMessageBuilder clearUserRequest() { userRequest = null; bits &= ~0x200L; return this; }
    public UserRequestBuilder getUserRequestBuilder() { return UserRequest.newBuilder(getUserRequest()); }

    public boolean hasUserResponse() { return (bits & 0x400L) != 0; }
    public UserResponse getUserResponse() { return userResponse == null ? UserResponse.getDefaultInstance() : userResponse; }
    public RpcMessageBuilder setUserResponse(UserResponse value) { userResponse = value; bits |= 0x400L; return this; }
    public RpcMessageBuilder clearUserResponse() { userResponse = null; bits &= ~0x400L; return this; }
    public UserResponseBuilder getUserResponseBuilder() { return UserResponse.newBuilder(getUserResponse()); }

    public boolean hasLoginRequest() { return (bits & 0x800L) != 0; }
    public LoginRequest getLoginRequest() { return loginRequest == null ? LoginRequest.getDefaultInstance() : loginRequest; }
    public RpcMessageBuilder setLoginRequest(LoginRequest value) { loginRequest = value; bits |= 0x800L; return this; }
    public RpcMessageBuilder clearLoginRequest() { loginRequest = null; bits &= ~0x800L; return this; }
    public LoginRequestBuilder getLoginRequestBuilder() { return LoginRequest.newBuilder(getLoginRequest()); }

    public boolean hasLoginResponse() { return (bits & 0x1000L) != 0; }
    public LoginResponse getLoginResponse() { return loginResponse == null ? LoginResponse.getDefaultInstance() : loginResponse; }
    public RpcMessageBuilder setLoginResponse(LoginResponse value) { loginResponse = value; bits |= 0x1000L; return this; }
    public RpcMessageBuilder clearLoginResponse() { loginResponse = null; bits &= ~0x1000L; return this; }
    public LoginResponseBuilder getLoginResponseBuilder() { return LoginResponse.newBuilder(getLoginResponse()); }

    public boolean hasSysCtrlRequest() { return (bits & 0x2000L) != 0; }
    public SysCtrlRequest getSysCtrlRequest() { return sysCtrlRequest == null ? SysCtrlRequest.getDefaultInstance() : sysCtrlRequest; }
    public RpcMessageBuilder setSysCtrlRequest(SysCtrlRequest value) { sysCtrlRequest = value; bits |= 0x2000L; return this; }
    public RpcMessageBuilder clearSysCtrlRequest() { sysCtrlRequest = null; bits &= ~0x2000L; return this; }
    public SysCtrlRequestBuilder getSysCtrlRequestBuilder() { return SysCtrlRequest.newBuilder(getSysCtrlRequest()); }

    public boolean hasSysCtrlResponse() { return (bits & 0x4000L) != 0; }
    public SysCtrlResponse getSysCtrlResponse() { return sysCtrlResponse == null ? SysCtrlResponse.getDefaultInstance() : sysCtrlResponse; }
    public RpcMessageBuilder setSysCtrlResponse(SysCtrlResponse value) { sysCtrlResponse = value; bits |= 0x4000L; return this; }
    public RpcMessageBuilder clearSysCtrlResponse() { sysCtrlResponse = null; bits &= ~0x4000L; return this; }
    public SysCtrlResponseBuilder getSysCtrlResponseBuilder() { return SysCtrlResponse.newBuilder(getSysCtrlResponse()); }

    public boolean hasRegionCabinetLockRequest() { return (bits & 0x8000L) != 0; }
    public RegionCabinetLockRequest getRegionCabinetLockRequest() { return regionCabinetLockRequest == null ? RegionCabinetLockRequest.getDefaultInstance() : regionCabinetLockRequest; }
    public RpcMessageBuilder setRegionCabinetLockRequest(RegionCabinetLockRequest value) { regionCabinetLockRequest = value; bits |= 0x8000L; return this; }
    public RpcMessageBuilder clearRegionCabinetLockRequest() { regionCabinetLockRequest = null; bits &= ~0x8000L; return this; }
    public RegionCabinetLockRequestBuilder getRegionCabinetLockRequestBuilder() { return RegionCabinetLockRequest.newBuilder(getRegionCabinetLockRequest()); }

    public boolean hasRegionCabinetLockResponse() { return (bits & 0x10000L) != 0; }
    public RegionCabinetLockResponse getRegionCabinetLockResponse() { return regionCabinetLockResponse == null ? RegionCabinetLockResponse.getDefaultInstance() : regionCabinetLockResponse; }
    public RpcMessageBuilder setRegionCabinetLockResponse(RegionCabinetLockResponse value) { regionCabinetLockResponse = value; bits |= 0x10000L; return this; }
    public RpcMessageBuilder clearRegionCabinetLockResponse() { regionCabinetLockResponse = null; bits &= ~0x10000L; return this; }
    public RegionCabinetLockResponseBuilder getRegionCabinetLockResponseBuilder() { return RegionCabinetLockResponse.newBuilder(getRegionCabinetLockResponse()); }

    public boolean hasSubregionCabinetLockRequest() { return (bits & 0x20000L) != 0; }
    public SubregionCabinetLockRequest getSubregionCabinetLockRequest() { return subregionCabinetLockRequest == null ? SubregionCabinetLockRequest.getDefaultInstance() : subregionCabinetLockRequest; }
    public RpcMessageBuilder setSubregionCabinetLockRequest(SubregionCabinetLockRequest value) { subregionCabinetLockRequest = value; bits |= 0x20000L; return this; }
    public RpcMessageBuilder clearSubregionCabinetLockRequest() { subregionCabinetLockRequest = null; bits &= ~0x20000L; return this; }
    public SubregionCabinetLockRequestBuilder getSubregionCabinetLockRequestBuilder() { return SubregionCabinetLockRequest.newBuilder(getSubregionCabinetLockRequest()); }

    public boolean hasSubregionCabinetLockResponse() { return (bits & 0x40000L) != 0; }
    public SubregionCabinetLockResponse getSubregionCabinetLockResponse() { return subregionCabinetLockResponse == null ? SubregionCabinetLockResponse.getDefaultInstance() : subregionCabinetLockResponse; }
    public RpcMessageBuilder setSubregionCabinetLockResponse(SubregionCabinetLockResponse value) { subregionCabinetLockResponse = value; bits |= 0x40000L; return this; }
    public RpcMessageBuilder clearSubregionCabinetLockResponse() { subregionCabinetLockResponse = null; bits &= ~0x40000L; return this; }
    public SubregionCabinetLockResponseBuilder getSubregionCabinetLockResponseBuilder() { return SubregionCabinetLockResponse.newBuilder(getSubregionCabinetLockResponse()); }

    public boolean hasLockCabinetLockRequest() { return (bits & 0x80000L) != 0; }
    public LockCabinetLockRequest getLockCabinetLockRequest() { return lockCabinetLockRequest == null ? LockCabinetLockRequest.getDefaultInstance() : lockCabinetLockRequest; }
    public RpcMessageBuilder setLockCabinetLockRequest(LockCabinetLockRequest value) { lockCabinetLockRequest = value; bits |= 0x80000L; return this; }
    public RpcMessageBuilder clearLockCabinetLockRequest() { lockCabinetLockRequest = null; bits &= ~0x80000L; return this; }
    public LockCabinetLockRequestBuilder getLockCabinetLockRequestBuilder() { return LockCabinetLockRequest.newBuilder(getLockCabinetLockRequest()); }

    public boolean hasLockCabinetLockResponse() { return (bits & 0x100000L) != 0; }
    public LockCabinetLockResponse getLockCabinetLockResponse() { return lockCabinetLockResponse == null ? LockCabinetLockResponse.getDefaultInstance() : lockCabinetLockResponse; }
    public RpcMessageBuilder setLockCabinetLockResponse(LockCabinetLockResponse value) { lockCabinetLockResponse = value; bits |= 0x100000L; return this; }
    public RpcMessageBuilder clearLockCabinetLockResponse() { lockCabinetLockResponse = null; bits &= ~0x100000L; return this; }
    public LockCabinetLockResponseBuilder getLockCabinetLockResponseBuilder() { return LockCabinetLockResponse.newBuilder(getLockCabinetLockResponse()); }

    public boolean hasOperationRecordCabinetLockRequest() { return (bits & 0x200000L) != 0; }
    public OperationRecordCabinetLockRequest getOperationRecordCabinetLockRequest() { return operationRecordCabinetLockRequest == null ? OperationRecordCabinetLockRequest.getDefaultInstance() : operationRecordCabinetLockRequest; }
    public RpcMessageBuilder setOperationRecordCabinetLockRequest(OperationRecordCabinetLockRequest value) { operationRecordCabinetLockRequest = value; bits |= 0x200000L; return this; }
    public RpcMessageBuilder clearOperationRecordCabinetLockRequest() { operationRecordCabinetLockRequest = null; bits &= ~0x200000L; return this; }
    public OperationRecordCabinetLockRequestBuilder getOperationRecordCabinetLockRequestBuilder() { return OperationRecordCabinetLockRequest.newBuilder(getOperationRecordCabinetLockRequest()); }

    public boolean hasOperationRecordCabinetLockResponse() { return (bits & 0x400000L) != 0; }
    public OperationRecordCabinetLockResponse getOperationRecordCabinetLockResponse() { return operationRecordCabinetLockResponse == null ? OperationRecordCabinetLockResponse.getDefaultInstance() : operationRecordCabinetLockResponse; }
    public RpcMessageBuilder setOperationRecordCabinetLockResponse(OperationRecordCabinetLockResponse value) { operationRecordCabinetLockResponse = value; bits |= 0x400000L; return this; }
    public RpcMessageBuilder clearOperationRecordCabinetLockResponse() { operationRecordCabinetLockResponse = null; bits &= ~0x400000L; return this; }
    public OperationRecordCabinetLockResponseBuilder getOperationRecordCabinetLockResponseBuilder() { return OperationRecordCabinetLockResponse.newBuilder(getOperationRecordCabinetLockResponse()); }

    public boolean hasLockTypeCabinetLockRequest() { return (bits & 0x800000L) != 0; }
    public LockTypeCabinetLockRequest getLockTypeCabinetLockRequest() { return lockTypeCabinetLockRequest == null ? LockTypeCabinetLockRequest.getDefaultInstance() : lockTypeCabinetLockRequest; }
    public RpcMessageBuilder setLockTypeCabinetLockRequest(LockTypeCabinetLockRequest value) { lockTypeCabinetLockRequest = value; bits |= 0x800000L; return this; }
    public RpcMessageBuilder clearLockTypeCabinetLockRequest() { lockTypeCabinetLockRequest = null; bits &= ~0x800000L; return this; }
    public LockTypeCabinetLockRequestBuilder getLockTypeCabinetLockRequestBuilder() { return LockTypeCabinetLockRequest.newBuilder(getLockTypeCabinetLockRequest()); }

    public boolean hasLockTypeCabinetLockResponse() { return (bits & 0x1000000L) != 0; }
    public LockTypeCabinetLockResponse getLockTypeCabinetLockResponse() { return lockTypeCabinetLockResponse == null ? LockTypeCabinetLockResponse.getDefaultInstance() : lockTypeCabinetLockResponse; }
    public RpcMessageBuilder setLockTypeCabinetLockResponse(LockTypeCabinetLockResponse value) { lockTypeCabinetLockResponse = value; bits |= 0x1000000L; return this; }
    public RpcMessageBuilder clearLockTypeCabinetLockResponse() { lockTypeCabinetLockResponse = null; bits &= ~0x1000000L; return this; }
    public LockTypeCabinetLockResponseBuilder getLockTypeCabinetLockResponseBuilder() { return LockTypeCabinetLockResponse.newBuilder(getLockTypeCabinetLockResponse()); }

    public boolean hasBuildingDoorLockRequest() { return (bits & 0x2000000L) != 0; }
    public BuildingDoorLockRequest getBuildingDoorLockRequest() { return buildingDoorLockRequest == null ? BuildingDoorLockRequest.getDefaultInstance() : buildingDoorLockRequest; }
    public RpcMessageBuilder setBuildingDoorLockRequest(BuildingDoorLockRequest value) { buildingDoorLockRequest = value; bits |= 0x2000000L; return this; }
    public RpcMessageBuilder clearBuildingDoorLockRequest() { buildingDoorLockRequest = null; bits &= ~0x2000000L; return this; }
    public BuildingDoorLockRequestBuilder getBuildingDoorLockRequestBuilder() { return BuildingDoorLockRequest.newBuilder(getBuildingDoorLockRequest()); }

    public boolean hasBuildingDoorLockResponse() { return (bits & 0x4000000L) != 0; }
    public BuildingDoorLockResponse getBuildingDoorLockResponse() { return buildingDoorLockResponse == null ? BuildingDoorLockResponse.getDefaultInstance() : buildingDoorLockResponse; }
    public RpcMessageBuilder setBuildingDoorLockResponse(BuildingDoorLockResponse value) { buildingDoorLockResponse = value; bits |= 0x4000000L; return this; }
    public RpcMessageBuilder clearBuildingDoorLockResponse() { buildingDoorLockResponse = null; bits &= ~0x4000000L; return this; }
    public BuildingDoorLockResponseBuilder getBuildingDoorLockResponseBuilder() { return BuildingDoorLockResponse.newBuilder(getBuildingDoorLockResponse()); }

    public boolean hasFloorDoorLockRequest() { return (bits & 0x8000000L) != 0; }
    public FloorDoorLockRequest getFloorDoorLockRequest() { return floorDoorLockRequest == null ? FloorDoorLockRequest.getDefaultInstance() : floorDoorLockRequest; }
    public RpcMessageBuilder setFloorDoorLockRequest(FloorDoorLockRequest value) { floorDoorLockRequest = value; bits |= 0x8000000L; return this; }
    public RpcMessageBuilder clearFloorDoorLockRequest() { floorDoorLockRequest = null; bits &= ~0x8000000L; return this; }
    public FloorDoorLockRequestBuilder getFloorDoorLockRequestBuilder() { return FloorDoorLockRequest.newBuilder(getFloorDoorLockRequest()); }

    public boolean hasFloorDoorLockResponse() { return (bits & 0x10000000L) != 0; }
    public FloorDoorLockResponse getFloorDoorLockResponse() { return floorDoorLockResponse == null ? FloorDoorLockResponse.getDefaultInstance() : floorDoorLockResponse; }
    public RpcMessageBuilder setFloorDoorLockResponse(FloorDoorLockResponse value) { floorDoorLockResponse = value; bits |= 0x10000000L; return this; }
    public RpcMessageBuilder clearFloorDoorLockResponse() { floorDoorLockResponse = null; bits &= ~0x10000000L; return this; }
    public FloorDoorLockResponseBuilder getFloorDoorLockResponseBuilder() { return FloorDoorLockResponse.newBuilder(getFloorDoorLockResponse()); }

    public boolean hasLockDoorLockRequest() { return (bits & 0x20000000L) != 0; }
    public LockDoorLockRequest getLockDoorLockRequest() { return lockDoorLockRequest == null ? LockDoorLockRequest.getDefaultInstance() : lockDoorLockRequest; }
    public RpcMessageBuilder setLockDoorLockRequest(LockDoorLockRequest value) { lockDoorLockRequest = value; bits |= 0x20000000L; return this; }
    public RpcMessageBuilder clearLockDoorLockRequest() { lockDoorLockRequest = null; bits &= ~0x20000000L; return this; }
    public LockDoorLockRequestBuilder getLockDoorLockRequestBuilder() { return LockDoorLockRequest.newBuilder(getLockDoorLockRequest()); }

    public boolean hasLockDoorLockResponse() { return (bits & 0x40000000L) != 0; }
    public LockDoorLockResponse getLockDoorLockResponse() { return lockDoorLockResponse == null ? LockDoorLockResponse.getDefaultInstance() : lockDoorLockResponse; }
    public RpcMessageBuilder setLockDoorLockResponse(LockDoorLockResponse value) { lockDoorLockResponse = value; bits |= 0x40000000L; return this; }
    public RpcMessageBuilder clearLockDoorLockResponse() { lockDoorLockResponse = null; bits &= ~0x40000000L; return this; }
    public LockDoorLockResponseBuilder getLockDoorLockResponseBuilder() { return LockDoorLockResponse.newBuilder(getLockDoorLockResponse()); }

    public boolean hasOperationRecordDoorLockRequest() { return (bits & 0x80000000L) != 0; }
    public OperationRecordDoorLockRequest getOperationRecordDoorLockRequest() { return operationRecordDoorLockRequest == null ? OperationRecordDoorLockRequest.getDefaultInstance() : operationRecordDoorLockRequest; }
    public RpcMessageBuilder setOperationRecordDoorLockRequest(OperationRecordDoorLockRequest value) { operationRecordDoorLockRequest = value; bits |= 0x80000000L; return this; }
    public RpcMessageBuilder clearOperationRecordDoorLockRequest() { operationRecordDoorLockRequest = null; bits &= ~0x80000000L; return this; }
    public OperationRecordDoorLockRequestBuilder getOperationRecordDoorLockRequestBuilder() { return OperationRecordDoorLockRequest.newBuilder(getOperationRecordDoorLockRequest()); }

    public boolean hasOperationRecordDoorLockResponse() { return (bits & 0x100000000L) != 0; }
    public OperationRecordDoorLockResponse getOperationRecordDoorLockResponse() { return operationRecordDoorLockResponse == null ? OperationRecordDoorLockResponse.getDefaultInstance() : operationRecordDoorLockResponse; }
    public RpcMessageBuilder setOperationRecordDoorLockResponse(OperationRecordDoorLockResponse value) { operationRecordDoorLockResponse = value; bits |= 0x100000000L; return this; }
    public RpcMessageBuilder clearOperationRecordDoorLockResponse() { operationRecordDoorLockResponse = null; bits &= ~0x100000000L; return this; }
    public OperationRecordDoorLockResponseBuilder getOperationRecordDoorLockResponseBuilder() { return OperationRecordDoorLockResponse.newBuilder(getOperationRecordDoorLockResponse()); }

    public boolean hasLockTypeDoorLockRequest() { return (bits & 0x200000000L) != 0; }
    public LockTypeDoorLockRequest getLockTypeDoorLockRequest() { return lockTypeDoorLockRequest == null ? LockTypeDoorLockRequest.getDefaultInstance() : lockTypeDoorLockRequest; }
    public RpcMessageBuilder setLockTypeDoorLockRequest(LockTypeDoorLockRequest value) { lockTypeDoorLockRequest = value; bits |= 0x200000000L; return this; }
    public RpcMessageBuilder clearLockTypeDoorLockRequest() { lockTypeDoorLockRequest = null; bits &= ~0x200000000L; return this; }
    public LockTypeDoorLockRequestBuilder getLockTypeDoorLockRequestBuilder() { return LockTypeDoorLockRequest.newBuilder(getLockTypeDoorLockRequest()); }

    public boolean hasLockTypeDoorLockResponse() { return (bits & 0x400000000L) != 0; }
    public LockTypeDoorLockResponse getLockTypeDoorLockResponse() { return lockTypeDoorLockResponse == null ? LockTypeDoorLockResponse.getDefaultInstance() : lockTypeDoorLockResponse; }
    public RpcMessageBuilder setLockTypeDoorLockResponse(LockTypeDoorLockResponse value) { lockTypeDoorLockResponse = value; bits |= 0x400000000L; return this; }
    public RpcMessageBuilder clearLockTypeDoorLockResponse() { lockTypeDoorLockResponse = null; bits &= ~0x400000000L; return this; }
    public LockTypeDoorLockResponseBuilder getLockTypeDoorLockResponseBuilder() { return LockTypeDoorLockResponse.newBuilder(getLockTypeDoorLockResponse()); }
}
