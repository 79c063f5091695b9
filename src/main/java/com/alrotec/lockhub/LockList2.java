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

public final class LockList2 extends GeneratedMessage implements BuildingOrBuilder {
	// Constructors
	  private LockList2(LockListBuilder2 builder) { super(builder); }
	  private LockList2() { }
	  
	  // Methods
	  private byte memoizedIsInitialized = -1;
	  public final boolean isInitialized() {
		  byte b = memoizedIsInitialized;
		  
		  if (b == -1)
		  {
			  b = 1;
			  for (int i = 0; i < getEntriesCount(); i++)
			  {
				  if (false == ((LockEvent2)entries.get(i)).isInitialized())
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
		  getSerializedSize();
		  for (int i = 0; i < entries.size(); i++)
		  {
			  output.writeMessage(1, (MessageLite)entries.get(i));
		  }
		  getUnknownFields().writeTo(output);
	  }
	  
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
	  private static final LockList2 defaultInstance;
	  static
	  {
		  defaultInstance = new LockList2();
		  defaultInstance.entries = Collections.emptyList();
	  }
	  
	  public static LockList2 getDefaultInstance()
	  {
		  return defaultInstance;
	  }
	  
	  public static final Descriptor getDescriptor()
	  {
		  return LockHubProtos.operationRecordDoorLockResponseDescriptor;
	  }
	  // More thing
	  
	  public final List getEntriesList()
	  {
		  return entries;
	  }
	  public final int getEntriesCount()
	  {
		  return entries.size();
	  }
	  List entries;
	  
	  // New Builder
	  public static LockListBuilder2 newBuilder()
	  {
		  return LockListBuilder2.create();
	  }
	  public static LockListBuilder2 newBuilder(LockList2 prototype)
	  {
		  return LockListBuilder2.create().mergeFrom(prototype);
	  }
	  public final LockListBuilder2 toBuilder()
	  {
		  return toBuilderImpl();
	  }
	  private LockListBuilder2 toBuilderImpl()
	  {
		  return LockListBuilder2.create().mergeFrom(this);
	  }
	  protected final Message.Builder newBuilderForType(BuilderParent parent)
	  {
		  LockListBuilder2 builder = new LockListBuilder2(parent, (byte)0);
		  return builder;
	  }
	  public final LockListBuilder2 newBuilderForType()
	  {
		  return LockListBuilder2.create();
	  }
	  public final LockList2 getDefaultInstanceForType()
	  {
		  return defaultInstance;
	  }
	  protected final FieldAccessorTable internalGetFieldAccessorTable()
	  {
		  return LockHubProtos.operationRecordDoorLockResponseFieldAccessors;
	  }
	
}
