/*
 * Carries a query for floors as a protobuf message: an optional withConditions flag (field 1), a
 * repeated list of FloorDoorLock entries (field 2), and optional offset and limit integers (fields
 * 3 and 4). FloorDoorLockRequestBuilder assigns the package-private fields in buildPartial. Each
 * of the three scalars has a presence bit; the list has none and is simply empty when unused.
 * Serialization writes fields in ascending number order and caches both the byte size and the
 * validity result.
 */
package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;

/**
 * A request for door-lock floors.
 */
public final class FloorDoorLockRequest extends GeneratedMessage implements
		LockHubMessageOrBuilder {
	// Use FloorDoorLockRequest.newBuilder() to construct.
	private FloorDoorLockRequest(final FloorDoorLockRequestBuilder builder) {
		super(builder);
	}

	private FloorDoorLockRequest() {
	}

	/**
	 * Message's default instance.
	 */
	public static FloorDoorLockRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Message descriptor.
	 */
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return LockHubProtos.floorDoorLockRequestDescriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return LockHubProtos.floorDoorLockRequestFieldAccessors;
	}

	public boolean hasWithConditions() {
		// Bits go only to the scalars, so 0x2 belongs to offset even though offset is field 3.
		return ((presenceBits & 0x00000001) == 0x00000001);
	}

	public boolean getWithConditions() {
		// Reads false when the flag was never set, so only hasWithConditions tells unset apart
		// from false.
		return active;
	}

	/**
	 * Raw list whose elements are cast to FloorDoorLock on read; buildPartial stores an
	 * unmodifiable copy, and the default instance holds an empty list.
	 */
	List items;

	/**
	 * Floors of the request.
	 */
	@SuppressWarnings("unchecked")
	public List getFloorsList() {
		// Returns the stored list itself, with no further copy.
		return items;
	}

	public boolean hasOffset() {
		return ((presenceBits & 0x00000002) == 0x00000002);
	}

	public int getOffset() {
		return total;
	}

	/**
	 * Most floors to answer.
	 */
	public boolean hasLimit() {
		return ((presenceBits & 0x00000004) == 0x00000004);
	}

	public int getLimit() {
		// Stored in version and reads 0 when unset.
		return version;
	}

	int presenceBits;
	boolean active;
	int total;
	int version;

	private static final FloorDoorLockRequest DEFAULT_INSTANCE = new FloorDoorLockRequest();
	static {
		// presenceBits stays 0, so no scalar reads as present; with no floors, the default
		// instance passes isInitialized.
		DEFAULT_INSTANCE.active = false;
		DEFAULT_INSTANCE.items = Collections.emptyList();
		DEFAULT_INSTANCE.total = 0;
		DEFAULT_INSTANCE.version = 0;
	}

	@Override
	public boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return (isInitialized == 1) ? true : false;
		}

		// Validity depends only on the floors: each must carry an id, and a valid owner if it has
		// one. An empty list is valid.
		for (int i = 0; i < items.size(); i++) {
			if (!((FloorDoorLock) items.get(i)).isInitialized()) {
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
			// Written whenever the bit is set, so an explicit false still costs two bytes: one tag
			// byte and one value byte.
			output.writeBool(1, active);
		}
		// Each floor is written as its own length-delimited field 2 entry, in list order.
		for (int i = 0; i < items.size(); i++) {
			output.writeMessage(2, (MessageLite) items.get(i));
		}
		if ((presenceBits & 0x00000002) == 0x00000002) {
			output.writeInt32(3, total);
		}
		if ((presenceBits & 0x00000004) == 0x00000004) {
			output.writeInt32(4, version);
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
			size += com.google.protobuf.CodedOutputStream.computeBoolSize(1,
					active);
		}
		for (int i = 0; i < items.size(); i++) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(2,
					(MessageLite) items.get(i));
		}
		// Example: offset 10 adds computeInt32Size(3, 10), which is 2 bytes. A negative offset
		// takes 10 value bytes plus the tag, because negative int32 values are sign-extended to 64
		// bits.
		if ((presenceBits & 0x00000002) == 0x00000002) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(3,
					total);
		}
		if ((presenceBits & 0x00000004) == 0x00000004) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(4,
					version);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static FloorDoorLockRequestBuilder newBuilder() {
		return FloorDoorLockRequestBuilder.create();
	}

	public FloorDoorLockRequestBuilder newBuilderForType() {
		return FloorDoorLockRequestBuilder.create();
	}

	public static FloorDoorLockRequestBuilder newBuilder(final FloorDoorLockRequest prototype) {
		return FloorDoorLockRequestBuilder.create().mergeFrom(prototype);
	}

	public FloorDoorLockRequestBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected FloorDoorLockRequestBuilder newBuilderForType(final BuilderParent parent) {
		final FloorDoorLockRequestBuilder builder = new FloorDoorLockRequestBuilder(parent, (byte) 0);
		return builder;
	}

	@Override
	public FloorDoorLockRequest getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	FloorDoorLockRequest(final FloorDoorLockRequestBuilder builder, final byte unused) {
		this(builder);
	}

	com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

	@Override
	public com.google.protobuf.UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	public FloorDoorLock getFloors(int index) {
		// Throws IndexOutOfBoundsException for an index outside 0 to getFloorsCount() minus 1.
		return (FloorDoorLock) items.get(index);
	}

	public int getFloorsCount() {
		return items.size();
	}
}
