/*
 * Holds a protobuf response whose only field, number 1, is a repeated list of
 * OperationRecordDoorLock messages. The builder sets entries and unknownFields through the
 * package-private constructor, and no method here changes them afterwards; isInitialized and
 * getSerializedSize each cache their answer in a field. writeTo calls getSerializedSize first and
 * then writes each entry as field 1, followed by the unknown fields. A shared default instance
 * with an empty list stands for the empty message.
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

public final class OperationRecordDoorLockResponse extends GeneratedMessage implements LockHubMessageOrBuilder {
	// Constructors
	  private OperationRecordDoorLockResponse(OperationRecordDoorLockResponseBuilder builder) { super(builder); }
	  private OperationRecordDoorLockResponse() { }
	  
	  // Methods
	  private byte memoizedIsInitialized = -1;
	  public final boolean isInitialized() {
		  byte b = memoizedIsInitialized;
		  
		  if (b == -1)
		  {
			  b = 1;
			  // Stops at the first uninitialized record. With three records where the second
			  // fails, it caches 0 at i = 1 and returns false without checking the third; an empty
			  // list yields 1.
			  for (int i = 0; i < getOperationRecordsCount(); i++)
			  {
				  if (!((OperationRecordDoorLock)entries.get(i)).isInitialized())
				  {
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
	  
	  public final void writeTo(CodedOutputStream output) throws IOException
	  {
		  // Called for its side effect. It caches this message's size and, through
		  // computeMessageSize, each entry's size, which writeMessage then reuses for the length
		  // prefixes.
		  getSerializedSize();
		  for (int i = 0; i < entries.size(); i++)
		  {
			  output.writeMessage(1, (MessageLite)entries.get(i));
		  }
		  getUnknownFields().writeTo(output);
	  }
	  
	  /**
	   * -1 means not yet computed; later calls return the cached total.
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
		  for (int i = 0; i < entries.size(); i++)
		  {
			  // Each entry adds a tag, a length prefix and its body. An entry of 5 bytes adds 1 +
			  // 1 + 5 = 7.
			  size += CodedOutputStream.computeMessageSize(1, (MessageLite)entries.get(i));
		  }
		  size += getUnknownFields().getSerializedSize();
		  memoizedSize = size;
		  
		  return size;
	  }
	  
	  @Override
	  protected final Object writeReplace() throws ObjectStreamException
	  {
		  return super.writeReplace();
	  }
	  
	  //Fields
	  private static final OperationRecordDoorLockResponse defaultInstance;
	  static
	  {
		  defaultInstance = new OperationRecordDoorLockResponse();
		  // The field has no initializer, so without this line the default instance's count and
		  // list getters would read a null list.
		  defaultInstance.entries = Collections.emptyList();
	  }
	  
	  public static OperationRecordDoorLockResponse getDefaultInstance()
	  {
		  return defaultInstance;
	  }
	  
	  public static final Descriptor getDescriptor()
	  {
		  return LockHubProtos.operationRecordDoorLockResponseDescriptor;
	  }
	  // More thing
	  
	  public final List getOperationRecordsList()
	  {
		  return entries;
	  }
	  public final int getOperationRecordsCount()
	  {
		  return entries.size();
	  }
	  /**
	   * Raw list of OperationRecordDoorLock, set by the builder's buildPartial to an unmodifiable
	   * copy; every getter here reads it.
	   */
	  List entries;
	  
	  // New Builder
	  public static OperationRecordDoorLockResponseBuilder newBuilder()
	  {
		  return OperationRecordDoorLockResponseBuilder.create();
	  }
	  public static OperationRecordDoorLockResponseBuilder newBuilder(OperationRecordDoorLockResponse prototype)
	  {
		  return OperationRecordDoorLockResponseBuilder.create().mergeFrom(prototype);
	  }
	  public final OperationRecordDoorLockResponseBuilder toBuilder()
	  {
		  return toBuilderImpl();
	  }
	  private OperationRecordDoorLockResponseBuilder toBuilderImpl()
	  {
		  return OperationRecordDoorLockResponseBuilder.create().mergeFrom(this);
	  }
	  protected final Message.Builder newBuilderForType(BuilderParent parent)
	  {
		  OperationRecordDoorLockResponseBuilder builder = new OperationRecordDoorLockResponseBuilder(parent, (byte)0);
		  return builder;
	  }
	  public final OperationRecordDoorLockResponseBuilder newBuilderForType()
	  {
		  return OperationRecordDoorLockResponseBuilder.create();
	  }
	  public final OperationRecordDoorLockResponse getDefaultInstanceForType()
	  {
		  return defaultInstance;
	  }
	  protected final FieldAccessorTable internalGetFieldAccessorTable()
	  {
		  return LockHubProtos.operationRecordDoorLockResponseFieldAccessors;
	  }
	

	  OperationRecordDoorLockResponse(OperationRecordDoorLockResponseBuilder builder, byte unused) {
	  	super(builder);
	  }

	  /**
	   * Empty until buildPartial replaces it with the builder's unknown fields.
	   */
	  com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

	  @Override
	  public com.google.protobuf.UnknownFieldSet getUnknownFields() {
	  	return unknownFields;
	  }

	  public OperationRecordDoorLock getOperationRecords(int index) {
	  	return (OperationRecordDoorLock) entries.get(index);
	  }
}
