/*
 * Mutable builder for SysCtrlRequest. Scalar and string setters store a value and raise its
 * presence bit. The nested MainCfg is held either as a finished value in sysRegCfg or as an
 * editable MainCfgBuilder in sysRegCfgBuilder, and the nested builder takes precedence.
 * buildPartial resolves the nested value through getSysRegCfg and copies everything into a new
 * message; build adds the isInitialized check on top.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class SysCtrlRequestBuilder extends GeneratedMessage.Builder<SysCtrlRequestBuilder> {
    private int bits;
    private int ctrlCode;
    private long endDateOfDeleting;
    private String fullDbName = "";
    private MainCfg sysRegCfg;
    /**
     * When non-null, this nested builder is the source of the sysRegCfg value; setSysRegCfg and
     * clearSysRegCfg drop it so the plain field takes over again.
     */
    private MainCfgBuilder sysRegCfgBuilder;

    SysCtrlRequestBuilder() {
    }

    // a parent builder is never used here
    SysCtrlRequestBuilder(Object parent, byte unused) {
    }

    static SysCtrlRequestBuilder create() {
        return new SysCtrlRequestBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.sysCtrlRequestFieldAccessors;
    }

    @Override
    public SysCtrlRequest getDefaultInstanceForType() {
        return SysCtrlRequest.getDefaultInstance();
    }

    @Override
    public SysCtrlRequestBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public SysCtrlRequest build() {
        SysCtrlRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public SysCtrlRequest buildPartial() {
        SysCtrlRequest result = new SysCtrlRequest(this, (byte) 0);
        result.bits = bits;
        result.ctrlCode = ctrlCode;
        result.endDateOfDeleting = endDateOfDeleting;
        result.fullDbName = fullDbName;
        // Goes through getSysRegCfg rather than the field, so edits made through
        // getSysRegCfgBuilder are built into the result, and an unset value becomes the MainCfg
        // default.
        result.sysRegCfg = getSysRegCfg();
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasCtrlCode() { return (bits & 0x1) != 0; }
    public int getCtrlCode() { return ctrlCode; }
    public SysCtrlRequestBuilder setCtrlCode(int value) { ctrlCode = value; bits |= 0x1; return this; }
    public SysCtrlRequestBuilder clearCtrlCode() { ctrlCode = 0; bits &= ~0x1; return this; }

    public boolean hasEndDateOfDeleting() { return (bits & 0x2) != 0; }
    public long getEndDateOfDeleting() { return endDateOfDeleting; }
    public SysCtrlRequestBuilder setEndDateOfDeleting(long value) { endDateOfDeleting = value; bits |= 0x2; return this; }
    public SysCtrlRequestBuilder clearEndDateOfDeleting() { endDateOfDeleting = 0L; bits &= ~0x2; return this; }

    public boolean hasFullDbName() { return (bits & 0x4) != 0; }
    public String getFullDbName() { return fullDbName; }
    /**
     * Stores the reference as given; buildPartial copies that same reference into the message.
     */
    public SysCtrlRequestBuilder setFullDbName(String value) { fullDbName = value; bits |= 0x4; return this; }
    public SysCtrlRequestBuilder clearFullDbName() { fullDbName = ""; bits &= ~0x4; return this; }

    public boolean hasSysRegCfg() { return (bits & 0x8) != 0; }
    /**
     * Checks in order: a live nested builder is partially built on every call, otherwise the
     * stored value is returned, otherwise the MainCfg default.
     */
    public MainCfg getSysRegCfg() { return sysRegCfgBuilder != null ? sysRegCfgBuilder.buildPartial() : sysRegCfg == null ? MainCfg.getDefaultInstance() : sysRegCfg; }
    public SysCtrlRequestBuilder setSysRegCfg(MainCfg value) { sysRegCfg = value; sysRegCfgBuilder = null; bits |= 0x8; return this; }
    public SysCtrlRequestBuilder clearSysRegCfg() { sysRegCfg = null; sysRegCfgBuilder = null; bits &= ~0x8; return this; }
    /**
     * Marks the field present before returning. On first use it seeds a new MainCfgBuilder from
     * the current value, and later edits to the returned builder appear in every subsequent
     * getSysRegCfg and buildPartial.
     */
    public MainCfgBuilder getSysRegCfgBuilder() { bits |= 0x8; return sysRegCfgBuilder != null ? sysRegCfgBuilder : (sysRegCfgBuilder = MainCfg.newBuilder(getSysRegCfg())); }
}
