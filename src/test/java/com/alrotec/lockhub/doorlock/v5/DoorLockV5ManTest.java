/*
 * Runs the v5 building, floor, room, room-type and room-state management dialogs against a hub
 * started for the class with no setup data. Building and floor changes go through change, which
 * repeats what BuildingManDialog does with a request: it marks the flags, sends the request and
 * passes the answer to the dialog's controller through ResultForwarder. The other dialogs send
 * their own requests through apply or setState and return the status text, and the checks read the
 * dialogs' lists afterwards.
 */
package com.alrotec.lockhub.doorlock.v5;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alrotec.lockhub.Building;
import com.alrotec.lockhub.BuildingDoorLockRequest;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.FloorDoorLockRequest;
import com.alrotec.lockhub.HubFixture;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockTypeDoorLock;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.RpcMessage.ASDUType;

/** The v5 management jobs through their dialogs' logic and the hub; the building answers through ResultForwarder and DoorLockResultTask. */
public class DoorLockV5ManTest {
    private static DoorLockSession session;

    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
        session = new DoorLockSession();
    }

    @AfterClass
    public static void stopHub() throws Exception {
        session.disconnect();
        HubFixture.stop();
    }

    /** A change as BuildingManDialog sends it, its answer handed on as ResultForwarder does on the display thread. */
    private static void change(BuildingManDialog d, ASDUType type, com.google.protobuf.Message request) {
        // Bits 0x81 are set before sending, and the assertions below expect the answer to clear
        // them.
        d.flags |= 0x81;
        // run is called on the test thread rather than on a display thread.
        new ListenerNotifyTask(new ResultForwarder(d.controller), session.request(type, request)).run();
    }

    @Test
    public void buildingsFloorsAndTheirRefusals() {
        BuildingManDialog d = new BuildingManDialog(null, session);
        change(d, ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().addBuildings(Building.newBuilder().setId(0L).setName("West").build()).build());
        // A successful answer clears both bits, and the building list now holds the new building.
        assertEquals(0, d.flags & 0x81);
        assertEquals(1, d.buildings.size());
        Building west = (Building) d.buildings.get(0);
        change(d, ASDUType.AddObjects, FloorDoorLockRequest.newBuilder().addFloors(FloorDoorLock.newBuilder().setId(0L).setName("G").setOwner(west).build()).build());
        assertEquals(1, d.floorsOf(west).size());
        // The same floor name is sent again for the same building.
        change(d, ASDUType.AddObjects, FloorDoorLockRequest.newBuilder().addFloors(FloorDoorLock.newBuilder().setId(0L).setName("G").setOwner(west).build()).build());
        assertEquals(Messages.Status_DupBuildingOrFloorOrRoom_text, d.status);
        // After the refusal every flag bit is clear, not just the two that were set.
        assertEquals(0, d.flags);

        LockManDialog rooms = new LockManDialog(null, session);
        // Loads the floors before the first one is picked.
        rooms.reload();
        FloorDoorLock g = (FloorDoorLock) rooms.floors.get(0);
        assertEquals(Messages.Status_OperationDone_text, rooms.apply(ASDUType.AddObjects, LockDoorLock.newBuilder().setId(0L).setName("G01").setOwner(g).setRoomType("Single").build()));
        LockDoorLock g01 = (LockDoorLock) rooms.roomsOf(g).get(0);
        // The builder is copied from the stored room, so its id and owner carry over and only the
        // fields set here change.
        assertEquals(Messages.Status_OperationDone_text, rooms.apply(ASDUType.UpdateObjects, LockDoorLock.newBuilder(g01).setName("G1").setRoomDayPrice("80")
                .setRoomHourPrice("8").setMaxNumOfMates(3).build()));
        LockDoorLock g1 = (LockDoorLock) rooms.roomsOf(g).get(0);
        assertEquals("G1", g1.getName());
        assertEquals("80", g1.getRoomDayPrice());
        assertEquals(3, g1.getMaxNumOfMates());

        // A building that still has a room on its floor is refused and stays in the list.
        change(d, ASDUType.RemoveObjects, BuildingDoorLockRequest.newBuilder().addBuildings((Building) d.buildings.get(0)).build());
        assertEquals(Messages.Status_RequestRemoveRoomsAndOpRecordsAtFirst_text, d.status);
        assertEquals(1, d.buildings.size());

        RoomStateManDialog states = new RoomStateManDialog(null, session);
        // State 5 is written through the state dialog and read back after reload.
        assertEquals(Messages.Status_OperationDone_text, states.setState(g1, 5));
        states.reload();
        assertEquals(5, ((LockDoorLock) states.rooms.get(0)).getState());
    }

    @Test
    public void roomTypes() {
        LockTypeManDialog d = new LockTypeManDialog(null, session);
        assertEquals(Messages.Status_OperationDone_text, d.apply(ASDUType.AddObjects, LockTypeDoorLock.newBuilder().setId(0L).setName("Family").setMaxNumOfMates(4).build()));
        LockTypeDoorLock family = null;
        for (Object t : d.types) {
            // Keeps the last type named Family, or null if there is none, from the dialog's list
            // after apply.
            family = "Family".equals(((LockTypeDoorLock) t).getName()) ? (LockTypeDoorLock) t : family;
        }
        assertEquals(4, family.getMaxNumOfMates());
        // Adding the stored type again is refused as a duplicate.
        assertEquals(Messages.Status_DupBuildingOrFloorOrRoom_text, d.apply(ASDUType.AddObjects, family));
        assertEquals(Messages.Status_OperationDone_text, d.apply(ASDUType.UpdateObjects, LockTypeDoorLock.newBuilder(family).setMaxNumOfMates(5).build()));
        assertEquals(Messages.Status_OperationDone_text, d.apply(ASDUType.RemoveObjects, family));
    }
}
