/*
 * Exercises the v5 inquiry, history clean-up, backup, restore, parameter and registration dialogs
 * against a hub started once for the class. Setup adds one building with rooms 101 and 102 and
 * three operation records. These are a live guest check-in made now, a recycled guest record made
 * ten days back on 102, and an in-use clock record made now. The inquiry tests select among these
 * by make-card time, owner, owner id and in-use status, and compare the owners in the order the
 * dialog returns them. The backup tests compare record counts read before and after rather than
 * fixed numbers.
 */
package com.alrotec.lockhub.doorlock.v5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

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
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockBuilder;
import com.alrotec.lockhub.OperationRecordDoorLockRequest;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage.ASDUType;
import com.alrotec.lockhub.SysCtrlRequest;
import com.alrotec.lockhub.User;
import com.alrotec.lockhub.UserRequest;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

/** The v5 inquiries and system jobs through the dialogs' requests to the hub. */
public class DoorLockV5HistoryTest {
    private static final File CARD = new File("card_doorlock.dat");
    /**
     * 24 * 3600 gives 86400 in int; multiplying by 1000L makes 86,400,000 ms as a long.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Taken once at class load, so every time window in the tests is relative to the same instant.
     */
    private static final long NOW = System.currentTimeMillis();
    private static DoorLockSession session;
    private static GuestCheckInDialog desk;

    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
        session = new DoorLockSession();
        session.request(ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().setUpdateFloors(true)
                .addBuildings(Building.newBuilder().setId(0L).setName("Tower").setNumOfFloors(1).build()).build());
        FloorDoorLock floor = session.request(ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().build()).getResponse().getFloorDoorLockResponse().getFloors(0);
        session.request(ASDUType.AddObjects, LockDoorLockRequest.newBuilder().addLocks(LockDoorLock.newBuilder().setId(0L).setName("101").setOwner(floor).build())
                .addLocks(LockDoorLock.newBuilder().setId(0L).setName("102").setOwner(floor).build()).build());
        desk = new GuestCheckInDialog(null, session);
        // A blank card for the setup check-in, which writes the guest card that the card-info test
        // later reads.
        Files.write(CARD.toPath(), new byte[0]);
        LockDoorLock room = (LockDoorLock) desk.loadRooms().get(0);
        assertEquals(String.format(Messages.Status_CheckedInRoom_text, "101", "Ann"), desk.checkIn(room, "Ann", "A-1", NOW + DAY, 0));
        // Made 10 days back and expired 9 days back, so it falls outside a window that starts one
        // day ago, inside one that starts 11 days back, and before the 5-day clean-up cutoff.
        add(OperationRecordDoorLock.newBuilder().setType(DoorLockCardTypeInfo.GUEST).setStatus(DoorLockRecordStateInfo.RECYCLED).setOwner("Bob").setOwnerId("B-2")
                .setSeqId(7).setLock((LockDoorLock) desk.loadRooms().get(1)).setMakeCardTime(NOW - 10 * DAY).setExpirationTime(NOW - 9 * DAY));
        // No room and no expiry: only the type, status, owner, number and make time are set.
        add(OperationRecordDoorLock.newBuilder().setType(DoorLockCardTypeInfo.CLOCK).setStatus(DoorLockRecordStateInfo.IN_USE).setOwner("Staff")
                .setSeqId(8).setMakeCardTime(NOW));
    }

    /**
     * Each record is sent with id 0, as every new object in these tests is, in a request of its
     * own.
     */
    private static void add(OperationRecordDoorLockBuilder record) {
        session.request(ASDUType.AddObjects, OperationRecordDoorLockRequest.newBuilder().addOperationRecords(record.setId(0L).build()).build());
    }

    @AfterClass
    public static void stopHub() throws Exception {
        session.disconnect();
        CARD.delete();
        HubFixture.stop();
    }

    /**
     * Owner names are joined with single spaces; trim drops the trailing one, and an empty list
     * gives an empty string.
     */
    private static String owners(List records) {
        StringBuilder s = new StringBuilder();
        for (Object r : records) {
            s.append(((OperationRecordDoorLock) r).getOwner()).append(' ');
        }
        return s.toString().trim();
    }

    @Test
    public void inquiriesFindTheirRecordsThenClearHistoryRemovesTheOldOnes() throws Exception {
        // Both records made now fall in the window of one day either side, and the dialog returns
        // the clock record first.
        assertEquals("Staff Ann", owners(new InqueryCardMakingHistoryDialog(null, session).find(NOW - DAY, NOW + DAY)));
        assertEquals("Bob", owners(new InqueryCardMakingHistoryDialog(null, session).find(NOW - 11 * DAY, NOW - DAY)));
        InqueryGuestHistoryDialog guests = new InqueryGuestHistoryDialog(null, session);
        // An empty name, an empty id and zero times apply no filter, so every guest record comes
        // back but the clock record does not.
        assertEquals("Bob Ann", owners(guests.find("", "", 0, 0)));
        assertEquals("Bob", owners(guests.find("Bob", "", 0, 0)));
        assertEquals("Ann", owners(guests.find("", "A-1", 0, 0)));
        // Name and time window both apply: the old record lies outside the last day, so nothing is
        // left.
        assertEquals("", owners(guests.find("Bob", "", NOW - DAY, NOW + DAY)));
        // Only in-use records come back, so the recycled one is left out.
        assertEquals("Staff Ann", owners(new InqueryActiveHistoryDialog(null, session).find()));

        // A cutoff 5 days back removes only the old recycled record, and the status reports the 2
        // that are left.
        assertEquals(String.format(Messages.Status_RecordsLeft_text, 2), new ClearHistoryDialog(null, session).clear(NOW - 5 * DAY));
        // Zero for both times lists every record, here the two made now.
        assertEquals("Staff Ann", owners(new InqueryCardMakingHistoryDialog(null, session).find(0, 0)));
    }

    @Test
    public void cardInfoShowsTheRecordOfTheCardOrSaysBlank() throws Exception {
        String info = new InqueryCardInfoDialog(null, session).act();
        assertTrue(info, info.startsWith(Messages.DoorLock_CardType_Guest_text + ": ") && info.contains("101") && info.contains("holder Ann"));
        Files.write(CARD.toPath(), new byte[0]);
        assertEquals(Messages.Status_BlankCard_text, new InqueryCardInfoDialog(null, session).act());
        CARD.delete();
        assertEquals(Messages.Status_NoCard_text, new InqueryCardInfoDialog(null, session).act());
    }

    @Test
    public void backupThenRestoreBringsTheBackedUpRecordsBack() throws Exception {
        String done = new BackupDBDialog(null, session).act();
        // The status ends with the backup file name after its last space.
        String name = done.substring(done.lastIndexOf(' ') + 1);
        assertEquals(String.format(Messages.Status_BackupDone_text, name), done);
        assertTrue(new File(name).isFile());
        int before = new InqueryCardMakingHistoryDialog(null, session).find(0, 0).size();
        // A record added after the backup, which a restore of that backup must drop.
        add(OperationRecordDoorLock.newBuilder().setType(DoorLockCardTypeInfo.CLOCK).setOwner("Late").setSeqId(9).setMakeCardTime(NOW));
        assertEquals(before + 1, new InqueryCardMakingHistoryDialog(null, session).find(0, 0).size());

        // Restoring brings the count back to the one read before the record was added.
        assertEquals(String.format(Messages.Status_Restored_text, name), new RestoreDBDialog(null, session).restore(name));
        assertEquals(before, new InqueryCardMakingHistoryDialog(null, session).find(0, 0).size());
        // A file that does not exist fails with its name in the status and leaves the records as
        // they were.
        assertEquals(String.format(Messages.Status_RestoreFailed_text, "none.tgz"), new RestoreDBDialog(null, session).restore("none.tgz"));
        assertEquals(before, new InqueryCardMakingHistoryDialog(null, session).find(0, 0).size());
    }

    @Test
    public void restoreWhoseUsersRefuseTheLastLogin() throws Exception {
        String done = new BackupDBDialog(null, session).act();
        String name = done.substring(done.lastIndexOf(' ') + 1);
        // admin's password changes after the backup: the restored admin refuses the last login, admin/new
        User admin = session.request(ASDUType.GetObjects, UserRequest.newBuilder().build()).getResponse().getUserResponse().getUsers(0);
        // Only the id and the password are sent, so the update changes just the password.
        session.request(ASDUType.UpdateObjects, UserRequest.newBuilder().addUsers(User.newBuilder().setId(admin.getId()).setPassword("new").build()).build());
        assertEquals(ResultCode.Success, session.login("admin", "new").getResultCode());
        // Sent through the session with the restore control code and the backup's file name.
        session.request(ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.RESTORE).setFullDbName(name).build());
        assertFalse(session.loginAgain());
        // Logging in with the old password succeeds against the restored users, and after that
        // loginAgain repeats this login and succeeds.
        assertEquals(ResultCode.Success, session.login("admin", "admin").getResultCode());
        assertTrue(session.loginAgain());
    }

    @Test
    public void parametersSavedAndRegistrationRefused() {
        // The hub accepts the parameters, and the registration with these values is refused with
        // LicenseExpiration.
        assertEquals(ResultCode.Success, new SetupDefaultParametersDialog(null, session).save("Sea Hotel", 12, false));
        assertEquals(ResultCode.LicenseExpiration, new SysRegDialog(null, session).register(3, 4L, "ABCD"));
    }
}
