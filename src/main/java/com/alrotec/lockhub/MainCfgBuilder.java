/*
 * Accumulates the twenty MainCfg settings one setter at a time and turns them into a MainCfg. Each
 * setter stores its value and sets the matching presence bit, using the same bit layout as
 * MainCfg. Each clear method restores the field's default (0, 0L, false or the empty string) and
 * drops that bit. buildPartial copies every field and the bit mask unchanged, and build also
 * rejects a result that fails isInitialized. The setters return this, so calls can be chained.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class MainCfgBuilder extends GeneratedMessage.Builder<MainCfgBuilder> {
    /**
     * Presence mask with the same layout as MainCfg.bits. For example, after setId(7) and
     * setSectorDoorLock(2) it equals 0x1 | 0x2000 = 0x2001.
     */
    private int bits;
    private long id;
    /**
     * String fields start empty rather than null, which matches the defaults that clearName and
     * the regCode clear methods restore.
     */
    private String name = "";
    private int seqIdCabinetLock;
    private int driverCabinetLock;
    private int sectorCabinetLock;
    private int defCheckOutHourCabinetLock;
    private boolean autoChangeToDirtyStateCabinetLock;
    private long lastRegDateCabinetLock;
    private String regCodeCabinetLock = "";
    private long agentIdCabinetLock;
    private long lastRunDateCabinetLock;
    private int seqIdDoorLock;
    private int driverDoorLock;
    private int sectorDoorLock;
    private int defCheckOutHourDoorLock;
    private boolean autoChangeToDirtyStateDoorLock;
    private long lastRegDateDoorLock;
    private String regCodeDoorLock = "";
    private long agentIdDoorLock;
    private long lastRunDateDoorLock;

    /**
     * Package-private; callers get instances through create, which MainCfg.newBuilder calls.
     */
    MainCfgBuilder() {
    }

    // a parent builder is never used here
    MainCfgBuilder(Object parent, byte unused) {
    }

    static MainCfgBuilder create() {
        return new MainCfgBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.mainCfgFieldAccessors;
    }

    @Override
    public MainCfg getDefaultInstanceForType() {
        return MainCfg.getDefaultInstance();
    }

    @Override
    public MainCfgBuilder clear() {
        // Clears each field that getAllFields reports, through clearField and the accessor table.
        // super.clear then resets the remaining builder state, such as unknown fields.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public MainCfg build() {
        // buildPartial runs first, so onBuilt has already been called even when the initialization
        // check then throws.
        MainCfg result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public MainCfg buildPartial() {
        MainCfg result = new MainCfg(this, (byte) 0);
        // Copying the mask keeps the result's has methods in step with the builder, including for
        // fields explicitly set to their default values.
        result.bits = bits;
        result.id = id;
        // Strings are immutable, so sharing the reference is enough. Each setter replaces the
        // reference instead of editing it, so later builder changes are not seen by this result.
        result.name = name;
        result.seqIdCabinetLock = seqIdCabinetLock;
        result.driverCabinetLock = driverCabinetLock;
        result.sectorCabinetLock = sectorCabinetLock;
        result.defCheckOutHourCabinetLock = defCheckOutHourCabinetLock;
        result.autoChangeToDirtyStateCabinetLock = autoChangeToDirtyStateCabinetLock;
        result.lastRegDateCabinetLock = lastRegDateCabinetLock;
        result.regCodeCabinetLock = regCodeCabinetLock;
        result.agentIdCabinetLock = agentIdCabinetLock;
        result.lastRunDateCabinetLock = lastRunDateCabinetLock;
        result.seqIdDoorLock = seqIdDoorLock;
        result.driverDoorLock = driverDoorLock;
        result.sectorDoorLock = sectorDoorLock;
        result.defCheckOutHourDoorLock = defCheckOutHourDoorLock;
        result.autoChangeToDirtyStateDoorLock = autoChangeToDirtyStateDoorLock;
        result.lastRegDateDoorLock = lastRegDateDoorLock;
        result.regCodeDoorLock = regCodeDoorLock;
        result.agentIdDoorLock = agentIdDoorLock;
        result.lastRunDateDoorLock = lastRunDateDoorLock;
        // Unknown fields held by the builder travel with the built message, so they are written
        // again when it is serialized.
        result.unknownFields = getUnknownFields();
        // Lets the base builder record that its state has been turned into a message.
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    /**
     * Reads the stored value without consulting the bit, so an unset id reads 0.
     */
    public long getId() { return id; }
    /**
     * Marks presence even for 0: after setId(0), hasId() is true, while after clearId() id is
     * still 0 but hasId() is false.
     */
    public MainCfgBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public MainCfgBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }
    /**
     * Works like setId but on bit 0x2. setName("") still makes hasName true, unlike clearName.
     */
    public MainCfgBuilder setName(String value) { name = value; bits |= 0x2; return this; }
    public MainCfgBuilder clearName() { name = ""; bits &= ~0x2; return this; }

    public boolean hasSeqIdCabinetLock() { return (bits & 0x4) != 0; }
    public int getSeqIdCabinetLock() { return seqIdCabinetLock; }
    /**
     * The cabinet-lock setters and clear methods below use bits 0x4 through 0x400, one per field
     * in declaration order.
     */
    public MainCfgBuilder setSeqIdCabinetLock(int value) { seqIdCabinetLock = value; bits |= 0x4; return this; }
    public MainCfgBuilder clearSeqIdCabinetLock() { seqIdCabinetLock = 0; bits &= ~0x4; return this; }

    public boolean hasDriverCabinetLock() { return (bits & 0x8) != 0; }
    public int getDriverCabinetLock() { return driverCabinetLock; }
    public MainCfgBuilder setDriverCabinetLock(int value) { driverCabinetLock = value; bits |= 0x8; return this; }
    public MainCfgBuilder clearDriverCabinetLock() { driverCabinetLock = 0; bits &= ~0x8; return this; }

    public boolean hasSectorCabinetLock() { return (bits & 0x10) != 0; }
    public int getSectorCabinetLock() { return sectorCabinetLock; }
    public MainCfgBuilder setSectorCabinetLock(int value) { sectorCabinetLock = value; bits |= 0x10; return this; }
    public MainCfgBuilder clearSectorCabinetLock() { sectorCabinetLock = 0; bits &= ~0x10; return this; }

    public boolean hasDefCheckOutHourCabinetLock() { return (bits & 0x20) != 0; }
    public int getDefCheckOutHourCabinetLock() { return defCheckOutHourCabinetLock; }
    /**
     * Accepts any int value, negatives included, with no range check, and marks bit 0x20.
     */
    public MainCfgBuilder setDefCheckOutHourCabinetLock(int value) { defCheckOutHourCabinetLock = value; bits |= 0x20; return this; }
    public MainCfgBuilder clearDefCheckOutHourCabinetLock() { defCheckOutHourCabinetLock = 0; bits &= ~0x20; return this; }

    public boolean hasAutoChangeToDirtyStateCabinetLock() { return (bits & 0x40) != 0; }
    public boolean getAutoChangeToDirtyStateCabinetLock() { return autoChangeToDirtyStateCabinetLock; }
    /**
     * Booleans have presence too: setAutoChangeToDirtyStateCabinetLock(false) sets bit 0x40, so
     * the has method reports true even though the value equals the default.
     */
    public MainCfgBuilder setAutoChangeToDirtyStateCabinetLock(boolean value) { autoChangeToDirtyStateCabinetLock = value; bits |= 0x40; return this; }
    public MainCfgBuilder clearAutoChangeToDirtyStateCabinetLock() { autoChangeToDirtyStateCabinetLock = false; bits &= ~0x40; return this; }

    public boolean hasLastRegDateCabinetLock() { return (bits & 0x80) != 0; }
    public long getLastRegDateCabinetLock() { return lastRegDateCabinetLock; }
    /**
     * Longs are stored unchanged; clearLastRegDateCabinetLock resets the value to 0L and drops bit
     * 0x80.
     */
    public MainCfgBuilder setLastRegDateCabinetLock(long value) { lastRegDateCabinetLock = value; bits |= 0x80; return this; }
    public MainCfgBuilder clearLastRegDateCabinetLock() { lastRegDateCabinetLock = 0L; bits &= ~0x80; return this; }

    public boolean hasRegCodeCabinetLock() { return (bits & 0x100) != 0; }
    public String getRegCodeCabinetLock() { return regCodeCabinetLock; }
    public MainCfgBuilder setRegCodeCabinetLock(String value) { regCodeCabinetLock = value; bits |= 0x100; return this; }
    public MainCfgBuilder clearRegCodeCabinetLock() { regCodeCabinetLock = ""; bits &= ~0x100; return this; }

    public boolean hasAgentIdCabinetLock() { return (bits & 0x200) != 0; }
    public long getAgentIdCabinetLock() { return agentIdCabinetLock; }
    public MainCfgBuilder setAgentIdCabinetLock(long value) { agentIdCabinetLock = value; bits |= 0x200; return this; }
    public MainCfgBuilder clearAgentIdCabinetLock() { agentIdCabinetLock = 0L; bits &= ~0x200; return this; }

    public boolean hasLastRunDateCabinetLock() { return (bits & 0x400) != 0; }
    public long getLastRunDateCabinetLock() { return lastRunDateCabinetLock; }
    public MainCfgBuilder setLastRunDateCabinetLock(long value) { lastRunDateCabinetLock = value; bits |= 0x400; return this; }
    public MainCfgBuilder clearLastRunDateCabinetLock() { lastRunDateCabinetLock = 0L; bits &= ~0x400; return this; }

    /**
     * The door-lock accessors mirror the cabinet-lock ones nine bits higher, from 0x800 for seqId
     * up to 0x80000 for lastRunDate.
     */
    public boolean hasSeqIdDoorLock() { return (bits & 0x800) != 0; }
    public int getSeqIdDoorLock() { return seqIdDoorLock; }
    public MainCfgBuilder setSeqIdDoorLock(int value) { seqIdDoorLock = value; bits |= 0x800; return this; }
    public MainCfgBuilder clearSeqIdDoorLock() { seqIdDoorLock = 0; bits &= ~0x800; return this; }

    public boolean hasDriverDoorLock() { return (bits & 0x1000) != 0; }
    public int getDriverDoorLock() { return driverDoorLock; }
    /**
     * setDriverDoorLock(3) stores 3 and ORs in 0x1000. A later clearDriverDoorLock ANDs the mask
     * with ~0x1000, which leaves every other presence bit as it was.
     */
    public MainCfgBuilder setDriverDoorLock(int value) { driverDoorLock = value; bits |= 0x1000; return this; }
    public MainCfgBuilder clearDriverDoorLock() { driverDoorLock = 0; bits &= ~0x1000; return this; }

    public boolean hasSectorDoorLock() { return (bits & 0x2000) != 0; }
    public int getSectorDoorLock() { return sectorDoorLock; }
    public MainCfgBuilder setSectorDoorLock(int value) { sectorDoorLock = value; bits |= 0x2000; return this; }
    public MainCfgBuilder clearSectorDoorLock() { sectorDoorLock = 0; bits &= ~0x2000; return this; }

    public boolean hasDefCheckOutHourDoorLock() { return (bits & 0x4000) != 0; }
    public int getDefCheckOutHourDoorLock() { return defCheckOutHourDoorLock; }
    public MainCfgBuilder setDefCheckOutHourDoorLock(int value) { defCheckOutHourDoorLock = value; bits |= 0x4000; return this; }
    public MainCfgBuilder clearDefCheckOutHourDoorLock() { defCheckOutHourDoorLock = 0; bits &= ~0x4000; return this; }

    /**
     * Bit 0x8000 records this flag's presence, so a false set through the setter still counts as
     * set.
     */
    public boolean hasAutoChangeToDirtyStateDoorLock() { return (bits & 0x8000) != 0; }
    public boolean getAutoChangeToDirtyStateDoorLock() { return autoChangeToDirtyStateDoorLock; }
    public MainCfgBuilder setAutoChangeToDirtyStateDoorLock(boolean value) { autoChangeToDirtyStateDoorLock = value; bits |= 0x8000; return this; }
    public MainCfgBuilder clearAutoChangeToDirtyStateDoorLock() { autoChangeToDirtyStateDoorLock = false; bits &= ~0x8000; return this; }

    public boolean hasLastRegDateDoorLock() { return (bits & 0x10000) != 0; }
    public long getLastRegDateDoorLock() { return lastRegDateDoorLock; }
    public MainCfgBuilder setLastRegDateDoorLock(long value) { lastRegDateDoorLock = value; bits |= 0x10000; return this; }
    public MainCfgBuilder clearLastRegDateDoorLock() { lastRegDateDoorLock = 0L; bits &= ~0x10000; return this; }

    public boolean hasRegCodeDoorLock() { return (bits & 0x20000) != 0; }
    public String getRegCodeDoorLock() { return regCodeDoorLock; }
    /**
     * regCodeDoorLock uses bit 0x20000; clearing it restores the empty string, not null.
     */
    public MainCfgBuilder setRegCodeDoorLock(String value) { regCodeDoorLock = value; bits |= 0x20000; return this; }
    public MainCfgBuilder clearRegCodeDoorLock() { regCodeDoorLock = ""; bits &= ~0x20000; return this; }

    public boolean hasAgentIdDoorLock() { return (bits & 0x40000) != 0; }
    public long getAgentIdDoorLock() { return agentIdDoorLock; }
    public MainCfgBuilder setAgentIdDoorLock(long value) { agentIdDoorLock = value; bits |= 0x40000; return this; }
    public MainCfgBuilder clearAgentIdDoorLock() { agentIdDoorLock = 0L; bits &= ~0x40000; return this; }

    public boolean hasLastRunDateDoorLock() { return (bits & 0x80000) != 0; }
    public long getLastRunDateDoorLock() { return lastRunDateDoorLock; }
    /**
     * This is the highest bit in use, 0x80000 = 1 << 19, so all twenty presence flags fit in the
     * int mask.
     */
    public MainCfgBuilder setLastRunDateDoorLock(long value) { lastRunDateDoorLock = value; bits |= 0x80000; return this; }
    public MainCfgBuilder clearLastRunDateDoorLock() { lastRunDateDoorLock = 0L; bits &= ~0x80000; return this; }
}
