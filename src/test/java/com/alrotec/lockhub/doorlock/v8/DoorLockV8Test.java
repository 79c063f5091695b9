/*
 * Covers the v8 door-lock setup, main view, admin card, report and parameter dialogs against a hub
 * started for the class with one building of two floors, added through SetupLockDialog. The room
 * test checks name generation and the address-bit limit on new rooms. The view test adds two
 * suites to the second floor, builds DoorLock_V8_MainView from the hub's floors, rooms and types,
 * and counts rooms through its filter fields. The card test writes admin cards to the card file,
 * reads them back with CardInfo and finds them in InqueryReportsDialog, including an opening from
 * a record card. Parameter and registration results are checked in the client config.
 */
package com.alrotec.lockhub.doorlock.v8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alrotec.lockhub.Building;
import com.alrotec.lockhub.BuildingDoorLockRequest;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.HubFixture;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.LockTypeDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage.ASDUType;
import com.alrotec.lockhub.bean.DoorLockBean;
import com.alrotec.lockhub.bean.DoorLockOpenRecordBean;
import com.alrotec.lockhub.bean.DoorLockOperationRecordBean;
import com.alrotec.lockhub.bean.DoorLockOperationRecordOwnerBean;
import com.alrotec.lockhub.bean.DoorLockStateBean;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorOpenRecord;

/** The door-lock v8 jobs through their dialogs' own logic and the hub, and the main view over its beans. */
public class DoorLockV8Test {
    private static final File CARD = new File("card_doorlock.dat");
    private static DoorLockSession session;
    private static SetupLockDialog setup;

    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
        session = new DoorLockSession();
        // One setup dialog is shared by the tests; reload refreshes its floor and room lists.
        setup = new SetupLockDialog(null, session);
        setup.apply(ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().setUpdateFloors(true)
                .addBuildings(Building.newBuilder().setId(0L).setName("Main").setNumOfFloors(2).build()).build());
    }

    @AfterClass
    public static void stopHub() throws Exception {
        session.disconnect();
        CARD.delete();
        HubFixture.stop();
    }

    @Test
    public void roomsFollowTheAddRoomRulesWithinTheAddressBits() {
        // With true the names skip 8104, so five names from 8101 run to 8106.
        assertEquals(Arrays.asList("8101", "8102", "8103", "8105", "8106"), SetupLockDialog.roomNames("8101", 5, true));
        // The numeric tail grows while the letter prefix and the width stay the same: A09, then
        // A10.
        assertEquals(Arrays.asList("A09", "A10"), SetupLockDialog.roomNames("A09", 2, false));
        setup.reload();
        FloorDoorLock first = (FloorDoorLock) setup.floors.get(0);
        int rooms = setup.locks.size();
        // nextSeqId gives the next room sequence id for the floor; adding three rooms moves it up
        // by 3.
        int next = setup.nextSeqId(first);
        List names = SetupLockDialog.roomNames("8101", 3, true);
        assertEquals(Messages.Status_OperationDone_text, setup.apply(ASDUType.AddObjects, SetupLockDialog.rooms(first, next, names, "Twin", 2)));
        assertEquals(rooms + 3, setup.locks.size());
        assertEquals(next + 3, setup.nextSeqId(first));
        // The same names are refused as duplicates, even with new sequence ids.
        assertEquals(Messages.Status_DupBuildingOrFloorOrRoom_text, setup.apply(ASDUType.AddObjects, SetupLockDialog.rooms(first, next + 3, names, "Twin", 2)));
        // one building and two floors take a bit each: room sequence ids of 15 bits are past the 16 address bits
        assertEquals(Messages.Status_NumOfAddressBitsOverflow_text,
                setup.apply(ASDUType.AddObjects, SetupLockDialog.rooms(first, 1 << 14, Arrays.asList("far"), "Twin", 2)));
        // Neither refusal added a room.
        assertEquals(rooms + 3, setup.locks.size());
    }

    @Test
    public void mainViewFiltersAndCountsTheRooms() {
        SetupLockDialog rooms = new SetupLockDialog(null, session);
        rooms.reload();
        FloorDoorLock second = (FloorDoorLock) rooms.floors.get(1);
        // Two suites with room sequence ids starting at 10 on the second floor.
        rooms.apply(ASDUType.AddObjects, SetupLockDialog.rooms(second, 10, Arrays.asList("8201", "8202"), "Suite", 3));
        LockDoorLock suite = (LockDoorLock) rooms.locks.get(rooms.locks.size() - 1);
        // The last room in the list is given state 6.
        rooms.apply(ASDUType.UpdateObjects, LockDoorLockRequest.newBuilder().addLocks(LockDoorLock.newBuilder(suite).setState(6).build()).build());
        // The view gets its data through apply, with no display.
        DoorLock_V8_MainView view = new DoorLock_V8_MainView();
        view.apply(rooms.floors, session.request(ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build()).getResponse().getLockDoorLockResponse().getLocksList(),
                session.request(ASDUType.GetObjects, LockTypeDoorLockRequest.newBuilder().build()).getResponse().getLockTypeDoorLockResponse().getLockTypesList());
        List states = view.stateBean.getStates();
        // Entry 0 counts every room, entry 1 the single room in state 6 and entry 2 the rest.
        assertEquals(view.lockBean.getLocks().size(), ((DoorLockStateBean.DoorLockState) states.get(0)).getNumOfRooms());
        assertEquals(6, ((DoorLockStateBean.DoorLockState) states.get(1)).getState());
        assertEquals(1, ((DoorLockStateBean.DoorLockState) states.get(1)).getNumOfRooms());
        assertEquals(view.lockBean.getLocks().size() - 1, ((DoorLockStateBean.DoorLockState) states.get(2)).getNumOfRooms());
        // -1 for floor and state applies no filter on them, so the type alone picks the two
        // suites.
        assertEquals(2, shown(view, -1L, -1, "Suite"));
        view.floorId = second.getId();
        // A null type lifts the type filter; the second floor holds only the two suites.
        assertEquals(2, shown(view, second.getId(), -1, null));
        assertEquals(1, shown(view, second.getId(), 6, "Suite"));
        // The suites are not Twin, so none shows.
        assertEquals(0, shown(view, second.getId(), 0, "Twin"));
        // address puts the suite after the first room.
        assertTrue(DoorLock_V8_MainView.address(suite) > DoorLock_V8_MainView.address((LockDoorLock) rooms.locks.get(0)));
    }

    /**
     * Sets the three filter fields and counts the rooms that shows accepts.
     */
    private static int shown(DoorLock_V8_MainView view, long floorId, int state, String type) {
        view.floorId = floorId;
        view.state = state;
        view.type = type;
        int n = 0;
        for (DoorLockBean.DoorLock lock : view.lockBean.getLocks()) {
            n += view.shows(lock) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void adminCardsAreWrittenReadBackAndFoundByTheReports() throws Exception {
        OperateCard4AdminDialog admin = new OperateCard4AdminDialog(null, session);
        FloorDoorLock floor = (FloorDoorLock) setup.floors.get(1);
        CARD.delete();
        // With no card file, the card is refused before anything is written.
        assertEquals(Messages.Status_NoCard_text, admin.makeCard(DoorLockCardTypeInfo.MASTER, null, "Boss", 0, 0));
        Files.write(CARD.toPath(), new byte[0]);
        // Floor cards need a floor, so null is refused.
        assertEquals(Messages.Status_SelectFloor_text, admin.makeCard(DoorLockCardTypeInfo.FLOOR, null, "Maid", 0, 0));
        assertEquals(String.format(Messages.Status_CardMade_text, Messages.DoorLock_CardType_Floor_text), admin.makeCard(DoorLockCardTypeInfo.FLOOR, floor, "Maid", 0, 0));
        CardInfo card = new CardInfo();
        assertTrue(card.read());
        assertEquals(DoorLockCardTypeInfo.FLOOR, card.getCardType());
        // The building number comes from the floor's owner and the floor number from the floor
        // itself.
        assertEquals(floor.getOwner().getSeqId(), card.getBuilding());
        assertEquals(floor.getSeqId(), card.getFloor());
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.DAY_OF_MONTH), card.getBeginDate().get(Calendar.DAY_OF_MONTH));
        assertEquals(now.get(Calendar.HOUR_OF_DAY), card.getBeginDate().get(Calendar.HOUR_OF_DAY));
        // The end time is at least VALID_MS past now, with 5 seconds allowed between making the
        // card and this check.
        assertTrue(card.getEndTime() > now.getTimeInMillis() + OperateCard4AdminDialog.VALID_MS - 5000);
        Files.write(CARD.toPath(), new byte[0]);
        // The group mask 0x0005 is stored on the card as given.
        assertEquals(String.format(Messages.Status_CardMade_text, Messages.DoorLock_CardType_Group_text), admin.makeCard(DoorLockCardTypeInfo.GROUP, null, "Team", 0x0005, 0));
        // The same CardInfo object re-reads the file, which now holds the group card.
        assertTrue(card.read());
        assertEquals(0x0005, card.getGroupMask());

        InqueryReportsDialog reports = new InqueryReportsDialog(null, session);
        long t = System.currentTimeMillis();
        // -1 and -1 apply no type or group filter; both cards made in the last minute are found,
        // the floor card's owner first.
        DoorLockOperationRecordOwnerBean owners = reports.query(-1, -1, t - 60000, t + 60000, false);
        assertEquals(2, owners.getDoorLockOperationRecordOwners().size());
        DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner maid = (DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner) owners.getDoorLockOperationRecordOwners().get(0);
        assertEquals("Maid", maid.getName());
        DoorLockOperationRecordBean.DoorLockOperationRecord record = (DoorLockOperationRecordBean.DoorLockOperationRecord) maid.getDoorLockOperationRecords().get(0);
        // The area text names the building and the floor for a floor card.
        assertEquals(String.format(Messages.DoorLock_Area_Floor_text, "Main", floor.getName()), record.getAvailableArea());
        // Group filter 1 matches the card made with mask 0x0005, and 2 does not.
        assertEquals(1, reports.query(DoorLockCardTypeInfo.GROUP, 1, t - 60000, t + 60000, false).getDoorLockOperationRecordOwners().size());
        assertEquals(0, reports.query(DoorLockCardTypeInfo.GROUP, 2, t - 60000, t + 60000, false).getDoorLockOperationRecordOwners().size());
        // With true as the last argument, none of the records qualify.
        assertEquals(0, reports.query(-1, -1, t - 60000, t + 60000, true).getDoorLockOperationRecordOwners().size());

        // a record card that a lock wrote its openings on: each opening with the card that opened
        CardInfo recordCard = new CardInfo();
        // The record card gets the current hour's number with 1, and time t.
        recordCard.make(DoorLockCardTypeInfo.RECORD, 0, 0, 0, 0, CardInfo.seqNo(now, 1), t);
        DoorOpenRecord opened = new DoorOpenRecord();
        // The opening names the group card last read into card, so the report looks up that card's
        // type and owner.
        opened.seqNo = card.getSeqNo();
        opened.year = 2000 + (26 | 0x80);
        opened.mon = 3;
        opened.day = 4;
        opened.hour = 5;
        opened.min = 6;
        recordCard.getRecords().add(opened);
        // The whole record card, its opening included, goes to the card file.
        Files.write(CARD.toPath(), recordCard.toBytes());
        DoorLockOpenRecordBean.DoorLockOpenRecord r = (DoorLockOpenRecordBean.DoorLockOpenRecord) reports.readRecordCard().getDoorLockOpenRecords().get(0);
        assertEquals("2026/03/04 05:06", r.getEntryTime());
        // The opening's card type carries the group text with " * " appended.
        assertEquals(Messages.DoorLock_CardType_Group_text + " * ", r.getCardType());
        assertEquals("Team", r.getOwner());
        CARD.delete();
        // With no file, readRecordCard returns null rather than a bean.
        assertNull(reports.readRecordCard());
    }

    @Test
    public void parametersSavedAndRegistrationRefused() {
        // Saving sets the door-lock fields of the main config, so the 13 and true land there.
        assertEquals(ResultCode.Success, new SetupDefaultParametersDialog(null, session).save("Sea Hotel", 13, true));
        assertEquals(13, ClientConfig.getInstance().getMainCfg().getDefCheckOutHourDoorLock());
        assertTrue(ClientConfig.getInstance().getMainCfg().getAutoChangeToDirtyStateDoorLock());
        // The cabinet-lock fields do not both take these values.
        assertFalse(ClientConfig.getInstance().getMainCfg().getAutoChangeToDirtyStateCabinetLock() && ClientConfig.getInstance().getMainCfg().getDefCheckOutHourCabinetLock() == 13);
        assertEquals(ResultCode.LicenseExpiration, new SysRegDialog(null, session).register(3, 4L, "ABCD"));
        // The refused registration leaves the door-lock hotel id at 0.
        assertEquals(0, ClientConfig.getInstance().getHotelIdDoorLock());
    }
}
