/*
 * Holds a configuration record: an id and a name, followed by two parallel groups of nine
 * settings, one suffixed CabinetLock and one DoorLock. Each field has its own presence bit.
 * MainCfgBuilder.buildPartial fills the package-private fields directly. The getters return the
 * stored value whether or not the bit is set, so the has methods are the only way to tell an
 * explicit 0, false or empty string from an unset field. The descriptor and accessors come from
 * LockHubProtos.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class MainCfg extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * Shared empty record: every number is 0, every flag false, every string empty, and no
     * presence bits are set; getDefaultInstance and getDefaultInstanceForType return it.
     */
    private static final MainCfg defaultInstance = new MainCfg();

    /**
     * One presence bit per field in declaration order: 0x1 for id, 0x2 for name, 0x4 through 0x400
     * for the nine CabinetLock fields, and 0x800 through 0x80000 for the nine DoorLock fields.
     */
    int bits;
    long id;
    /**
     * Strings start empty, not null, so an unset name reads as an empty string.
     */
    String name = "";
    int seqIdCabinetLock;
    int driverCabinetLock;
    int sectorCabinetLock;
    int defCheckOutHourCabinetLock;
    boolean autoChangeToDirtyStateCabinetLock;
    long lastRegDateCabinetLock;
    String regCodeCabinetLock = "";
    long agentIdCabinetLock;
    long lastRunDateCabinetLock;
    int seqIdDoorLock;
    int driverDoorLock;
    int sectorDoorLock;
    int defCheckOutHourDoorLock;
    boolean autoChangeToDirtyStateDoorLock;
    long lastRegDateDoorLock;
    String regCodeDoorLock = "";
    long agentIdDoorLock;
    long lastRunDateDoorLock;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private MainCfg() {
    }

    MainCfg(MainCfgBuilder builder, byte unused) {
        super(builder);
    }

    public static MainCfg getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public MainCfg getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.mainCfgDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.mainCfgFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    /**
     * Returns 0 both when id is unset and after an explicit setId(0); only hasId tells the two
     * apart.
     */
    public long getId() { return id; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }

    /**
     * The CabinetLock group occupies bits 2 to 10. For example, hasSeqIdCabinetLock tests 0x4 = 1
     * << 2 and hasLastRunDateCabinetLock tests 0x400 = 1 << 10.
     */
    public boolean hasSeqIdCabinetLock() { return (bits & 0x4) != 0; }
    public int getSeqIdCabinetLock() { return seqIdCabinetLock; }

    public boolean hasDriverCabinetLock() { return (bits & 0x8) != 0; }
    public int getDriverCabinetLock() { return driverCabinetLock; }

    public boolean hasSectorCabinetLock() { return (bits & 0x10) != 0; }
    public int getSectorCabinetLock() { return sectorCabinetLock; }

    public boolean hasDefCheckOutHourCabinetLock() { return (bits & 0x20) != 0; }
    public int getDefCheckOutHourCabinetLock() { return defCheckOutHourCabinetLock; }

    public boolean hasAutoChangeToDirtyStateCabinetLock() { return (bits & 0x40) != 0; }
    public boolean getAutoChangeToDirtyStateCabinetLock() { return autoChangeToDirtyStateCabinetLock; }

    public boolean hasLastRegDateCabinetLock() { return (bits & 0x80) != 0; }
    public long getLastRegDateCabinetLock() { return lastRegDateCabinetLock; }

    public boolean hasRegCodeCabinetLock() { return (bits & 0x100) != 0; }
    public String getRegCodeCabinetLock() { return regCodeCabinetLock; }

    public boolean hasAgentIdCabinetLock() { return (bits & 0x200) != 0; }
    public long getAgentIdCabinetLock() { return agentIdCabinetLock; }

    public boolean hasLastRunDateCabinetLock() { return (bits & 0x400) != 0; }
    public long getLastRunDateCabinetLock() { return lastRunDateCabinetLock; }

    /**
     * The DoorLock group repeats the same nine fields nine bits higher: seqId moves from 0x4 to
     * 0x800, and lastRunDate moves from 0x400 to 0x80000.
     */
    public boolean hasSeqIdDoorLock() { return (bits & 0x800) != 0; }
    public int getSeqIdDoorLock() { return seqIdDoorLock; }

    public boolean hasDriverDoorLock() { return (bits & 0x1000) != 0; }
    public int getDriverDoorLock() { return driverDoorLock; }

    public boolean hasSectorDoorLock() { return (bits & 0x2000) != 0; }
    public int getSectorDoorLock() { return sectorDoorLock; }

    public boolean hasDefCheckOutHourDoorLock() { return (bits & 0x4000) != 0; }
    public int getDefCheckOutHourDoorLock() { return defCheckOutHourDoorLock; }

    public boolean hasAutoChangeToDirtyStateDoorLock() { return (bits & 0x8000) != 0; }
    public boolean getAutoChangeToDirtyStateDoorLock() { return autoChangeToDirtyStateDoorLock; }

    public boolean hasLastRegDateDoorLock() { return (bits & 0x10000) != 0; }
    public long getLastRegDateDoorLock() { return lastRegDateDoorLock; }

    public boolean hasRegCodeDoorLock() { return (bits & 0x20000) != 0; }
    public String getRegCodeDoorLock() { return regCodeDoorLock; }

    public boolean hasAgentIdDoorLock() { return (bits & 0x40000) != 0; }
    public long getAgentIdDoorLock() { return agentIdDoorLock; }

    public boolean hasLastRunDateDoorLock() { return (bits & 0x80000) != 0; }
    public long getLastRunDateDoorLock() { return lastRunDateDoorLock; }

    public static MainCfgBuilder newBuilder() {
        return MainCfgBuilder.create();
    }

    /**
     * Copies prototype into a fresh builder through the library's mergeFrom, so the builder starts
     * with the prototype's set fields and their presence bits.
     */
    public static MainCfgBuilder newBuilder(MainCfg prototype) {
        return MainCfgBuilder.create().mergeFrom(prototype);
    }

    @Override
    public MainCfgBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public MainCfgBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected MainCfgBuilder newBuilderForType(BuilderParent parent) {
        return new MainCfgBuilder(parent, (byte) 0);
    }
}
