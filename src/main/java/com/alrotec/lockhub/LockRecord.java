package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;

/**
 * A lock record message.
 */
public final class LockRecord extends GeneratedMessage implements
		BuildingOrBuilder {
	// Use LockRecord.newBuilder() to construct.
	private LockRecord(final FloorBuilder builder) {
		super(builder);
	}

	private LockRecord() {
	}

	/**
	 * Message's default instance.
	 */
	public static LockRecord getDefaultInstance() {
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
	public boolean hasTimestamp() {
		return ((presenceBits & 0x00000001) == 0x00000001);
	}

	public long getTimestamp() {
		return timestamp;
	}

	public boolean hasPriority() {
		return ((presenceBits & 0x00000002) == 0x00000002);
	}

	public int getPriority() {
		return priority;
	}

	/**
	 * Lock label.
	 */
	public boolean hasLabel() {
		return ((presenceBits & 0x00000004) == 0x00000004);
	}

	public String getLabel() {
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
	 * Lock status details.
	 */
	public boolean hasDetails() {
		return ((presenceBits & 0x00000008) == 0x00000008);
	}

	public Building getDetails() {
		return details;
	}

	int presenceBits;
	long timestamp;
	int priority;
	Object label;
	Building details;

	private static final LockRecord DEFAULT_INSTANCE = new LockRecord();
	static {
		DEFAULT_INSTANCE.timestamp = 0L;
		DEFAULT_INSTANCE.priority = 0;
		DEFAULT_INSTANCE.label = "";
		DEFAULT_INSTANCE.details = Building.getDefaultInstance();
	}

	@Override
	public boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return (isInitialized == 1) ? true : false;
		}

		if (!hasTimestamp()) {
			memoizedIsInitialized = 0;
			return false;
		}
		if (hasDetails()) {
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

	public static FloorBuilder newBuilder() {
		return FloorBuilder.create();
	}

	public FloorBuilder newBuilderForType() {
		return FloorBuilder.create();
	}

	public static FloorBuilder newBuilder(final LockRecord prototype) {
		return FloorBuilder.create().mergeFrom(prototype);
	}

	public FloorBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected FloorBuilder newBuilderForType(final BuilderParent parent) {
		final FloorBuilder builder = new FloorBuilder(parent, (byte) 0);
		return builder;
	}

	@Override
	public LockRecord getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	LockRecord(final FloorBuilder builder, final byte unused) {
		this(builder);
	}
}
