/*
 * Holds an immutable query for cabinet lock operation records: an optional conditions flag, a list
 * of records, an offset and limit, and two time windows, one for making and one for expiry. The
 * static initializer builds the default instance, and
 * OperationRecordCabinetLockRequestBuilder.buildPartial writes the package-private fields and
 * bitField0 directly. bitField0 records which optional scalars were set, and the has methods,
 * writeTo and getSerializedSize all test the same bits, so a scalar is written only when its bit
 * is on. Size and initialization results are cached on first use, which relies on the fields not
 * changing after the builder returns the object.
 */
package com.alrotec.lockhub;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Message;
import com.google.protobuf.Message.Builder;
import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.List;

public final class OperationRecordCabinetLockRequest extends GeneratedMessage implements LockHubMessageOrBuilder {
   private static final OperationRecordCabinetLockRequest defaultInstance;
   /**
    * Presence flags for the optional scalars: 1 for the conditions flag, 2 for offset, 4 for
    * limit, 8 and 16 for the making-date bounds, and 32 and 64 for the expiry-date bounds; the
    * record list has no bit. For example, bitField0 = 5 means the conditions flag and the limit
    * were set, and hasOffset is false because 5 & 2 is 0.
    */
   int bitField0;
   /**
    * The stored names differ from the accessors: active backs the conditions flag, sequence the
    * offset, shard the limit, startTime and endTime the making-date bounds, and cursor and expiry
    * the expiry-date bounds.
    */
   boolean active;
   List records;
   int sequence;
   int shard;
   long startTime;
   long endTime;
   long cursor;
   long expiry;
   /**
    * Three-state cache: -1 means not yet checked, 0 means false and 1 means true.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Stays -1 until getSerializedSize first runs; after that the stored total is returned without
    * being recomputed.
    */
   private int memoizedSerializedSize = -1;

   static {
      // The default instance keeps bitField0 at 0, so every has method on it returns false and it
      // writes no scalar fields; its record list is the immutable empty list.
      OperationRecordCabinetLockRequest instance = new OperationRecordCabinetLockRequest();
      defaultInstance = instance;
      instance.active = false;
      instance.records = Collections.emptyList();
      instance.sequence = 0;
      instance.shard = 0;
      instance.startTime = 0L;
      instance.endTime = 0L;
      instance.cursor = 0L;
      instance.expiry = 0L;
   }

   private OperationRecordCabinetLockRequest(OperationRecordCabinetLockRequestBuilder builder) {
      super(builder);
   }

   private OperationRecordCabinetLockRequest() {
   }

   public static OperationRecordCabinetLockRequest getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptor getDescriptor() {
      return LockHubProtos.operationRecordCabinetLockRequestDescriptor;
   }

   protected final FieldAccessorTable internalGetFieldAccessorTable() {
      return LockHubProtos.operationRecordCabinetLockRequestFieldAccessors;
   }

   public final boolean hasWithConditions() {
      return (this.bitField0 & 1) == 1;
   }

   public final boolean getWithConditions() {
      return this.active;
   }

   public final List getOperationRecordsList() {
      return this.records;
   }

   public final int getOperationRecordsCount() {
      return this.records.size();
   }

   public final OperationRecordCabinetLock getOperationRecords(int position) {
      return (OperationRecordCabinetLock)this.records.get(position);
   }

   public final boolean hasOffset() {
      return (this.bitField0 & 2) == 2;
   }

   public final int getOffset() {
      return this.sequence;
   }

   public final boolean hasLimit() {
      return (this.bitField0 & 4) == 4;
   }

   public final int getLimit() {
      return this.shard;
   }

   public final boolean hasBeginOfMakingDate() {
      return (this.bitField0 & 8) == 8;
   }

   public final long getBeginOfMakingDate() {
      return this.startTime;
   }

   public final boolean hasEndOfMakingDate() {
      return (this.bitField0 & 16) == 16;
   }

   public final long getEndOfMakingDate() {
      return this.endTime;
   }

   public final boolean hasBeginOfExpiryDate() {
      return (this.bitField0 & 32) == 32;
   }

   public final long getBeginOfExpiryDate() {
      return this.cursor;
   }

   public final boolean hasEndOfExpiryDate() {
      return (this.bitField0 & 64) == 64;
   }

   public final long getEndOfExpiryDate() {
      return this.expiry;
   }

   public final boolean isInitialized() {
      byte initialized;
      if ((initialized = this.memoizedIsInitialized) != -1) {
         return initialized == 1;
      } else {
         // The message needs nothing of its own, so it is initialized exactly when every record
         // is; the first failing record ends the scan and caches 0, and an empty list yields true.
         for(int position = 0; position < this.getOperationRecordsCount(); ++position) {
            if (!this.getOperationRecords(position).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void writeTo(CodedOutputStream output) throws java.io.IOException {
      // Runs the size pass before any bytes are written, so the total is known and cached before
      // the length-delimited record fields go out.
      this.getSerializedSize();
      // Fields go out in ascending field-number order, with records as field 2 between the flag
      // and the offset; each list entry is written once, so a record added twice is written twice.
      if ((this.bitField0 & 1) == 1) {
         output.writeBool(1, this.active);
      }

      for(int position = 0; position < this.records.size(); ++position) {
         output.writeMessage(2, (MessageLite)this.records.get(position));
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeInt32(3, this.sequence);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeInt32(4, this.shard);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeInt64(5, this.startTime);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt64(6, this.endTime);
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeInt64(7, this.cursor);
      }

      if ((this.bitField0 & 64) == 64) {
         output.writeInt64(8, this.expiry);
      }

      // Unknown fields taken from the builder are appended last, unchanged.
      this.getUnknownFields().writeTo(output);
   }

   public final int getSerializedSize() {
      int total;
      if ((total = this.memoizedSerializedSize) != -1) {
         return total;
      } else {
         total = 0;
         if ((this.bitField0 & 1) == 1) {
            // Example: a set conditions flag costs 2 bytes, one tag byte and one value byte,
            // whether it is true or false.
            total = 0 + CodedOutputStream.computeBoolSize(1, this.active);
         }

         for(int position = 0; position < this.records.size(); ++position) {
            total += CodedOutputStream.computeMessageSize(2, (MessageLite)this.records.get(position));
         }

         if ((this.bitField0 & 2) == 2) {
            // int32 sizes vary with the value; a negative offset or limit is encoded as a ten-byte
            // varint plus its tag.
            total += CodedOutputStream.computeInt32Size(3, this.sequence);
         }

         if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.computeInt32Size(4, this.shard);
         }

         if ((this.bitField0 & 8) == 8) {
            total += CodedOutputStream.computeInt64Size(5, this.startTime);
         }

         if ((this.bitField0 & 16) == 16) {
            total += CodedOutputStream.computeInt64Size(6, this.endTime);
         }

         if ((this.bitField0 & 32) == 32) {
            total += CodedOutputStream.computeInt64Size(7, this.cursor);
         }

         if ((this.bitField0 & 64) == 64) {
            total += CodedOutputStream.computeInt64Size(8, this.expiry);
         }

         total += this.getUnknownFields().getSerializedSize();
         // This cache is why the fields must stay fixed after construction; a later change would
         // leave this total and the bytes writeTo emits out of step.
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   protected final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static OperationRecordCabinetLockRequestBuilder newBuilder() {
      return OperationRecordCabinetLockRequestBuilder.newBuilder();
   }

   public static OperationRecordCabinetLockRequestBuilder newBuilder(OperationRecordCabinetLockRequest prototype) {
      // Merges the set fields and records of prototype into a fresh builder, so the builder can be
      // edited without touching prototype.
      return OperationRecordCabinetLockRequestBuilder.newBuilder().mergeFrom(prototype);
   }

   private OperationRecordCabinetLockRequestBuilder toBuilderInternal() {
      return OperationRecordCabinetLockRequestBuilder.newBuilder().mergeFrom(this);
   }

   /**
    * Returns a new builder seeded from this message; changes made through it produce a new message
    * and leave this one as it is.
    */
   public final Builder toBuilder() {
      return this.toBuilderInternal();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   protected final Builder newBuilderForType(BuilderParent parent) {
      return new OperationRecordCabinetLockRequestBuilder(parent, (byte)0);
   }

   public final Builder newBuilderForType() {
      return OperationRecordCabinetLockRequestBuilder.newBuilder();
   }

   /**
    * Entry point for the builder's buildPartial; the byte argument only selects this overload.
    */
   OperationRecordCabinetLockRequest(OperationRecordCabinetLockRequestBuilder builder, byte unused) {
      this(builder);
   }

   /**
    * Starts as the shared empty set; buildPartial replaces it with the builder's unknown fields.
    */
   com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

   @Override
   public com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return unknownFields;
   }
}
