/*
 * Checks the generated protobuf classes of the hub's RPC protocol without a hub. It checks the
 * descriptor's message table and delimited round trips of nested requests and responses. It also
 * checks that edits through nested builders reach the built message and that clear() resets a
 * builder. Required fields are checked too, since a missing one makes build() throw.
 */
package com.alrotec.lockhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.UninitializedMessageException;

public class ProtobufTest {

    /**
     * getMessageTypes lists the messages in declaration order: 44 in all, with Result first and
     * RPCMessage last. Each class's getDescriptor must be the same object as its entry, e.g.
     * LockDoorLock at index 30.
     */
    @Test
    public void descriptorListsEveryMessageWithItsAccessorTable() {
        List<Descriptor> types = LockHubProtos.getDescriptor().getMessageTypes();
        assertEquals(44, types.size());
        assertEquals("Result", types.get(0).getName());
        assertEquals("BuildingDoorLock", types.get(28).getName());
        assertEquals("RPCMessage", types.get(43).getName());
        assertEquals(types.get(30), LockDoorLock.getDescriptor());
        assertEquals(types.get(15), LockCabinetLock.getDescriptor());
        assertEquals(types.get(43), RpcMessage.getDescriptor());
        assertTrue(LockHubProtos.rpcMessageFieldAccessors != null && LockHubProtos.resultFieldAccessors != null);
    }

    /**
     * Writes the same message twice into one stream; each delimited write puts a varint length
     * before the bytes. Reading two messages back and comparing them proves each read consumes
     * exactly its own bytes, so the second starts at the right offset.
     */
    private static RpcMessage roundTrip(RpcMessage message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeDelimitedTo(out);
        message.writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        RpcMessageBuilder first = RpcMessage.newBuilder();
        assertTrue(first.mergeDelimitedFrom(in));
        RpcMessageBuilder second = RpcMessage.newBuilder();
        assertTrue(second.mergeDelimitedFrom(in));
        assertEquals(first.build(), second.build());
        return first.build();
    }

    @Test
    public void requestWithNestedMessagesRoundTrips() throws Exception {
        // The name holds a CJK character, so the UTF-8 encoding of strings is checked through
        // three levels of nesting: room, floor, building.
        Building building = Building.newBuilder().setId(7L).setSeqId(3).setName("Bldg A 楼").setNumOfFloors(12).build();
        FloorDoorLock floor = FloorDoorLock.newBuilder().setId(8L).setSeqId(2).setName("2F").setOwner(building).build();
        LockDoorLock lock = LockDoorLock.newBuilder().setId(9L).setSeqId(5).setName("201").setOwner(floor)
                .setRoomType("Suite").setRoomDayPrice("100").setMaxNumOfMates(3).setState(4).build();
        RpcMessage request = RpcMessage.newBuilder().setId(42L).setDir(RpcMessage.Dir.C2S).setType(RpcMessage.ASDUType.AddObjects)
                .setCot(RpcMessage.Cot.Act)
                .setLockDoorLockRequest(LockDoorLockRequest.newBuilder().setWithConditions(true).addLocks(lock).setLimit(10).setNotUpdateLockTypes(true).build())
                .build();

        RpcMessage back = roundTrip(request);
        assertEquals(request, back);
        assertEquals(RpcMessage.ASDUType.AddObjects, back.getType());
        LockDoorLockRequest r = back.getLockDoorLockRequest();
        // notUpdateFloors was never set and reads false. offset was never set either, so hasOffset
        // is false even though limit was set.
        assertTrue(r.getWithConditions() && r.getNotUpdateLockTypes() && !r.getNotUpdateFloors());
        assertFalse(r.hasOffset());
        assertEquals(10, r.getLimit());
        LockDoorLock l = r.getLocks(0);
        assertEquals("201", l.getName());
        assertEquals(4, l.getState());
        assertEquals("Bldg A 楼", l.getOwner().getOwner().getName());
        assertEquals(12, l.getOwner().getOwner().getNumOfFloors());
        // Only the request field of the message was set, so the response field is absent after the
        // round trip.
        assertFalse(back.hasLockDoorLockResponse());
    }

    @Test
    public void responseWithRecordsRoundTrips() throws Exception {
        OperationRecordDoorLockResponseBuilder records = OperationRecordDoorLockResponse.newBuilder();
        for (int i = 1; i <= 3; i++) {
            // For i = 1..3 this gives seqId 101..103, status 1, 0, 1, isReportlost only for i = 2,
            // and expirationTime 1000 * i. The third record therefore has 3000.
            records.addOperationRecords(OperationRecordDoorLock.newBuilder().setId(i).setSeqId(100 + i).setType(1).setStatus(i % 2)
                    .setOwner("Guest " + i).setExpirationTime(1000L * i).setIsReportlost(i == 2)
                    .setLock(LockDoorLock.newBuilder().setId(50L).setName("101").build()).build());
        }
        // One message carries both an error Result and a records payload, and both must survive
        // the round trip.
        RpcMessage response = RpcMessage.newBuilder().setId(43L).setDir(RpcMessage.Dir.S2C).setType(RpcMessage.ASDUType.GetObjects)
                .setCot(RpcMessage.Cot.Actcon).setResult(Result.newBuilder().setError(Result.Error.IntegrityContraintViolation).setDescription("in use").build())
                .setOperationRecordDoorLockResponse(records.build()).build();

        RpcMessage back = roundTrip(response);
        assertEquals(Result.Error.IntegrityContraintViolation, back.getResult().getError());
        OperationRecordDoorLockResponse r = back.getOperationRecordDoorLockResponse();
        assertEquals(3, r.getOperationRecordsCount());
        assertEquals("Guest 2", r.getOperationRecords(1).getOwner());
        assertTrue(r.getOperationRecords(1).getIsReportlost());
        assertEquals(3000L, r.getOperationRecords(2).getExpirationTime());
        assertEquals("101", r.getOperationRecords(0).getLock().getName());
    }

    @Test
    public void nestedBuildersAndClearReachTheBuiltMessage() {
        // an edit through a nested builder is the outer builder's field
        FloorDoorLockBuilder floor = FloorDoorLock.newBuilder().setId(8L).setSeqId(2).setName("2F");
        // getOwnerBuilder edits the owner inside the floor builder, so the owner is set without a
        // separate setOwner call.
        floor.getOwnerBuilder().setId(7L).setName("East");
        assertTrue(floor.build().hasOwner());
        assertEquals("East", floor.build().getOwner().getName());
        RpcMessageBuilder message = RpcMessage.newBuilder().setId(1L).setDir(RpcMessage.Dir.C2S).setType(RpcMessage.ASDUType.Login).setCot(RpcMessage.Cot.Act);
        message.getLoginRequestBuilder().setName("admin").setPassword("admin");
        assertEquals("admin", message.build().getLoginRequest().getName());
        // clear() empties every field, nested and repeated ones too
        assertEquals(RpcMessage.getDefaultInstance(), message.clear().buildPartial());
        OperationRecordDoorLockRequestBuilder request = OperationRecordDoorLockRequest.newBuilder().setWithConditions(true).setLimit(5)
                .addOperationRecords(OperationRecordDoorLock.newBuilder().setId(1L).buildPartial());
        assertEquals(OperationRecordDoorLockRequest.getDefaultInstance(), request.clear().buildPartial());
    }

    @Test
    public void missingRequiredFieldsFailToBuild() {
        try {
            // Building's id is required, so build throws UninitializedMessageException, and its
            // message names the missing field.
            Building.newBuilder().setName("no id").build();
            fail("a building without its id was built");
        } catch (UninitializedMessageException e) {
            assertTrue(e.getMessage().contains("id"));
        }
        // a required field missing in a nested message makes the outer one uninitialized too
        LockDoorLockRequest request = LockDoorLockRequest.newBuilder().addLocks(LockDoorLock.newBuilder().setName("x").buildPartial()).buildPartial();
        // buildPartial skips the check. The nested lock has only a name, so a required field is
        // missing and the outer request reports itself uninitialized.
        assertFalse(request.isInitialized());
        try {
            // cot is required on RpcMessage, so leaving it out makes build throw with "cot" in the
            // message.
            RpcMessage.newBuilder().setId(1L).setDir(RpcMessage.Dir.C2S).setType(RpcMessage.ASDUType.Login).build();
            fail("an RPC message without its cot was built");
        } catch (UninitializedMessageException e) {
            assertTrue(e.getMessage().contains("cot"));
        }
    }
}
