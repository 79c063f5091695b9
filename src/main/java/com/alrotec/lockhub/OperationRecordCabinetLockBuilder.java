/*
 * Collects the 32 optional values of an operation record, together with a presence mask, and turns
 * them into an OperationRecordCabinetLock. Each setter stores a value and sets its bit, and each
 * clear method resets the value and drops the bit. buildPartial copies the mask and the values
 * straight into the message's package-private fields, so bit n-1 here must be the bit the message
 * tests for field n. The three nested messages can be held either as a finished message or as a
 * nested builder still being edited.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class OperationRecordCabinetLockBuilder extends GeneratedMessage.Builder<OperationRecordCabinetLockBuilder> {
    /**
     * Copied unchanged into the message's bitField0. 0x1 marks id (field 1), and each field after
     * it takes the next bit, up to 0x80000000 for numOfLockBits (field 32).
     */
    private int bits;
    private long id;
    private long createSessionId;
    private int seqId;
    private long makeCardTime;
    private long recycleCardTime;
    private long expirationTime;
    /**
     * Strings start empty, the same values the default instance holds, so an unset string field
     * builds as an empty string.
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
     * Each nested field has a message slot and a builder slot. A non-null builder slot takes
     * precedence; setRegion drops the builder, and clearRegion drops both slots.
     */
    private RegionCabinetLock region;
    private RegionCabinetLockBuilder regionBuilder;
    private SubregionCabinetLock subregion;
    private SubregionCabinetLockBuilder subregionBuilder;
    private LockCabinetLock lock;
    private LockCabinetLockBuilder lockBuilder;
    private int numOfRegionBits;
    private int numOfSubregionBits;
    private int numOfLockBits;

    OperationRecordCabinetLockBuilder() {
    }

    // a parent builder is never used here
    OperationRecordCabinetLockBuilder(Object parent, byte unused) {
    }

    static OperationRecordCabinetLockBuilder newBuilder() {
        return new OperationRecordCabinetLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.operationRecordCabinetLockFieldAccessors;
    }

    @Override
    public OperationRecordCabinetLock getDefaultInstanceForType() {
        return OperationRecordCabinetLock.getDefaultInstance();
    }

    @Override
    public OperationRecordCabinetLockBuilder clear() {
        // Resets, through the reflective view, each field reported as set, then the superclass
        // resets the unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public OperationRecordCabinetLock build() {
        // Rejects a record that lacks field 1 or has an uninitialized nested message, throwing the
        // exception built by newUninitializedMessageException. Example:
        // newBuilder().setCreator("x").build() throws because hasId() is false, while
        // buildPartial() returns that same record unchecked.
        OperationRecordCabinetLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public OperationRecordCabinetLock buildPartial() {
        // The message is constructed first and filled afterwards, so its constructor sees only
        // default field values.
        OperationRecordCabinetLock result = new OperationRecordCabinetLock(this, (byte) 0);
        // The mask is copied as is; the bit positions here and in the message's has methods must
        // match.
        result.bitField0 = bits;
        result.timestamp = id;
        result.duration = createSessionId;
        result.mode = seqId;
        result.offset = makeCardTime;
        result.size = recycleCardTime;
        result.count = expirationTime;
        // Strings go in as String; the message converts them to ByteString only when it
        // serializes.
        result.name = creator;
        result.label = owner;
        result.code = ownerId;
        result.level = type;
        result.status = status;
        result.enabled = isReportlost;
        result.retries = substitute;
        result.timeout = ext0;
        result.priority = ext1;
        result.channel = ext2;
        result.port = ext3;
        result.flags = ext4;
        result.slot = ext5;
        result.index = ext6;
        result.limit = ext7;
        result.threshold = ext8;
        result.quota = ext9;
        result.window = ext10;
        result.batchSize = ext11;
        result.verified = isBatchMode;
        // Nested values are resolved through the getters: a live nested builder is built
        // partially, and an empty slot becomes the default instance, so the message never receives
        // null here.
        result.device = getRegion();
        result.settings = getSubregion();
        result.lock = getLock();
        result.rank = numOfRegionBits;
        result.revision = numOfSubregionBits;
        result.checksum = numOfLockBits;
        // The message's own unknownFields field receives these, and its getUnknownFields returns
        // that field.
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    /**
     * Every scalar field below follows one pattern: has tests the bit, set stores the value and
     * sets the bit, and clear restores the default and drops the bit. Each setter returns this for
     * chaining.
     */
    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    /**
     * Example: after setId(7), bits has 0x1 set, so the built record passes isInitialized as long
     * as each present nested message does.
     */
    public OperationRecordCabinetLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public OperationRecordCabinetLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasCreateSessionId() { return (bits & 0x2) != 0; }
    public long getCreateSessionId() { return createSessionId; }
    public OperationRecordCabinetLockBuilder setCreateSessionId(long value) { createSessionId = value; bits |= 0x2; return this; }
    public OperationRecordCabinetLockBuilder clearCreateSessionId() { createSessionId = 0L; bits &= ~0x2; return this; }

    public boolean hasSeqId() { return (bits & 0x4) != 0; }
    public int getSeqId() { return seqId; }
    public OperationRecordCabinetLockBuilder setSeqId(int value) { seqId = value; bits |= 0x4; return this; }
    public OperationRecordCabinetLockBuilder clearSeqId() { seqId = 0; bits &= ~0x4; return this; }

    public boolean hasMakeCardTime() { return (bits & 0x8) != 0; }
    public long getMakeCardTime() { return makeCardTime; }
    public OperationRecordCabinetLockBuilder setMakeCardTime(long value) { makeCardTime = value; bits |= 0x8; return this; }
    public OperationRecordCabinetLockBuilder clearMakeCardTime() { makeCardTime = 0L; bits &= ~0x8; return this; }

    public boolean hasRecycleCardTime() { return (bits & 0x10) != 0; }
    public long getRecycleCardTime() { return recycleCardTime; }
    public OperationRecordCabinetLockBuilder setRecycleCardTime(long value) { recycleCardTime = value; bits |= 0x10; return this; }
    public OperationRecordCabinetLockBuilder clearRecycleCardTime() { recycleCardTime = 0L; bits &= ~0x10; return this; }

    public boolean hasExpirationTime() { return (bits & 0x20) != 0; }
    public long getExpirationTime() { return expirationTime; }
    public OperationRecordCabinetLockBuilder setExpirationTime(long value) { expirationTime = value; bits |= 0x20; return this; }
    public OperationRecordCabinetLockBuilder clearExpirationTime() { expirationTime = 0L; bits &= ~0x20; return this; }

    public boolean hasCreator() { return (bits & 0x40) != 0; }
    public String getCreator() { return creator; }
    public OperationRecordCabinetLockBuilder setCreator(String value) { creator = value; bits |= 0x40; return this; }
    public OperationRecordCabinetLockBuilder clearCreator() { creator = ""; bits &= ~0x40; return this; }

    public boolean hasOwner() { return (bits & 0x80) != 0; }
    public String getOwner() { return owner; }
    public OperationRecordCabinetLockBuilder setOwner(String value) { owner = value; bits |= 0x80; return this; }
    public OperationRecordCabinetLockBuilder clearOwner() { owner = ""; bits &= ~0x80; return this; }

    public boolean hasOwnerId() { return (bits & 0x100) != 0; }
    public String getOwnerId() { return ownerId; }
    public OperationRecordCabinetLockBuilder setOwnerId(String value) { ownerId = value; bits |= 0x100; return this; }
    public OperationRecordCabinetLockBuilder clearOwnerId() { ownerId = ""; bits &= ~0x100; return this; }

    public boolean hasType() { return (bits & 0x200) != 0; }
    public int getType() { return type; }
    public OperationRecordCabinetLockBuilder setType(int value) { type = value; bits |= 0x200; return this; }
    public OperationRecordCabinetLockBuilder clearType() { type = 0; bits &= ~0x200; return this; }

    public boolean hasStatus() { return (bits & 0x400) != 0; }
    public int getStatus() { return status; }
    public OperationRecordCabinetLockBuilder setStatus(int value) { status = value; bits |= 0x400; return this; }
    public OperationRecordCabinetLockBuilder clearStatus() { status = 0; bits &= ~0x400; return this; }

    public boolean hasIsReportlost() { return (bits & 0x800) != 0; }
    public boolean getIsReportlost() { return isReportlost; }
    public OperationRecordCabinetLockBuilder setIsReportlost(boolean value) { isReportlost = value; bits |= 0x800; return this; }
    public OperationRecordCabinetLockBuilder clearIsReportlost() { isReportlost = false; bits &= ~0x800; return this; }

    public boolean hasSubstitute() { return (bits & 0x1000) != 0; }
    public int getSubstitute() { return substitute; }
    public OperationRecordCabinetLockBuilder setSubstitute(int value) { substitute = value; bits |= 0x1000; return this; }
    public OperationRecordCabinetLockBuilder clearSubstitute() { substitute = 0; bits &= ~0x1000; return this; }

    public boolean hasExt0() { return (bits & 0x2000) != 0; }
    public int getExt0() { return ext0; }
    public OperationRecordCabinetLockBuilder setExt0(int value) { ext0 = value; bits |= 0x2000; return this; }
    public OperationRecordCabinetLockBuilder clearExt0() { ext0 = 0; bits &= ~0x2000; return this; }

    public boolean hasExt1() { return (bits & 0x4000) != 0; }
    public int getExt1() { return ext1; }
    public OperationRecordCabinetLockBuilder setExt1(int value) { ext1 = value; bits |= 0x4000; return this; }
    public OperationRecordCabinetLockBuilder clearExt1() { ext1 = 0; bits &= ~0x4000; return this; }

    public boolean hasExt2() { return (bits & 0x8000) != 0; }
    public int getExt2() { return ext2; }
    public OperationRecordCabinetLockBuilder setExt2(int value) { ext2 = value; bits |= 0x8000; return this; }
    public OperationRecordCabinetLockBuilder clearExt2() { ext2 = 0; bits &= ~0x8000; return this; }

    public boolean hasExt3() { return (bits & 0x10000) != 0; }
    public int getExt3() { return ext3; }
    public OperationRecordCabinetLockBuilder setExt3(int value) { ext3 = value; bits |= 0x10000; return this; }
    public OperationRecordCabinetLockBuilder clearExt3() { ext3 = 0; bits &= ~0x10000; return this; }

    public boolean hasExt4() { return (bits & 0x20000) != 0; }
    public int getExt4() { return ext4; }
    public OperationRecordCabinetLockBuilder setExt4(int value) { ext4 = value; bits |= 0x20000; return this; }
    public OperationRecordCabinetLockBuilder clearExt4() { ext4 = 0; bits &= ~0x20000; return this; }

    public boolean hasExt5() { return (bits & 0x40000) != 0; }
    public int getExt5() { return ext5; }
    public OperationRecordCabinetLockBuilder setExt5(int value) { ext5 = value; bits |= 0x40000; return this; }
    public OperationRecordCabinetLockBuilder clearExt5() { ext5 = 0; bits &= ~0x40000; return this; }

    public boolean hasExt6() { return (bits & 0x80000) != 0; }
    public int getExt6() { return ext6; }
    public OperationRecordCabinetLockBuilder setExt6(int value) { ext6 = value; bits |= 0x80000; return this; }
    public OperationRecordCabinetLockBuilder clearExt6() { ext6 = 0; bits &= ~0x80000; return this; }

    public boolean hasExt7() { return (bits & 0x100000) != 0; }
    public int getExt7() { return ext7; }
    public OperationRecordCabinetLockBuilder setExt7(int value) { ext7 = value; bits |= 0x100000; return this; }
    public OperationRecordCabinetLockBuilder clearExt7() { ext7 = 0; bits &= ~0x100000; return this; }

    public boolean hasExt8() { return (bits & 0x200000) != 0; }
    public int getExt8() { return ext8; }
    public OperationRecordCabinetLockBuilder setExt8(int value) { ext8 = value; bits |= 0x200000; return this; }
    public OperationRecordCabinetLockBuilder clearExt8() { ext8 = 0; bits &= ~0x200000; return this; }

    public boolean hasExt9() { return (bits & 0x400000) != 0; }
    public int getExt9() { return ext9; }
    public OperationRecordCabinetLockBuilder setExt9(int value) { ext9 = value; bits |= 0x400000; return this; }
    public OperationRecordCabinetLockBuilder clearExt9() { ext9 = 0; bits &= ~0x400000; return this; }

    public boolean hasExt10() { return (bits & 0x800000) != 0; }
    public int getExt10() { return ext10; }
    public OperationRecordCabinetLockBuilder setExt10(int value) { ext10 = value; bits |= 0x800000; return this; }
    public OperationRecordCabinetLockBuilder clearExt10() { ext10 = 0; bits &= ~0x800000; return this; }

    public boolean hasExt11() { return (bits & 0x1000000) != 0; }
    public int getExt11() { return ext11; }
    public OperationRecordCabinetLockBuilder setExt11(int value) { ext11 = value; bits |= 0x1000000; return this; }
    public OperationRecordCabinetLockBuilder clearExt11() { ext11 = 0; bits &= ~0x1000000; return this; }

    public boolean hasIsBatchMode() { return (bits & 0x2000000) != 0; }
    public boolean getIsBatchMode() { return isBatchMode; }
    public OperationRecordCabinetLockBuilder setIsBatchMode(boolean value) { isBatchMode = value; bits |= 0x2000000; return this; }
    public OperationRecordCabinetLockBuilder clearIsBatchMode() { isBatchMode = false; bits &= ~0x2000000; return this; }

    public boolean hasRegion() { return (bits & 0x4000000) != 0; }
    /**
     * Resolution order: the partial build of a nested builder first, then the stored message, then
     * the default instance.
     */
    public RegionCabinetLock getRegion() { return regionBuilder != null ? regionBuilder.buildPartial() : region == null ? RegionCabinetLock.getDefaultInstance() : region; }
    /**
     * Setting a message drops any nested builder, so later edits to a builder obtained earlier no
     * longer reach this record.
     */
    public OperationRecordCabinetLockBuilder setRegion(RegionCabinetLock value) { region = value; regionBuilder = null; bits |= 0x4000000; return this; }
    public OperationRecordCabinetLockBuilder clearRegion() { region = null; regionBuilder = null; bits &= ~0x4000000; return this; }
    /**
     * Marks the field present even before any edit, and seeds a new nested builder from the
     * current value. Later edits through that builder show up in getRegion and buildPartial,
     * because the builder slot takes precedence.
     */
    public RegionCabinetLockBuilder getRegionBuilder() { bits |= 0x4000000; return regionBuilder != null ? regionBuilder : (regionBuilder = RegionCabinetLock.newBuilder(getRegion())); }

    /**
     * Subregion and lock follow the region pattern exactly, with bits 0x8000000 and 0x10000000.
     */
    public boolean hasSubregion() { return (bits & 0x8000000) != 0; }
    public SubregionCabinetLock getSubregion() { return subregionBuilder != null ? subregionBuilder.buildPartial() : subregion == null ? SubregionCabinetLock.getDefaultInstance() : subregion; }
    public OperationRecordCabinetLockBuilder setSubregion(SubregionCabinetLock value) { subregion = value; subregionBuilder = null; bits |= 0x8000000; return this; }
    public OperationRecordCabinetLockBuilder clearSubregion() { subregion = null; subregionBuilder = null; bits &= ~0x8000000; return this; }
    public SubregionCabinetLockBuilder getSubregionBuilder() { bits |= 0x8000000; return subregionBuilder != null ? subregionBuilder : (subregionBuilder = SubregionCabinetLock.newBuilder(getSubregion())); }

    public boolean hasLock() { return (bits & 0x10000000) != 0; }
    public LockCabinetLock getLock() { return lockBuilder != null ? lockBuilder.buildPartial() : lock == null ? LockCabinetLock.getDefaultInstance() : lock; }
    public OperationRecordCabinetLockBuilder setLock(LockCabinetLock value) { lock = value; lockBuilder = null; bits |= 0x10000000; return this; }
    public OperationRecordCabinetLockBuilder clearLock() { lock = null; lockBuilder = null; bits &= ~0x10000000; return this; }
    public LockCabinetLockBuilder getLockBuilder() { bits |= 0x10000000; return lockBuilder != null ? lockBuilder : (lockBuilder = LockCabinetLock.newBuilder(getLock())); }

    /**
     * The three counts, fields 30 to 32, are plain ints on the last three bits of the mask.
     */
    public boolean hasNumOfRegionBits() { return (bits & 0x20000000) != 0; }
    public int getNumOfRegionBits() { return numOfRegionBits; }
    public OperationRecordCabinetLockBuilder setNumOfRegionBits(int value) { numOfRegionBits = value; bits |= 0x20000000; return this; }
    public OperationRecordCabinetLockBuilder clearNumOfRegionBits() { numOfRegionBits = 0; bits &= ~0x20000000; return this; }

    public boolean hasNumOfSubregionBits() { return (bits & 0x40000000) != 0; }
    public int getNumOfSubregionBits() { return numOfSubregionBits; }
    public OperationRecordCabinetLockBuilder setNumOfSubregionBits(int value) { numOfSubregionBits = value; bits |= 0x40000000; return this; }
    public OperationRecordCabinetLockBuilder clearNumOfSubregionBits() { numOfSubregionBits = 0; bits &= ~0x40000000; return this; }

    /**
     * 0x80000000 is the sign bit; the masked int is either 0 or Integer.MIN_VALUE, so the != 0
     * test is correct. ~0x80000000 clears only that bit.
     */
    public boolean hasNumOfLockBits() { return (bits & 0x80000000) != 0; }
    public int getNumOfLockBits() { return numOfLockBits; }
    public OperationRecordCabinetLockBuilder setNumOfLockBits(int value) { numOfLockBits = value; bits |= 0x80000000; return this; }
    public OperationRecordCabinetLockBuilder clearNumOfLockBits() { numOfLockBits = 0; bits &= ~0x80000000; return this; }
}
