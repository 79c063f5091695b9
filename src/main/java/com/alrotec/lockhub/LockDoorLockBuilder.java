/*
 * Accumulates values for a LockDoorLock. Each setter stores a value and sets the same presence bit
 * the message uses, each clear method restores the default and drops that bit, and buildPartial
 * copies everything into a new message. The owner is held either as a finished FloorDoorLock or as
 * a nested FloorDoorLockBuilder, and getOwner resolves which one is current. build adds the check
 * that the id is present, through LockDoorLock.isInitialized.
 */
package com.alrotec.lockhub;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessage;

public final class LockDoorLockBuilder extends GeneratedMessage.Builder<LockDoorLockBuilder> {
    /**
     * Presence bits in the same layout as LockDoorLock, from 0x1 for the id through 0x400 for
     * numOfMates.
     */
    private int bits;
    private long id;
    private int seqId;
    private String name = "";
    /**
     * At most one owner form is live: setOwner drops ownerBuilder, getOwnerBuilder creates it from
     * the current owner, and a non-null ownerBuilder wins in getOwner.
     */
    private FloorDoorLock owner;
    private FloorDoorLockBuilder ownerBuilder;
    private String roomType = "";
    private String roomDayPrice = "";
    private String roomHourBasePrice = "";
    private String roomHourPrice = "";
    private int maxNumOfMates;
    private int state;
    private int numOfMates;

    LockDoorLockBuilder() {
    }

    // a parent builder is never used here
    LockDoorLockBuilder(Object parent, byte unused) {
    }

    static LockDoorLockBuilder create() {
        return new LockDoorLockBuilder();
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return LockHubProtos.lockDoorLockFieldAccessors;
    }

    @Override
    public LockDoorLock getDefaultInstanceForType() {
        return LockDoorLock.getDefaultInstance();
    }

    @Override
    public LockDoorLockBuilder clear() {
        for (FieldDescriptor f : getAllFields().keySet()) {
            clearField(f);
        }
        return super.clear();
    }

    @Override
    public LockDoorLock build() {
        LockDoorLock result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public LockDoorLock buildPartial() {
        LockDoorLock result = new LockDoorLock(this, (byte) 0);
        result.bits = bits;
        result.timestamp = id;
        result.code = seqId;
        result.name = name;
        result.owner = getOwner();
        result.title = roomType;
        result.roomDayPrice = roomDayPrice;
        result.note = roomHourBasePrice;
        result.tag = roomHourPrice;
        result.priority = maxNumOfMates;
        result.level = state;
        result.rank = numOfMates;
        result.unknownFields = getUnknownFields();
        onBuilt();
        return result;
    }

    public boolean hasId() { return (bits & 0x1) != 0; }
    public long getId() { return id; }
    /**
     * For example, setId(7) followed by setState(2) leaves bits at 0x201, so the built message
     * writes only fields 1 and 10.
     */
    public LockDoorLockBuilder setId(long value) { id = value; bits |= 0x1; return this; }
    public LockDoorLockBuilder clearId() { id = 0L; bits &= ~0x1; return this; }

    public boolean hasSeqId() { return (bits & 0x2) != 0; }
    public int getSeqId() { return seqId; }
    public LockDoorLockBuilder setSeqId(int value) { seqId = value; bits |= 0x2; return this; }
    public LockDoorLockBuilder clearSeqId() { seqId = 0; bits &= ~0x2; return this; }

    public boolean hasName() { return (bits & 0x4) != 0; }
    public String getName() { return name; }
    public LockDoorLockBuilder setName(String value) { name = value; bits |= 0x4; return this; }
    public LockDoorLockBuilder clearName() { name = ""; bits &= ~0x4; return this; }

    public boolean hasOwner() { return (bits & 0x8) != 0; }
    /**
     * Order matters here. A nested builder takes priority, then a stored owner; with neither, the
     * default FloorDoorLock is returned rather than null, even when bit 0x8 is clear.
     */
    public FloorDoorLock getOwner() { return ownerBuilder != null ? ownerBuilder.buildPartial() : owner == null ? FloorDoorLock.getDefaultInstance() : owner; }
    public LockDoorLockBuilder setOwner(FloorDoorLock value) { owner = value; ownerBuilder = null; bits |= 0x8; return this; }
    public LockDoorLockBuilder clearOwner() { owner = null; ownerBuilder = null; bits &= ~0x8; return this; }
    /**
     * Marks the owner as present as soon as the builder is requested, even if nothing is changed
     * on it. The builder is seeded from the current owner, and repeated calls return the same
     * builder.
     */
    public FloorDoorLockBuilder getOwnerBuilder() { bits |= 0x8; return ownerBuilder != null ? ownerBuilder : (ownerBuilder = FloorDoorLock.newBuilder(getOwner())); }

    public boolean hasRoomType() { return (bits & 0x10) != 0; }
    public String getRoomType() { return roomType; }
    public LockDoorLockBuilder setRoomType(String value) { roomType = value; bits |= 0x10; return this; }
    public LockDoorLockBuilder clearRoomType() { roomType = ""; bits &= ~0x10; return this; }

    public boolean hasRoomDayPrice() { return (bits & 0x20) != 0; }
    public String getRoomDayPrice() { return roomDayPrice; }
    public LockDoorLockBuilder setRoomDayPrice(String value) { roomDayPrice = value; bits |= 0x20; return this; }
    public LockDoorLockBuilder clearRoomDayPrice() { roomDayPrice = ""; bits &= ~0x20; return this; }

    public boolean hasRoomHourBasePrice() { return (bits & 0x40) != 0; }
    public String getRoomHourBasePrice() { return roomHourBasePrice; }
    public LockDoorLockBuilder setRoomHourBasePrice(String value) { roomHourBasePrice = value; bits |= 0x40; return this; }
    public LockDoorLockBuilder clearRoomHourBasePrice() { roomHourBasePrice = ""; bits &= ~0x40; return this; }

    public boolean hasRoomHourPrice() { return (bits & 0x80) != 0; }
    public String getRoomHourPrice() { return roomHourPrice; }
    public LockDoorLockBuilder setRoomHourPrice(String value) { roomHourPrice = value; bits |= 0x80; return this; }
    public LockDoorLockBuilder clearRoomHourPrice() { roomHourPrice = ""; bits &= ~0x80; return this; }

    public boolean hasMaxNumOfMates() { return (bits & 0x100) != 0; }
    public int getMaxNumOfMates() { return maxNumOfMates; }
    public LockDoorLockBuilder setMaxNumOfMates(int value) { maxNumOfMates = value; bits |= 0x100; return this; }
    public LockDoorLockBuilder clearMaxNumOfMates() { maxNumOfMates = 0; bits &= ~0x100; return this; }

    public boolean hasState() { return (bits & 0x200) != 0; }
    public int getState() { return state; }
    public LockDoorLockBuilder setState(int value) { state = value; bits |= 0x200; return this; }
    public LockDoorLockBuilder clearState() { state = 0; bits &= ~0x200; return this; }

    public boolean hasNumOfMates() { return (bits & 0x400) != 0; }
    public int getNumOfMates() { return numOfMates; }
    public LockDoorLockBuilder setNumOfMates(int value) { numOfMates = value; bits |= 0x400; return this; }
    public LockDoorLockBuilder clearNumOfMates() { numOfMates = 0; bits &= ~0x400; return this; }
}
