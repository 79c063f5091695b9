/*
 * Binds the parsed schema root to LockHubProtos and, for top-level message types 0 to 43, stores a
 * descriptor and a reflective FieldAccessorTable in static fields there. The protobuf runtime
 * calls assignDescriptors while building the file descriptor. Each descriptor is chosen by its
 * position in the schema's declaration order. Each name array lists camel-case field names in that
 * message's field order, and the table pairs each name with accessor methods on the message and
 * builder classes. Building reads back the pair stored for index 28.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Has no fields of its own; its only effect is writing static fields of LockHubProtos.
 */
final class ProtoDescriptorAssigner implements FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        // Stored before the lookups below, all of which read the file through
        // LockHubProtos.getDescriptor() instead of using root directly.
        LockHubProtos.fileDescriptor = root;

        // getMessageTypes() lists top-level messages in declaration order, so index 0 must stay
        // the first message in the schema. Inserting a message earlier would shift every later
        // index in this method.
        LockHubProtos.resultDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(0);
        // Names bind to the descriptor's fields by position: "Error" goes with field 0 and
        // "Description" with field 1. The table then looks up methods such as getError on Result
        // and ResultBuilder, so each name must match the accessor names on both classes.
        LockHubProtos.resultFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.resultDescriptor,
                new String[] { "Error", "Description", },
                Result.class, ResultBuilder.class);
        // Index 1. After Id and Name come two parallel runs of names, one ending in CabinetLock
        // and one in DoorLock.
        LockHubProtos.mainCfgDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(1);
        // Both runs must keep the schema's field order exactly, because a swapped pair would bind
        // each accessor to the other field.
        LockHubProtos.mainCfgFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.mainCfgDescriptor,
                new String[] { "Id", "Name", "SeqIdCabinetLock", "DriverCabinetLock", "SectorCabinetLock", "DefCheckOutHourCabinetLock", "AutoChangeToDirtyStateCabinetLock", "LastRegDateCabinetLock", "RegCodeCabinetLock", "AgentIdCabinetLock", "LastRunDateCabinetLock", "SeqIdDoorLock", "DriverDoorLock", "SectorDoorLock", "DefCheckOutHourDoorLock", "AutoChangeToDirtyStateDoorLock", "LastRegDateDoorLock", "RegCodeDoorLock", "AgentIdDoorLock", "LastRunDateDoorLock", },
                MainCfg.class, MainCfgBuilder.class);
        // Index 2. Method names are built from these strings, so Id resolves to getId on User and
        // UserBuilder.
        LockHubProtos.userDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(2);
        LockHubProtos.userFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.userDescriptor,
                new String[] { "Id", "Name", "Password", "Permissions", },
                User.class, UserBuilder.class);
        // Indexes 3 and 5 use identical name arrays, but they are distinct types, each with its
        // own descriptor and classes.
        LockHubProtos.connectRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(3);
        LockHubProtos.connectRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.connectRequestDescriptor,
                new String[] { "Name", "Password", },
                ConnectRequest.class, ConnectRequestBuilder.class);
        // Index 4 has an empty name array, which fits only while the schema declares no fields for
        // this message. A field added to the schema needs its name added here in the same
        // position.
        LockHubProtos.connectResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(4);
        LockHubProtos.connectResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.connectResponseDescriptor,
                new String[] {  },
                ConnectResponse.class, ConnectResponseBuilder.class);
        LockHubProtos.loginRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(5);
        LockHubProtos.loginRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.loginRequestDescriptor,
                new String[] { "Name", "Password", },
                LoginRequest.class, LoginRequestBuilder.class);
        // Index 6. The names User and MainCfg are field names of this message, matched to its
        // accessors, not to the classes at indexes 2 and 1.
        LockHubProtos.loginResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(6);
        LockHubProtos.loginResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.loginResponseDescriptor,
                new String[] { "User", "MainCfg", },
                LoginResponse.class, LoginResponseBuilder.class);
        // Index 7 starts a common request shape: WithConditions, a list of entities, Offset and
        // Limit, sometimes followed by extra names. Index 9 and each later even index from 18 to
        // 26 and odd index from 33 to 41 repeat it.
        LockHubProtos.mainCfgRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(7);
        LockHubProtos.mainCfgRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.mainCfgRequestDescriptor,
                new String[] { "WithConditions", "MainCfgs", "Offset", "Limit", },
                MainCfgRequest.class, MainCfgRequestBuilder.class);
        // Index 8. Response tables such as this one hold a single name, the list that the matching
        // request also carries.
        LockHubProtos.mainCfgResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(8);
        LockHubProtos.mainCfgResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.mainCfgResponseDescriptor,
                new String[] { "MainCfgs", },
                MainCfgResponse.class, MainCfgResponseBuilder.class);
        // Index 9, same shape as index 7, with Users as the list.
        LockHubProtos.userRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(9);
        LockHubProtos.userRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.userRequestDescriptor,
                new String[] { "WithConditions", "Users", "Offset", "Limit", },
                UserRequest.class, UserRequestBuilder.class);
        LockHubProtos.userResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(10);
        LockHubProtos.userResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.userResponseDescriptor,
                new String[] { "Users", },
                UserResponse.class, UserResponseBuilder.class);
        // Index 11 departs from the request shape: CtrlCode, EndDateOfDeleting, FullDbName and
        // SysRegCfg, with no list, Offset or Limit.
        LockHubProtos.sysCtrlRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(11);
        LockHubProtos.sysCtrlRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.sysCtrlRequestDescriptor,
                new String[] { "CtrlCode", "EndDateOfDeleting", "FullDbName", "SysRegCfg", },
                SysCtrlRequest.class, SysCtrlRequestBuilder.class);
        // Index 12 holds only the Now names, which must follow this message's field order in the
        // schema.
        LockHubProtos.sysCtrlResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(12);
        LockHubProtos.sysCtrlResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.sysCtrlResponseDescriptor,
                new String[] { "NowYear", "NowMon", "NowDOW", "NowDOM", "NowHour", "NowMin", "NowSec", "NowMSec", },
                SysCtrlResponse.class, SysCtrlResponseBuilder.class);
        // Indexes 13 to 27 form one family, and 28 to 42 repeat it with the same shape, 15
        // positions later. For example, 13 pairs with Building at 28; their names differ only in
        // NumOfSubregions versus NumOfFloors.
        LockHubProtos.regionCabinetLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(13);
        LockHubProtos.regionCabinetLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.regionCabinetLockDescriptor,
                new String[] { "Id", "SeqId", "Name", "NumOfSubregions", },
                RegionCabinetLock.class, RegionCabinetLockBuilder.class);
        // Index 14, the counterpart of floorDoorLock at 29, with the same four names.
        LockHubProtos.subregionCabinetLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(14);
        LockHubProtos.subregionCabinetLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.subregionCabinetLockDescriptor,
                new String[] { "Id", "SeqId", "Name", "Owner", },
                SubregionCabinetLock.class, SubregionCabinetLockBuilder.class);
        // Index 15. Its counterpart at 30 keeps this order but uses Room names where this one uses
        // Lock names (LockType and RoomType, for example).
        LockHubProtos.lockCabinetLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(15);
        LockHubProtos.lockCabinetLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockCabinetLockDescriptor,
                new String[] { "Id", "SeqId", "Name", "Owner", "LockType", "LockDayPrice", "LockHourBasePrice", "LockHourPrice", "MaxNumOfMates", "State", "NumOfMates", },
                LockCabinetLock.class, LockCabinetLockBuilder.class);
        // Index 16. Ext0 to Ext11 are separate fields, each with its own position. The counterpart
        // at 31 replaces Region, Subregion and NumOfRegionBits with Building, Floor and
        // NumOfBuildingBits.
        LockHubProtos.operationRecordCabinetLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(16);
        LockHubProtos.operationRecordCabinetLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.operationRecordCabinetLockDescriptor,
                new String[] { "Id", "CreateSessionId", "SeqId", "MakeCardTime", "RecycleCardTime", "ExpirationTime", "Creator", "Owner", "OwnerId", "Type", "Status", "IsReportlost", "Substitute", "Ext0", "Ext1", "Ext2", "Ext3", "Ext4", "Ext5", "Ext6", "Ext7", "Ext8", "Ext9", "Ext10", "Ext11", "IsBatchMode", "Region", "Subregion", "Lock", "NumOfRegionBits", "NumOfSubregionBits", "NumOfLockBits", },
                OperationRecordCabinetLock.class, OperationRecordCabinetLockBuilder.class);
        // Index 17, whose name array matches index 32's.
        LockHubProtos.lockTypeCabinetLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(17);
        LockHubProtos.lockTypeCabinetLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockTypeCabinetLockDescriptor,
                new String[] { "Id", "Name", "MaxNumOfMates", },
                LockTypeCabinetLock.class, LockTypeCabinetLockBuilder.class);
        // Index 18 adds UpdateSubregions after the usual four names; its counterpart at 33 adds
        // UpdateFloors in the same position.
        LockHubProtos.regionCabinetLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(18);
        LockHubProtos.regionCabinetLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.regionCabinetLockRequestDescriptor,
                new String[] { "WithConditions", "Regions", "Offset", "Limit", "UpdateSubregions", },
                RegionCabinetLockRequest.class, RegionCabinetLockRequestBuilder.class);
        LockHubProtos.regionCabinetLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(19);
        LockHubProtos.regionCabinetLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.regionCabinetLockResponseDescriptor,
                new String[] { "Regions", },
                RegionCabinetLockResponse.class, RegionCabinetLockResponseBuilder.class);
        LockHubProtos.subregionCabinetLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(20);
        LockHubProtos.subregionCabinetLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.subregionCabinetLockRequestDescriptor,
                new String[] { "WithConditions", "Subregions", "Offset", "Limit", },
                SubregionCabinetLockRequest.class, SubregionCabinetLockRequestBuilder.class);
        LockHubProtos.subregionCabinetLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(21);
        LockHubProtos.subregionCabinetLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.subregionCabinetLockResponseDescriptor,
                new String[] { "Subregions", },
                SubregionCabinetLockResponse.class, SubregionCabinetLockResponseBuilder.class);
        // Index 22 adds two names after Limit, NotUpdateSubregions and NotUpdateLockTypes; index
        // 37 uses NotUpdateFloors in the first of those positions.
        LockHubProtos.lockCabinetLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(22);
        LockHubProtos.lockCabinetLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockCabinetLockRequestDescriptor,
                new String[] { "WithConditions", "Locks", "Offset", "Limit", "NotUpdateSubregions", "NotUpdateLockTypes", },
                LockCabinetLockRequest.class, LockCabinetLockRequestBuilder.class);
        LockHubProtos.lockCabinetLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(23);
        LockHubProtos.lockCabinetLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockCabinetLockResponseDescriptor,
                new String[] { "Locks", },
                LockCabinetLockResponse.class, LockCabinetLockResponseBuilder.class);
        // Index 24 adds four date-bound names after Limit, and index 39 repeats the same eight
        // names.
        LockHubProtos.operationRecordCabinetLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(24);
        LockHubProtos.operationRecordCabinetLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.operationRecordCabinetLockRequestDescriptor,
                new String[] { "WithConditions", "OperationRecords", "Offset", "Limit", "BeginOfMakingDate", "EndOfMakingDate", "BeginOfExpiryDate", "EndOfExpiryDate", },
                OperationRecordCabinetLockRequest.class, OperationRecordCabinetLockRequestBuilder.class);
        LockHubProtos.operationRecordCabinetLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(25);
        LockHubProtos.operationRecordCabinetLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.operationRecordCabinetLockResponseDescriptor,
                new String[] { "OperationRecords", },
                OperationRecordCabinetLockResponse.class, OperationRecordCabinetLockResponseBuilder.class);
        // Index 26 follows the common request shape, with LockTypes as the list.
        LockHubProtos.lockTypeCabinetLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(26);
        LockHubProtos.lockTypeCabinetLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockTypeCabinetLockRequestDescriptor,
                new String[] { "WithConditions", "LockTypes", "Offset", "Limit", },
                LockTypeCabinetLockRequest.class, LockTypeCabinetLockRequestBuilder.class);
        LockHubProtos.lockTypeCabinetLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(27);
        LockHubProtos.lockTypeCabinetLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockTypeCabinetLockResponseDescriptor,
                new String[] { "LockTypes", },
                LockTypeCabinetLockResponse.class, LockTypeCabinetLockResponseBuilder.class);
        // Index 28 is the pair that Building.getDescriptor and
        // Building.internalGetFieldAccessorTable return.
        LockHubProtos.buildingDoorLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(28);
        // The names resolve to Building's getId and hasId, getSeqId and hasSeqId, getName and
        // hasName, and getNumOfFloors and hasNumOfFloors. Renaming any of those methods breaks the
        // binding.
        LockHubProtos.buildingDoorLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.buildingDoorLockDescriptor,
                new String[] { "Id", "SeqId", "Name", "NumOfFloors", },
                Building.class, BuildingBuilder.class);
        // Index 29, the door-lock counterpart of index 14.
        LockHubProtos.floorDoorLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(29);
        LockHubProtos.floorDoorLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.floorDoorLockDescriptor,
                new String[] { "Id", "SeqId", "Name", "Owner", },
                FloorDoorLock.class, FloorDoorLockBuilder.class);
        // Index 30. Its Room names sit where index 15 has Lock names.
        LockHubProtos.lockDoorLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(30);
        LockHubProtos.lockDoorLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockDoorLockDescriptor,
                new String[] { "Id", "SeqId", "Name", "Owner", "RoomType", "RoomDayPrice", "RoomHourBasePrice", "RoomHourPrice", "MaxNumOfMates", "State", "NumOfMates", },
                LockDoorLock.class, LockDoorLockBuilder.class);
        // Index 31, with the same positions as index 16 apart from the Building, Floor and
        // bit-count names.
        LockHubProtos.operationRecordDoorLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(31);
        LockHubProtos.operationRecordDoorLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.operationRecordDoorLockDescriptor,
                new String[] { "Id", "CreateSessionId", "SeqId", "MakeCardTime", "RecycleCardTime", "ExpirationTime", "Creator", "Owner", "OwnerId", "Type", "Status", "IsReportlost", "Substitute", "Ext0", "Ext1", "Ext2", "Ext3", "Ext4", "Ext5", "Ext6", "Ext7", "Ext8", "Ext9", "Ext10", "Ext11", "IsBatchMode", "Building", "Floor", "Lock", "NumOfBuildingBits", "NumOfFloorBits", "NumOfLockBits", },
                OperationRecordDoorLock.class, OperationRecordDoorLockBuilder.class);
        LockHubProtos.lockTypeDoorLockDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(32);
        LockHubProtos.lockTypeDoorLockFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockTypeDoorLockDescriptor,
                new String[] { "Id", "Name", "MaxNumOfMates", },
                LockTypeDoorLock.class, LockTypeDoorLockBuilder.class);
        // Index 33 adds UpdateFloors as a fifth name, just as index 18 adds UpdateSubregions.
        LockHubProtos.buildingDoorLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(33);
        LockHubProtos.buildingDoorLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.buildingDoorLockRequestDescriptor,
                new String[] { "WithConditions", "Buildings", "Offset", "Limit", "UpdateFloors", },
                BuildingDoorLockRequest.class, BuildingDoorLockRequestBuilder.class);
        LockHubProtos.buildingDoorLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(34);
        LockHubProtos.buildingDoorLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.buildingDoorLockResponseDescriptor,
                new String[] { "Buildings", },
                BuildingDoorLockResponse.class, BuildingDoorLockResponseBuilder.class);
        LockHubProtos.floorDoorLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(35);
        LockHubProtos.floorDoorLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.floorDoorLockRequestDescriptor,
                new String[] { "WithConditions", "Floors", "Offset", "Limit", },
                FloorDoorLockRequest.class, FloorDoorLockRequestBuilder.class);
        LockHubProtos.floorDoorLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(36);
        LockHubProtos.floorDoorLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.floorDoorLockResponseDescriptor,
                new String[] { "Floors", },
                FloorDoorLockResponse.class, FloorDoorLockResponseBuilder.class);
        // Index 37 matches index 22 except that NotUpdateFloors replaces NotUpdateSubregions.
        LockHubProtos.lockDoorLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(37);
        LockHubProtos.lockDoorLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockDoorLockRequestDescriptor,
                new String[] { "WithConditions", "Locks", "Offset", "Limit", "NotUpdateFloors", "NotUpdateLockTypes", },
                LockDoorLockRequest.class, LockDoorLockRequestBuilder.class);
        LockHubProtos.lockDoorLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(38);
        LockHubProtos.lockDoorLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockDoorLockResponseDescriptor,
                new String[] { "Locks", },
                LockDoorLockResponse.class, LockDoorLockResponseBuilder.class);
        // Index 39 uses the same eight names as index 24.
        LockHubProtos.operationRecordDoorLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(39);
        LockHubProtos.operationRecordDoorLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.operationRecordDoorLockRequestDescriptor,
                new String[] { "WithConditions", "OperationRecords", "Offset", "Limit", "BeginOfMakingDate", "EndOfMakingDate", "BeginOfExpiryDate", "EndOfExpiryDate", },
                OperationRecordDoorLockRequest.class, OperationRecordDoorLockRequestBuilder.class);
        LockHubProtos.operationRecordDoorLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(40);
        LockHubProtos.operationRecordDoorLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.operationRecordDoorLockResponseDescriptor,
                new String[] { "OperationRecords", },
                OperationRecordDoorLockResponse.class, OperationRecordDoorLockResponseBuilder.class);
        LockHubProtos.lockTypeDoorLockRequestDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(41);
        LockHubProtos.lockTypeDoorLockRequestFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockTypeDoorLockRequestDescriptor,
                new String[] { "WithConditions", "LockTypes", "Offset", "Limit", },
                LockTypeDoorLockRequest.class, LockTypeDoorLockRequestBuilder.class);
        LockHubProtos.lockTypeDoorLockResponseDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(42);
        LockHubProtos.lockTypeDoorLockResponseFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.lockTypeDoorLockResponseDescriptor,
                new String[] { "LockTypes", },
                LockTypeDoorLockResponse.class, LockTypeDoorLockResponseBuilder.class);
        // Index 43 is the last type bound here. Id, Dir, Type, Cot and Result come first, then one
        // name for each request and response type registered above.
        LockHubProtos.rpcMessageDescriptor = LockHubProtos.getDescriptor().getMessageTypes().get(43);
        // The names follow this message's own field order, not the index order above. For example,
        // LoginRequest and LoginResponse come after UserResponse even though they sit at indexes 5
        // and 6.
        LockHubProtos.rpcMessageFieldAccessors = new GeneratedMessage.FieldAccessorTable(
                LockHubProtos.rpcMessageDescriptor,
                new String[] { "Id", "Dir", "Type", "Cot", "Result", "ConnectRequest", "ConnectResponse", "MainCfgRequest", "MainCfgResponse", "UserRequest", "UserResponse", "LoginRequest", "LoginResponse", "SysCtrlRequest", "SysCtrlResponse", "RegionCabinetLockRequest", "RegionCabinetLockResponse", "SubregionCabinetLockRequest", "SubregionCabinetLockResponse", "LockCabinetLockRequest", "LockCabinetLockResponse", "OperationRecordCabinetLockRequest", "OperationRecordCabinetLockResponse", "LockTypeCabinetLockRequest", "LockTypeCabinetLockResponse", "BuildingDoorLockRequest", "BuildingDoorLockResponse", "FloorDoorLockRequest", "FloorDoorLockResponse", "LockDoorLockRequest", "LockDoorLockResponse", "OperationRecordDoorLockRequest", "OperationRecordDoorLockResponse", "LockTypeDoorLockRequest", "LockTypeDoorLockResponse", },
                RpcMessage.class, RpcMessageBuilder.class);
        // Returning null tells the protobuf runtime that there is no extension registry to
        // re-parse the file's options with.
        return null;
    }
}
