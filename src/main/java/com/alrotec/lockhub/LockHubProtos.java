/*
 * Provides the protocol buffer schema for the message types whose descriptors it stores, built
 * once when the class is initialized. The static block passes serialized schema data, split into
 * string chunks, to the protobuf library, which parses it, links the message types and then hands
 * the finished file descriptor to an assigner object. The static Descriptor and FieldAccessorTable
 * fields, one pair per message type, and fileDescriptor itself have no initializers and are not
 * written anywhere in this class. They stay null until that assigner or other code in the package
 * sets them. getDescriptor is the one public method and returns fileDescriptor as it stands.
 */
package com.alrotec.lockhub;

/**
 * Holds only static state, so every user loaded through the same class loader shares one set of
 * descriptors. The JVM runs the static block once, on first active use such as a call to
 * getDescriptor, and makes other threads that touch the class during that time wait until it
 * finishes.
 */
public final class LockHubProtos {
    /**
     * Descriptor for the message type named Result. The protobuf library uses a message descriptor
     * to resolve fields by name or number and to check field types when parsing or building. It is
     * package-private, not final and has no initializer, so it reads as null until something
     * assigns it. Any write from another class first triggers this class's initialization, so only
     * the static block's own callbacks can set it before that block ends.
     */
    static com.google.protobuf.Descriptors.Descriptor
        resultDescriptor;
    /**
     * Reflection table for the same message type. GeneratedMessage uses a FieldAccessorTable to
     * route generic access, such as getField and setField, to the typed getters and setters. It
     * has to describe the same type as the descriptor declared just above it; a table built
     * against another descriptor would map fields to the wrong accessors.
     */
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            resultFieldAccessors;
    /**
     * MainCfg pair, with the same rules as the Result pair. Reading it is only meaningful after
     * the static block has completed. Code reached from the assigner while that block is still
     * running, on the same thread, can see it as null.
     */
    static com.google.protobuf.Descriptors.Descriptor
        mainCfgDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mainCfgFieldAccessors;
    /**
     * The User slots and the connect, login, MainCfg and User request and response slots that
     * follow are independent statics. Nothing in this class ties a request slot to its response
     * slot, so they are paired only by their names.
     */
    static com.google.protobuf.Descriptors.Descriptor
        userDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userFieldAccessors;
    /**
     * ConnectRequest and ConnectResponse each need both slots filled. A message type whose
     * descriptor is set but whose accessor table is still null can be described, but it cannot be
     * used through the reflective field access that goes through the table.
     */
    static com.google.protobuf.Descriptors.Descriptor
        connectRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            connectRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        connectResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            connectResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        loginRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            loginRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        loginResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            loginResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        mainCfgRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mainCfgRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        mainCfgResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            mainCfgResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        userRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        userResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            userResponseFieldAccessors;
    /**
     * SysCtrl request and response pair. Adding or removing a message type in descriptorData also
     * means declaring or removing a matching Descriptor and FieldAccessorTable here and having the
     * assigner set them; otherwise the slot stays null.
     */
    static com.google.protobuf.Descriptors.Descriptor
        sysCtrlRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            sysCtrlRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        sysCtrlResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            sysCtrlResponseFieldAccessors;
    /**
     * Start of the cabinet lock group, whose five entity types appear in this order: region,
     * subregion, lock, operationRecord and lockType. Their request and response pairs come further
     * down in the same order, so keeping that order makes each type's slots easy to find when
     * types are added or renamed.
     */
    static com.google.protobuf.Descriptors.Descriptor
        regionCabinetLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            regionCabinetLockFieldAccessors;
    /**
     * The subregion entity slots are declared after region and before lock. Declaration order has
     * no effect on Java static initialization here because none of these fields has an
     * initializer; all of them start as null.
     */
    static com.google.protobuf.Descriptors.Descriptor
        subregionCabinetLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            subregionCabinetLockFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockCabinetLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockCabinetLockFieldAccessors;
    /**
     * The operationRecord entity slots for the cabinet lock group. Like the others, the
     * descriptor's getFile() returns the file descriptor it was built from, so once assigned from
     * this class it should report the same object that getDescriptor returns.
     */
    static com.google.protobuf.Descriptors.Descriptor
        operationRecordCabinetLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationRecordCabinetLockFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockTypeCabinetLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockTypeCabinetLockFieldAccessors;
    /**
     * Request then Response slots for each cabinet lock entity follow, in the same entity order as
     * above: region, subregion, lock, operationRecord, lockType. That gives ten fields of each
     * kind for this part of the group.
     */
    static com.google.protobuf.Descriptors.Descriptor
        regionCabinetLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            regionCabinetLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        regionCabinetLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            regionCabinetLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        subregionCabinetLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            subregionCabinetLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        subregionCabinetLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            subregionCabinetLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockCabinetLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockCabinetLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockCabinetLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockCabinetLockResponseFieldAccessors;
    /**
     * Request and response slots for cabinet lock operation records. They follow the same
     * null-until-assigned rule as every other slot in this class.
     */
    static com.google.protobuf.Descriptors.Descriptor
        operationRecordCabinetLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationRecordCabinetLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        operationRecordCabinetLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationRecordCabinetLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockTypeCabinetLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockTypeCabinetLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockTypeCabinetLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockTypeCabinetLockResponseFieldAccessors;
    /**
     * Start of the door lock group. It has the same shape as the cabinet lock group, with building
     * and floor in place of region and subregion: five entity types in the order building, floor,
     * lock, operationRecord and lockType, followed by their request and response pairs.
     */
    static com.google.protobuf.Descriptors.Descriptor
        buildingDoorLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            buildingDoorLockFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        floorDoorLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            floorDoorLockFieldAccessors;
    /**
     * Lock entity slots for the door lock group. They are separate from the cabinet lock group's
     * lock slots, so code handling the two groups has to pick the descriptor of the right group;
     * the two are distinct message types even where the names are alike.
     */
    static com.google.protobuf.Descriptors.Descriptor
        lockDoorLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockDoorLockFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        operationRecordDoorLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationRecordDoorLockFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockTypeDoorLockDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockTypeDoorLockFieldAccessors;
    /**
     * Door lock request and response pairs, in the same building, floor, lock, operationRecord,
     * lockType order as the entity slots above.
     */
    static com.google.protobuf.Descriptors.Descriptor
        buildingDoorLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            buildingDoorLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        buildingDoorLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            buildingDoorLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        floorDoorLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            floorDoorLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        floorDoorLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            floorDoorLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockDoorLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockDoorLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockDoorLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockDoorLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        operationRecordDoorLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationRecordDoorLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        operationRecordDoorLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            operationRecordDoorLockResponseFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockTypeDoorLockRequestDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockTypeDoorLockRequestFieldAccessors;
    static com.google.protobuf.Descriptors.Descriptor
        lockTypeDoorLockResponseDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            lockTypeDoorLockResponseFieldAccessors;
    /**
     * RPCMessage pair, declared on its own after both lock groups. It follows the same rule as the
     * rest: null until assigned, and valid for reflective use only once both it and its accessor
     * table are set.
     */
    static com.google.protobuf.Descriptors.Descriptor
        rpcMessageDescriptor;
    static
        com.google.protobuf.GeneratedMessage.FieldAccessorTable
            rpcMessageFieldAccessors;

    /**
     * Public entry to the whole schema. Calling a static method triggers class initialization, so
     * a caller in another class gets the value only after the static block has finished. If the
     * library call in that block threw, the class failed to initialize and this call fails with a
     * NoClassDefFoundError instead of returning.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
        // Returns the field as is, with no null check and no lazy building. Its value depends
        // entirely on what was assigned during or after the static block.
        return fileDescriptor;
    }
    /**
     * Declared after getDescriptor, which Java allows because a method body may refer to any
     * static field of its class. It is not final, because it is assigned through the assigner
     * callback rather than directly in the static block.
     */
    static com.google.protobuf.Descriptors.FileDescriptor
        fileDescriptor;
    static {
        // Serialized schema data in string form, where each character stands for one byte in the
        // range 0 to 255. The library joins the chunks in array order before parsing, so chunk
        // boundaries carry no meaning but the order of chunks does. Java caps each string constant
        // in a class file at 65535 bytes, which is why the data is spread over several elements.
        // The encoding carries length prefixes, so a hand edit that changes the length of any part
        // breaks parsing; changes belong in the schema this data encodes, not in these literals.
        java.lang.String[] descriptorData = {
    "\n\016Protobuf.proto\022\022com.kamava.lockhub\"\201\004\n\006" +
    "Result\022/\n\005error\030\001 \002(\0162 .com.kamava.lockh" +
    "ub.Result.Error\022\023\n\013description\030\002 \001(\t\"\260\003" +
    "\n\005Error\022\013\n\007Success\020\000\022\020\n\014UnknownError\020\001\022\014" +
    "\n\010Overflow\020\002\022\035\n\031NeedUserConfirmToContinu" +
    "e\020\003\022\022\n\016EmptySeqNoPool\020\004\022\020\n\014AlreadyExist\020" +
    "\005\022\025\n\021LicenseExpiration\020\006\022\031\n\025GuestAvailD" +
    "aysOverlap\020\007\022\022\n\016ThisRoomIsFull\020\010\022\036\n\032Requ" +
    "estNoneRoommateCheckIn\020\t\022\037\n\033IntegrityCont" +
    "raintViolation\020\n\022\034\n\027CouldNotAllocateSess",
    "ion\020\351\007\022\023\n\016UnknownSession\020\352\007\022\027\n\022Connectio" +
    "nNotReady\020\353\007\022\014\n\007Timeout\020\354\007\022\017\n\nInvalidCot" +
    "\020\321\017\022\026\n\021InvalidASDUFormat\020\322\017\022\032\n\025InvalidUse" +
    "rOrPassword\020\323\017\022\017\n\nInvalidDir\020\324\017\"\266\004\n\007Mai" +
    "nCfg\022\n\n\002id\030\001 \002(\003\022\014\n\004name\030\002 \001(\t\022\030\n\020seqIdC" +
    "abinetLock\030\003 \001(\005\022\031\n\021driverCabinetLock\030\004 " +
    "\001(\005\022\031\n\021sectorCabinetLock\030\005 \001(\005\022\"\n\032defChe" +
    "ckOutHourCabinetLock\030\006 \001(\005\022)\n!autoChange" +
    "ToDirtyStateCabinetLock\030\007 \001(\010\022\036\n\026lastReg" +
    "DateCabinetLock\030\010 \001(\003\022\032\n\022regCodeCabinetL",
    "ock\030\t \001(\t\022\032\n\022agentIdCabinetLock\030\n \001(\003\022\036\n\026" +
    "lastRunDateCabinetLock\030\013 \001(\003\022\025\n\rseqIdDoo" +
    "rLock\030\014 \001(\005\022\026\n\016driverDoorLock\030\r \001(\005\022\026\n\016se" +
    "ctorDoorLock\030\016 \001(\005\022\037\n\027defCheckOutHourDoor" +
    "Lock\030\017 \001(\005\022&\n\036autoChangeToDirtyStateDoorL" +
    "ock\030\020 \001(\010\022\033\n\023lastRegDateDoorLock\030\021 \001(\003\022\027" +
    "\n\017regCodeDoorLock\030\022 \001(\t\022\027\n\017agentIdDoorLo" +
    "ck\030\023 \001(\003\022\033\n\023lastRunDateDoorLock\030\024 \001(\003\"G\n" +
    "\004User\022\n\n\002id\030\001 \002(\003\022\014\n\004name\030\002 \001(\t\022\020\n\010passw" +
    "ord\030\003 \001(\t\022\023\n\013permissions\030\004 \001(\003\"0\n\016Connec",
    "tRequest\022\014\n\004name\030\001 \002(\t\022\020\n\010password\030\002 \002(\t\"" +
    "\021\n\017ConnectResponse\".\n\014LoginRequest\022\014\n\004na" +
    "me\030\001 \002(\t\022\020\n\010password\030\002 \002(\t\"e\n\rLoginRespon" +
    "se\022&\n\004user\030\001 \002(\0132\030.com.kamava.lockhub.Us" +
    "er\022,\n\007mainCfg\030\002 \002(\0132\033.com.kamava.lockhub" +
    ".MainCfg\"v\n\016MainCfgRequest\022\026\n\016withCondit" +
    "ions\030\001 \001(\010\022-\n\010mainCfgs\030\002 \003(\0132\033.com.kamav" +
    "a.lockhub.MainCfg\022\016\n\006offset\030\003 \001(\005\022\r\n\005lim" +
    "it\030\004 \001(\005\"@\n\017MainCfgResponse\022-\n\010mainCfgs\030" +
    "\001 \003(\0132\033.com.kamava.lockhub.MainCfg\"m\n\013Us",
    "erRequest\022\026\n\016withConditions\030\001 \001(\010\022\'\n\005use" +
    "rs\030\002 \003(\0132\030.com.kamava.lockhub.User\022\016\n\006off" +
    "set\030\003 \001(\005\022\r\n\005limit\030\004 \001(\005\"7\n\014UserRespons" +
    "e\022\'\n\005users\030\001 \003(\0132\030.com.kamava.lockhub.Use" +
    "r\"\201\001\n\016SysCtrlRequest\022\020\n\010ctrlCode\030\001 \002(\005\022\031\n" +
    "\021endDateOfDeleting\030\002 \001(\003\022\022\n\nfullDbName\030\003 " +
    "\001(\t\022.\n\tsysRegCfg\030\004 \001(\0132\033.com.kamava.lockh" +
    "ub.MainCfg\"\224\001\n\017SysCtrlResponse\022\017\n\007nowYear" +
    "\030\001 \001(\005\022\016\n\006nowMon\030\002 \001(\005\022\016\n\006nowDOW\030\003 \001(\005\022\016" +
    "\n\006nowDOM\030\004 \001(\005\022\017\n\007nowHour\030\005 \001(\005\022\016\n\006nowMin",
    "\030\006 \001(\005\022\016\n\006nowSec\030\007 \001(\005\022\017\n\007nowMSec\030\010 \001(\005\"" +
    "U\n\021RegionCabinetLock\022\n\n\002id\030\001 \002(\003\022\r\n\005seqI" +
    "d\030\002 \001(\005\022\014\n\004name\030\003 \001(\t\022\027\n\017numOfSubregions" +
    "\030\004 \001(\005\"u\n\024SubregionCabinetLock\022\n\n\002id\030\001 \002" +
    "(\003\022\r\n\005seqId\030\002 \001(\005\022\014\n\004name\030\003 \001(\t\0224\n\005owner" +
    "\030\004 \001(\0132%.com.kamava.lockhub.RegionCabine" +
    "tLock\"\207\002\n\017LockCabinetLock\022\n\n\002id\030\001 \002(\003\022\r\n" +
    "\005seqId\030\002 \001(\005\022\014\n\004name\030\003 \001(\t\0227\n\005owner\030\004 \001(" +
    "\0132(.com.kamava.lockhub.SubregionCabinetLo" +
    "ck\022\020\n\blockType\030\005 \001(\t\022\024\n\flockDayPrice\030\006 \001(",
    "\t\022\031\n\021lockHourBasePrice\030\007 \001(\t\022\025\n\rlockHourP" +
    "rice\030\010 \001(\t\022\025\n\rmaxNumOfMates\030\t \001(\005\022\r\n\005stat" +
    "e\030\n \001(\005\022\022\n\nnumOfMates\030\013 \001(\005\"\302\005\n\032Operation" +
    "RecordCabinetLock\022\n\n\002id\030\001 \002(\003\022\027\n\017createSe" +
    "ssionId\030\002 \001(\003\022\r\n\005seqId\030\003 \001(\005\022\024\n\014makeCardT" +
    "ime\030\004 \001(\003\022\027\n\017recycleCardTime\030\005 \001(\003\022\026\n\016ex" +
    "pirationTime\030\006 \001(\003\022\017\n\007creator\030\007 \001(\t\022\r\n\005ow" +
    "ner\030\010 \001(\t\022\017\n\007ownerId\030\t \001(\t\022\014\n\004type\030\n \001(\005" +
    "\022\016\n\006status\030\013 \001(\005\022\024\n\fisReportlost\030\014 \001(\010\022\022" +
    "\n\nsubstitute\030\r \001(\005\022\f\n\004ext0\030\016 \001(\005\022\f\n\004ext1\030",
    "\017 \001(\005\022\f\n\004ext2\030\020 \001(\005\022\f\n\004ext3\030\021 \001(\005\022\f\n\004ext4" +
    "\030\022 \001(\005\022\f\n\004ext5\030\023 \001(\005\022\f\n\004ext6\030\024 \001(\005\022\f\n\004ext" +
    "7\030\025 \001(\005\022\f\n\004ext8\030\026 \001(\005\022\f\n\004ext9\030\027 \001(\005\022\r\n\005ext" +
    "10\030\030 \001(\005\022\r\n\005ext11\030\031 \001(\005\022\023\n\013isBatchMode\030\032" +
    " \001(\010\0225\n\006region\030\033 \001(\0132%.com.kamava.lockhu" +
    "b.RegionCabinetLock\022;\n\tsubregion\030\034 \001(\0132(" +
    ".com.kamava.lockhub.SubregionCabinetLock\022" +
    "1\n\004lock\030\035 \001(\0132#.com.kamava.lockhub.LockCa" +
    "binetLock\022\027\n\017numOfRegionBits\030\036 \001(\005\022\032\n\022num" +
    "OfSubregionBits\030\037 \001(\005\022\025\n\rnumOfLockBits\030 ",
    " \001(\005\"F\n\023LockTypeCabinetLock\022\n\n\002id\030\001 \002(\003\022" +
    "\014\n\004name\030\002 \001(\t\022\025\n\rmaxNumOfMates\030\006 \001(\005\"\243\001\n" +
    "\030RegionCabinetLockRequest\022\026\n\016withConditi" +
    "ons\030\001 \001(\010\0226\n\007regions\030\002 \003(\0132%.com.kamava." +
    "lockhub.RegionCabinetLock\022\016\n\006offset\030\003 \001(" +
    "\005\022\r\n\005limit\030\004 \001(\005\022\030\n\020updateSubregions\030\005 \001" +
    "(\010\"S\n\031RegionCabinetLockResponse\0226\n\007regio" +
    "ns\030\001 \003(\0132%.com.kamava.lockhub.RegionCabin" +
    "etLock\"\222\001\n\033SubregionCabinetLockRequest\022\026" +
    "\n\016withConditions\030\001 \001(\010\022<\n\nsubregions\030\002 \003",
    "(\0132(.com.kamava.lockhub.SubregionCabinetL" +
    "ock\022\016\n\006offset\030\003 \001(\005\022\r\n\005limit\030\004 \001(\005\"\\\n\034Su" +
    "bregionCabinetLockResponse\022<\n\nsubregions" +
    "\030\001 \003(\0132(.com.kamava.lockhub.SubregionCabi" +
    "netLock\"\274\001\n\026LockCabinetLockRequest\022\026\n\016wi" +
    "thConditions\030\001 \001(\010\0222\n\005locks\030\002 \003(\0132#.com.k" +
    "amava.lockhub.LockCabinetLock\022\016\n\006offset\030" +
    "\003 \001(\005\022\r\n\005limit\030\004 \001(\005\022\033\n\023notUpdateSubregi" +
    "ons\030\005 \001(\010\022\032\n\022notUpdateLockTypes\030\006 \001(\010\"M\n" +
    "\027LockCabinetLockResponse\0222\n\005locks\030\001 \003(\0132",
    "#.com.kamava.lockhub.LockCabinetLock\"\214\002\n" +
    "!OperationRecordCabinetLockRequest\022\026\n\016wi" +
    "thConditions\030\001 \001(\010\022H\n\020operationRecords\030\002" +
    " \003(\0132..com.kamava.lockhub.OperationRecord" +
    "CabinetLock\022\016\n\006offset\030\003 \001(\005\022\r\n\005limit\030\004 \001" +
    "(\005\022\031\n\021beginOfMakingDate\030\005 \001(\003\022\027\n\017endOfMak" +
    "ingDate\030\006 \001(\003\022\031\n\021beginOfExpiryDate\030\007 \001(\003" +
    "\022\027\n\017endOfExpiryDate\030\010 \001(\003\"n\n\"OperationRe" +
    "cordCabinetLockResponse\022H\n\020operationRecor" +
    "ds\030\001 \003(\0132..com.kamava.lockhub.OperationRe",
    "cordCabinetLock\"\217\001\n\032LockTypeCabinetLockRe" +
    "quest\022\026\n\016withConditions\030\001 \001(\010\022:\n\tlockType" +
    "s\030\002 \003(\0132\'.com.kamava.lockhub.LockTypeCabi" +
    "netLock\022\016\n\006offset\030\003 \001(\005\022\r\n\005limit\030\004 \001(\005\"Y" +
    "\n\033LockTypeCabinetLockResponse\022:\n\tlockType" +
    "s\030\001 \003(\0132\'.com.kamava.lockhub.LockTypeCabi" +
    "netLock\"P\n\020BuildingDoorLock\022\n\n\002id\030\001 \002(\003\022\r" +
    "\n\005seqId\030\002 \001(\005\022\014\n\004name\030\003 \001(\t\022\023\n\013numOfFloor" +
    "s\030\004 \001(\005\"m\n\rFloorDoorLock\022\n\n\002id\030\001 \002(\003\022\r\n\005s" +
    "eqId\030\002 \001(\005\022\014\n\004name\030\003 \001(\t\0223\n\005owner\030\004 \001(\0132$",
    ".com.kamava.lockhub.BuildingDoorLock\"\375\001\n" +
    "\014LockDoorLock\022\n\n\002id\030\001 \002(\003\022\r\n\005seqId\030\002 \001(\005\022\014" +
    "\n\004name\030\003 \001(\t\0220\n\005owner\030\004 \001(\0132!.com.kamava" +
    ".lockhub.FloorDoorLock\022\020\n\broomType\030\005 \001(\t\022" +
    "\024\n\froomDayPrice\030\006 \001(\t\022\031\n\021roomHourBasePric" +
    "e\030\007 \001(\t\022\025\n\rroomHourPrice\030\010 \001(\t\022\025\n\rmaxNumO" +
    "fMates\030\t \001(\005\022\r\n\005state\030\n \001(\005\022\022\n\nnumOfMate" +
    "s\030\013 \001(\005\"\260\005\n\027OperationRecordDoorLock\022\n\n\002i" +
    "d\030\001 \002(\003\022\027\n\017createSessionId\030\002 \001(\003\022\r\n\005seqId" +
    "\030\003 \001(\005\022\024\n\014makeCardTime\030\004 \001(\003\022\027\n\017recycleCa",
    "rdTime\030\005 \001(\003\022\026\n\016expirationTime\030\006 \001(\003\022\017\n\007" +
    "creator\030\007 \001(\t\022\r\n\005owner\030\010 \001(\t\022\017\n\007ownerId\030" +
    "\t \001(\t\022\014\n\004type\030\n \001(\005\022\016\n\006status\030\013 \001(\005\022\024\n\fi" +
    "sReportlost\030\014 \001(\010\022\022\n\nsubstitute\030\r \001(\005\022\f\n" +
    "\004ext0\030\016 \001(\005\022\f\n\004ext1\030\017 \001(\005\022\f\n\004ext2\030\020 \001(\005\022" +
    "\f\n\004ext3\030\021 \001(\005\022\f\n\004ext4\030\022 \001(\005\022\f\n\004ext5\030\023 \001(" +
    "\005\022\f\n\004ext6\030\024 \001(\005\022\f\n\004ext7\030\025 \001(\005\022\f\n\004ext8\030\026 \001" +
    "(\005\022\f\n\004ext9\030\027 \001(\005\022\r\n\005ext10\030\030 \001(\005\022\r\n\005ext11" +
    "\030\031 \001(\005\022\023\n\013isBatchMode\030\032 \001(\010\0226\n\010building\030\033" +
    " \001(\0132$.com.kamava.lockhub.BuildingDoorLoc",
    "k\0220\n\005floor\030\034 \001(\0132!.com.kamava.lockhub.Fl" +
    "oorDoorLock\022.\n\004lock\030\035 \001(\0132 .com.kamava.lo" +
    "ckhub.LockDoorLock\022\031\n\021numOfBuildingBits\030\036" +
    " \001(\005\022\026\n\016numOfFloorBits\030\037 \001(\005\022\025\n\rnumOfLock" +
    "Bits\030  \001(\005\"C\n\020LockTypeDoorLock\022\n\n\002id\030\001 \002(" +
    "\003\022\014\n\004name\030\002 \001(\t\022\025\n\rmaxNumOfMates\030\006 \001(\005\"\237" +
    "\001\n\027BuildingDoorLockRequest\022\026\n\016withCondit" +
    "ions\030\001 \001(\010\0227\n\tbuildings\030\002 \003(\0132$.com.kama" +
    "va.lockhub.BuildingDoorLock\022\016\n\006offset\030\003 " +
    "\001(\005\022\r\n\005limit\030\004 \001(\005\022\024\n\014updateFloors\030\005 \001(\010",
    "\"S\n\030BuildingDoorLockResponse\0227\n\tbuildings" +
    "\030\001 \003(\0132$.com.kamava.lockhub.BuildingDoorL" +
    "ock\"\200\001\n\024FloorDoorLockRequest\022\026\n\016withCondi" +
    "tions\030\001 \001(\010\0221\n\006floors\030\002 \003(\0132!.com.kamava" +
    ".lockhub.FloorDoorLock\022\016\n\006offset\030\003 \001(\005\022\r" +
    "\n\005limit\030\004 \001(\005\"J\n\025FloorDoorLockResponse\0221\n" +
    "\006floors\030\001 \003(\0132!.com.kamava.lockhub.FloorD" +
    "oorLock\"\262\001\n\023LockDoorLockRequest\022\026\n\016withC" +
    "onditions\030\001 \001(\010\022/\n\005locks\030\002 \003(\0132 .com.kam" +
    "ava.lockhub.LockDoorLock\022\016\n\006offset\030\003 \001(\005",
    "\022\r\n\005limit\030\004 \001(\005\022\027\n\017notUpdateFloors\030\005 \001(\010" +
    "\022\032\n\022notUpdateLockTypes\030\006 \001(\010\"G\n\024LockDoorL" +
    "ockResponse\022/\n\005locks\030\001 \003(\0132 .com.kamava.l" +
    "ockhub.LockDoorLock\"\206\002\n\036OperationRecordD" +
    "oorLockRequest\022\026\n\016withConditions\030\001 \001(\010\022E" +
    "\n\020operationRecords\030\002 \003(\0132+.com.kamava.lo" +
    "ckhub.OperationRecordDoorLock\022\016\n\006offset\030" +
    "\003 \001(\005\022\r\n\005limit\030\004 \001(\005\022\031\n\021beginOfMakingDat" +
    "e\030\005 \001(\003\022\027\n\017endOfMakingDate\030\006 \001(\003\022\031\n\021begi" +
    "nOfExpiryDate\030\007 \001(\003\022\027\n\017endOfExpiryDate\030\010",
    " \001(\003\"h\n\037OperationRecordDoorLockResponse\022E" +
    "\n\020operationRecords\030\001 \003(\0132+.com.kamava.loc" +
    "khub.OperationRecordDoorLock\"\211\001\n\027LockTyp" +
    "eDoorLockRequest\022\026\n\016withConditions\030\001 \001(\010" +
    "\0227\n\tlockTypes\030\002 \003(\0132$.com.kamava.lockhub" +
    ".LockTypeDoorLock\022\016\n\006offset\030\003 \001(\005\022\r\n\005limi" +
    "t\030\004 \001(\005\"S\n\030LockTypeDoorLockResponse\0227\n\tl" +
    "ockTypes\030\001 \003(\0132$.com.kamava.lockhub.LockT" +
    "ypeDoorLock\"\275\025\n\nRPCMessage\022\n\n\002id\030\001 \002(\003\022/\n" +
    "\003dir\030\002 \002(\0162\".com.kamava.lockhub.RPCMessa",
    "ge.Dir\0225\n\004type\030\003 \002(\0162\'.com.kamava.lockhub" +
    ".RPCMessage.ASDUType\022/\n\003cot\030\004 \002(\0162\".com." +
    "kamava.lockhub.RPCMessage.Cot\022*\n\006result\030" +
    "\005 \001(\0132\032.com.kamava.lockhub.Result\022:\n\016con" +
    "nectRequest\030\006 \001(\0132\".com.kamava.lockhub.Co" +
    "nnectRequest\022<\n\017connectResponse\030\007 \001(\0132#." +
    "com.kamava.lockhub.ConnectResponse\022:\n\016mai" +
    "nCfgRequest\030\010 \001(\0132\".com.kamava.lockhub.Ma" +
    "inCfgRequest\022<\n\017mainCfgResponse\030\t \001(\0132#." +
    "com.kamava.lockhub.MainCfgResponse\0224\n\013use",
    "rRequest\030\n \001(\0132\037.com.kamava.lockhub.UserR" +
    "equest\0226\n\014userResponse\030\013 \001(\0132 .com.kamava" +
    ".lockhub.UserResponse\0226\n\014loginRequest\030\014 \001" +
    "(\0132 .com.kamava.lockhub.LoginRequest\0228\n\r" +
    "loginResponse\030\r \001(\0132!.com.kamava.lockhub." +
    "LoginResponse\022:\n\016sysCtrlRequest\030\016 \001(\0132\"." +
    "com.kamava.lockhub.SysCtrlRequest\022<\n\017sysC" +
    "trlResponse\030\017 \001(\0132#.com.kamava.lockhub.Sy" +
    "sCtrlResponse\022N\n\030regionCabinetLockRequest" +
    "\030\024 \001(\0132,.com.kamava.lockhub.RegionCabinet",
    "LockRequest\022P\n\031regionCabinetLockResponse\030" +
    "\025 \001(\0132-.com.kamava.lockhub.RegionCabinetL" +
    "ockResponse\022T\n\033subregionCabinetLockReques" +
    "t\030\026 \001(\0132/.com.kamava.lockhub.SubregionCab" +
    "inetLockRequest\022V\n\034subregionCabinetLockRe" +
    "sponse\030\027 \001(\0132\060.com.kamava.lockhub.Subreg" +
    "ionCabinetLockResponse\022J\n\026lockCabinetLock" +
    "Request\030\032 \001(\0132*.com.kamava.lockhub.LockCa" +
    "binetLockRequest\022L\n\027lockCabinetLockRespon" +
    "se\030\033 \001(\0132+.com.kamava.lockhub.LockCabinet",
    "LockResponse\022`\n!operationRecordCabinetLoc" +
    "kRequest\030\034 \001(\01325.com.kamava.lockhub.Opera" +
    "tionRecordCabinetLockRequest\022b\n\"operation" +
    "RecordCabinetLockResponse\030\035 \001(\01326.com.kam" +
    "ava.lockhub.OperationRecordCabinetLockRes" +
    "ponse\022R\n\032lockTypeCabinetLockRequest\030\036 \001(" +
    "\0132..com.kamava.lockhub.LockTypeCabinetLoc" +
    "kRequest\022T\n\033lockTypeCabinetLockResponse\030\037" +
    " \001(\0132/.com.kamava.lockhub.LockTypeCabinetL" +
    "ockResponse\022L\n\027buildingDoorLockRequest\030(",
    " \001(\0132+.com.kamava.lockhub.BuildingDoorLoc" +
    "kRequest\022N\n\030buildingDoorLockResponse\030) \001(" +
    "\0132,.com.kamava.lockhub.BuildingDoorLockRe" +
    "sponse\022F\n\024floorDoorLockRequest\030* \001(\0132(.co" +
    "m.kamava.lockhub.FloorDoorLockRequest\022H\n\025" +
    "floorDoorLockResponse\030+ \001(\0132).com.kamava." +
    "lockhub.FloorDoorLockResponse\022D\n\023lockDoor" +
    "LockRequest\030, \001(\0132\'.com.kamava.lockhub.Lo" +
    "ckDoorLockRequest\022F\n\024lockDoorLockResponse" +
    "\030- \001(\0132(.com.kamava.lockhub.LockDoorLockR",
    "esponse\022Z\n\036operationRecordDoorLockRequest" +
    "\030. \001(\01322.com.kamava.lockhub.OperationReco" +
    "rdDoorLockRequest\022\\\n\037operationRecordDoorL" +
    "ockResponse\030/ \001(\01323.com.kamava.lockhub.Op" +
    "erationRecordDoorLockResponse\022L\n\027lockType" +
    "DoorLockRequest\0300 \001(\0132+.com.kamava.lockhu" +
    "b.LockTypeDoorLockRequest\022N\n\030lockTypeDoor" +
    "LockResponse\0301 \001(\0132,.com.kamava.lockhub.L" +
    "ockTypeDoorLockResponse\"\027\n\003Dir\022\007\n\003C2S\020\000\022\007" +
    "\n\003S2C\020\001\"\304\001\n\010ASDUType\022\010\n\004Test\020\000\022\013\n\007Connec",
    "t\020\001\022\016\n\nGetObjects\020\002\022\016\n\nAddObjects\020\003\022\021\n\rRe" +
    "moveObjects\020\004\022\021\n\rUpdateObjects\020\005\022\t\n\005Logi" +
    "n\020\007\022\013\n\007SysCtrl\020\010\022\023\n\017ForceAddObjects\020\t\022\026\n" +
    "\022ForceRemoveObjects\020\n\022\026\n\022ForceUpdateObjec" +
    "ts\020\013\"@\n\003Cot\022\t\n\005Spont\020\003\022\007\n\003Act\020\006\022\n\n\006Actcon" +
    "\020\007\022\013\n\007Actterm\020\n\022\f\n\010Introgen\020\024B\002H\001"
        };
        // Fills in the file descriptor and the per-message descriptors and accessor tables once built
        ProtoDescriptorAssigner assigner = new ProtoDescriptorAssigner();
        // Joins descriptorData, parses it as a file descriptor proto and builds a FileDescriptor
        // linked against the given dependency array. It then calls the assigner with the result.
        // The empty array means every type the data refers to must be defined within the data
        // itself, or building fails. A parse or validation failure is thrown out of the static
        // block, where the JVM wraps it in an ExceptionInInitializerError and later uses of the
        // class fail.
        com.google.protobuf.Descriptors.FileDescriptor
          .internalBuildGeneratedFileFrom(descriptorData,
            new com.google.protobuf.Descriptors.FileDescriptor[] {
            }, assigner);
    }
}
