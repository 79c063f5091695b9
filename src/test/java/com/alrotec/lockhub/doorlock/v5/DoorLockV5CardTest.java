/*
 * Drives the v5 guest and staff card jobs through the dialog classes against a hub started once
 * for the class, with the card kept in a file that each test starts empty. Setup adds one building
 * of one floor holding rooms 101 to 108, and GuestCheckInDialog serves as the shared helper that
 * reads rooms, records and room states back from the hub. Each test calls a dialog method and
 * compares its returned status text with the formatted message. It then reads the card file
 * through CardInfo and checks the card fields, the operation records and the room state. The tests
 * share the hub's data, and the card numbers used up in the refusal test are removed again at its
 * end.
 */
package com.alrotec.lockhub.doorlock.v5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alrotec.lockhub.Building;
import com.alrotec.lockhub.BuildingDoorLockRequest;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.HubFixture;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequestBuilder;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockRequest;
import com.alrotec.lockhub.OperationRecordDoorLockRequestBuilder;
import com.alrotec.lockhub.RpcMessage.ASDUType;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

/** The v5 card jobs through the dialogs' logic, the card stand-in and the hub: the card, the records and the rooms after each. */
public class DoorLockV5CardTest {
    /**
     * The file that CardInfo reads and the dialogs write; deleting it is how a test presents no
     * card.
     */
    private static final File CARD = new File("card_doorlock.dat");
    private static DoorLockSession session;
    private static GuestCheckInDialog desk;
    /**
     * Expiry two days from class load: 2 * 24 * 3600 gives 172800 in int, and the long 1000L makes
     * the product 172,800,000 ms without overflow.
     */
    private static final long END = System.currentTimeMillis() + 2 * 24 * 3600 * 1000L;

    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
        session = new DoorLockSession();
        // The test never adds a floor itself, so the floor list read below comes from this
        // building request with setUpdateFloors(true) and one floor.
        session.request(ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().setUpdateFloors(true)
                .addBuildings(Building.newBuilder().setId(0L).setName("Tower").setNumOfFloors(1).build()).build());
        desk = new GuestCheckInDialog(null, session);
        List floors = session.request(ASDUType.GetObjects, com.alrotec.lockhub.FloorDoorLockRequest.newBuilder().build()).getResponse().getFloorDoorLockResponse().getFloorsList();
        LockDoorLockRequestBuilder rooms = LockDoorLockRequest.newBuilder();
        // Names run 101 to 108; room 101 takes one mate and the rest take two, which the full-room
        // refusal later relies on.
        for (int i = 1; i <= 8; i++) {
            rooms.addLocks(LockDoorLock.newBuilder().setId(0L).setName("10" + i).setOwner((FloorDoorLock) floors.get(0)).setMaxNumOfMates(i == 1 ? 1 : 2).build());
        }
        session.request(ASDUType.AddObjects, rooms.build());
    }

    @AfterClass
    public static void stopHub() throws Exception {
        session.disconnect();
        CARD.delete();
        HubFixture.stop();
    }

    @Before
    public void blankCard() throws Exception {
        // Every test starts on a blank card, which is an empty file.
        Files.write(CARD.toPath(), new byte[0]);
    }

    /**
     * Re-reads the rooms from the hub on each call, so the state checks see the latest room state;
     * returns null when no room has the name.
     */
    private static LockDoorLock room(String name) {
        for (Object r : desk.loadRooms()) {
            if (((LockDoorLock) r).getName().equals(name)) {
                return (LockDoorLock) r;
            }
        }
        return null;
    }

    /**
     * A fresh CardInfo read from the file, so each call sees what the last dialog wrote.
     */
    private static CardInfo card() throws Exception {
        CardInfo card = new CardInfo();
        card.read();
        return card;
    }

    @Test
    public void checkInChangeRoomExtendAndCheckOut() throws Exception {
        // The returned status text is the whole result: on success it is the check-in message
        // formatted with the room and the guest.
        assertEquals(String.format(Messages.Status_CheckedInRoom_text, "102", "Ann"), desk.checkIn(room("102"), "Ann", "P-1", END, 0));
        CardInfo card = card();
        assertEquals(DoorLockCardTypeInfo.GUEST, card.getCardType());
        assertEquals(room("102").getSeqId(), card.getRoom());
        // Card and expiry are compared in whole seconds, so the milliseconds in END are dropped on
        // both sides.
        assertEquals(END / 1000, card.getEndTime() / 1000);
        // The card's begin time is taken at check-in, so its hour matches the current hour.
        assertEquals(Calendar.getInstance().get(Calendar.HOUR_OF_DAY), card.getBeginDate().get(Calendar.HOUR_OF_DAY));
        // recordOf finds the hub's operation record for what is on the card.
        OperationRecordDoorLock stay = desk.recordOf(card);
        assertEquals("Ann", stay.getOwner());
        // A guest check-in leaves the room in state 1; free rooms read 0.
        assertEquals(1, room("102").getState());

        GuestChangeRoomDialog move = new GuestChangeRoomDialog(null, session);
        // The move rewrites the card in the file and is given only the new room.
        assertEquals(String.format(Messages.Status_CheckedInRoom_text, "103", "Ann"), move.changeRoom(room("103")));
        assertEquals(room("103").getSeqId(), card().getRoom());
        assertEquals(0, room("102").getState());
        assertEquals(1, room("103").getState());
        // The move closes the old room's guest record, so no active one is left on 102.
        assertTrue(desk.activeRecords(room("102"), DoorLockCardTypeInfo.GUEST).isEmpty());

        // One day past END, that is 172,800,000 + 86,400,000 ms after class load.
        long later = END + 24 * 3600 * 1000L;
        assertEquals(String.format(Messages.Status_Extended_text, "103"), new GuestExtendExpiryDateDialog(null, session).extend(later));
        assertEquals(later / 1000, card().getEndTime() / 1000);
        // The record keeps the expiry to the millisecond, unlike the card.
        assertEquals(later, desk.recordOf(card()).getExpirationTime());

        // Check-out works from the card in the file, blanks it and frees the room.
        assertEquals(String.format(Messages.Status_CheckedOut_text, "103", "Ann"), new GuestCheckOutDialog(null, session).act());
        assertTrue(card().isBlank());
        assertEquals(0, room("103").getState());
        assertTrue(desk.activeRecords(room("103"), DoorLockCardTypeInfo.GUEST).isEmpty());
    }

    @Test
    public void refusalsChangeNothing() throws Exception {
        CARD.delete();
        // With the file gone, the check-in is refused as having no card.
        assertEquals(Messages.Status_NoCard_text, desk.checkIn(room("101"), "Bob", "", END, 0));
        Files.write(CARD.toPath(), new byte[0]);
        // An empty guest name is refused on a blank card.
        assertEquals(Messages.Status_EmptyGuestName_text, desk.checkIn(room("101"), "", "", END, 0));
        assertEquals(String.format(Messages.Status_CheckedInRoom_text, "101", "Bob"), desk.checkIn(room("101"), "Bob", "", END, 0));
        // The file now holds the guest card just made, so a second check-in onto it is refused as
        // not blank.
        assertEquals(String.format(Messages.Status_CardNotBlank_text, Messages.DoorLock_CardType_Guest_text), desk.checkIn(room("101"), "Eve", "", END, 0));
        Files.write(CARD.toPath(), new byte[0]);
        // Room 101 takes one mate and already has one, so even a blank card gets the full-room
        // refusal.
        assertEquals(Messages.Status_ThisRoomIsFull_text, desk.checkIn(room("101"), "Eve", "", END, 0));
        // With the expiry one second later, the expected refusal for the same room changes to the
        // overlap one.
        assertEquals(Messages.Status_GuestAvailDaysOverlap_text, desk.checkIn(room("101"), "Eve", "", END + 1000, 0));
        // roomState writes the state straight to the hub; state 5 draws the not-ready refusal and
        // state 2 draws the RequestNoneRoommateCheckIn refusal.
        desk.roomState(room("104"), 5);
        assertEquals(Messages.Status_RoomNotReady_text, desk.checkIn(room("104"), "Eve", "", END, 0));
        desk.roomState(room("104"), 2);
        assertEquals(Messages.Status_RequestNoneRoommateCheckIn_text, desk.checkIn(room("104"), "Eve", "", END, 0));
        // None of the refusals wrote the card or opened a record.
        assertTrue(card().isBlank());
        assertTrue(desk.activeRecords(room("104"), DoorLockCardTypeInfo.GUEST).isEmpty());

        // the 63 card numbers of this hour used up
        OperationRecordDoorLockRequestBuilder used = OperationRecordDoorLockRequest.newBuilder();
        // seqNo with 0 gives the base number of the current hour; n from 1 to 63 adds base+1 to
        // base+63 as clock records.
        int hour = CardInfo.seqNo(Calendar.getInstance(), 0);
        for (int n = 1; n < 64; n++) {
            used.addOperationRecords(OperationRecordDoorLock.newBuilder().setId(0L).setSeqId(hour + n).setType(DoorLockCardTypeInfo.CLOCK).build());
        }
        // The hub answers with the stored records, ids included, which the removal below needs.
        List added = session.request(ASDUType.AddObjects, used.build()).getResponse().getOperationRecordDoorLockResponse().getOperationRecordsList();
        // With the hour's numbers taken, check-in finds no free card number and the room stays
        // free.
        assertEquals(Messages.Status_EmptySeqNoPool_text, desk.checkIn(room("106"), "Eve", "", END, 0));
        assertEquals(0, room("106").getState());
        OperationRecordDoorLockRequestBuilder free = OperationRecordDoorLockRequest.newBuilder();
        for (Object r : added) {
            free.addOperationRecords((OperationRecordDoorLock) r);
        }
        // Removing the numbers again keeps them from refusing check-ins in the other tests, which
        // share the hub.
        session.request(ASDUType.RemoveObjects, free.build());
    }

    @Test
    public void lostCopyRecycleAndCheckOutWithoutCard() throws Exception {
        assertEquals(String.format(Messages.Status_CheckedInRoom_text, "105", "Cy"), desk.checkIn(room("105"), "Cy", "", END, 0));
        // The first card's number, kept to compare with the copy and the replacement.
        int lostNo = card().getSeqNo();
        OperationRecordDoorLock stay = desk.recordOf(card());
        // The card is blanked as if it were lost, so the stay record is all the dialog gets.
        Files.write(CARD.toPath(), new byte[0]);
        ReportlostOrCopyGuestCardDialog lost = new ReportlostOrCopyGuestCardDialog(null, session);
        // true makes a copy: the new card carries the same number as the first one.
        assertEquals(String.format(Messages.Status_CardCopied_text, "105"), lost.lostOrCopy(stay, true));
        assertEquals(lostNo, card().getSeqNo());
        Files.write(CARD.toPath(), new byte[0]);
        // false reports the first card lost: the replacement gets a new number and carries the
        // lost number's low 16 bits as its target, so 0x12345 would give 0x2345.
        assertEquals(String.format(Messages.Status_ReportedLost_text, "105"), lost.lostOrCopy(stay, false));
        CardInfo replacement = card();
        assertFalse(replacement.getSeqNo() == lostNo);
        assertEquals(lostNo & 0xffff, replacement.getTargetNo());
        // The stay remains single: the room's only active guest record now has the replacement's
        // number.
        List active = desk.activeRecords(room("105"), DoorLockCardTypeInfo.GUEST);
        assertEquals(1, active.size());
        assertEquals(replacement.getSeqNo(), ((OperationRecordDoorLock) active.get(0)).getSeqId());

        // Recycling reads the card in the file, closes its stay, blanks the card and frees the
        // room.
        assertEquals(String.format(Messages.Status_CardRecycled_text, Messages.DoorLock_CardType_Guest_text), new RecycleCardDialog(null, session).act());
        assertTrue(card().isBlank());
        assertEquals(0, room("105").getState());

        // This check-in's status is not checked; the check-out below finds the stay by room alone.
        desk.checkIn(room("106"), "Dee", "", END, 0);
        assertEquals(String.format(Messages.Status_CheckedOut_text, "106", "Dee"), new GuestCheckOutWithoutCardDialog(null, session).checkOut(room("106")));
        assertEquals(0, room("106").getState());
    }

    @Test
    public void groupStaffAndAdminCards() throws Exception {
        GuestGroupCheckInDialog group = new GuestGroupCheckInDialog(null, session);
        // With 2 as the last argument, the first call's status wraps the check-in message in the
        // next-card prompt, and the second call returns the check-in message alone.
        String first = group.checkInNext(room("107"), "Choir", END, 2);
        assertEquals(String.format(Messages.Status_NextGroupCard_text, String.format(Messages.Status_CheckedInRoom_text, "107", "Choir")), first);
        Files.write(CARD.toPath(), new byte[0]);
        assertEquals(String.format(Messages.Status_CheckedInRoom_text, "108", "Choir"), group.checkInNext(room("108"), "Choir", END, 2));
        // Group stays leave their rooms in state 2, not the 1 of a single check-in.
        assertEquals(2, room("107").getState());
        assertEquals(2, room("108").getState());

        // a staff card from the v5 menu is recorded under a number of its own: recycling it leaves the group's stay in use
        Files.write(CARD.toPath(), new byte[0]);
        // Unlike the other dialogs, this one is built without the session.
        OperateCard4AdminDialog admin = new OperateCard4AdminDialog(null);
        // A staff card takes no floor, the owner name, and zeros for the remaining arguments.
        assertEquals(String.format(Messages.Status_CardMade_text, Messages.DoorLock_CardType_Staff_text), admin.makeCard(DoorLockCardTypeInfo.STAFF, null, "Maid", 0, 0));
        assertEquals("Maid", desk.recordOf(card()).getOwner());
        assertEquals(String.format(Messages.Status_CardRecycled_text, Messages.DoorLock_CardType_Staff_text), new RecycleCardDialog(null, session).act());
        // Recycling the staff card leaves room 108's group record active and the room in state 2.
        assertEquals(1, desk.activeRecords(room("108"), DoorLockCardTypeInfo.GUEST).size());
        assertEquals(2, room("108").getState());

        Files.write(CARD.toPath(), new byte[0]);
        admin.makeCard(DoorLockCardTypeInfo.STAFF, null, "Porter", 0, 0);
        // null for the room lists active staff records over all rooms; only the second staff
        // card's record is left, since the first was recycled.
        List staff = desk.activeRecords(null, DoorLockCardTypeInfo.STAFF);
        assertEquals(1, staff.size());
        // Closing with INVALID takes the record out of the active list without any card.
        desk.close((OperationRecordDoorLock) staff.get(0), DoorLockRecordStateInfo.INVALID);
        assertTrue(desk.activeRecords(null, DoorLockCardTypeInfo.STAFF).isEmpty());
    }
}
