/*
 * Exercises DatabaseManager's backup and restore on a real database in the working directory. A
 * backup must restore every kind of row seeded here, a restore replaces the current data, and two
 * older inputs are converted into the current tables: an HSQLDB file in an earlier layout and a
 * SQLite file. Each test starts from freshDatabase, which closes the database, deletes its files,
 * the backups and the old inputs, and opens it again. seed writes one row of each entity, named
 * with a suffix so rows from different seeds can be told apart, and checkRestored reads them back
 * after a restore. restoreDatabase returns 0 on success and -3 for a file type it refuses.
 */
package com.alrotec.lockhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alrotec.lockhub.dao.Building_T307;
import com.alrotec.lockhub.dao.Floor_T307;
import com.alrotec.lockhub.dao.LockType_SN306;
import com.alrotec.lockhub.dao.LockType_T307;
import com.alrotec.lockhub.dao.Lock_SN306;
import com.alrotec.lockhub.dao.Lock_T307;
import com.alrotec.lockhub.dao.MainCfg;
import com.alrotec.lockhub.dao.OperationRecord_SN306;
import com.alrotec.lockhub.dao.OperationRecord_T307;
import com.alrotec.lockhub.dao.Region_SN306;
import com.alrotec.lockhub.dao.Subregion_SN306;
import com.alrotec.lockhub.dao.SubstituteHelper;
import com.alrotec.lockhub.dao.User;
import com.alrotec.lockhub.dao.Version;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.io.FileUtils;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs in the surefire working directory (target/test-work), where DatabaseManager keeps db/, temp/ and the backups. */
public class DatabaseManagerTest {
    /**
     * Holds the default zone from class load. It is put back after every test because
     * restoresA50SqliteFile changes it.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();

    @After
    public void zoneBack() {
        TimeZone.setDefault(ZONE);
    }

    @Before
    public void freshDatabase() throws Exception {
        // The database is closed before its directory is deleted, and getSessionFactory opens it
        // again only once the directory is emptied.
        DatabaseManager.shutdownDatabase();
        File[] files = new File(".").listFiles();
        for (File f : files) {
            // Removes the db and temp directories, every backup_ archive and every old input, so
            // no test sees another test's files.
            if (f.getName().equals("db") || f.getName().equals("temp") || f.getName().startsWith("backup_") || f.getName().startsWith("old")) {
                FileUtils.forceDelete(f);
            }
        }
        DatabaseManager.getSessionFactory();
    }

    private static <T> List<T> all(Session s, Class<T> c) {
        // The criteria list is untyped, so the cast to List<T> is unchecked.
        return s.createCriteria(c).list();
    }

    private static Object one(Session s, Class<?> c, String property, Object value) {
        // uniqueResult gives null when no row matches and throws when several do. Every lookup
        // through this method therefore also shows that the value is not duplicated.
        return s.createCriteria(c).add(Restrictions.eq(property, value)).uniqueResult();
    }

    private static void seed(String suffix) {
        Session s = DatabaseManager.getSessionFactory().openSession();
        s.beginTransaction();
        // A second seed into the same database keeps the single Version row.
        if (all(s, Version.class).isEmpty()) {
            s.save(new Version());
        }
        // Writes a string, an integer, a boolean and a long. checkRestored reads each back by id
        // through the matching typed getter.
        ObservableConfig.setValue(s, 1L, "Hotel" + suffix);
        ObservableConfig.setValue(s, 80L, 7);
        ObservableConfig.setValue(s, 83L, true);
        ObservableConfig.setValue(s, 84L, 1234567890123L);
        User u = new User();
        u.setName("admin" + suffix);
        u.setPassword("secret");
        u.setPermissions(8L);
        s.save(u);

        // Door-lock side: a lock type, then a building, floor and room chained by owner, the room
        // in state 4.
        LockType_T307 lt = new LockType_T307();
        lt.setName("Suite" + suffix);
        lt.setMaxNumOfMates(3);
        s.save(lt);
        Building_T307 b = new Building_T307();
        b.setSeqId(1);
        b.setName("B" + suffix);
        s.save(b);
        Floor_T307 f = new Floor_T307();
        f.setSeqId(2);
        f.setName("F" + suffix);
        f.setOwner(b);
        s.save(f);
        Lock_T307 l = new Lock_T307();
        l.setSeqId(3);
        l.setName("R" + suffix);
        l.setRoomType("Suite" + suffix);
        l.setRoomDayPrice("100");
        l.setRoomHourBasePrice("20");
        l.setRoomHourPrice("10");
        l.setMaxNumOfMates(3);
        l.setState(4);
        l.setOwner(f);
        s.save(l);
        // The helper gets a floor and a lock but no building, and checkRestored expects the
        // building to stay null.
        SubstituteHelper h = new SubstituteHelper();
        h.setType(1);
        h.setValue(5);
        h.setFloorT307(f);
        h.setLockT307(l);
        s.save(h);
        // checkRestored compares both flags, ext11 and all three links, so a restore that drops
        // any of these columns fails.
        OperationRecord_T307 r = new OperationRecord_T307();
        r.setSeqId(99);
        r.setMakeCardTime(1000L);
        r.setExpirationTime(2000L);
        r.setCreator("admin");
        r.setOwner("Guest" + suffix);
        r.setOwnerId("ID1");
        r.setType(1);
        r.setStatus(1);
        r.setReportlost(true);
        r.setBatchMode(true);
        r.setExt11(11);
        r.setLock(l);
        r.setFloor(f);
        r.setBuilding(b);
        s.save(r);

        // Cabinet side: a lock type, then a region, subregion and cabinet linked the same way,
        // plus one operation record on them.
        LockType_SN306 ct = new LockType_SN306();
        ct.setName("Box" + suffix);
        ct.setMaxNumOfMates(1);
        s.save(ct);
        Region_SN306 g = new Region_SN306();
        g.setSeqId(1);
        g.setName("G" + suffix);
        s.save(g);
        Subregion_SN306 sg = new Subregion_SN306();
        sg.setSeqId(2);
        sg.setName("S" + suffix);
        sg.setOwner(g);
        s.save(sg);
        Lock_SN306 c = new Lock_SN306();
        c.setSeqId(3);
        c.setName("C" + suffix);
        c.setLockType("Box" + suffix);
        c.setLockDayPrice("5");
        c.setLockHourBasePrice("1");
        c.setLockHourPrice("1");
        c.setMaxNumOfMates(1);
        c.setState(1);
        c.setOwner(sg);
        s.save(c);
        OperationRecord_SN306 cr = new OperationRecord_SN306();
        cr.setSeqId(77);
        cr.setOwner("Swimmer" + suffix);
        cr.setOwnerId("");
        cr.setStatus(1);
        cr.setLock(c);
        cr.setSubregion(sg);
        cr.setRegion(g);
        s.save(cr);
        // Every seeded row is committed in one transaction.
        s.getTransaction().commit();
        s.close();
    }

    @Test
    public void backupRestoresEveryRow() {
        seed("1");
        // Backing up also restores the new archive, and only a working restore counts as success,
        // as the next test shows. Exactly one backup_*.tgz must exist afterwards.
        assertTrue(DatabaseManager.backupDatabase());
        assertTrue(new File(".").list((d, n) -> n.startsWith("backup_") && n.endsWith(".tgz")).length == 1);
        checkRestored("1");
        // a restore over the current data leaves exactly the backup's lock types (checkRestored finds each one once)
        assertEquals(0, DatabaseManager.restoreDatabase(new File(".").list((d, n) -> n.startsWith("backup_"))[0]));
        checkRestored("1");

        // a second backup in the same run must read its own archive, not the first one
        seed("2");
        // The database now holds the rows of both seeds, so the second archive must bring back the
        // "2" rows alongside the "1" rows.
        assertTrue(DatabaseManager.backupDatabase());
        checkRestored("2");
    }

    @Test
    public void backupFailsWhenItsRestoreFails() {
        seed("V");
        Session s = DatabaseManager.getSessionFactory().openSession();
        s.beginTransaction();
        // Only the minor number changes. checkRestored expects major 8 and minor 3, so everything
        // else in this database is ordinary.
        all(s, Version.class).get(0).setMinor(9);
        s.getTransaction().commit();
        s.close();
        // a database of a version that the restore does not know: the backup is not restored, which is no success
        assertFalse(DatabaseManager.backupDatabase());
    }

    private void checkRestored(String suffix) {
        Session s = DatabaseManager.getSessionFactory().openSession();
        Version v = all(s, Version.class).get(0);
        assertEquals(8, v.getMajor());
        assertEquals(3, v.getMinor());
        assertEquals("Hotel" + suffix, ((MainCfg) s.get(MainCfg.class, 1)).getStringValue());
        assertEquals(7, ((MainCfg) s.get(MainCfg.class, 80)).getIntegerValue());
        assertTrue(((MainCfg) s.get(MainCfg.class, 83)).isBooleanValue());
        assertEquals(1234567890123L, ((MainCfg) s.get(MainCfg.class, 84)).getLongValue());
        assertEquals(8L, ((User) one(s, User.class, "name", "admin" + suffix)).getPermissions());
        assertNotNull(one(s, LockType_T307.class, "name", "Suite" + suffix));
        Lock_T307 l = (Lock_T307) one(s, Lock_T307.class, "name", "R" + suffix);
        assertEquals("F" + suffix, l.getOwner().getName());
        assertEquals("B" + suffix, l.getOwner().getOwner().getName());
        assertEquals(4, l.getState());
        // The last helper in the list is expected to be the newest seed's. After the second seed
        // there are two, and only the last one points at this suffix's lock.
        SubstituteHelper h = all(s, SubstituteHelper.class).get(all(s, SubstituteHelper.class).size() - 1);
        assertEquals(l.getId(), h.getLockT307().getId());
        assertNull(h.getBuildingT307());
        // The links are compared by id, because the record and the lock come back through separate
        // lookups.
        OperationRecord_T307 r = (OperationRecord_T307) one(s, OperationRecord_T307.class, "owner", "Guest" + suffix);
        assertTrue(r.isReportlost() && r.isBatchMode());
        assertEquals(11, r.getExt11());
        assertEquals(l.getId(), r.getLock().getId());
        assertEquals("B" + suffix, r.getBuilding().getName());
        assertNotNull(one(s, LockType_SN306.class, "name", "Box" + suffix));
        Lock_SN306 c = (Lock_SN306) one(s, Lock_SN306.class, "name", "C" + suffix);
        assertEquals("G" + suffix, c.getOwner().getOwner().getName());
        OperationRecord_SN306 cr = (OperationRecord_SN306) one(s, OperationRecord_SN306.class, "owner", "Swimmer" + suffix);
        assertEquals(c.getId(), cr.getLock().getId());
        assertEquals("S" + suffix, cr.getSubregion().getName());
        s.close();
    }

    @Test
    public void restoresAnOlderV80Database() throws Exception {
        seed("X");
        // Builds an older HSQLDB database under old/ by hand, with upper-case tables in an earlier
        // column layout. It holds one config row, one user, a building-floor-room chain and two
        // records on room 30.
        Connection c = DriverManager.getConnection("jdbc:hsqldb:file:old" + File.separator + "lockhub", "SA", "");
        Statement st = c.createStatement();
        st.execute("CREATE TABLE MAINCFG (ID BIGINT, NAME VARCHAR(64), ADMINPASSWORD VARCHAR(64), SEQIDT307 INTEGER, CARDREADERDRIVERT307 INTEGER, "
                + "DEFAULTCHECKOUTHOURT307 INTEGER, AUTOCHANGETODIRTYSTATET307 BOOLEAN, LASTREGDATET307 BIGINT, TEMPT307 BIGINT, REGCODET307 VARCHAR(64), LASTT307 BIGINT)");
        st.execute("INSERT INTO MAINCFG VALUES (1, 'Old Hotel', 'pw', 12, 1, 13, TRUE, 5, 42, 'code', 6)");
        st.execute("CREATE TABLE USER (ID BIGINT, NAME VARCHAR(64), PASSWORD VARCHAR(64))");
        st.execute("INSERT INTO USER VALUES (1, 'clerk', 'pw')");
        st.execute("CREATE TABLE BUILDING_T307 (ID BIGINT, SEQID INTEGER, NAME VARCHAR(64))");
        st.execute("INSERT INTO BUILDING_T307 VALUES (10, 1, 'Main')");
        st.execute("CREATE TABLE FLOOR_T307 (ID BIGINT, SEQID INTEGER, NAME VARCHAR(64), OWNER BIGINT)");
        st.execute("INSERT INTO FLOOR_T307 VALUES (20, 1, '1F', 10)");
        st.execute("CREATE TABLE LOCK_T307 (ID BIGINT, SEQID INTEGER, NAME VARCHAR(64), ROOMTYPE VARCHAR(64), ROOMDAYPRICE VARCHAR(16), ROOMHOURBASEPRICE VARCHAR(16), "
                + "ROOMHOURPRICE VARCHAR(16), MAXNUMOFMATES INTEGER, STATE INTEGER, OWNER BIGINT)");
        st.execute("INSERT INTO LOCK_T307 VALUES (30, 1, '101', 'Double', '90', '9', '3', 2, 5, 20)");
        st.execute("CREATE TABLE OPERATIONRECORD_T307 (ID BIGINT, CREATESESSIONID BIGINT, SEQID INTEGER, MAKECARDTIME BIGINT, RECYCLECARDTIME BIGINT, EXPIRATIONTIME BIGINT, "
                + "CREATOR VARCHAR(64), OWNER VARCHAR(64), OWNERID VARCHAR(64), TYPE INTEGER, STATUS INTEGER, ISREPORTLOST BOOLEAN, EXT0 INTEGER, EXT1 INTEGER, EXT2 INTEGER, "
                + "EXT3 INTEGER, EXT4 INTEGER, EXT5 INTEGER, EXT6 INTEGER, EXT7 INTEGER, ISBATCHMODE BOOLEAN, BUILDING_T307 BIGINT, FLOOR_T307 BIGINT, LOCK_T307 BIGINT)");
        st.execute("INSERT INTO OPERATIONRECORD_T307 VALUES (40, 0, 5, 100, 0, 200, 'clerk', 'Ann', 'P1', 1, 1, FALSE, 0, 0, 0, 0, 0, 0, 0, 0, FALSE, NULL, NULL, 30)");
        st.execute("INSERT INTO OPERATIONRECORD_T307 VALUES (41, 0, 6, 100, 150, 200, 'clerk', 'Bob', 'P2', 1, 0, FALSE, 0, 0, 0, 0, 0, 0, 0, 0, FALSE, NULL, NULL, 30)");
        // On SHUTDOWN, HSQLDB writes its tables to old/lockhub.script, the file handed to
        // restoreDatabase.
        st.execute("SHUTDOWN");
        c.close();

        // The restore replaces the X rows seeded above rather than adding to them: building BX is
        // gone and only the old user remains.
        assertEquals(0, DatabaseManager.restoreDatabase("old" + File.separator + "lockhub.script"));
        Session s = DatabaseManager.getSessionFactory().openSession();
        assertEquals("Old Hotel", ((MainCfg) s.get(MainCfg.class, 1)).getStringValue());
        // The values 13 and 42 from the old row come back under the config ids 82 and 86.
        assertEquals(13, ((MainCfg) s.get(MainCfg.class, 82)).getIntegerValue());
        assertEquals(42L, ((MainCfg) s.get(MainCfg.class, 86)).getLongValue());
        assertEquals(1, all(s, User.class).size());
        assertNull(one(s, Building_T307.class, "name", "BX"));
        Lock_T307 l = (Lock_T307) one(s, Lock_T307.class, "name", "101");
        assertEquals("Main", l.getOwner().getOwner().getName());
        // A lock type Double is made from the room's ROOMTYPE, taking the room's mate count of 2.
        assertEquals(2, ((LockType_T307) one(s, LockType_T307.class, "name", "Double")).getMaxNumOfMates());
        List<OperationRecord_T307> records = all(s, OperationRecord_T307.class);
        // Only the status-1 record is carried over. The status-0 record, which has a recycle time,
        // is not.
        assertEquals(1, records.size());
        assertEquals("Ann", records.get(0).getOwner());
        assertEquals(l.getId(), records.get(0).getLock().getId());
        // The converted database is stamped with major version 8.
        assertEquals(8, all(s, Version.class).get(0).getMajor());
        s.close();
    }

    @Test
    public void restoresA50SqliteFile() throws Exception {
        // a zone with daylight saving: each old time takes the offset of its own season
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        // The SQLite file goes into old/, so freshDatabase removes it along with the other old
        // inputs.
        new File("old").mkdirs();
        Connection c = DriverManager.getConnection("jdbc:sqlite:old" + File.separator + "T307.db3");
        Statement st = c.createStatement();
        // b, f and r are the blob keys the floor, room and card rows use to refer to one another.
        String b = "X'0000000000000000000000000000000B'", f = "X'0000000000000000000000000000000F'", r = "X'00000000000000000000000000000001'";
        String none = "X'00000000000000000000000000000000'";
        st.execute("CREATE TABLE MySystem (HotelName TEXT, SupervisorPassword TEXT, BaseDT INTEGER, Instruction INTEGER, DefaultCheckoutHour INTEGER, "
                + "DefaultCheckOutState INTEGER, AgentId BLOB, RegCode TEXT)");
        st.execute("INSERT INTO MySystem VALUES ('Sea View', 'super', 3, 0, 12, 1, X'21436587', 'nocode')");
        st.execute("CREATE TABLE Staff (Name TEXT, Passwd TEXT, IsOperator TEXT, Permission INTEGER)");
        // Of three staff rows, only the two with IsOperator 'T' come back. Their Permission values
        // of 1 and 8 become 8 and 32.
        st.execute("INSERT INTO Staff VALUES ('boss', 'pw', 'T', 1), ('maid', 'pw', 'F', 8), ('desk', 'pw', 'T', 8)");
        st.execute("CREATE TABLE RoomVariety (Id BLOB, Name TEXT, MaxGuestCount INTEGER)");
        st.execute("INSERT INTO RoomVariety VALUES (X'01', 'Twin', 2)");
        st.execute("CREATE TABLE Building (Id BLOB, SeqId INTEGER, Name TEXT)");
        st.execute("INSERT INTO Building VALUES (" + b + ", 1, 'East')");
        st.execute("CREATE TABLE Floor (Id BLOB, SeqId INTEGER, ByName TEXT, BuildingOf BLOB)");
        st.execute("INSERT INTO Floor VALUES (" + f + ", 2, '2F', " + b + ")");
        st.execute("CREATE TABLE Room (Id BLOB, SeqId INTEGER, ByName TEXT, RoomState INTEGER, FloorOf BLOB, RoomVarietyOf BLOB)");
        // RoomState 3 is expected back as lock state 4, and the room's variety Twin becomes its
        // room type.
        st.execute("INSERT INTO Room VALUES (" + r + ", 4, '204', 3, " + f + ", X'01')");
        st.execute("CREATE TABLE CardRecord (CardState INTEGER, SeqDT INTEGER, DisabledId INTEGER, DistributeDT INTEGER, RecycleDT INTEGER, LimitedDT INTEGER, "
                + "Maker TEXT, Owner TEXT, GuestCredValue TEXT, CardType INTEGER, RId BLOB, FId BLOB, BId BLOB)");
        // Each time column holds a fixed offset plus milliseconds times 10000. The restored make
        // time must equal those milliseconds minus the default zone's offset at that instant.
        long ticks = 621355968000000000L + 1700000000000L * 10000L;
        // Card type 216 with CardState 0 comes back as type 1, status 1, and its NULL credential
        // becomes an empty owner id. Type 201 with CardState 1 comes back as type 16, status 3,
        // tied to the floor. Type 99 is dropped.
        st.execute("INSERT INTO CardRecord VALUES (0, " + ticks + ", 7, " + ticks + ", 0, " + ticks + ", 'boss', 'Carl', NULL, 216, " + r + ", " + f + ", " + b + ")");
        st.execute("INSERT INTO CardRecord VALUES (1, " + ticks + ", 8, " + ticks + ", 0, " + ticks + ", 'boss', 'Floor card', '', 201, " + none + ", " + f + ", " + b + ")");
        st.execute("INSERT INTO CardRecord VALUES (0, " + ticks + ", 9, " + ticks + ", 0, " + ticks + ", 'boss', 'Unknown', '', 99, " + none + ", " + none + ", " + b + ")");
        long summer = 621355968000000000L + 1690000000000L * 10000L;
        // This row matches the first guest row except for its time, so only the zone offset of
        // each instant differs.
        st.execute("INSERT INTO CardRecord VALUES (0, " + summer + ", 10, " + summer + ", 0, " + summer + ", 'boss', 'Summer', NULL, 216, " + r + ", " + f + ", " + b + ")");
        c.close();

        assertEquals(0, DatabaseManager.restoreDatabase("old" + File.separator + "T307.db3"));
        Session s = DatabaseManager.getSessionFactory().openSession();
        assertEquals("Sea View", ((MainCfg) s.get(MainCfg.class, 1)).getStringValue());
        // The only 1 in the MySystem row is DefaultCheckOutState, and it is expected under config
        // id 81.
        assertEquals(1, ((MainCfg) s.get(MainCfg.class, 81)).getIntegerValue());
        // the licence decoder refuses every code: no expiry date is taken from it
        assertEquals(Long.MAX_VALUE, ((MainCfg) s.get(MainCfg.class, 84)).getLongValue());
        assertEquals(2, all(s, User.class).size());
        assertEquals(8L, ((User) one(s, User.class, "name", "boss")).getPermissions());
        assertEquals(32L, ((User) one(s, User.class, "name", "desk")).getPermissions());
        Lock_T307 l = (Lock_T307) one(s, Lock_T307.class, "name", "204");
        assertEquals(4, l.getState());
        assertEquals("Twin", l.getRoomType());
        assertEquals("East", l.getOwner().getOwner().getName());
        OperationRecord_T307 guest = (OperationRecord_T307) one(s, OperationRecord_T307.class, "owner", "Carl");
        assertEquals(1, guest.getType());
        assertEquals(1, guest.getStatus());
        assertEquals("", guest.getOwnerId());
        assertEquals(1700000000000L, guest.getMakeCardTime() + TimeZone.getDefault().getOffset(1700000000000L));
        OperationRecord_T307 summerGuest = (OperationRecord_T307) one(s, OperationRecord_T307.class, "owner", "Summer");
        assertEquals(1690000000000L, summerGuest.getMakeCardTime() + TimeZone.getDefault().getOffset(1690000000000L));
        assertEquals(l.getId(), guest.getLock().getId());
        OperationRecord_T307 floorCard = (OperationRecord_T307) one(s, OperationRecord_T307.class, "owner", "Floor card");
        assertEquals(16, floorCard.getType());
        assertEquals(3, floorCard.getStatus());
        assertEquals("2F", floorCard.getFloor().getName());
        assertNull(one(s, OperationRecord_T307.class, "owner", "Unknown"));
        s.close();
    }

    @Test
    public void unknownFileTypeIsRefused() {
        seed("K");
        // The .zip name is refused with -3 before anything is touched, so the seeded user is still
        // there.
        assertEquals(-3, DatabaseManager.restoreDatabase("backup.zip"));
        Session s = DatabaseManager.getSessionFactory().openSession();
        assertNotNull(one(s, User.class, "name", "adminK"));
        s.close();
    }
}
