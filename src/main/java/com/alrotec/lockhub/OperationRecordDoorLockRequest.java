/*
 * Holds an immutable request for door-lock operation records: a flag, a list of
 * OperationRecordDoorLock entries, two ints and four long time bounds, with presence kept in
 * bitField. OperationRecordDoorLockRequestBuilder.buildPartial fills the package-private fields
 * directly. The public getters read fields with other names; for example, getOffset reads
 * maxAttempts and getBeginOfExpiryDate reads lastSeen. isInitialized and getSerializedSize each
 * compute once and memoize, and writeTo emits fields 1 to 8 in number order, skipping absent
 * optional ones.
 */
package com.alrotec.lockhub;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.Collections;
import java.util.List;

public final class OperationRecordDoorLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
  // Constructors
  private OperationRecordDoorLockRequest(OperationRecordDoorLockRequestBuilder builder) { super(builder); }
  /**
   * Private and called only to create the static default instance.
   */
  private OperationRecordDoorLockRequest() { }
  
  /**
   * Tri-state cache: -1 means not yet checked, 0 means a record failed, and 1 means all records
   * passed.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
	  byte b = memoizedIsInitialized;
	  
	  if (b == -1)
	  {
		  b = 1;
		  // The request is initialized exactly when every nested record is. With no records the
		  // loop does not run and the result is true.
		  for (int i = 0; i < getOperationRecordsCount(); i++)
		  {
			  if (!getOperationRecords(i).isInitialized())
			  {
				  // The first failing record ends the scan and caches 0, so later calls return
				  // false without rescanning.
				  b = 0;
				  memoizedIsInitialized = b;
				  return false;
			  }
		  }
		  memoizedIsInitialized = b;
	  }
	  
	  boolean bool;
	  if (b == 1)
		  bool = true;
	  else
		  bool = false;
	  
	return bool;
  }
  
  // Generated writer
  public final void writeTo(CodedOutputStream output) throws IOException
  {
	  // Runs the size pass first so sizes are memoized before writing, since the length-delimited
	  // records in field 2 are written with a prefix holding their size.
	  getSerializedSize();
	  // Each optional field is written only if its bit is set, by comparing the masked value with
	  // the mask itself, for example 0x10 with 16.
	  if ((bitField & 0x1) == 1)
	  {
		  output.writeBool(1, enabled);
	  }
	  // Field 2 is repeated and has no presence bit. Each entry is written as its own
	  // length-delimited record in list order, and an empty list writes nothing.
	  for (int i = 0; i < entries.size(); i++)
	  {
		  output.writeMessage(2, (MessageLite)entries.get(i));
	  }
	  if ((bitField & 0x2) == 2)
	  {
		  output.writeInt32(3, maxAttempts);
	  }
	  if ((bitField & 0x4) == 4)
	  {
		  output.writeInt32(4, code);
	  }
	  if ((bitField & 0x8) == 8)
	  {
		  output.writeInt64(5, startTime);
	  }
	  if ((bitField & 0x10) == 16)
	  {
		  output.writeInt64(6, endTime);
	  }
	  if ((bitField &0x20) == 32)
	  {
		  output.writeInt64(7, lastSeen);
	  }
	  if ((bitField & 0x40) == 64)
	  {
		  output.writeInt64(8, duration);
	  }
	  // Unknown fields are appended after the known ones.
	  getUnknownFields().writeTo(output);
  }
  
  /**
   * -1 marks the size as not yet computed. A real size is never negative, so the default
   * instance's size of 0 is cached too.
   */
  private int memoizedSize = -1;
  public final int getSerializedSize()
  {
	  int size = memoizedSize;
	  if (size != -1)
	  {
		  return size;
	  }
	  
	  size = 0;
	  if ((bitField & 0x1) == 1)
	  {
		  size += CodedOutputStream.computeBoolSize(1, enabled);
	  }
	  for (int i = 0; i < entries.size(); i++)
	  {
		  size += CodedOutputStream.computeMessageSize(2, (MessageLite)entries.get(i));
	  }
	  if ((bitField & 0x2) == 2)
	  {
		  size += CodedOutputStream.computeInt32Size(3, maxAttempts);
	  }
	  if ((bitField & 0x4) == 4)
	  {
		  size += CodedOutputStream.computeInt32Size(4, code);
	  }
	  if ((bitField & 0x8) == 8)
	  {
		  size += CodedOutputStream.computeInt64Size(5, startTime);
	  }
	  if ((bitField & 0x10) == 16)
	  {
		  size += CodedOutputStream.computeInt64Size(6, endTime);
	  }
	  if ((bitField &0x20) == 32)
	  {
		  size += CodedOutputStream.computeInt64Size(7, lastSeen);
	  }
	  if ((bitField & 0x40) == 64)
	  {
		  size += CodedOutputStream.computeInt64Size(8, duration);
	  }
	  // Unknown fields are counted so that the total matches exactly what writeTo emits.
	  size += getUnknownFields().getSerializedSize();
	  memoizedSize = size;
	  
	  return size;
  }
  
  @Override
  protected final Object writeReplace() throws ObjectStreamException
  {
	  // Delegates Java serialization to the replacement object supplied by GeneratedMessage.
	  return super.writeReplace();
  }
  
  //Fields
  private static final OperationRecordDoorLockRequest defaultInstance;
  static
  {
	  // bitField stays 0 and entries is an immutable empty list, so every has method returns
	  // false, the record count is 0 and the serialized size is 0.
	  defaultInstance = new OperationRecordDoorLockRequest();
	  defaultInstance.enabled = false;
	  defaultInstance.entries = Collections.emptyList();
	  defaultInstance.maxAttempts = 0;
	  defaultInstance.code = 0;
	  defaultInstance.startTime = 0;
	  defaultInstance.endTime = 0;
	  defaultInstance.lastSeen = 0;
	  defaultInstance.duration = 0;
  }
  
  public static OperationRecordDoorLockRequest getDefaultInstance()
  {
	  return defaultInstance;
  }
  
  public static final Descriptor getDescriptor()
  {
	  return LockHubProtos.operationRecordDoorLockRequestDescriptor;
  }
  
  // More things
  int bitField;
  
  public final boolean hasWithConditions()
  {
	  return (bitField & 0x1) == 1;
  }
  boolean enabled;
  public final boolean getWithConditions()
  {
	  return enabled;
  }
  
  public final List getOperationRecordsList()
  {
	  // Returns the stored list itself; when it comes from the builder, it is an unmodifiable
	  // copy.
	  return entries;
  }
  public final int getOperationRecordsCount()
  {
	  return entries.size();
  }
  public final OperationRecordDoorLock getOperationRecords(int i)
  {
	  // Casts the raw element. An index outside 0 to count-1 throws from List.get.
	  return (OperationRecordDoorLock)entries.get(i);
  }
  List entries;
  
  public final boolean hasOffset()
  {
	  return (bitField &0x2) == 2;
  }
  int maxAttempts;
  public final int getOffset()
  {
	  return maxAttempts;
  }
  
  public final boolean hasLimit()
  {
	  return (bitField & 0x4) == 4;
  }
  int code;
  public final int getLimit()
  {
	  return code;
  }
  
  public final boolean hasBeginOfMakingDate()
  {
	  return (bitField & 0x8) == 8;
  }
  long startTime;
  public final long getBeginOfMakingDate()
  {
	  return startTime;
  }
  
  public final boolean hasEndOfMakingDate()
  {
	  return (bitField & 0x10) == 16;
  }
  long endTime;
  public final long getEndOfMakingDate()
  {
	  return endTime;
  }
  
  public final boolean hasBeginOfExpiryDate()
  {
	  return (bitField & 0x20) == 32;
  }
  long lastSeen;
  public final long getBeginOfExpiryDate()
  {
	  return lastSeen;
  }
  
  public final boolean hasEndOfExpiryDate()
  {
	  return (bitField & 0x40) == 64;
  }
  long duration;
  public final long getEndOfExpiryDate()
  {
	  return duration;
  }
  
  // New Builder
  public static OperationRecordDoorLockRequestBuilder newBuilder()
  {
	  return OperationRecordDoorLockRequestBuilder.create();
  }
  public static OperationRecordDoorLockRequestBuilder newBuilder(OperationRecordDoorLockRequest prototype)
  {
	  return OperationRecordDoorLockRequestBuilder.create().mergeFrom(prototype);
  }
  public final OperationRecordDoorLockRequestBuilder toBuilder()
  {
	  // Returns a fresh builder merged from this message, so edits made to it leave this instance
	  // unchanged.
	  return toBuilderImpl();
  }
  private OperationRecordDoorLockRequestBuilder toBuilderImpl()
  {
	  return OperationRecordDoorLockRequestBuilder.create().mergeFrom(this);
  }
  protected final Message.Builder newBuilderForType(BuilderParent parent)
  {
	  // Used by the protobuf runtime when a builder is needed on behalf of a parent; it goes
	  // through the builder's package-private constructor.
	  OperationRecordDoorLockRequestBuilder builder = new OperationRecordDoorLockRequestBuilder(parent, (byte)0);
	  return builder;
  }
  public final OperationRecordDoorLockRequestBuilder newBuilderForType()
  {
	  return OperationRecordDoorLockRequestBuilder.create();
  }
  public final OperationRecordDoorLockRequest getDefaultInstanceForType()
  {
	  return defaultInstance;
  }
  protected final FieldAccessorTable internalGetFieldAccessorTable()
  {
	  return LockHubProtos.operationRecordDoorLockRequestFieldAccessors;
  }
	

	  OperationRecordDoorLockRequest(OperationRecordDoorLockRequestBuilder builder, byte unused) {
	  	super(builder);
	  }

	  /**
	   * Starts as the empty set and is replaced in buildPartial by the builder's unknown fields.
	   */
	  com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

	  @Override
	  public com.google.protobuf.UnknownFieldSet getUnknownFields() {
	  	return unknownFields;
	  }
}
