/*
 * Mutable builder for SysCtrlResponse with eight int fields, from nowYear to nowMSec. Each setter
 * stores its value and ORs in that field's bit; each clear method zeroes the value and masks the
 * bit out. buildPartial copies the mask and all eight values into a new message after the builder
 * constructor runs. build calls buildPartial and throws if the result fails isInitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class SysCtrlResponseBuilder extends GeneratedMessage.Builder<SysCtrlResponseBuilder> {
    /**
     * Same layout as SysCtrlResponse.bits: nowYear 0x1, nowMon 0x2, nowDOW 0x4, nowDOM 0x8,
     * nowHour 0x10, nowMin 0x20, nowSec 0x40, nowMSec 0x80. The eight distinct bits fit in the low
     * byte.
     */
    private int bits;
    private int nowYear;
    private int nowMon;
    private int nowDOW;
    private int nowDOM;
    private int nowHour;
    private int nowMin;
    private int nowSec;
    private int nowMSec;

    SysCtrlResponseBuilder() {
    }

    // a parent builder is never used here
    SysCtrlResponseBuilder(Object parent, byte unused) {
    }

    static SysCtrlResponseBuilder create() {
        return new SysCtrlResponseBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.sysCtrlResponseFieldAccessors;
    }

    @Override
    public SysCtrlResponse getDefaultInstanceForType() {
        return SysCtrlResponse.getDefaultInstance();
    }

    @Override
    public SysCtrlResponseBuilder clear() {
        // Clears each field the accessor table reports as set before the inherited clear runs.
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public SysCtrlResponse build() {
        SysCtrlResponse result = buildPartial();
        // The check comes after buildPartial, so the thrown exception carries the partly filled
        // message.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SysCtrlResponse buildPartial() {
        SysCtrlResponse result = new SysCtrlResponse(this, (byte) 0);
        // The mask is copied along with the values, so the message's has methods answer as the
        // builder's did at build time.
        result.bits = bits;
        result.nowYear = nowYear;
        result.nowMon = nowMon;
        result.nowDOW = nowDOW;
        result.nowDOM = nowDOM;
        result.nowHour = nowHour;
        result.nowMin = nowMin;
        result.nowSec = nowSec;
        result.nowMSec = nowMSec;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasNowYear() { return (bits & 0x1) != 0; }
    public int getNowYear() { return nowYear; }
    public SysCtrlResponseBuilder setNowYear(int value) { nowYear = value; bits |= 0x1; return this; }
    public SysCtrlResponseBuilder clearNowYear() { nowYear = 0; bits &= ~0x1; return this; }

    public boolean hasNowMon() { return (bits & 0x2) != 0; }
    public int getNowMon() { return nowMon; }
    public SysCtrlResponseBuilder setNowMon(int value) { nowMon = value; bits |= 0x2; return this; }
    public SysCtrlResponseBuilder clearNowMon() { nowMon = 0; bits &= ~0x2; return this; }

    public boolean hasNowDOW() { return (bits & 0x4) != 0; }
    public int getNowDOW() { return nowDOW; }
    /**
     * A value of 0 still marks the field present: setNowDOW(0) on a fresh builder leaves nowDOW at
     * 0 but sets bit 0x4, so hasNowDOW is true.
     */
    public SysCtrlResponseBuilder setNowDOW(int value) { nowDOW = value; bits |= 0x4; return this; }
    public SysCtrlResponseBuilder clearNowDOW() { nowDOW = 0; bits &= ~0x4; return this; }

    public boolean hasNowDOM() { return (bits & 0x8) != 0; }
    public int getNowDOM() { return nowDOM; }
    public SysCtrlResponseBuilder setNowDOM(int value) { nowDOM = value; bits |= 0x8; return this; }
    public SysCtrlResponseBuilder clearNowDOM() { nowDOM = 0; bits &= ~0x8; return this; }

    public boolean hasNowHour() { return (bits & 0x10) != 0; }
    public int getNowHour() { return nowHour; }
    public SysCtrlResponseBuilder setNowHour(int value) { nowHour = value; bits |= 0x10; return this; }
    /**
     * Only the hour bit is removed: with bits 0x30 from setNowHour and setNowMin, this leaves 0x30
     * & ~0x10 = 0x20, so hasNowMin stays true.
     */
    public SysCtrlResponseBuilder clearNowHour() { nowHour = 0; bits &= ~0x10; return this; }

    public boolean hasNowMin() { return (bits & 0x20) != 0; }
    public int getNowMin() { return nowMin; }
    public SysCtrlResponseBuilder setNowMin(int value) { nowMin = value; bits |= 0x20; return this; }
    public SysCtrlResponseBuilder clearNowMin() { nowMin = 0; bits &= ~0x20; return this; }

    public boolean hasNowSec() { return (bits & 0x40) != 0; }
    public int getNowSec() { return nowSec; }
    public SysCtrlResponseBuilder setNowSec(int value) { nowSec = value; bits |= 0x40; return this; }
    public SysCtrlResponseBuilder clearNowSec() { nowSec = 0; bits &= ~0x40; return this; }

    public boolean hasNowMSec() { return (bits & 0x80) != 0; }
    public int getNowMSec() { return nowMSec; }
    /**
     * Uses the highest bit in the mask, 0x80; a builder with all eight fields set has bits 0xFF.
     */
    public SysCtrlResponseBuilder setNowMSec(int value) { nowMSec = value; bits |= 0x80; return this; }
    public SysCtrlResponseBuilder clearNowMSec() { nowMSec = 0; bits &= ~0x80; return this; }
}
