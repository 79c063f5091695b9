/*
 * Answers a floor request as a protobuf message with a single repeated field 1 of FloorDoorLock
 * entries. It has no scalar fields and therefore no presence bits. FloorDoorLockResponseBuilder
 * fills entries in buildPartial, and validity and serialized size are each worked out once and
 * cached.
 */
package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;

/**
 * The door-lock floors a request answers.
 */
public final class FloorDoorLockResponse extends GeneratedMessage implements
		LockHubMessageOrBuilder {
	// Use FloorDoorLockResponse.newBuilder() to construct.
	private FloorDoorLockResponse(final FloorDoorLockResponseBuilder builder) {
		super(builder);
	}

	private FloorDoorLockResponse() {
	}

	/**
	 * Message's default instance.
	 */
	public static FloorDoorLockResponse getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Message descriptor.
	 */
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return LockHubProtos.floorDoorLockResponseDescriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return LockHubProtos.floorDoorLockResponseFieldAccessors;
	}

	/**
	 * Raw list whose elements are cast to FloorDoorLock on read; it is unmodifiable once built and
	 * empty in the default instance.
	 */
	List entries;

	@SuppressWarnings("unchecked")
	public List getFloorsList() {
		return entries;
	}

	public int getFloorsCount() {
		return entries.size();
	}

	private static final FloorDoorLockResponse DEFAULT_INSTANCE = new FloorDoorLockResponse();
	static {
		// The empty list makes the default instance valid and gives it a serialized size of 0.
		DEFAULT_INSTANCE.entries = Collections.emptyList();
	}

	@Override
	public boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return (isInitialized == 1) ? true : false;
		}

		// Returns false at the first floor that is missing its id or holds an incomplete owner; an
		// empty list is valid.
		for (int i = 0; i < getFloorsCount(); i++) {
			if (!((FloorDoorLock) entries.get(i)).isInitialized()) {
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
		// Each floor becomes one length-delimited field 1 entry, in list order, followed by any
		// unknown fields.
		for (int i = 0; i < entries.size(); i++) {
			output.writeMessage(1, (MessageLite) entries.get(i));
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
		// Example: two floors whose bodies are 2 bytes each add 4 bytes apiece (one tag byte, one
		// length byte and the body), so the size is 8.
		for (int i = 0; i < entries.size(); i++) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1,
					(MessageLite) entries.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static FloorDoorLockResponseBuilder newBuilder() {
		return FloorDoorLockResponseBuilder.create();
	}

	public FloorDoorLockResponseBuilder newBuilderForType() {
		return FloorDoorLockResponseBuilder.create();
	}

	public static FloorDoorLockResponseBuilder newBuilder(
			final FloorDoorLockResponse prototype) {
		return FloorDoorLockResponseBuilder.create().mergeFrom(prototype);
	}

	public FloorDoorLockResponseBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected FloorDoorLockResponseBuilder newBuilderForType(
			final BuilderParent parent) {
		final FloorDoorLockResponseBuilder builder = new FloorDoorLockResponseBuilder(
				parent, (byte) 0);
		return builder;
	}

	@Override
	public FloorDoorLockResponse getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	FloorDoorLockResponse(final FloorDoorLockResponseBuilder builder, final byte unused) {
		this(builder);
	}

	com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

	@Override
	public com.google.protobuf.UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	public FloorDoorLock getFloors(int index) {
		// Throws IndexOutOfBoundsException when index is not below getFloorsCount().
		return (FloorDoorLock) entries.get(index);
	}
}
