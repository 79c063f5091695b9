/*
 * Runs the hub end to end over real sockets. HubFixture.start brings up one hub on a fresh
 * database for the whole class, and every test opens its own DoorLockSession and sends protobuf
 * requests tagged with an ASDUType, then checks the ResultCode and the response payload. All tests
 * share one database and the ClientConfig singleton, so what one test adds stays for the later
 * ones; each test therefore works under its own building, region or room names. The private
 * helpers build the add and get requests, with id 0 marking a new object.
 */
package com.alrotec.lockhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alrotec.lockhub.RpcMessage.ASDUType;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

/** A hub on a free loopback port, in the surefire working directory (target/test-work). */
public class LockHubTest {

    /**
     * Runs once before all tests of the class, so the hub, its configuration and the admin login
     * made by the fixture serve every test.
     */
    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
    }

    @AfterClass
    public static void stopHub() throws Exception {
        HubFixture.stop();
        // While the hub runs, this check reports another instance (see startWithoutDisplay); after
        // the hub has exited it must report none, so the hub has let go of what marks a running
        // instance.
        assertFalse(anotherInstanceRunning());
    }

    /**
     * Application.isAnotherInstanceRunning is private, so it is reached by reflection after
     * setAccessible; invoke(null) works because the method is static, and the Boolean result is
     * unboxed.
     */
    private static boolean anotherInstanceRunning() throws Exception {
        Method check = Application.class.getDeclaredMethod("isAnotherInstanceRunning");
        check.setAccessible(true);
        return (Boolean) check.invoke(null);
    }

    /**
     * Drives the login path of an Application without showing a window. A wrong password leaves
     * app.ready false; the right one sets it and fills the ClientConfig singleton with the user,
     * permission bits and main configuration. permissionOK then tests the user's bits against the
     * bit value 2.
     */
    @Test
    public void startWithoutDisplay() throws Exception {
        // the hub holds the endpoint: a second instance stops at once
        assertTrue(anotherInstanceRunning());
        Application app = new Application();
        RealmRunnable realm = new RealmRunnable(app, new DoorLockSession());
        assertFalse(realm.login("admin", "nope"));
        assertFalse(app.ready);
        assertTrue(realm.login("admin", "admin"));
        assertTrue(app.ready);
        assertEquals("admin", ClientConfig.getInstance().getUserName());
        assertTrue(BaseBean.permissionOK(ClientConfig.getInstance().getPermission(), 2L));
        // The fresh database's main configuration gives 12 as the default check-out hour for
        // cabinet locks.
        assertEquals(12, ClientConfig.getInstance().getMainCfg().getDefCheckOutHourCabinetLock());
    }

    /**
     * Returns the i-th building of a BuildingDoorLock response; a missing index throws
     * IndexOutOfBoundsException from the protobuf list.
     */
    private static Building building(OperationResult r, int i) {
        return r.getResponse().getBuildingDoorLockResponse().getBuildings(i);
    }

    /**
     * setUpdateFloors(true) together with numOfFloors makes the hub create the floors as well:
     * floorOf below finds them right after the add.
     */
    private static OperationResult addBuilding(DoorLockSession s, String name, int floors) {
        return s.request(ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().setUpdateFloors(true)
                .addBuildings(Building.newBuilder().setId(0L).setName(name).setNumOfFloors(floors).build()).build());
    }

    /**
     * Each room is of type "Twin" with two mates; adding rooms of that type makes "Twin" appear
     * among the lock types, as the checks at the end of the next test and in refusalsOfTheHub
     * show.
     */
    private static OperationResult addRoom(DoorLockSession s, FloorDoorLock floor, String name) {
        return s.request(ASDUType.AddObjects, LockDoorLockRequest.newBuilder().addLocks(LockDoorLock.newBuilder().setId(0L).setName(name)
                .setOwner(floor).setRoomType("Twin").setMaxNumOfMates(2).build()).build());
    }

    /**
     * withConditions(true) with a template floor owned by b restricts the result to that
     * building's floors, and i indexes them in the order the hub returns. For example, "Main" with
     * 2 floors gives index 1 with seqId 2.
     */
    private static FloorDoorLock floorOf(DoorLockSession s, Building b, int i) {
        OperationResult r = s.request(ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().setWithConditions(true)
                .addFloors(FloorDoorLock.newBuilder().setId(0L).setOwner(b).build()).build());
        return r.getResponse().getFloorDoorLockResponse().getFloors(i);
    }

    @Test
    public void loginAndBuildingsFloorsRooms() {
        DoorLockSession s = new DoorLockSession();
        try {
            OperationResult login = s.login("admin", "admin");
            assertEquals(ResultCode.Success, login.getResultCode());
            assertEquals("admin", login.getResponse().getLoginResponse().getUser().getName());
            assertEquals(12, login.getResponse().getLoginResponse().getMainCfg().getDefCheckOutHourDoorLock());
            // A failed login on the same session yields InvalidUserOrPassword and does not throw.
            assertEquals(ResultCode.InvalidUserOrPassword, s.login("admin", "wrong").getResultCode());

            OperationResult added = addBuilding(s, "Main", 2);
            assertEquals(ResultCode.Success, added.getResultCode());
            Building main = building(added, 0);
            FloorDoorLock second = floorOf(s, main, 1);
            // Floor sequence ids start at 1, so the second floor (index 1) has seqId 2.
            assertEquals(2, second.getSeqId());
            assertEquals(ResultCode.Success, addRoom(s, second, "201").getResultCode());
            assertEquals(ResultCode.Success, addRoom(s, second, "202").getResultCode());

            // An empty LockDoorLockRequest lists every room. "202", the second room added to the
            // floor, has seqId 2, and its owner chain leads from room to floor to building "Main".
            OperationResult locks = s.request(ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build());
            LockDoorLockResponse l = locks.getResponse().getLockDoorLockResponse();
            assertEquals(2, l.getLocksCount());
            assertEquals("202", l.getLocks(1).getName());
            assertEquals(2, l.getLocks(1).getSeqId());
            assertEquals("Main", l.getLocks(1).getOwner().getOwner().getName());
            assertEquals(2, l.getLocks(1).getOwner().getOwner().getNumOfFloors());
            OperationResult types = s.request(ASDUType.GetObjects, LockTypeDoorLockRequest.newBuilder().build());
            assertEquals("Twin", types.getResponse().getLockTypeDoorLockResponse().getLockTypes(0).getName());
        } finally {
            s.disconnect();
        }
    }

    @Test
    public void refusalsOfTheHub() throws Exception {
        // a connection on which no user logged in may not add a user
        try (Socket raw = new Socket(ClientConfig.getInstance().getRemoteHost(), ClientConfig.getInstance().getRemotePort())) {
            RpcMessage.newBuilder().setId(1L).setDir(RpcMessage.Dir.C2S).setType(ASDUType.AddObjects).setCot(RpcMessage.Cot.Act)
                    .setUserRequest(UserRequest.newBuilder().addUsers(User.newBuilder().setId(0L).setName("intruder").setPassword("x").setPermissions(0xFFL).build()).build())
                    .build().writeDelimitedTo(raw.getOutputStream());
            RpcMessageBuilder answer = RpcMessage.newBuilder();
            assertTrue(answer.mergeDelimitedFrom(raw.getInputStream()));
            // The hub refuses the user add with UnknownSession instead of adding a user with all
            // permission bits.
            assertEquals(Result.Error.UnknownSession, answer.build().getResult().getError());
        }
        DoorLockSession s = new DoorLockSession();
        try {
            Building east = building(addBuilding(s, "East", 1), 0);
            assertEquals(ResultCode.AlreadyExist, addBuilding(s, "East", 1).getResultCode());
            FloorDoorLock floor = floorOf(s, east, 0);
            assertEquals(ResultCode.Success, addRoom(s, floor, "101").getResultCode());
            assertEquals(ResultCode.AlreadyExist, addRoom(s, floor, "101").getResultCode());

            BuildingDoorLockRequest remove = BuildingDoorLockRequest.newBuilder().addBuildings(east).build();
            // "East" still holds room 101, so a plain remove is refused with
            // IntegrityContraintViolation. ForceRemoveObjects below removes it anyway, and the
            // name query afterwards finds nothing.
            assertEquals(ResultCode.IntegrityContraintViolation, s.request(ASDUType.RemoveObjects, remove).getResultCode());
            LockTypeDoorLockRequest type = LockTypeDoorLockRequest.newBuilder().addLockTypes(LockTypeDoorLock.newBuilder().setId(0L).setName("Twin").build()).build();
            assertEquals(ResultCode.AlreadyExist, s.request(ASDUType.AddObjects, type).getResultCode());

            // a room sequence id past the address bits that buildings and floors leave
            OperationResult far = s.request(ASDUType.AddObjects, LockDoorLockRequest.newBuilder().addLocks(LockDoorLock.newBuilder().setId(0L)
                    .setSeqId(1 << (LockHubHandler.ADDRESS_BITS - 2)).setName("far").setOwner(floor).build()).build());
            assertEquals(ResultCode.Overflow, far.getResultCode());

            assertEquals(ResultCode.Success, s.request(ASDUType.ForceRemoveObjects, remove).getResultCode());
            OperationResult left = s.request(ASDUType.GetObjects, BuildingDoorLockRequest.newBuilder().setWithConditions(true)
                    .addBuildings(Building.newBuilder().setId(0L).setName("East").build()).build());
            assertEquals(0, left.getResponse().getBuildingDoorLockResponse().getBuildingsCount());
        } finally {
            s.disconnect();
        }
    }

    @Test
    public void sysCtrlBackupRestoreReportAndRegistration() throws Exception {
        DoorLockSession s = new DoorLockSession();
        try {
            addBuilding(s, "Kept", 1);
            // The command constructor with a null listener is used here because the request is
            // sent synchronously through request. BACKUP writes a backup_*.tgz into the working
            // directory; HubFixture.start deleted older archives, so the archive listed here is
            // the one just made.
            SysCtrlRequest backup = new SysCtrlRequest(null);
            backup.setCommand(SysCtrlRequest.BACKUP);
            assertEquals(ResultCode.Success, s.request(ASDUType.SysCtrl, backup).getResultCode());
            String[] archives = new File(".").list((d, n) -> n.startsWith("backup_") && n.endsWith(".tgz"));
            assertNotNull(archives);
            addBuilding(s, "Lost", 1);

            // RESTORE loads the archive by its file name. "Lost" was added after the backup, so it
            // must be gone while "Kept" remains.
            OperationResult restored = s.request(ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.RESTORE).setFullDbName(archives[0]).build());
            assertEquals(ResultCode.Success, restored.getResultCode());
            OperationResult kept = s.request(ASDUType.GetObjects, BuildingDoorLockRequest.newBuilder().build());
            // The response's text form holds every building name, so one contains check covers the
            // whole list.
            String names = kept.getResponse().getBuildingDoorLockResponse().toString();
            assertTrue(names.contains("Kept") && !names.contains("Lost"));

            // Registering through SYS_REG is answered with LicenseExpiration. The MainCfg update
            // below changes the name, yet a fresh login shows seqIdDoorLock still 0 and
            // regCodeDoorLock still empty, so that path does not set registration fields either.
            OperationResult registration = s.request(ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.SYS_REG)
                    .setSysRegCfg(MainCfg.newBuilder().setId(1L).setSeqIdDoorLock(5).setAgentIdDoorLock(6L).setRegCodeDoorLock("ABCD-1234").build()).build());
            assertEquals(ResultCode.LicenseExpiration, registration.getResultCode());
            // nor can a MainCfg update set the registration
            s.request(ASDUType.UpdateObjects, MainCfgRequest.newBuilder().addMainCfgs(MainCfg.newBuilder().setId(1L).setName("Sea View")
                    .setSeqIdDoorLock(5).setRegCodeDoorLock("ABCD-1234").build()).build());
            MainCfg cfg = s.login("admin", "admin").getResponse().getLoginResponse().getMainCfg();
            assertEquals("Sea View", cfg.getName());
            assertEquals(0, cfg.getSeqIdDoorLock());
            assertEquals("", cfg.getRegCodeDoorLock());
        } finally {
            s.disconnect();
        }
    }

    @Test
    public void dailyReportThroughTheHandlersQueue() throws Exception {
        DoorLockSession s = new DoorLockSession();
        // setUpdateSubregions(true) with one subregion makes the hub create it, and the next query
        // returns it as the owner for cabinet lock C7. An IN_USE record for "Swimmer" on C7 then
        // feeds the report.
        s.request(ASDUType.AddObjects, RegionCabinetLockRequest.newBuilder().setUpdateSubregions(true)
                .addRegions(RegionCabinetLock.newBuilder().setId(0L).setName("Pool").setNumOfSubregions(1).build()).build());
        OperationResult sub = s.request(ASDUType.GetObjects, SubregionCabinetLockRequest.newBuilder().build());
        OperationResult cab = s.request(ASDUType.AddObjects, LockCabinetLockRequest.newBuilder().addLocks(LockCabinetLock.newBuilder().setId(0L)
                .setName("C7").setLockType("Small").setOwner(sub.getResponse().getSubregionCabinetLockResponse().getSubregions(0)).build()).build());
        LockCabinetLock c7 = cab.getResponse().getLockCabinetLockResponse().getLocks(0);
        s.request(ASDUType.AddObjects, OperationRecordCabinetLockRequest.newBuilder().addOperationRecords(OperationRecordCabinetLock.newBuilder()
                .setId(0L).setOwner("Swimmer").setStatus(DoorLockRecordStateInfo.IN_USE).setMakeCardTime(System.currentTimeMillis()).setLock(c7).build()).build());
        s.disconnect();

        // as GenerateDailyReportHandler does: submit after the session was disconnected, then process until the listener ran
        final SysCtrlRequest[] done = new SysCtrlRequest[1];
        // An anonymous class can only capture effectively final locals, so the listener stores its
        // result in element 0 of a one-element array.
        SysCtrlRequest req = new SysCtrlRequest(new SysCtrlListener() {
            @Override
            public void sysCtrlDone(SysCtrlRequest request) {
                done[0] = request;
            }
        });
        req.setCommand(SysCtrlRequest.DAILY_REPORT);
        s.submit(req);
        // process() runs the submitted request and its listener on this thread. The loop stops as
        // soon as done[0] is set, or after 5000 rounds with a 2 ms sleep each. If the listener
        // never runs, done[0] stays null and the next line fails.
        for (int i = 0; i < 5000 && done[0] == null; i++) {
            s.process();
            Thread.sleep(2);
        }
        assertEquals(ResultCode.Success, done[0].getResult());
        assertTrue(s.isIdle());
        // The report file is named after today's date in the yyyy_MM_dd pattern under reports,
        // which HubFixture.start emptied.
        File report = new File("reports", "daily_" + new SimpleDateFormat("yyyy_MM_dd").format(new Date()) + ".txt");
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        // The report text is passed as the assertion message, so a failure shows what was written.
        assertTrue(text, text.contains("C7\tSwimmer") && text.contains("cards made: 1") && text.contains("cards in use: 1"));
        s.disconnect();
    }
}
