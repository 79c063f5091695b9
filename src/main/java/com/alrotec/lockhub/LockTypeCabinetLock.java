/*
 * Holds one cabinet lock type record as an immutable protobuf message with an id, a name and a
 * maximum number of mates, each with its own presence bit. Instances come from
 * LockTypeCabinetLockBuilder.buildPartial, which copies the builder's fields straight into the
 * package-private fields here, while the descriptor and the reflective accessors come from
 * LockHubProtos.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

public final class LockTypeCabinetLock extends GeneratedMessage implements LockHubMessageOrBuilder {
    /**
     * Made with the private constructor, so bits is 0 and every has method of the default instance
     * returns false.
     */
    private static final LockTypeCabinetLock defaultInstance = new LockTypeCabinetLock();

    /**
     * Presence mask: 0x1 for id, 0x2 for name, 0x4 for maxNumOfMates. For example, setting an id
     * and a mate count gives 0x5, so hasName is false while getName still returns "".
     */
    int bits;
    long id;
    String name = "";
    int maxNumOfMates;
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    private LockTypeCabinetLock() {
    }

    LockTypeCabinetLock(LockTypeCabinetLockBuilder builder, byte unused) {
        super(builder);
    }

    public static LockTypeCabinetLock getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public LockTypeCabinetLock getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static Descriptor getDescriptor() {
        return LockHubProtos.lockTypeCabinetLockDescriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockTypeCabinetLockFieldAccessors;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }

    public boolean hasName() { return (bits & 0x2) != 0; }
    public String getName() { return name; }

    public boolean hasMaxNumOfMates() { return (bits & 0x4) != 0; }
    public int getMaxNumOfMates() { return maxNumOfMates; }

    public static LockTypeCabinetLockBuilder newBuilder() {
        return LockTypeCabinetLockBuilder.create();
    }

    public static LockTypeCabinetLockBuilder newBuilder(LockTypeCabinetLock prototype) {
        return LockTypeCabinetLockBuilder.create().mergeFrom(prototype);
    }

    @Override
    public LockTypeCabinetLockBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    public LockTypeCabinetLockBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    protected LockTypeCabinetLockBuilder newBuilderForType(BuilderParent parent) {
        return new LockTypeCabinetLockBuilder(parent, (byte) 0);
    }
}
