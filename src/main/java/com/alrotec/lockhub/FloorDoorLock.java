/*
 * Holds one floor as a protobuf message with four optional wire fields: an int64 id (field 1), an
 * int32 seqId (2), a UTF-8 name (3) and a nested Building owner (4). FloorDoorLockBuilder assigns
 * the package-private fields and presenceBits directly in buildPartial. After that the values do
 * not change, though the name switches between String and ByteString form. A field is serialized
 * only when its presence bit is set, and validity and byte size are each worked out once and
 * cached.
 */
package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;

/**
 * A floor of a door-lock building.
 */
public final class FloorDoorLock extends GeneratedMessage implements
		LockHubMessageOrBuilder {
	// Use FloorDoorLock.newBuilder() to construct.
	private FloorDoorLock(final FloorDoorLockBuilder builder) {
		super(builder);
	}

	private FloorDoorLock() {
	}

	/**
	 * Message's default instance.
	 */
	public static FloorDoorLock getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Message descriptor.
	 */
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return LockHubProtos.floorDoorLockDescriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return LockHubProtos.floorDoorLockFieldAccessors;
	}

	/**
	 * Required field; checked by isInitialized().
	 */
	public boolean hasId() {
		// Bit 0x1 marks id and the others follow in field order, so presenceBits 0x5 means id and
		// name are set while seqId and owner are absent.
		return ((presenceBits & 0x00000001) == 0x00000001);
	}

	public long getId() {
		// The id is stored in timestamp and reads 0 when it was never set.
		return timestamp;
	}

	public boolean hasSeqId() {
		return ((presenceBits & 0x00000002) == 0x00000002);
	}

	public int getSeqId() {
		return priority;
	}

	/**
	 * Floor name.
	 */
	public boolean hasName() {
		return ((presenceBits & 0x00000004) == 0x00000004);
	}

	public String getName() {
		// label holds either a String or a ByteString. Bytes are decoded on first read, and the
		// String is cached only when they are valid UTF-8, so malformed bytes are decoded again on
		// every call and stay intact for serialization.
		Object ref = label;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				label = s;
			}
			return s;
		}
	}

	/**
	 * Converts the other way for the wire: a String label is encoded once and the ByteString
	 * replaces it, so size and write passes reuse it.
	 */
	private com.google.protobuf.ByteString getLabelBytes() {
		Object ref = label;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			label = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	/**
	 * The building the floor belongs to.
	 */
	public boolean hasOwner() {
		return ((presenceBits & 0x00000008) == 0x00000008);
	}

	public Building getOwner() {
		// After buildPartial this holds Building's default instance rather than null when no owner
		// was given; only hasOwner tells the two apart.
		return details;
	}

	/**
	 * Package-private so FloorDoorLockBuilder.buildPartial can assign them; timestamp, priority,
	 * label and details back id, seqId, name and owner.
	 */
	int presenceBits;
	long timestamp;
	int priority;
	Object label;
	Building details;

	private static final FloorDoorLock DEFAULT_INSTANCE = new FloorDoorLock();
	static {
		// presenceBits stays 0, so the default instance reports no field present and, lacking an
		// id, fails isInitialized.
		DEFAULT_INSTANCE.timestamp = 0L;
		DEFAULT_INSTANCE.priority = 0;
		DEFAULT_INSTANCE.label = "";
		DEFAULT_INSTANCE.details = Building.getDefaultInstance();
	}

	@Override
	public boolean isInitialized() {
		// -1 means not yet computed, 1 valid and 0 invalid, so the checks below run at most once
		// per message.
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return (isInitialized == 1) ? true : false;
		}

		if (!hasId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// An absent owner passes; only a present one must itself be initialized.
		if (hasOwner()) {
			if (!details.isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
		}
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public void writeTo(final com.google.protobuf.CodedOutputStream output)
			throws java.io.IOException {
		// Called for its side effect: it fills the size cache and converts the name to bytes
		// before anything is written.
		getSerializedSize();
		if ((presenceBits & 0x00000001) == 0x00000001) {
			output.writeInt64(1, timestamp);
		}
		if ((presenceBits & 0x00000002) == 0x00000002) {
			output.writeInt32(2, priority);
		}
		if ((presenceBits & 0x00000004) == 0x00000004) {
			output.writeBytes(3, getLabelBytes());
		}
		if ((presenceBits & 0x00000008) == 0x00000008) {
			output.writeMessage(4, details);
		}
		// Unknown fields are written back out after the known ones.
		getUnknownFields().writeTo(output);
	}

	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	@Override
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}

		// Example: with only id set to 5, computeInt64Size(1, 5) is one tag byte plus one varint
		// byte, so the size is 2.
		size = 0;
		if ((presenceBits & 0x00000001) == 0x00000001) {
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(1,
					timestamp);
		}
		if ((presenceBits & 0x00000002) == 0x00000002) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2,
					priority);
		}
		if ((presenceBits & 0x00000004) == 0x00000004) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3,
					getLabelBytes());
		}
		if ((presenceBits & 0x00000008) == 0x00000008) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(4,
					details);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static FloorDoorLockBuilder newBuilder() {
		return FloorDoorLockBuilder.create();
	}

	public FloorDoorLockBuilder newBuilderForType() {
		return FloorDoorLockBuilder.create();
	}

	public static FloorDoorLockBuilder newBuilder(final FloorDoorLock prototype) {
		return FloorDoorLockBuilder.create().mergeFrom(prototype);
	}

	public FloorDoorLockBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected FloorDoorLockBuilder newBuilderForType(final BuilderParent parent) {
		// The parent is passed along, but the builder constructor discards it.
		final FloorDoorLockBuilder builder = new FloorDoorLockBuilder(parent, (byte) 0);
		return builder;
	}

	@Override
	public FloorDoorLock getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Lets FloorDoorLockBuilder, in the same package, reach the private constructor.
	 */
	FloorDoorLock(final FloorDoorLockBuilder builder, final byte unused) {
		this(builder);
	}

	/**
	 * Stays the empty set unless buildPartial assigns the builder's unknown fields.
	 */
	com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

	@Override
	public com.google.protobuf.UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
}
