/*
 * Assembles Result messages from an error code and a description. Each of the two fields has its
 * own presence bit in bits: 0x1 for the error and 0x2 for the description. Every setter and
 * clearer updates a field and its bit together. buildPartial copies both fields, the bit mask and
 * the unknown fields into a new Result, and build rejects that Result if isInitialized reports
 * false. Until a setter runs, the getters return the field initialisers' values, so hasError and
 * hasDescription are the only way to tell an unset field from one set to its default.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class ResultBuilder extends GeneratedMessage.Builder<ResultBuilder> {
    private int bits;
    private Result.Error error = Result.Error.Success;
    private String description = "";

    ResultBuilder() {
    }

    // a parent builder is never used here
    ResultBuilder(Object parent, byte unused) {
    }

    static ResultBuilder create() {
        return new ResultBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.resultFieldAccessors;
    }

    @Override
    public Result getDefaultInstanceForType() {
        return Result.getDefaultInstance();
    }

    @Override
    public ResultBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public Result build() {
        Result result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public Result buildPartial() {
        Result result = new Result(this, (byte) 0);
        result.bits = bits;
        result.error = error;
        result.description = description;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasError() { return (bits & 0x1) != 0; }
    public Result.Error getError() { return error; }
    /**
     * Example: setError followed by clearError leaves bits at 0 and error back at Success, the
     * same state as a fresh builder.
     */
    public ResultBuilder setError(Result.Error value) { error = value; bits |= 0x1; return this; }
    public ResultBuilder clearError() { error = Result.Error.Success; bits &= ~0x1; return this; }

    public boolean hasDescription() { return (bits & 0x2) != 0; }
    public String getDescription() { return description; }
    public ResultBuilder setDescription(String value) { description = value; bits |= 0x2; return this; }
    public ResultBuilder clearDescription() { description = ""; bits &= ~0x2; return this; }
}
