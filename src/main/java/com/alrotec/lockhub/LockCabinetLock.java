/*
 * Represents a cabinet lock as a protobuf message with eleven optional wire fields numbered 1 to
 * 11. They are an int64 id, an int32 seqId, a name, a nested SubregionCabinetLock owner, four
 * string fields read by getLockType, getLockDayPrice, getLockHourBasePrice and getLockHourPrice,
 * and three int32 fields read by getMaxNumOfMates, getState and getNumOfMates. Each field has one
 * presence bit, from 0x1 for field 1 doubling up to 0x400 for field 11, and only fields whose bit
 * is set are written. String fields convert lazily between String and ByteString. isInitialized
 * requires the id, plus a valid owner when one is present.
 */
package com.alrotec.lockhub;

import com.google.protobuf.GeneratedMessage;

/**
 * A cabinet lock.
 */
public final class LockCabinetLock extends GeneratedMessage implements
		LockHubMessageOrBuilder {
	// Use LockCabinetLock.newBuilder() to construct.
	private LockCabinetLock(final LockCabinetLockBuilder builder) {
		super(builder);
	}

	private LockCabinetLock() {
	}

	/**
	 * Message's default instance.
	 */
	public static LockCabinetLock getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Message descriptor.
	 */
	public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
		return LockHubProtos.lockCabinetLockDescriptor;
	}

	@Override
	protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
		return LockHubProtos.lockCabinetLockFieldAccessors;
	}

	/**
	 * Required field; checked by isInitialized().
	 */
	public boolean hasId() {
		// presenceBits 0x401 means id and numOfMates are set and nothing else is.
		return ((presenceBits & 0x00000001) == 0x00000001);
	}

	public long getId() {
		// Backed by timestamp; reads 0 when unset.
		return timestamp;
	}

	public boolean hasSeqId() {
		return ((presenceBits & 0x00000002) == 0x00000002);
	}

	public int getSeqId() {
		// Backed by code; reads 0 when unset.
		return code;
	}

	/**
	 * Human readable name.
	 */
	public boolean hasName() {
		return ((presenceBits & 0x00000004) == 0x00000004);
	}

	public String getName() {
		// Decodes bytes on first read and caches the String only for valid UTF-8, so malformed
		// bytes are decoded again each time and kept intact for writing.
		Object ref = name;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				name = s;
			}
			return s;
		}
	}

	/**
	 * Encodes a String name once and keeps the ByteString, so repeated size and write passes reuse
	 * it.
	 */
	private com.google.protobuf.ByteString getNameBytes() {
		Object ref = name;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			name = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	/**
	 * Lock owner.
	 */
	public boolean hasOwner() {
		return ((presenceBits & 0x00000008) == 0x00000008);
	}

	public SubregionCabinetLock getOwner() {
		// In the default instance this is SubregionCabinetLock's default rather than null; use
		// hasOwner to tell whether an owner was set.
		return owner;
	}

	public boolean hasLockType() {
		return ((presenceBits & 0x00000010) == 0x00000010);
	}

	public String getLockType() {
		// Backed by host, with the same lazy decoding as getName.
		Object ref = host;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				host = s;
			}
			return s;
		}
	}

	private com.google.protobuf.ByteString getHostBytes() {
		Object ref = host;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			host = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public boolean hasLockDayPrice() {
		return ((presenceBits & 0x00000020) == 0x00000020);
	}

	public String getLockDayPrice() {
		// Backed by address and held as a string, decoded the same way as getName.
		Object ref = address;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				address = s;
			}
			return s;
		}
	}

	private com.google.protobuf.ByteString getAddressBytes() {
		Object ref = address;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			address = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public boolean hasLockHourBasePrice() {
		return ((presenceBits & 0x00000040) == 0x00000040);
	}

	public String getLockHourBasePrice() {
		// Backed by region.
		Object ref = region;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				region = s;
			}
			return s;
		}
	}

	private com.google.protobuf.ByteString getRegionBytes() {
		Object ref = region;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			region = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public boolean hasLockHourPrice() {
		return ((presenceBits & 0x00000080) == 0x00000080);
	}

	public String getLockHourPrice() {
		// Backed by token.
		Object ref = token;
		if (ref instanceof String) {
			return (String) ref;
		} else {
			com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
			String s = bs.toStringUtf8();
			if (com.google.protobuf.Internal.isValidUtf8(bs)) {
				token = s;
			}
			return s;
		}
	}

	private com.google.protobuf.ByteString getTokenBytes() {
		Object ref = token;
		if (ref instanceof String) {
			com.google.protobuf.ByteString b = com.google.protobuf.ByteString
					.copyFromUtf8((String) ref);
			token = b;
			return b;
		} else {
			return (com.google.protobuf.ByteString) ref;
		}
	}

	public boolean hasMaxNumOfMates() {
		return ((presenceBits & 0x00000100) == 0x00000100);
	}

	public int getMaxNumOfMates() {
		// Backed by retries; reads 0 when unset.
		return retries;
	}

	public boolean hasState() {
		return ((presenceBits & 0x00000200) == 0x00000200);
	}

	public int getState() {
		// Backed by timeoutSeconds; reads 0 when unset.
		return timeoutSeconds;
	}

	public boolean hasNumOfMates() {
		return ((presenceBits & 0x00000400) == 0x00000400);
	}

	public int getNumOfMates() {
		// Backed by maxAttempts; reads 0 when unset.
		return maxAttempts;
	}

	/**
	 * Package-private so a builder in this package can fill them; each string field is typed
	 * Object so it can hold either form.
	 */
	int presenceBits;
	long timestamp;
	int code;
	Object name;
	SubregionCabinetLock owner;
	Object host;
	Object address;
	Object region;
	Object token;
	int retries;
	int timeoutSeconds;
	int maxAttempts;

	private static final LockCabinetLock DEFAULT_INSTANCE = new LockCabinetLock();
	static {
		// presenceBits stays 0, so the default instance has no field present and fails
		// isInitialized for want of an id.
		DEFAULT_INSTANCE.timestamp = 0L;
		DEFAULT_INSTANCE.code = 0;
		DEFAULT_INSTANCE.name = "";
		DEFAULT_INSTANCE.owner = SubregionCabinetLock.getDefaultInstance();
		DEFAULT_INSTANCE.host = "";
		DEFAULT_INSTANCE.address = "";
		DEFAULT_INSTANCE.region = "";
		DEFAULT_INSTANCE.token = "";
		DEFAULT_INSTANCE.retries = 0;
		DEFAULT_INSTANCE.timeoutSeconds = 0;
		DEFAULT_INSTANCE.maxAttempts = 0;
	}

	@Override
	public boolean isInitialized() {
		// -1 means not yet computed, 1 valid and 0 invalid.
		final byte isInitialized = memoizedIsInitialized;
		if (isInitialized != -1) {
			return (isInitialized == 1) ? true : false;
		}

		if (!hasId()) {
			memoizedIsInitialized = 0;
			return false;
		}
		// An absent owner passes; a present one must itself be initialized.
		if (hasOwner()) {
			if (!owner.isInitialized()) {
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
		// Fills the size cache and converts each present string to bytes before writing starts.
		getSerializedSize();
		// Fields go out in number order, each guarded by its own bit.
		if ((presenceBits & 0x00000001) == 0x00000001) {
			output.writeInt64(1, timestamp);
		}
		if ((presenceBits & 0x00000002) == 0x00000002) {
			output.writeInt32(2, code);
		}
		if ((presenceBits & 0x00000004) == 0x00000004) {
			output.writeBytes(3, getNameBytes());
		}
		if ((presenceBits & 0x00000008) == 0x00000008) {
			output.writeMessage(4, owner);
		}
		if ((presenceBits & 0x00000010) == 0x00000010) {
			output.writeBytes(5, getHostBytes());
		}
		if ((presenceBits & 0x00000020) == 0x00000020) {
			output.writeBytes(6, getAddressBytes());
		}
		if ((presenceBits & 0x00000040) == 0x00000040) {
			output.writeBytes(7, getRegionBytes());
		}
		if ((presenceBits & 0x00000080) == 0x00000080) {
			output.writeBytes(8, getTokenBytes());
		}
		if ((presenceBits & 0x00000100) == 0x00000100) {
			output.writeInt32(9, retries);
		}
		if ((presenceBits & 0x00000200) == 0x00000200) {
			output.writeInt32(10, timeoutSeconds);
		}
		if ((presenceBits & 0x00000400) == 0x00000400) {
			output.writeInt32(11, maxAttempts);
		}
		// Unknown fields follow the known ones unchanged.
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

		// Example: with only bit 0x1 set and id 300, computeInt64Size(1, 300) is one tag byte plus
		// two varint bytes, so the size is 3. A negative int32 field would take 10 value bytes.
		size = 0;
		if ((presenceBits & 0x00000001) == 0x00000001) {
			size += com.google.protobuf.CodedOutputStream.computeInt64Size(1,
					timestamp);
		}
		if ((presenceBits & 0x00000002) == 0x00000002) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(2,
					code);
		}
		if ((presenceBits & 0x00000004) == 0x00000004) {
			// getNameBytes may replace the String in name with its ByteString here, and writeTo
			// then reuses it.
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(3,
					getNameBytes());
		}
		if ((presenceBits & 0x00000008) == 0x00000008) {
			size += com.google.protobuf.CodedOutputStream.computeMessageSize(4,
					owner);
		}
		if ((presenceBits & 0x00000010) == 0x00000010) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(5,
					getHostBytes());
		}
		if ((presenceBits & 0x00000020) == 0x00000020) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(6,
					getAddressBytes());
		}
		if ((presenceBits & 0x00000040) == 0x00000040) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(7,
					getRegionBytes());
		}
		if ((presenceBits & 0x00000080) == 0x00000080) {
			size += com.google.protobuf.CodedOutputStream.computeBytesSize(8,
					getTokenBytes());
		}
		if ((presenceBits & 0x00000100) == 0x00000100) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(9,
					retries);
		}
		if ((presenceBits & 0x00000200) == 0x00000200) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(10,
					timeoutSeconds);
		}
		if ((presenceBits & 0x00000400) == 0x00000400) {
			size += com.google.protobuf.CodedOutputStream.computeInt32Size(11,
					maxAttempts);
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	public static LockCabinetLockBuilder newBuilder() {
		return LockCabinetLockBuilder.create();
	}

	/**
	 * Copies the prototype's fields into a new builder through the inherited mergeFrom.
	 */
	public static LockCabinetLockBuilder newBuilder(final LockCabinetLock prototype) {
		return LockCabinetLockBuilder.create().mergeFrom(prototype);
	}

	public LockCabinetLockBuilder toBuilder() {
		return newBuilder(this);
	}

	@Override
	public LockCabinetLock getDefaultInstanceForType() {
		return DEFAULT_INSTANCE;
	}

	@Override
	protected LockCabinetLockBuilder newBuilderForType(final BuilderParent parent) {
		final LockCabinetLockBuilder builder = new LockCabinetLockBuilder(parent, (byte) 0);
		return builder;
	}

	public LockCabinetLockBuilder newBuilderForType() {
		return LockCabinetLockBuilder.create();
	}

	@Override
	protected Object writeReplace() throws java.io.ObjectStreamException {
		return super.writeReplace();
	}

	/**
	 * Lets the builder in this package reach the private constructor.
	 */
	LockCabinetLock(final LockCabinetLockBuilder builder, final byte unused) {
		this(builder);
	}

	/**
	 * Starts as the empty set.
	 */
	com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

	@Override
	public com.google.protobuf.UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}
}
