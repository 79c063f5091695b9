/*
 * Holds one operation record of 32 optional fields, numbered 1 to 32 and including three nested
 * messages, and checks and serializes it in the protocol buffers wire format.
 * OperationRecordCabinetLockBuilder fills the package-private fields and the presence mask
 * directly in buildPartial. Within this class, the only later writes swap the three string fields
 * between String and ByteString form and fill the two memo fields. Bit n-1 of bitField0 governs
 * field n in every has method, in writeTo and in getSerializedSize.
 */
package com.alrotec.lockhub;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.Message.Builder;

public final class OperationRecordCabinetLock extends GeneratedMessage implements LockHubMessageOrBuilder {
   private static final OperationRecordCabinetLock defaultInstance;
   /**
    * Presence mask: bit n-1 set means field n is present, e.g. 0x200 (512) marks field 10. Bit 31
    * is the sign bit, so a present field 32 makes the mask negative.
    */
   int bitField0;
   /**
    * Holds field 1, returned by getId and written as int64.
    */
   long timestamp;
   /**
    * This and the next four fields hold fields 2 to 6 in order: createSessionId, seqId,
    * makeCardTime, recycleCardTime and expirationTime.
    */
   long duration;
   int mode;
   long offset;
   long size;
   long count;
   // String or ByteString, converted lazily
   Object name;
   /**
    * label holds field 8 (owner) and code holds field 9 (ownerId), in the same
    * String-or-ByteString form as name, which holds field 7 (creator).
    */
   Object label;
   Object code;
   /**
    * From here to verified, the fields hold fields 10 to 26 in order: type, status, isReportlost,
    * substitute, ext0 to ext11 and isBatchMode.
    */
   int level;
   int status;
   boolean enabled;
   int retries;
   int timeout;
   int priority;
   int channel;
   int port;
   int flags;
   int slot;
   int index;
   int limit;
   int threshold;
   int quota;
   int window;
   int batchSize;
   boolean verified;
   /**
    * Fields 27 to 29, the region, subregion and lock messages. The builder supplies a default
    * instance when one is unset, so a built message holds no null here.
    */
   RegionCabinetLock device;
   SubregionCabinetLock settings;
   LockCabinetLock lock;
   /**
    * Fields 30 to 32 in order: numOfRegionBits, numOfSubregionBits and numOfLockBits.
    */
   int rank;
   int revision;
   int checksum;
   /**
    * -1 means not yet computed; otherwise 1 or 0 caches the answer of isInitialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * -1 until getSerializedSize runs once; after that the cached size is returned on every later
    * call.
    */
   private int memoizedSerializedSize = -1;

   static {
      // The default instance has every value at its zero or empty form and leaves bitField0 at 0,
      // so each has method on it returns false.
      OperationRecordCabinetLock instance = new OperationRecordCabinetLock();
      defaultInstance = instance;
      instance.timestamp = 0L;
      instance.duration = 0L;
      instance.mode = 0;
      instance.offset = 0L;
      instance.size = 0L;
      instance.count = 0L;
      instance.name = "";
      instance.label = "";
      instance.code = "";
      instance.level = 0;
      instance.status = 0;
      instance.enabled = false;
      instance.retries = 0;
      instance.timeout = 0;
      instance.priority = 0;
      instance.channel = 0;
      instance.port = 0;
      instance.flags = 0;
      instance.slot = 0;
      instance.index = 0;
      instance.limit = 0;
      instance.threshold = 0;
      instance.quota = 0;
      instance.window = 0;
      instance.batchSize = 0;
      instance.verified = false;
      instance.device = RegionCabinetLock.getDefaultInstance();
      instance.settings = SubregionCabinetLock.getDefaultInstance();
      instance.lock = LockCabinetLock.getDefaultInstance();
      instance.rank = 0;
      instance.revision = 0;
      instance.checksum = 0;
   }

   /**
    * Reached by the builder; the field values are assigned afterwards by the builder's
    * buildPartial, not here.
    */
   private OperationRecordCabinetLock(OperationRecordCabinetLockBuilder builder) {
      super(builder);
   }

   /**
    * Used by the static block to create the default instance.
    */
   private OperationRecordCabinetLock() {
   }

   public static OperationRecordCabinetLock getDefaultInstance() {
      return defaultInstance;
   }

   public static final Descriptor getDescriptor() {
      return LockHubProtos.operationRecordCabinetLockDescriptor;
   }

   protected final FieldAccessorTable internalGetFieldAccessorTable() {
      return LockHubProtos.operationRecordCabinetLockFieldAccessors;
   }

   /**
    * Each has method tests one bit of bitField0. The getter beside it returns the stored value,
    * which is the builder's default when the field was never set.
    */
   public final boolean hasId() {
      return (this.bitField0 & 1) == 1;
   }

   public final long getId() {
      return this.timestamp;
   }

   public final boolean hasCreateSessionId() {
      return (this.bitField0 & 2) == 2;
   }

   public final long getCreateSessionId() {
      return this.duration;
   }

   public final boolean hasSeqId() {
      return (this.bitField0 & 4) == 4;
   }

   public final int getSeqId() {
      return this.mode;
   }

   public final boolean hasMakeCardTime() {
      return (this.bitField0 & 8) == 8;
   }

   public final long getMakeCardTime() {
      return this.offset;
   }

   public final boolean hasRecycleCardTime() {
      return (this.bitField0 & 16) == 16;
   }

   public final long getRecycleCardTime() {
      return this.size;
   }

   public final boolean hasExpirationTime() {
      return (this.bitField0 & 32) == 32;
   }

   public final long getExpirationTime() {
      return this.count;
   }

   public final boolean hasCreator() {
      return (this.bitField0 & 64) == 64;
   }

   /**
    * Returns the String form, or decodes the ByteString form as UTF-8. The decoded String replaces
    * the bytes only when they are valid UTF-8, so malformed bytes keep their exact form for
    * serialization and are decoded again on every call.
    */
   public final String getCreator() {
      Object ref = this.name;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes;
         String value = (bytes = (ByteString)ref).toStringUtf8();
         if (Internal.isValidUtf8(bytes)) {
            this.name = value;
         }

         return value;
      }
   }

   /**
    * The reverse conversion, used for serialization: a String is encoded once and the ByteString
    * replaces it, so later writeTo and getSerializedSize calls reuse the bytes.
    */
   private ByteString getNameBytes() {
      Object ref = this.name;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.name = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasOwner() {
      return (this.bitField0 & 128) == 128;
   }

   /**
    * Same lazy scheme as getCreator, applied to label, which holds field 8.
    */
   public final String getOwner() {
      Object ref = this.label;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes;
         String value = (bytes = (ByteString)ref).toStringUtf8();
         if (Internal.isValidUtf8(bytes)) {
            this.label = value;
         }

         return value;
      }
   }

   private ByteString getLabelBytes() {
      Object ref = this.label;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.label = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasOwnerId() {
      return (this.bitField0 & 256) == 256;
   }

   /**
    * Same lazy scheme, applied to code, which holds field 9.
    */
   public final String getOwnerId() {
      Object ref = this.code;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bytes;
         String value = (bytes = (ByteString)ref).toStringUtf8();
         if (Internal.isValidUtf8(bytes)) {
            this.code = value;
         }

         return value;
      }
   }

   private ByteString getCodeBytes() {
      Object ref = this.code;
      if (ref instanceof String) {
         ByteString bytes = ByteString.copyFromUtf8((String)ref);
         this.code = bytes;
         return bytes;
      } else {
         return (ByteString)ref;
      }
   }

   public final boolean hasType() {
      return (this.bitField0 & 512) == 512;
   }

   public final int getType() {
      return this.level;
   }

   public final boolean hasStatus() {
      return (this.bitField0 & 1024) == 1024;
   }

   public final int getStatus() {
      return this.status;
   }

   public final boolean hasIsReportlost() {
      return (this.bitField0 & 2048) == 2048;
   }

   public final boolean getIsReportlost() {
      return this.enabled;
   }

   public final boolean hasSubstitute() {
      return (this.bitField0 & 4096) == 4096;
   }

   public final int getSubstitute() {
      return this.retries;
   }

   public final boolean hasExt0() {
      return (this.bitField0 & 8192) == 8192;
   }

   public final int getExt0() {
      return this.timeout;
   }

   public final boolean hasExt1() {
      return (this.bitField0 & 16384) == 16384;
   }

   public final int getExt1() {
      return this.priority;
   }

   public final boolean hasExt2() {
      return (this.bitField0 & 32768) == 32768;
   }

   public final int getExt2() {
      return this.channel;
   }

   public final boolean hasExt3() {
      return (this.bitField0 & 65536) == 65536;
   }

   public final int getExt3() {
      return this.port;
   }

   public final boolean hasExt4() {
      return (this.bitField0 & 131072) == 131072;
   }

   public final int getExt4() {
      return this.flags;
   }

   public final boolean hasExt5() {
      return (this.bitField0 & 262144) == 262144;
   }

   public final int getExt5() {
      return this.slot;
   }

   public final boolean hasExt6() {
      return (this.bitField0 & 524288) == 524288;
   }

   public final int getExt6() {
      return this.index;
   }

   public final boolean hasExt7() {
      return (this.bitField0 & 1048576) == 1048576;
   }

   public final int getExt7() {
      return this.limit;
   }

   public final boolean hasExt8() {
      return (this.bitField0 & 2097152) == 2097152;
   }

   public final int getExt8() {
      return this.threshold;
   }

   public final boolean hasExt9() {
      return (this.bitField0 & 4194304) == 4194304;
   }

   public final int getExt9() {
      return this.quota;
   }

   public final boolean hasExt10() {
      return (this.bitField0 & 8388608) == 8388608;
   }

   public final int getExt10() {
      return this.window;
   }

   public final boolean hasExt11() {
      return (this.bitField0 & 16777216) == 16777216;
   }

   public final int getExt11() {
      return this.batchSize;
   }

   public final boolean hasIsBatchMode() {
      return (this.bitField0 & 33554432) == 33554432;
   }

   public final boolean getIsBatchMode() {
      return this.verified;
   }

   /**
    * Presence of a nested message is tracked by its bit, not by null; getRegion returns whatever
    * the builder stored, a default instance when it was unset.
    */
   public final boolean hasRegion() {
      return (this.bitField0 & 67108864) == 67108864;
   }

   public final RegionCabinetLock getRegion() {
      return this.device;
   }

   public final boolean hasSubregion() {
      return (this.bitField0 & 134217728) == 134217728;
   }

   public final SubregionCabinetLock getSubregion() {
      return this.settings;
   }

   public final boolean hasLock() {
      return (this.bitField0 & 268435456) == 268435456;
   }

   public final LockCabinetLock getLock() {
      return this.lock;
   }

   public final boolean hasNumOfRegionBits() {
      return (this.bitField0 & 536870912) == 536870912;
   }

   public final int getNumOfRegionBits() {
      return this.rank;
   }

   public final boolean hasNumOfSubregionBits() {
      return (this.bitField0 & 1073741824) == 1073741824;
   }

   public final int getNumOfSubregionBits() {
      return this.revision;
   }

   public final boolean hasNumOfLockBits() {
      // Bit 31 is the sign bit: -2147483648 is 0x80000000, so the masked value equals
      // Integer.MIN_VALUE exactly when field 32 is present.
      return (this.bitField0 & -2147483648) == Integer.MIN_VALUE;
   }

   public final int getNumOfLockBits() {
      return this.checksum;
   }

   /**
    * The record counts as initialized only when field 1 is present and each present nested message
    * is itself initialized; an absent nested message does not count against it. Example: id set
    * and no region passes, while id unset fails whatever else is set. The answer is cached on the
    * first call.
    */
   public final boolean isInitialized() {
      byte initialized;
      if ((initialized = this.memoizedIsInitialized) != -1) {
         return initialized == 1;
      } else if (!this.hasId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasRegion() && !this.device.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasSubregion() && !this.settings.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (this.hasLock() && !this.lock.isInitialized()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final void writeTo(CodedOutputStream output) throws java.io.IOException {
      // Computes and caches the sizes first. This also fills the nested messages' size caches,
      // which writeMessage needs for their length prefixes.
      this.getSerializedSize();
      // Fields are written in ascending number, each only when its bit is set: bit 0x1 gives field
      // 1 as int64, and bit 0x200 (512) gives field 10 (level) as int32.
      if ((this.bitField0 & 1) == 1) {
         output.writeInt64(1, this.timestamp);
      }

      if ((this.bitField0 & 2) == 2) {
         output.writeInt64(2, this.duration);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeInt32(3, this.mode);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeInt64(4, this.offset);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt64(5, this.size);
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeInt64(6, this.count);
      }

      if ((this.bitField0 & 64) == 64) {
         // String fields are written as length-delimited bytes through the Bytes helpers, which
         // also cache the encoded form on this message.
         output.writeBytes(7, this.getNameBytes());
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeBytes(8, this.getLabelBytes());
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeBytes(9, this.getCodeBytes());
      }

      if ((this.bitField0 & 512) == 512) {
         output.writeInt32(10, this.level);
      }

      if ((this.bitField0 & 1024) == 1024) {
         output.writeInt32(11, this.status);
      }

      if ((this.bitField0 & 2048) == 2048) {
         output.writeBool(12, this.enabled);
      }

      if ((this.bitField0 & 4096) == 4096) {
         output.writeInt32(13, this.retries);
      }

      if ((this.bitField0 & 8192) == 8192) {
         output.writeInt32(14, this.timeout);
      }

      if ((this.bitField0 & 16384) == 16384) {
         output.writeInt32(15, this.priority);
      }

      if ((this.bitField0 & 32768) == 32768) {
         output.writeInt32(16, this.channel);
      }

      if ((this.bitField0 & 65536) == 65536) {
         output.writeInt32(17, this.port);
      }

      if ((this.bitField0 & 131072) == 131072) {
         output.writeInt32(18, this.flags);
      }

      if ((this.bitField0 & 262144) == 262144) {
         output.writeInt32(19, this.slot);
      }

      if ((this.bitField0 & 524288) == 524288) {
         output.writeInt32(20, this.index);
      }

      if ((this.bitField0 & 1048576) == 1048576) {
         output.writeInt32(21, this.limit);
      }

      if ((this.bitField0 & 2097152) == 2097152) {
         output.writeInt32(22, this.threshold);
      }

      if ((this.bitField0 & 4194304) == 4194304) {
         output.writeInt32(23, this.quota);
      }

      if ((this.bitField0 & 8388608) == 8388608) {
         output.writeInt32(24, this.window);
      }

      if ((this.bitField0 & 16777216) == 16777216) {
         output.writeInt32(25, this.batchSize);
      }

      if ((this.bitField0 & 33554432) == 33554432) {
         output.writeBool(26, this.verified);
      }

      if ((this.bitField0 & 67108864) == 67108864) {
         // Nested messages are written as length-prefixed submessages with their own serialized
         // form.
         output.writeMessage(27, this.device);
      }

      if ((this.bitField0 & 134217728) == 134217728) {
         output.writeMessage(28, this.settings);
      }

      if ((this.bitField0 & 268435456) == 268435456) {
         output.writeMessage(29, this.lock);
      }

      if ((this.bitField0 & 536870912) == 536870912) {
         output.writeInt32(30, this.rank);
      }

      if ((this.bitField0 & 1073741824) == 1073741824) {
         output.writeInt32(31, this.revision);
      }

      if ((this.bitField0 & -2147483648) == Integer.MIN_VALUE) {
         output.writeInt32(32, this.checksum);
      }

      // Unknown fields carried over from the builder are written last.
      this.getUnknownFields().writeTo(output);
   }

   /**
    * Sums the wire size of each present field, using the same bit tests and order as writeTo, and
    * caches the total. Example: with only field 1 set to 5, the cost is 1 tag byte plus 1 varint
    * byte, so 2 bytes. A negative int32 such as -1 costs 10 varint bytes plus its tag, because
    * int32 values are sign-extended to 64 bits on the wire.
    */
   public final int getSerializedSize() {
      int total;
      if ((total = this.memoizedSerializedSize) != -1) {
         return total;
      } else {
         total = 0;
         if ((this.bitField0 & 1) == 1) {
            total = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
         }

         if ((this.bitField0 & 2) == 2) {
            total += CodedOutputStream.computeInt64Size(2, this.duration);
         }

         if ((this.bitField0 & 4) == 4) {
            total += CodedOutputStream.computeInt32Size(3, this.mode);
         }

         if ((this.bitField0 & 8) == 8) {
            total += CodedOutputStream.computeInt64Size(4, this.offset);
         }

         if ((this.bitField0 & 16) == 16) {
            total += CodedOutputStream.computeInt64Size(5, this.size);
         }

         if ((this.bitField0 & 32) == 32) {
            total += CodedOutputStream.computeInt64Size(6, this.count);
         }

         if ((this.bitField0 & 64) == 64) {
            total += CodedOutputStream.computeBytesSize(7, this.getNameBytes());
         }

         if ((this.bitField0 & 128) == 128) {
            total += CodedOutputStream.computeBytesSize(8, this.getLabelBytes());
         }

         if ((this.bitField0 & 256) == 256) {
            total += CodedOutputStream.computeBytesSize(9, this.getCodeBytes());
         }

         if ((this.bitField0 & 512) == 512) {
            total += CodedOutputStream.computeInt32Size(10, this.level);
         }

         if ((this.bitField0 & 1024) == 1024) {
            total += CodedOutputStream.computeInt32Size(11, this.status);
         }

         if ((this.bitField0 & 2048) == 2048) {
            total += CodedOutputStream.computeBoolSize(12, this.enabled);
         }

         if ((this.bitField0 & 4096) == 4096) {
            total += CodedOutputStream.computeInt32Size(13, this.retries);
         }

         if ((this.bitField0 & 8192) == 8192) {
            total += CodedOutputStream.computeInt32Size(14, this.timeout);
         }

         if ((this.bitField0 & 16384) == 16384) {
            total += CodedOutputStream.computeInt32Size(15, this.priority);
         }

         if ((this.bitField0 & 32768) == 32768) {
            total += CodedOutputStream.computeInt32Size(16, this.channel);
         }

         if ((this.bitField0 & 65536) == 65536) {
            total += CodedOutputStream.computeInt32Size(17, this.port);
         }

         if ((this.bitField0 & 131072) == 131072) {
            total += CodedOutputStream.computeInt32Size(18, this.flags);
         }

         if ((this.bitField0 & 262144) == 262144) {
            total += CodedOutputStream.computeInt32Size(19, this.slot);
         }

         if ((this.bitField0 & 524288) == 524288) {
            total += CodedOutputStream.computeInt32Size(20, this.index);
         }

         if ((this.bitField0 & 1048576) == 1048576) {
            total += CodedOutputStream.computeInt32Size(21, this.limit);
         }

         if ((this.bitField0 & 2097152) == 2097152) {
            total += CodedOutputStream.computeInt32Size(22, this.threshold);
         }

         if ((this.bitField0 & 4194304) == 4194304) {
            total += CodedOutputStream.computeInt32Size(23, this.quota);
         }

         if ((this.bitField0 & 8388608) == 8388608) {
            total += CodedOutputStream.computeInt32Size(24, this.window);
         }

         if ((this.bitField0 & 16777216) == 16777216) {
            total += CodedOutputStream.computeInt32Size(25, this.batchSize);
         }

         if ((this.bitField0 & 33554432) == 33554432) {
            total += CodedOutputStream.computeBoolSize(26, this.verified);
         }

         if ((this.bitField0 & 67108864) == 67108864) {
            total += CodedOutputStream.computeMessageSize(27, this.device);
         }

         if ((this.bitField0 & 134217728) == 134217728) {
            total += CodedOutputStream.computeMessageSize(28, this.settings);
         }

         if ((this.bitField0 & 268435456) == 268435456) {
            total += CodedOutputStream.computeMessageSize(29, this.lock);
         }

         if ((this.bitField0 & 536870912) == 536870912) {
            total += CodedOutputStream.computeInt32Size(30, this.rank);
         }

         if ((this.bitField0 & 1073741824) == 1073741824) {
            total += CodedOutputStream.computeInt32Size(31, this.revision);
         }

         if ((this.bitField0 & -2147483648) == Integer.MIN_VALUE) {
            total += CodedOutputStream.computeInt32Size(32, this.checksum);
         }

         // Unknown fields are counted as well, so the total matches what writeTo emits.
         total += this.getUnknownFields().getSerializedSize();
         this.memoizedSerializedSize = total;
         return total;
      }
   }

   @Override
   protected final Object writeReplace() throws java.io.ObjectStreamException {
      return super.writeReplace();
   }

   public static OperationRecordCabinetLockBuilder newBuilder() {
      return OperationRecordCabinetLockBuilder.newBuilder();
   }

   /**
    * Starts from a fresh builder and merges the set fields of the prototype into it.
    */
   public static OperationRecordCabinetLockBuilder newBuilder(OperationRecordCabinetLock prototype) {
      return OperationRecordCabinetLockBuilder.newBuilder().mergeFrom(prototype);
   }

   /**
    * toBuilder goes through here, so a builder made from an existing record starts with all of
    * that record's set fields.
    */
   private OperationRecordCabinetLockBuilder toBuilderInternal() {
      return OperationRecordCabinetLockBuilder.newBuilder().mergeFrom(this);
   }

   public final Builder toBuilder() {
      return this.toBuilderInternal();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * The parent is passed to a builder constructor that does not keep it.
    */
   protected final Builder newBuilderForType(BuilderParent parent) {
      return new OperationRecordCabinetLockBuilder(parent, (byte)0);
   }

   public final Builder newBuilderForType() {
      return OperationRecordCabinetLockBuilder.newBuilder();
   }

   /**
    * Gives the builder a package-visible route to the private constructor; the byte argument is
    * ignored.
    */
   OperationRecordCabinetLock(OperationRecordCabinetLockBuilder builder, byte unused) {
      this(builder);
   }

   /**
    * Starts as the empty set, as on the default instance; buildPartial replaces it with the
    * builder's unknown fields.
    */
   com.google.protobuf.UnknownFieldSet unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();

   /**
    * Returns this class's own field rather than the superclass's, so the set assigned by
    * buildPartial is the one writeTo and getSerializedSize use.
    */
   @Override
   public com.google.protobuf.UnknownFieldSet getUnknownFields() {
      return unknownFields;
   }
}
