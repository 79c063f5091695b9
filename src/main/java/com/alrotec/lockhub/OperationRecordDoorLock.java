/*
 * Immutable record of one door lock card operation, holding identifiers, times for card making,
 * recycling and expiry, creator and owner strings, type and status codes, twelve ext integers,
 * nested building, floor and lock messages, and three bit-count values. Each of the 32 optional
 * fields has a presence bit in the single int bits, assigned in declaration order from 0x1 up to
 * 0x80000000, and each has method tests its own bit. The getters return stored fields directly,
 * except for the three nested messages, which fall back to their default instances when null. The
 * last accessors expose some of the same values under other names.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class OperationRecordDoorLock extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final OperationRecordDoorLock defaultInstance = new OperationRecordDoorLock();

    /**
     * All 32 bits are in use. For example, bits = 0x2001 means id and ext0 are set, and every
     * other has method returns false.
     */
    int bits;
    long id;
    long createSessionId;
    int seqId;
    long makeCardTime;
    long recycleCardTime;
    long expirationTime;
    /**
     * The strings start as non-null, so getCreator, getOwner and getOwnerId on the default
     * instance return an empty string rather than null.
     */
    String creator = "";
    String owner = "";
    String ownerId = "";
    int type;
    int status;
    boolean isReportlost;
    int substitute;
    int ext0;
    int ext1;
    int ext2;
    int ext3;
    int ext4;
    int ext5;
    int ext6;
    int ext7;
    int ext8;
    int ext9;
    int ext10;
    int ext11;
    boolean isBatchMode;
    /**
     * These can stay null, in which case getBuilding, getFloor and getLock return the type's
     * default instance; use the has methods, not a null check, to tell whether a value was set.
     */
    Building building;
    FloorDoorLock floor;
    LockDoorLock lock;
    int numOfBuildingBits;
    int numOfFloorBits;
    int numOfLockBits;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private OperationRecordDoorLock() {
    }

    /**
     * Constructor for the builder; the byte argument only selects this overload over the private
     * one used for the default instance.
     */
    OperationRecordDoorLock(OperationRecordDoorLockBuilder builder, byte unused) {
        super(builder);
    }

    public static OperationRecordDoorLock getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public OperationRecordDoorLock getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.operationRecordDoorLockDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordDoorLockFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Like every has method here, this reports presence only; getId returns 0 both when the id is
     * unset and when it was set to 0.
     */
    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }

    public boolean hasCreateSessionId() { return (bits & 0x2) != 0; }
    public long getCreateSessionId() { return createSessionId; }

    public boolean hasSeqId() { return (bits & 0x4) != 0; }
    public int getSeqId() { return seqId; }

    public boolean hasMakeCardTime() { return (bits & 0x8) != 0; }
    public long getMakeCardTime() { return makeCardTime; }

    public boolean hasRecycleCardTime() { return (bits & 0x10) != 0; }
    public long getRecycleCardTime() { return recycleCardTime; }

    public boolean hasExpirationTime() { return (bits & 0x20) != 0; }
    public long getExpirationTime() { return expirationTime; }

    public boolean hasCreator() { return (bits & 0x40) != 0; }
    public String getCreator() { return creator; }

    public boolean hasOwner() { return (bits & 0x80) != 0; }
    public String getOwner() { return owner; }

    public boolean hasOwnerId() { return (bits & 0x100) != 0; }
    public String getOwnerId() { return ownerId; }

    public boolean hasType() { return (bits & 0x200) != 0; }
    public int getType() { return type; }

    public boolean hasStatus() { return (bits & 0x400) != 0; }
    public int getStatus() { return status; }

    public boolean hasIsReportlost() { return (bits & 0x800) != 0; }
    public boolean getIsReportlost() { return isReportlost; }

    public boolean hasSubstitute() { return (bits & 0x1000) != 0; }
    public int getSubstitute() { return substitute; }

    public boolean hasExt0() { return (bits & 0x2000) != 0; }
    public int getExt0() { return ext0; }

    public boolean hasExt1() { return (bits & 0x4000) != 0; }
    public int getExt1() { return ext1; }

    public boolean hasExt2() { return (bits & 0x8000) != 0; }
    public int getExt2() { return ext2; }

    public boolean hasExt3() { return (bits & 0x10000) != 0; }
    public int getExt3() { return ext3; }

    public boolean hasExt4() { return (bits & 0x20000) != 0; }
    public int getExt4() { return ext4; }

    public boolean hasExt5() { return (bits & 0x40000) != 0; }
    public int getExt5() { return ext5; }

    public boolean hasExt6() { return (bits & 0x80000) != 0; }
    public int getExt6() { return ext6; }

    public boolean hasExt7() { return (bits & 0x100000) != 0; }
    public int getExt7() { return ext7; }

    public boolean hasExt8() { return (bits & 0x200000) != 0; }
    public int getExt8() { return ext8; }

    public boolean hasExt9() { return (bits & 0x400000) != 0; }
    public int getExt9() { return ext9; }

    public boolean hasExt10() { return (bits & 0x800000) != 0; }
    public int getExt10() { return ext10; }

    public boolean hasExt11() { return (bits & 0x1000000) != 0; }
    public int getExt11() { return ext11; }

    public boolean hasIsBatchMode() { return (bits & 0x2000000) != 0; }
    public boolean getIsBatchMode() { return isBatchMode; }

    public boolean hasBuilding() { return (bits & 0x4000000) != 0; }
    public Building getBuilding() { return building == null ? Building.getDefaultInstance() : building; }

    public boolean hasFloor() { return (bits & 0x8000000) != 0; }
    public FloorDoorLock getFloor() { return floor == null ? FloorDoorLock.getDefaultInstance() : floor; }

    public boolean hasLock() { return (bits & 0x10000000) != 0; }
    public LockDoorLock getLock() { return lock == null ? LockDoorLock.getDefaultInstance() : lock; }

    public boolean hasNumOfBuildingBits() { return (bits & 0x20000000) != 0; }
    public int getNumOfBuildingBits() { return numOfBuildingBits; }

    public boolean hasNumOfFloorBits() { return (bits & 0x40000000) != 0; }
    public int getNumOfFloorBits() { return numOfFloorBits; }

    /**
     * 0x80000000 is the int sign bit, which is why the test compares against 0; bits is negative
     * whenever numOfLockBits is set.
     */
    public boolean hasNumOfLockBits() { return (bits & 0x80000000) != 0; }
    public int getNumOfLockBits() { return numOfLockBits; }

    public static OperationRecordDoorLockBuilder newBuilder() {
        return OperationRecordDoorLockBuilder.create();
    }

    public static OperationRecordDoorLockBuilder newBuilder(OperationRecordDoorLock prototype) {
        // Starts a builder that holds the set fields of prototype, merged by the library;
        // toBuilder passes the current message here.
        return OperationRecordDoorLockBuilder.create().mergeFrom(prototype);
    }

    @Override
    public OperationRecordDoorLockBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public OperationRecordDoorLockBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected OperationRecordDoorLockBuilder newBuilderForType(BuilderParent parent) {
        return new OperationRecordDoorLockBuilder(parent, (byte) 0);
    }

    // the card values that the record bean reads under names the proto does not have:
    // end time = expirationTime, target card type = ext0, target number = ext1, substitute mode = substitute != 0
    public long getEndTime() { return expirationTime; }
    /**
     * These read the raw fields without checking bits, so an unset ext0 or ext1 reads as 0.
     */
    public int getTargetCardType() { return ext0; }
    public int getTargetNo() { return ext1; }
    /**
     * Any nonzero substitute counts as on, so 2 or -1 give true and only 0 gives false; the
     * presence bit is not checked.
     */
    public boolean isSubstituteMode() { return substitute != 0; }
}
