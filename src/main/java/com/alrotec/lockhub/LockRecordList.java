package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;

/**
 * A list of lock records.
 */
public final class LockRecordList extends GeneratedMessage implements
		BuildingOrBuilder {
	// Use LockRecordList.newBuilder() to construct.
	private LockRecordList(final LockRecordListBuilder builder) {
		super(builder);
	}

	private LockRecordList() {
	}

	/**
	 * Message's default instance.
	 */
	public static LockRecordList getDefaultInstance() {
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

	List entries;

	@SuppressWarnings("unchecked")
	public List getEntriesList() {
		return entries;
	}

	public int getEntriesCount() {
		return entries.size();
	}

	private static final LockRecordList DEFAULT_INSTANCE = new LockRecordList();
	static {
		DEFAULT_INSTANCE.entries = Collections.emptyList();
	}

	@Override
	public boolean isInitialized() {
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return (isInitialized == 1) ? true : false;
		}

		for (int i = 0; i < getEntriesCount(); i++) {
			if (!((LockRecord) entries.get(i)).isInitialized()) {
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
		for (int i = 0; i < entries.size(); i++) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(1,
					(MessageLite) entries.get(i));
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static LockRecordListBuilder newBuilder() {
		return LockRecordListBuilder.create();
	}

	public LockRecordListBuilder newBuilderForType() {
		return LockRecordListBuilder.create();
	}

	public static LockRecordListBuilder newBuilder(
			final LockRecordList prototype) {
		return LockRecordListBuilder.create().mergeFrom(prototype);
	}

	public LockRecordListBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected LockRecordListBuilder newBuilderForType(
			final BuilderParent parent) {
		final LockRecordListBuilder builder = new LockRecordListBuilder(
				parent, (byte) 0);
		return builder;
	}

	@Override
	public LockRecordList getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	LockRecordList(final LockRecordListBuilder builder, final byte unused) {
		this(builder);
	}
}
