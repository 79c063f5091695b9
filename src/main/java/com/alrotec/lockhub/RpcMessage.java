/*
 * Holds one hub protocol frame as a protobuf message: an id, a Dir, an ASDUType, a Cot, an
 * optional Result and thirty optional request or response payloads, each of the 35 fields flagged
 * by one bit of the long bits. Getters substitute defaults for unset values (C2S, Test, Spont, 0,
 * or the payload type's default instance), so only the hasX methods show what was actually sent.
 * RpcMessageBuilder.buildPartial writes the package-private fields right after the constructor,
 * and newBuilder, toBuilder and newBuilderForType lead back into that builder. The nested enums
 * convert between wire numbers, constants and descriptor values.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

public final class RpcMessage extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * Made with the private constructor, so its bits are 0 and every payload field is null; its
     * getters therefore hand out the defaults.
     */
    private static final RpcMessage defaultInstance = new RpcMessage();

    /**
     * Presence mask over bits 0 to 34, from 0x1 for id up to 0x400000000L for
     * lockTypeDoorLockResponse. It is a long because bits 32 to 34 lie beyond an int, and bit 31
     * would be an int's sign bit.
     */
    long bits;
    /**
     * Defaults to 0, so hasId is needed to tell an unset id from an explicit 0.
     */
    long id;
    /**
     * These three defaults match what the builder's clearDir, clearType and clearCot restore, so a
     * cleared builder and a fresh message agree.
     */
    RpcMessage.Dir dir = RpcMessage.Dir.C2S;
    RpcMessage.ASDUType type = RpcMessage.ASDUType.Test;
    RpcMessage.Cot cot = RpcMessage.Cot.Spont;
    /**
     * Payload fields stay null only in the default instance; buildPartial stores each one through
     * the builder's getter, which falls back to a default instance instead of null.
     */
    Result result;
    ConnectRequest connectRequest;
    ConnectResponse connectResponse;
    MainCfgRequest mainCfgRequest;
    MainCfgResponse mainCfgResponse;
    UserRequest userRequest;
    UserResponse userResponse;
    LoginRequest loginRequest;
    LoginResponse loginResponse;
    SysCtrlRequest sysCtrlRequest;
    SysCtrlResponse sysCtrlResponse;
    RegionCabinetLockRequest regionCabinetLockRequest;
    RegionCabinetLockResponse regionCabinetLockResponse;
    SubregionCabinetLockRequest subregionCabinetLockRequest;
    SubregionCabinetLockResponse subregionCabinetLockResponse;
    LockCabinetLockRequest lockCabinetLockRequest;
    LockCabinetLockResponse lockCabinetLockResponse;
    OperationRecordCabinetLockRequest operationRecordCabinetLockRequest;
    OperationRecordCabinetLockResponse operationRecordCabinetLockResponse;
    LockTypeCabinetLockRequest lockTypeCabinetLockRequest;
    LockTypeCabinetLockResponse lockTypeCabinetLockResponse;
    BuildingDoorLockRequest buildingDoorLockRequest;
    BuildingDoorLockResponse buildingDoorLockResponse;
    FloorDoorLockRequest floorDoorLockRequest;
    FloorDoorLockResponse floorDoorLockResponse;
    LockDoorLockRequest lockDoorLockRequest;
    LockDoorLockResponse lockDoorLockResponse;
    OperationRecordDoorLockRequest operationRecordDoorLockRequest;
    OperationRecordDoorLockResponse operationRecordDoorLockResponse;
    LockTypeDoorLockRequest lockTypeDoorLockRequest;
    LockTypeDoorLockResponse lockTypeDoorLockResponse;
    /**
     * Replaced by buildPartial with the builder's unknown fields; the default instance keeps the
     * empty set.
     */
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private RpcMessage() {
    }

    /**
     * Called by RpcMessageBuilder.buildPartial, which then fills the fields itself; the byte
     * argument is not read.
     */
    RpcMessage(RpcMessageBuilder builder, byte unused) {
        super(builder);
    }

    public static RpcMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public RpcMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.rpcMessageDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.rpcMessageFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Each hasX tests one bit of bits. For example, bits 0x15 means id, type and result are
     * present (0x1 + 0x4 + 0x10), while dir and cot are not.
     */
    public boolean hasId() { return (bits & 0x1L) != 0; }
    public long getId() { return id; }

    public boolean hasDir() { return (bits & 0x2L) != 0; }
    public RpcMessage.Dir getDir() { return dir; }

    public boolean hasType() { return (bits & 0x4L) != 0; }
    public RpcMessage.ASDUType getType() { return type; }

    public boolean hasCot() { return (bits & 0x8L) != 0; }
    /**
     * Example: on a fresh message hasCot is false, yet getCot returns Spont, whose number is 3.
     */
    public RpcMessage.Cot getCot() { return cot; }

    public boolean hasResult() { return (bits & 0x10L) != 0; }
    /**
     * Falls back to Result's default instance, so chained getters need no null check; hasResult is
     * what reveals whether a result was included.
     */
    public Result getResult() { return result == null ? Result.getDefaultInstance() : result; }

    /**
     * Payloads take two bits each from bit 5 on, request first and then response: ConnectRequest
     * uses 0x20L and ConnectResponse uses 0x40L.
     */
    public boolean hasConnectRequest() { return (bits & 0x20L) != 0; }
    public ConnectRequest getConnectRequest() { return connectRequest == null ? ConnectRequest.getDefaultInstance() : connectRequest; }

    public boolean hasConnectResponse() { return (bits & 0x40L) != 0; }
    public ConnectResponse getConnectResponse() { return connectResponse == null ? ConnectResponse.getDefaultInstance() : connectResponse; }

    public boolean hasMainCfgRequest() { return (bits & 0x80L) != 0; }
    public MainCfgRequest getMainCfgRequest() { return mainCfgRequest == null ? MainCfgRequest.getDefaultInstance() : mainCfgRequest; }

    public boolean hasMainCfgResponse() { return (bits & 0x100L) != 0; }
    public MainCfgResponse getMainCfgResponse() { return mainCfgResponse == null ? MainCfgResponse.getDefaultInstance() : mainCfgResponse; }

    public boolean hasUserRequest() { return (bits & 0x200L) != 0; }
    public UserRequest getUserRequest() { return userRequest == null ? UserRequest.getDefaultInstance() : userRequest; }

    public boolean hasUserResponse() { return (bits & 0x400L) != 0; }
    public UserResponse getUserResponse() { return userResponse == null ? UserResponse.getDefaultInstance() : userResponse; }

    public boolean hasLoginRequest() { return (bits & 0x800L) != 0; }
    public LoginRequest getLoginRequest() { return loginRequest == null ? LoginRequest.getDefaultInstance() : loginRequest; }

    public boolean hasLoginResponse() { return (bits & 0x1000L) != 0; }
    public LoginResponse getLoginResponse() { return loginResponse == null ? LoginResponse.getDefaultInstance() : loginResponse; }

    /**
     * SysCtrl request and response use bits 13 and 14, the last of the non-cabinet, non-door
     * payloads.
     */
    public boolean hasSysCtrlRequest() { return (bits & 0x2000L) != 0; }
    public SysCtrlRequest getSysCtrlRequest() { return sysCtrlRequest == null ? SysCtrlRequest.getDefaultInstance() : sysCtrlRequest; }

    public boolean hasSysCtrlResponse() { return (bits & 0x4000L) != 0; }
    public SysCtrlResponse getSysCtrlResponse() { return sysCtrlResponse == null ? SysCtrlResponse.getDefaultInstance() : sysCtrlResponse; }

    /**
     * Cabinet-lock payloads run from bit 15 (0x8000L) to bit 24 (0x1000000L) in the order region,
     * subregion, lock, operation record, lock type.
     */
    public boolean hasRegionCabinetLockRequest() { return (bits & 0x8000L) != 0; }
    public RegionCabinetLockRequest getRegionCabinetLockRequest() { return regionCabinetLockRequest == null ? RegionCabinetLockRequest.getDefaultInstance() : regionCabinetLockRequest; }

    public boolean hasRegionCabinetLockResponse() { return (bits & 0x10000L) != 0; }
    public RegionCabinetLockResponse getRegionCabinetLockResponse() { return regionCabinetLockResponse == null ? RegionCabinetLockResponse.getDefaultInstance() : regionCabinetLockResponse; }

    public boolean hasSubregionCabinetLockRequest() { return (bits & 0x20000L) != 0; }
    public SubregionCabinetLockRequest getSubregionCabinetLockRequest() { return subregionCabinetLockRequest == null ? SubregionCabinetLockRequest.getDefaultInstance() : subregionCabinetLockRequest; }

    public boolean hasSubregionCabinetLockResponse() { return (bits & 0x40000L) != 0; }
    public SubregionCabinetLockResponse getSubregionCabinetLockResponse() { return subregionCabinetLockResponse == null ? SubregionCabinetLockResponse.getDefaultInstance() : subregionCabinetLockResponse; }

    public boolean hasLockCabinetLockRequest() { return (bits & 0x80000L) != 0; }
    public LockCabinetLockRequest getLockCabinetLockRequest() { return lockCabinetLockRequest == null ? LockCabinetLockRequest.getDefaultInstance() : lockCabinetLockRequest; }

    public boolean hasLockCabinetLockResponse() { return (bits & 0x100000L) != 0; }
    public LockCabinetLockResponse getLockCabinetLockResponse() { return lockCabinetLockResponse == null ? LockCabinetLockResponse.getDefaultInstance() : lockCabinetLockResponse; }

    public boolean hasOperationRecordCabinetLockRequest() { return (bits & 0x200000L) != 0; }
    public OperationRecordCabinetLockRequest getOperationRecordCabinetLockRequest() { return operationRecordCabinetLockRequest == null ? OperationRecordCabinetLockRequest.getDefaultInstance() : operationRecordCabinetLockRequest; }

    public boolean hasOperationRecordCabinetLockResponse() { return (bits & 0x400000L) != 0; }
    public OperationRecordCabinetLockResponse getOperationRecordCabinetLockResponse() { return operationRecordCabinetLockResponse == null ? OperationRecordCabinetLockResponse.getDefaultInstance() : operationRecordCabinetLockResponse; }

    public boolean hasLockTypeCabinetLockRequest() { return (bits & 0x800000L) != 0; }
    public LockTypeCabinetLockRequest getLockTypeCabinetLockRequest() { return lockTypeCabinetLockRequest == null ? LockTypeCabinetLockRequest.getDefaultInstance() : lockTypeCabinetLockRequest; }

    public boolean hasLockTypeCabinetLockResponse() { return (bits & 0x1000000L) != 0; }
    public LockTypeCabinetLockResponse getLockTypeCabinetLockResponse() { return lockTypeCabinetLockResponse == null ? LockTypeCabinetLockResponse.getDefaultInstance() : lockTypeCabinetLockResponse; }

    /**
     * Door-lock payloads repeat the cabinet-lock order on bits 25 to 34, starting with 0x2000000L
     * for the building request.
     */
    public boolean hasBuildingDoorLockRequest() { return (bits & 0x2000000L) != 0; }
    public BuildingDoorLockRequest getBuildingDoorLockRequest() { return buildingDoorLockRequest == null ? BuildingDoorLockRequest.getDefaultInstance() : buildingDoorLockRequest; }

    public boolean hasBuildingDoorLockResponse() { return (bits & 0x4000000L) != 0; }
    public BuildingDoorLockResponse getBuildingDoorLockResponse() { return buildingDoorLockResponse == null ? BuildingDoorLockResponse.getDefaultInstance() : buildingDoorLockResponse; }

    public boolean hasFloorDoorLockRequest() { return (bits & 0x8000000L) != 0; }
    public FloorDoorLockRequest getFloorDoorLockRequest() { return floorDoorLockRequest == null ? FloorDoorLockRequest.getDefaultInstance() : floorDoorLockRequest; }

    public boolean hasFloorDoorLockResponse() { return (bits & 0x10000000L) != 0; }
    public FloorDoorLockResponse getFloorDoorLockResponse() { return floorDoorLockResponse == null ? FloorDoorLockResponse.getDefaultInstance() : floorDoorLockResponse; }

    public boolean hasLockDoorLockRequest() { return (bits & 0x20000000L) != 0; }
    public LockDoorLockRequest getLockDoorLockRequest() { return lockDoorLockRequest == null ? LockDoorLockRequest.getDefaultInstance() : lockDoorLockRequest; }

    public boolean hasLockDoorLockResponse() { return (bits & 0x40000000L) != 0; }
    public LockDoorLockResponse getLockDoorLockResponse() { return lockDoorLockResponse == null ? LockDoorLockResponse.getDefaultInstance() : lockDoorLockResponse; }

    /**
     * The L suffix keeps this mask positive. As an int literal, 0x80000000 would widen to
     * 0xFFFFFFFF80000000, and this test would also be true whenever any of bits 32 to 34 were set.
     */
    public boolean hasOperationRecordDoorLockRequest() { return (bits & 0x80000000L) != 0; }
    public OperationRecordDoorLockRequest getOperationRecordDoorLockRequest() { return operationRecordDoorLockRequest == null ? OperationRecordDoorLockRequest.getDefaultInstance() : operationRecordDoorLockRequest; }

    /**
     * 0x100000000L is 2 to the 32nd power, outside int range, which is why the mask must be a
     * long.
     */
    public boolean hasOperationRecordDoorLockResponse() { return (bits & 0x100000000L) != 0; }
    public OperationRecordDoorLockResponse getOperationRecordDoorLockResponse() { return operationRecordDoorLockResponse == null ? OperationRecordDoorLockResponse.getDefaultInstance() : operationRecordDoorLockResponse; }

    public boolean hasLockTypeDoorLockRequest() { return (bits & 0x200000000L) != 0; }
    public LockTypeDoorLockRequest getLockTypeDoorLockRequest() { return lockTypeDoorLockRequest == null ? LockTypeDoorLockRequest.getDefaultInstance() : lockTypeDoorLockRequest; }

    /**
     * Highest presence bit, bit 34; a message with every field present has bits 0x7FFFFFFFF.
     */
    public boolean hasLockTypeDoorLockResponse() { return (bits & 0x400000000L) != 0; }
    public LockTypeDoorLockResponse getLockTypeDoorLockResponse() { return lockTypeDoorLockResponse == null ? LockTypeDoorLockResponse.getDefaultInstance() : lockTypeDoorLockResponse; }

    public static RpcMessageBuilder newBuilder() {
        return RpcMessageBuilder.create();
    }

    public static RpcMessageBuilder newBuilder(RpcMessage prototype) {
        // Merges the prototype's fields into a fresh builder, so changes to the builder leave the
        // prototype's own fields as they were.
        return RpcMessageBuilder.create().mergeFrom(prototype);
    }

    @Override
    public RpcMessageBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public RpcMessageBuilder toBuilder() {
        // Round-trips through newBuilder(this), so the returned builder starts with the same
        // fields and presence bits as this message.
        return newBuilder(this);
    }

    @Override
    protected RpcMessageBuilder newBuilderForType(BuilderParent parent) {
        return new RpcMessageBuilder(parent, (byte) 0);
    }

    public enum Dir implements ProtocolMessageEnum {
        /**
         * Wire numbers here equal the ordinals (0 and 1); ASDUType and Cot break that pattern.
         */
        C2S(0), S2C(1);

        private final int value;

        Dir(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Linear scan over values(); a number with no constant, such as 2, yields null rather than
         * an exception.
         */
        public static Dir valueOf(int value) {
            for (Dir v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return null;
        }

        /**
         * Indexes values() by descriptor position, so constant order must match the descriptor's
         * value order; an index past the last constant throws ArrayIndexOutOfBoundsException.
         */
        public static Dir valueOf(EnumValueDescriptor desc) {
            return values()[desc.getIndex()];
        }

        public EnumValueDescriptor getValueDescriptor() {
            // The reverse of valueOf(EnumValueDescriptor): ordinal() picks the descriptor value,
            // relying on the same order.
            return getDescriptor().getValues().get(ordinal());
        }

        public EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static EnumDescriptor getDescriptor() {
            // Dir is the enum at position 0 of the RpcMessage descriptor; ASDUType and Cot read
            // positions 1 and 2.
            return RpcMessage.getDescriptor().getEnumTypes().get(0);
        }
    }

    public enum ASDUType implements ProtocolMessageEnum {
        /**
         * Numbers skip 6, so valueOf(6) returns null and valueOf(7) returns Login. From Login on,
         * ordinal and number differ: Login has ordinal 6 but number 7, which matters because
         * descriptor lookups use ordinals.
         */
        Test(0), Connect(1), GetObjects(2), AddObjects(3), RemoveObjects(4), UpdateObjects(5), Login(7), SysCtrl(8), ForceAddObjects(9), ForceRemoveObjects(10), ForceUpdateObjects(11);

        private final int value;

        ASDUType(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Example: valueOf(11) scans all eleven constants before returning ForceUpdateObjects.
         */
        public static ASDUType valueOf(int value) {
            for (ASDUType v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return null;
        }

        /**
         * Uses the descriptor index, which follows declaration order rather than the wire number;
         * Login maps from index 6.
         */
        public static ASDUType valueOf(EnumValueDescriptor desc) {
            return values()[desc.getIndex()];
        }

        public EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static EnumDescriptor getDescriptor() {
            return RpcMessage.getDescriptor().getEnumTypes().get(1);
        }
    }

    public enum Cot implements ProtocolMessageEnum {
        /**
         * Numbers are sparse (3, 6, 7, 10, 20) and never equal the ordinal: Act has ordinal 1 but
         * number 6.
         */
        Spont(3), Act(6), Actcon(7), Actterm(10), Introgen(20);

        private final int value;

        Cot(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Example: valueOf(20) returns Introgen after checking all five constants, and valueOf(4)
         * returns null.
         */
        public static Cot valueOf(int value) {
            for (Cot v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return null;
        }

        public static Cot valueOf(EnumValueDescriptor desc) {
            return values()[desc.getIndex()];
        }

        public EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        public EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static EnumDescriptor getDescriptor() {
            // Position 2 in the RpcMessage descriptor's nested enum list, after Dir and ASDUType.
            return RpcMessage.getDescriptor().getEnumTypes().get(2);
        }
    }
}
