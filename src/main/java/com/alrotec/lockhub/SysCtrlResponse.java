/*
 * Immutable protobuf message holding a time value split into eight int fields, from nowYear down
 * to nowMSec, each with its own presence bit. SysCtrlResponseBuilder.buildPartial fills the fields
 * and the mask after the builder constructor runs. The shared default instance leaves all fields
 * at 0 and unset. The descriptor and field accessors come from LockHubProtos.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class SysCtrlResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final SysCtrlResponse defaultInstance = new SysCtrlResponse();

    /**
     * One bit per field in declaration order, from nowYear 0x1 up to nowMSec 0x80. A response with
     * only the hour and minute set has bits 0x10 | 0x20 = 0x30.
     */
    int bits;
    int nowYear;
    int nowMon;
    int nowDOW;
    int nowDOM;
    int nowHour;
    int nowMin;
    int nowSec;
    int nowMSec;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private SysCtrlResponse() {
    }

    SysCtrlResponse(SysCtrlResponseBuilder builder, byte unused) {
        super(builder);
    }

    public static SysCtrlResponse getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public SysCtrlResponse getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.sysCtrlResponseDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.sysCtrlResponseFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasNowYear() { return (bits & 0x1) != 0; }
    public int getNowYear() { return nowYear; }

    public boolean hasNowMon() { return (bits & 0x2) != 0; }
    public int getNowMon() { return nowMon; }

    public boolean hasNowDOW() { return (bits & 0x4) != 0; }
    public int getNowDOW() { return nowDOW; }

    public boolean hasNowDOM() { return (bits & 0x8) != 0; }
    /**
     * Like the other getters here, this returns 0 for an unset field, so a 0 only carries meaning
     * when hasNowDOM is true.
     */
    public int getNowDOM() { return nowDOM; }

    public boolean hasNowHour() { return (bits & 0x10) != 0; }
    public int getNowHour() { return nowHour; }

    public boolean hasNowMin() { return (bits & 0x20) != 0; }
    public int getNowMin() { return nowMin; }

    public boolean hasNowSec() { return (bits & 0x40) != 0; }
    public int getNowSec() { return nowSec; }

    public boolean hasNowMSec() { return (bits & 0x80) != 0; }
    public int getNowMSec() { return nowMSec; }

    public static SysCtrlResponseBuilder newBuilder() {
        return SysCtrlResponseBuilder.create();
    }

    public static SysCtrlResponseBuilder newBuilder(SysCtrlResponse prototype) {
        // Merges the prototype into a fresh builder, which can then adjust individual fields and
        // build a new response.
        return SysCtrlResponseBuilder.create().mergeFrom(prototype);
    }

    @Override
    public SysCtrlResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public SysCtrlResponseBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected SysCtrlResponseBuilder newBuilderForType(BuilderParent parent) {
        return new SysCtrlResponseBuilder(parent, (byte) 0);
    }
}
