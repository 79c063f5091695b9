/*
 * Immutable protobuf message carrying an Error code and a text description, each optional with a
 * presence bit; ResultBuilder fills the package-private fields. The nested Error enum maps between
 * its constants, their wire numbers and the descriptor's list of values. It finds a constant from
 * a number by scanning the constants, and it converts between descriptor values and constants by
 * declaration order.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

public final class Result extends GeneratedMessage implements LockHubMessageOrBuilder {
    private static final Result defaultInstance = new Result();

    /**
     * Presence mask: 0x1 is error and 0x2 is description. An error that was never set still reads
     * as Success.
     */
    int bits;
    Result.Error error = Result.Error.Success;
    String description = "";
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private Result() {
    }

    Result(ResultBuilder builder, byte unused) {
        super(builder);
    }

    public static Result getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Result getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.resultDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.resultFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasError() { return (bits & 0x1) != 0; }
    public Result.Error getError() { return error; }

    public boolean hasDescription() { return (bits & 0x2) != 0; }
    public String getDescription() { return description; }

    public static ResultBuilder newBuilder() {
        return ResultBuilder.create();
    }

    public static ResultBuilder newBuilder(Result prototype) {
        return ResultBuilder.create().mergeFrom(prototype);
    }

    @Override
    public ResultBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public ResultBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected ResultBuilder newBuilderForType(BuilderParent parent) {
        return new ResultBuilder(parent, (byte) 0);
    }

    public enum Error implements ProtocolMessageEnum {
        /**
         * The numbers are sparse, in the ranges 0 to 10, 1001 to 1004 and 2001 to 2004. From
         * CouldNotAllocateSession on, the ordinal no longer equals the number: its ordinal is 11
         * and its number is 1001.
         */
        Success(0), UnknownError(1), Overflow(2), NeedUserConfirmToContinue(3), EmptySeqNoPool(4), AlreadyExist(5), LicenseExpiration(6), GuestAvailDaysOverlap(7), ThisRoomIsFull(8), RequestNoneRoommateCheckIn(9), IntegrityContraintViolation(10), CouldNotAllocateSession(1001), UnknownSession(1002), ConnectionNotReady(1003), Timeout(1004), InvalidCot(2001), InvalidASDUFormat(2002), InvalidUserOrPassword(2003), InvalidDir(2004);

        private final int value;

        Error(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /**
         * Linear scan over the constants; a number that is not listed gives null. For example,
         * valueOf(2003) returns InvalidUserOrPassword and valueOf(11) returns null.
         */
        public static Error valueOf(int value) {
            for (Error v : values()) {
                if (v.value == value) {
                    return v;
                }
            }
            return null;
        }

        public static Error valueOf(EnumValueDescriptor desc) {
            // Indexes values() by the descriptor's position, so the declaration order must match
            // the order of the values in the descriptor.
            return values()[desc.getIndex()];
        }

        public EnumValueDescriptor getValueDescriptor() {
            // The reverse lookup by ordinal, which relies on the same ordering.
            return getDescriptor().getValues().get(ordinal());
        }

        public EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static EnumDescriptor getDescriptor() {
            // Takes Error to be the first enum type declared in the Result message descriptor.
            return Result.getDescriptor().getEnumTypes().get(0);
        }
    }
}
