/*
 * Protobuf message for a system control command: a ctrlCode plus optional endDateOfDeleting,
 * fullDbName and a nested MainCfg sysRegCfg, with presence bits 0x1, 0x2, 0x4 and 0x8 in that
 * order. Besides the builder route, the public listener constructor makes an instance that carries
 * a SysCtrlListener and a ResultCode. On such an instance, setCommand writes the code straight
 * into ctrlCode. The constants below name values that ctrlCode can carry.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class SysCtrlRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final SysCtrlRequest defaultInstance = new SysCtrlRequest();

    int bits;
    int ctrlCode;
    long endDateOfDeleting;
    String fullDbName = "";
    MainCfg sysRegCfg;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private SysCtrlRequest() {
    }

    SysCtrlRequest(SysCtrlRequestBuilder builder, byte unused) {
        super(builder);
    }

    public static SysCtrlRequest getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SysCtrlRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.sysCtrlRequestDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.sysCtrlRequestFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasCtrlCode() { return (bits & 0x1) != 0; }
    public int getCtrlCode() { return ctrlCode; }

    public boolean hasEndDateOfDeleting() { return (bits & 0x2) != 0; }
    public long getEndDateOfDeleting() { return endDateOfDeleting; }

    public boolean hasFullDbName() { return (bits & 0x4) != 0; }
    public String getFullDbName() { return fullDbName; }

    public boolean hasSysRegCfg() { return (bits & 0x8) != 0; }
    /**
     * An unset sysRegCfg reads as MainCfg's default instance rather than null; use hasSysRegCfg to
     * tell unset from default.
     */
    public MainCfg getSysRegCfg() { return sysRegCfg == null ? MainCfg.getDefaultInstance() : sysRegCfg; }

    public static SysCtrlRequestBuilder newBuilder() {
        return SysCtrlRequestBuilder.create();
    }

    public static SysCtrlRequestBuilder newBuilder(SysCtrlRequest prototype) {
        return SysCtrlRequestBuilder.create().mergeFrom(prototype);
    }

    @Override
    public SysCtrlRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SysCtrlRequestBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SysCtrlRequestBuilder newBuilderForType(BuilderParent parent) {
        return new SysCtrlRequestBuilder(parent, (byte) 0);
    }

    // ctrlCode values
    public static final int BACKUP = 1;
    public static final int RESTORE = 2;
    public static final int CLEAR_HISTORY = 3;
    public static final int SYS_REG = 4;
    public static final int DAILY_REPORT = 9;

    // the request side: a SysCtrlRequest submitted to a DoorLockSession tells its listener the result
    SysCtrlListener listener;
    /**
     * Starts as UnknownError and keeps that value until something assigns a result, so getResult
     * before completion reports UnknownError.
     */
    ResultCode result = ResultCode.UnknownError;

    /**
     * Bypasses the builder: fields keep their initial values, with ctrlCode 0 and bits 0 until
     * setCommand is called.
     */
    public SysCtrlRequest(SysCtrlListener listener) {
        this.listener = listener;
    }

    public void setCommand(int command) {
        // Sets the value and its presence bit together, as SysCtrlRequestBuilder.setCtrlCode does.
        // For example, setCommand(CLEAR_HISTORY) leaves ctrlCode 3 with bit 0x1 set, so
        // hasCtrlCode becomes true.
        ctrlCode = command;
        bits |= 0x1;
    }

    public ResultCode getResult() {
        return result;
    }
}
