/*
 * Accumulates the values of one door-lock operation record and turns them into an immutable
 * OperationRecordDoorLock. Each of the 32 fields has a has/get/set/clear group, and presence is
 * tracked in the bits mask apart from the value. The three message fields (building, floor and
 * lock) can be held either as a finished message or as a nested builder, and their getters resolve
 * whichever is live. buildPartial copies every value, including the mask, into a new message, and
 * build adds the isInitialized check on top of it.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

/**
 * Passing itself as the type parameter makes the inherited chaining methods of
 * GeneratedMessage.Builder return this builder type.
 */
public final class OperationRecordDoorLockBuilder extends GeneratedMessage.Builder<OperationRecordDoorLockBuilder> {
    /**
     * Presence mask: bit 0x1 is id, and each later field takes the next power of two in
     * declaration order, up to 0x80000000 for numOfLockBits. All 32 bits of the int are taken, so
     * a further field would need a second mask.
     */
    private int bits;
    private long id;
    private long createSessionId;
    private int seqId;
    private long makeCardTime;
    private long recycleCardTime;
    private long expirationTime;
    /**
     * The strings start as the empty string rather than null, so getCreator, getOwner and
     * getOwnerId return "" for a field that was never set.
     */
    private String creator = "";
    private String owner = "";
    private String ownerId = "";
    private int type;
    private int status;
    private boolean isReportlost;
    private int substitute;
    private int ext0;
    private int ext1;
    private int ext2;
    private int ext3;
    private int ext4;
    private int ext5;
    private int ext6;
    private int ext7;
    private int ext8;
    private int ext9;
    private int ext10;
    private int ext11;
    private boolean isBatchMode;
    /**
     * For building, floor and lock, a nested builder takes precedence over the stored message in
     * the getter once it exists. setX stores a message and drops the builder, and clearX drops
     * both.
     */
    private Building building;
    private BuildingBuilder buildingBuilder;
    private FloorDoorLock floor;
    private FloorDoorLockBuilder floorBuilder;
    private LockDoorLock lock;
    private LockDoorLockBuilder lockBuilder;
    private int numOfBuildingBits;
    private int numOfFloorBits;
    private int numOfLockBits;

    OperationRecordDoorLockBuilder() {
    }

    // a parent builder is never used here
    OperationRecordDoorLockBuilder(Object parent, byte unused) {
    }

    /**
     * Returns an empty builder with bits at 0, so every has method reports false until a setter
     * runs.
     */
    static OperationRecordDoorLockBuilder create() {
        return new OperationRecordDoorLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordDoorLockFieldAccessors;
    }

    @Override
    public OperationRecordDoorLock getDefaultInstanceForType() {
        // Gives the protobuf runtime the prototype of the message type this builder produces.
        return OperationRecordDoorLock.getDefaultInstance();
    }

    @Override
    public OperationRecordDoorLockBuilder clear() {
        // Clears each field that reflection reports as set, through clearField, before the base
        // class clear resets the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public OperationRecordDoorLock build() {
        // buildPartial does no validation; build rejects a result whose isInitialized is false by
        // throwing the exception from newUninitializedMessageException.
        OperationRecordDoorLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public OperationRecordDoorLock buildPartial() {
        OperationRecordDoorLock result = new OperationRecordDoorLock(this, (byte) 0);
        // The mask is copied as is, so every has method on the message answers as it does here.
        // For example, after only setSeqId(0) the mask is 0x4, and the message reports seqId as
        // present with the value 0.
        result.bits = bits;
        result.id = id;
        result.createSessionId = createSessionId;
        result.seqId = seqId;
        result.makeCardTime = makeCardTime;
        result.recycleCardTime = recycleCardTime;
        result.expirationTime = expirationTime;
        result.creator = creator;
        result.owner = owner;
        result.ownerId = ownerId;
        result.type = type;
        result.status = status;
        result.isReportlost = isReportlost;
        result.substitute = substitute;
        result.ext0 = ext0;
        result.ext1 = ext1;
        result.ext2 = ext2;
        result.ext3 = ext3;
        result.ext4 = ext4;
        result.ext5 = ext5;
        result.ext6 = ext6;
        result.ext7 = ext7;
        result.ext8 = ext8;
        result.ext9 = ext9;
        result.ext10 = ext10;
        result.ext11 = ext11;
        result.isBatchMode = isBatchMode;
        // The nested values go through the getters, so a live nested builder is turned into a
        // message by its buildPartial at this moment, and an unset field yields the default
        // instance rather than null.
        result.building = getBuilding();
        result.floor = getFloor();
        result.lock = getLock();
        result.numOfBuildingBits = numOfBuildingBits;
        result.numOfFloorBits = numOfFloorBits;
        result.numOfLockBits = numOfLockBits;
        // Unknown fields held by the base class are carried into the result.
        result.unknownFields = getUnknownFields();
        // onBuilt is the base-class hook run after a result is produced. The builder's own fields
        // are left untouched, so it can keep being edited and built again.
        onBuilt();
        return result;
    }

    /**
     * Pattern for every scalar field below: set assigns the value and ORs in the field's bit, and
     * clear writes the type default (0, 0L, false or "") and masks the bit out with its
     * complement. get returns the value whether or not the bit is set. Setting a default still
     * marks the field present, so setId(0L) leaves getId() at 0 but makes hasId() true.
     */
    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    public OperationRecordDoorLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public OperationRecordDoorLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasCreateSessionId() { return (bits & 0x2) != 0; }
    public long getCreateSessionId() { return createSessionId; }
    public OperationRecordDoorLockBuilder setCreateSessionId(long value) { createSessionId = value; bits |= 0x2; return this; }
    public OperationRecordDoorLockBuilder clearCreateSessionId() { createSessionId = 0L; bits &= ~0x2; return this; }

    public boolean hasSeqId() { return (bits & 0x4) != 0; }
    public int getSeqId() { return seqId; }
    public OperationRecordDoorLockBuilder setSeqId(int value) { seqId = value; bits |= 0x4; return this; }
    public OperationRecordDoorLockBuilder clearSeqId() { seqId = 0; bits &= ~0x4; return this; }

    public boolean hasMakeCardTime() { return (bits & 0x8) != 0; }
    public long getMakeCardTime() { return makeCardTime; }
    public OperationRecordDoorLockBuilder setMakeCardTime(long value) { makeCardTime = value; bits |= 0x8; return this; }
    public OperationRecordDoorLockBuilder clearMakeCardTime() { makeCardTime = 0L; bits &= ~0x8; return this; }

    public boolean hasRecycleCardTime() { return (bits & 0x10) != 0; }
    public long getRecycleCardTime() { return recycleCardTime; }
    public OperationRecordDoorLockBuilder setRecycleCardTime(long value) { recycleCardTime = value; bits |= 0x10; return this; }
    public OperationRecordDoorLockBuilder clearRecycleCardTime() { recycleCardTime = 0L; bits &= ~0x10; return this; }

    public boolean hasExpirationTime() { return (bits & 0x20) != 0; }
    public long getExpirationTime() { return expirationTime; }
    public OperationRecordDoorLockBuilder setExpirationTime(long value) { expirationTime = value; bits |= 0x20; return this; }
    public OperationRecordDoorLockBuilder clearExpirationTime() { expirationTime = 0L; bits &= ~0x20; return this; }

    public boolean hasCreator() { return (bits & 0x40) != 0; }
    public String getCreator() { return creator; }
    public OperationRecordDoorLockBuilder setCreator(String value) { creator = value; bits |= 0x40; return this; }
    public OperationRecordDoorLockBuilder clearCreator() { creator = ""; bits &= ~0x40; return this; }

    public boolean hasOwner() { return (bits & 0x80) != 0; }
    public String getOwner() { return owner; }
    public OperationRecordDoorLockBuilder setOwner(String value) { owner = value; bits |= 0x80; return this; }
    public OperationRecordDoorLockBuilder clearOwner() { owner = ""; bits &= ~0x80; return this; }

    public boolean hasOwnerId() { return (bits & 0x100) != 0; }
    public String getOwnerId() { return ownerId; }
    public OperationRecordDoorLockBuilder setOwnerId(String value) { ownerId = value; bits |= 0x100; return this; }
    public OperationRecordDoorLockBuilder clearOwnerId() { ownerId = ""; bits &= ~0x100; return this; }

    public boolean hasType() { return (bits & 0x200) != 0; }
    public int getType() { return type; }
    public OperationRecordDoorLockBuilder setType(int value) { type = value; bits |= 0x200; return this; }
    public OperationRecordDoorLockBuilder clearType() { type = 0; bits &= ~0x200; return this; }

    public boolean hasStatus() { return (bits & 0x400) != 0; }
    public int getStatus() { return status; }
    public OperationRecordDoorLockBuilder setStatus(int value) { status = value; bits |= 0x400; return this; }
    public OperationRecordDoorLockBuilder clearStatus() { status = 0; bits &= ~0x400; return this; }

    public boolean hasIsReportlost() { return (bits & 0x800) != 0; }
    public boolean getIsReportlost() { return isReportlost; }
    public OperationRecordDoorLockBuilder setIsReportlost(boolean value) { isReportlost = value; bits |= 0x800; return this; }
    public OperationRecordDoorLockBuilder clearIsReportlost() { isReportlost = false; bits &= ~0x800; return this; }

    public boolean hasSubstitute() { return (bits & 0x1000) != 0; }
    public int getSubstitute() { return substitute; }
    public OperationRecordDoorLockBuilder setSubstitute(int value) { substitute = value; bits |= 0x1000; return this; }
    public OperationRecordDoorLockBuilder clearSubstitute() { substitute = 0; bits &= ~0x1000; return this; }

    /**
     * ext0 to ext11 use the consecutive bits 0x2000 through 0x1000000, one doubling per field.
     */
    public boolean hasExt0() { return (bits & 0x2000) != 0; }
    public int getExt0() { return ext0; }
    public OperationRecordDoorLockBuilder setExt0(int value) { ext0 = value; bits |= 0x2000; return this; }
    public OperationRecordDoorLockBuilder clearExt0() { ext0 = 0; bits &= ~0x2000; return this; }

    public boolean hasExt1() { return (bits & 0x4000) != 0; }
    public int getExt1() { return ext1; }
    public OperationRecordDoorLockBuilder setExt1(int value) { ext1 = value; bits |= 0x4000; return this; }
    public OperationRecordDoorLockBuilder clearExt1() { ext1 = 0; bits &= ~0x4000; return this; }

    public boolean hasExt2() { return (bits & 0x8000) != 0; }
    public int getExt2() { return ext2; }
    public OperationRecordDoorLockBuilder setExt2(int value) { ext2 = value; bits |= 0x8000; return this; }
    public OperationRecordDoorLockBuilder clearExt2() { ext2 = 0; bits &= ~0x8000; return this; }

    public boolean hasExt3() { return (bits & 0x10000) != 0; }
    public int getExt3() { return ext3; }
    public OperationRecordDoorLockBuilder setExt3(int value) { ext3 = value; bits |= 0x10000; return this; }
    public OperationRecordDoorLockBuilder clearExt3() { ext3 = 0; bits &= ~0x10000; return this; }

    public boolean hasExt4() { return (bits & 0x20000) != 0; }
    public int getExt4() { return ext4; }
    public OperationRecordDoorLockBuilder setExt4(int value) { ext4 = value; bits |= 0x20000; return this; }
    public OperationRecordDoorLockBuilder clearExt4() { ext4 = 0; bits &= ~0x20000; return this; }

    public boolean hasExt5() { return (bits & 0x40000) != 0; }
    public int getExt5() { return ext5; }
    public OperationRecordDoorLockBuilder setExt5(int value) { ext5 = value; bits |= 0x40000; return this; }
    public OperationRecordDoorLockBuilder clearExt5() { ext5 = 0; bits &= ~0x40000; return this; }

    public boolean hasExt6() { return (bits & 0x80000) != 0; }
    public int getExt6() { return ext6; }
    public OperationRecordDoorLockBuilder setExt6(int value) { ext6 = value; bits |= 0x80000; return this; }
    public OperationRecordDoorLockBuilder clearExt6() { ext6 = 0; bits &= ~0x80000; return this; }

    public boolean hasExt7() { return (bits & 0x100000) != 0; }
    public int getExt7() { return ext7; }
    public OperationRecordDoorLockBuilder setExt7(int value) { ext7 = value; bits |= 0x100000; return this; }
    public OperationRecordDoorLockBuilder clearExt7() { ext7 = 0; bits &= ~0x100000; return this; }

    public boolean hasExt8() { return (bits & 0x200000) != 0; }
    public int getExt8() { return ext8; }
    public OperationRecordDoorLockBuilder setExt8(int value) { ext8 = value; bits |= 0x200000; return this; }
    public OperationRecordDoorLockBuilder clearExt8() { ext8 = 0; bits &= ~0x200000; return this; }

    public boolean hasExt9() { return (bits & 0x400000) != 0; }
    public int getExt9() { return ext9; }
    public OperationRecordDoorLockBuilder setExt9(int value) { ext9 = value; bits |= 0x400000; return this; }
    public OperationRecordDoorLockBuilder clearExt9() { ext9 = 0; bits &= ~0x400000; return this; }

    public boolean hasExt10() { return (bits & 0x800000) != 0; }
    public int getExt10() { return ext10; }
    public OperationRecordDoorLockBuilder setExt10(int value) { ext10 = value; bits |= 0x800000; return this; }
    public OperationRecordDoorLockBuilder clearExt10() { ext10 = 0; bits &= ~0x800000; return this; }

    public boolean hasExt11() { return (bits & 0x1000000) != 0; }
    public int getExt11() { return ext11; }
    public OperationRecordDoorLockBuilder setExt11(int value) { ext11 = value; bits |= 0x1000000; return this; }
    public OperationRecordDoorLockBuilder clearExt11() { ext11 = 0; bits &= ~0x1000000; return this; }

    public boolean hasIsBatchMode() { return (bits & 0x2000000) != 0; }
    public boolean getIsBatchMode() { return isBatchMode; }
    public OperationRecordDoorLockBuilder setIsBatchMode(boolean value) { isBatchMode = value; bits |= 0x2000000; return this; }
    public OperationRecordDoorLockBuilder clearIsBatchMode() { isBatchMode = false; bits &= ~0x2000000; return this; }

    public boolean hasBuilding() { return (bits & 0x4000000) != 0; }
    /**
     * Resolution order: a live nested builder is partially built on each call, otherwise the
     * stored message is used, otherwise the default instance. The result is therefore never null,
     * even when hasBuilding is false.
     */
    public Building getBuilding() { return buildingBuilder != null ? buildingBuilder.buildPartial() : building == null ? Building.getDefaultInstance() : building; }
    /**
     * Storing a message discards the nested builder, so later edits through a previously returned
     * BuildingBuilder no longer reach this builder.
     */
    public OperationRecordDoorLockBuilder setBuilding(Building value) { building = value; buildingBuilder = null; bits |= 0x4000000; return this; }
    /**
     * Resets both holders and the bit, after which getBuilding returns the default instance.
     */
    public OperationRecordDoorLockBuilder clearBuilding() { building = null; buildingBuilder = null; bits &= ~0x4000000; return this; }
    /**
     * Marks building as present as soon as the builder is requested, even if nothing is changed
     * through it. On the first call it seeds a new builder from getBuilding(), that is, from the
     * stored message or the default instance. Later calls return the same builder, whose current
     * state getBuilding and buildPartial then read.
     */
    public BuildingBuilder getBuildingBuilder() { bits |= 0x4000000; return buildingBuilder != null ? buildingBuilder : (buildingBuilder = Building.newBuilder(getBuilding())); }

    public boolean hasFloor() { return (bits & 0x8000000) != 0; }
    /**
     * floor follows the same scheme as building, using bit 0x8000000.
     */
    public FloorDoorLock getFloor() { return floorBuilder != null ? floorBuilder.buildPartial() : floor == null ? FloorDoorLock.getDefaultInstance() : floor; }
    public OperationRecordDoorLockBuilder setFloor(FloorDoorLock value) { floor = value; floorBuilder = null; bits |= 0x8000000; return this; }
    public OperationRecordDoorLockBuilder clearFloor() { floor = null; floorBuilder = null; bits &= ~0x8000000; return this; }
    public FloorDoorLockBuilder getFloorBuilder() { bits |= 0x8000000; return floorBuilder != null ? floorBuilder : (floorBuilder = FloorDoorLock.newBuilder(getFloor())); }

    public boolean hasLock() { return (bits & 0x10000000) != 0; }
    /**
     * lock follows the same scheme as building, using bit 0x10000000.
     */
    public LockDoorLock getLock() { return lockBuilder != null ? lockBuilder.buildPartial() : lock == null ? LockDoorLock.getDefaultInstance() : lock; }
    public OperationRecordDoorLockBuilder setLock(LockDoorLock value) { lock = value; lockBuilder = null; bits |= 0x10000000; return this; }
    public OperationRecordDoorLockBuilder clearLock() { lock = null; lockBuilder = null; bits &= ~0x10000000; return this; }
    public LockDoorLockBuilder getLockBuilder() { bits |= 0x10000000; return lockBuilder != null ? lockBuilder : (lockBuilder = LockDoorLock.newBuilder(getLock())); }

    public boolean hasNumOfBuildingBits() { return (bits & 0x20000000) != 0; }
    public int getNumOfBuildingBits() { return numOfBuildingBits; }
    public OperationRecordDoorLockBuilder setNumOfBuildingBits(int value) { numOfBuildingBits = value; bits |= 0x20000000; return this; }
    public OperationRecordDoorLockBuilder clearNumOfBuildingBits() { numOfBuildingBits = 0; bits &= ~0x20000000; return this; }

    public boolean hasNumOfFloorBits() { return (bits & 0x40000000) != 0; }
    public int getNumOfFloorBits() { return numOfFloorBits; }
    public OperationRecordDoorLockBuilder setNumOfFloorBits(int value) { numOfFloorBits = value; bits |= 0x40000000; return this; }
    public OperationRecordDoorLockBuilder clearNumOfFloorBits() { numOfFloorBits = 0; bits &= ~0x40000000; return this; }

    /**
     * 0x80000000 is the int sign bit, so the masked value is negative when the field is set. The
     * test must be != 0, because a > 0 test would always fail.
     */
    public boolean hasNumOfLockBits() { return (bits & 0x80000000) != 0; }
    public int getNumOfLockBits() { return numOfLockBits; }
    public OperationRecordDoorLockBuilder setNumOfLockBits(int value) { numOfLockBits = value; bits |= 0x80000000; return this; }
    public OperationRecordDoorLockBuilder clearNumOfLockBits() { numOfLockBits = 0; bits &= ~0x80000000; return this; }
}
