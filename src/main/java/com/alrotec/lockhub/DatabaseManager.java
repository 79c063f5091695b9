/*
 * Keeps the application's one Hibernate SessionFactory. For the embedded HSQLDB file database
 * only, it also backs that database up, restores it and shuts it down. A restore opens a plain
 * JDBC connection to an older store: an SQLite file, an extracted .tgz archive or an HSQLDB
 * .script. It works out which generation that store belongs to, empties the current tables and
 * copies rows across in one Hibernate transaction through the matching restoreFrom method.
 * backupDatabase chains these steps: archive, shut down, delete the folder, reopen, restore,
 * reopen. The static fields sessionFactory and builtInDatabase are shared by every method, and
 * restoreDatabase reads sessionFactory directly, so getSessionFactory must have built it first.
 */
package com.alrotec.lockhub;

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
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.apache.commons.io.FileUtils;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;
import org.hsqldb.lib.tar.TarReader;
import org.jasypt.util.password.BasicPasswordEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every member is static, so the whole process shares one factory and one built-in flag. No
 * instance state exists, and nothing here creates instances.
 */
public class DatabaseManager {
    private final static Logger logger = LoggerFactory.getLogger(DatabaseManager.class);

    /**
     * Built lazily by getSessionFactory and set back to null by shutdownDatabase, so the next
     * getSessionFactory call builds a fresh factory. restoreDatabase and shutdownDatabase read
     * this field directly instead of calling getSessionFactory.
     */
    private static SessionFactory sessionFactory;
    /**
     * Reassigned on every factory build: false when conf/hibernate.cfg.xml exists, true otherwise.
     * backupDatabase, runBackupCommand and restoreDatabase do real work only while it is true, and
     * shutdownDatabase sends SQL SHUTDOWN only then. Before the first build it already reads true.
     */
    private static boolean builtInDatabase = true;
    /**
     * Chooses the read buffer value that restoreDatabase passes to the hsqldb TarReader when it
     * unpacks a .tgz archive. The value grows with the archive's length and is clamped so that
     * small archives still get a usable buffer and large ones do not get an unbounded one.
     */
    private static int bufferSizeFor(File file) {
        int bufferSize;
        long maxFileSize = 0;
        // The loop keeps the largest length among the files it is given. With this single-element
        // array that is just the file's length, and a null file is skipped, so maxFileSize stays
        // 0. File.length() also returns 0 for a file that does not exist.
        for (File f : new File[]{file}) {
            if (f != null && f.length() > maxFileSize) {
                maxFileSize = f.length();
            }
        }
        // Length divided by 5120, then clamped to the range 1 to 40960. A 10,240,000-byte archive
        // gives 2000. A 1,000-byte archive gives 0, which is raised to 1. A 314,572,800-byte
        // archive gives 61440, which is capped at 40960.
        bufferSize = (int)(maxFileSize / 5120L);
        if (bufferSize <= 0) {
            bufferSize = 1;
        }
        if (bufferSize > 40960) {
            bufferSize = 40960;
        }

        return bufferSize;
    }
    /**
     * Builds the factory on the first call and returns the cached one on every later call, until
     * shutdownDatabase clears it. An external conf/hibernate.cfg.xml takes precedence over the
     * built-in HSQLDB setup. The branch that ran is recorded in builtInDatabase, and that flag
     * decides later whether backup and restore do anything. The method returns null only when no
     * Configuration was produced, and that case is logged rather than thrown.
     */
    public static SessionFactory getSessionFactory() {
        Configuration configuration = null;
        File cfgFile = null;

        if (sessionFactory == null) {
            // Both this file and the db folder below are relative paths, so they resolve against
            // the process's working directory.
            cfgFile = new File("conf", "hibernate.cfg.xml");
            if (cfgFile.exists()) {
                builtInDatabase = false;
                configuration = new Configuration().configure(cfgFile);
            }else {
                builtInDatabase = true;
                StringBuilder url = new StringBuilder();
                // The built-in database files are named lockhub inside db/lockhubV81.
                // backupDatabase deletes this folder by rebuilding the same name from the same
                // pieces, so the two places must change together.
                String folder = "db" + File.separator + "lockhubV81";
                String subName = "lockhub";

                {
                    configuration = new Configuration();
                    // With '/' as the separator the finished URL reads
                    // jdbc:hsqldb:file:db/lockhubV81/lockhub;hsqldb.default_table_type=cached;hsqldb.inc_backup=true.
                    // Cached tables keep their rows in the .data file on disk instead of holding
                    // them all in memory. A missing folder is created on first connect, which
                    // backupDatabase depends on.
                    url.append("jdbc:hsqldb:file:");
                    url.append(folder);
                    url.append(File.separator);
                    url.append(subName);
                    url.append(";hsqldb.default_table_type=cached");
                    url.append(";hsqldb.inc_backup=true");
                    configuration.setProperty("hibernate.connection.driver_class", "org.hsqldb.jdbc.JDBCDriver");
                    configuration.setProperty("hibernate.connection.url", url.toString());
                    // SA is HSQLDB's built-in administrator account and owns a newly created file
                    // database, so a first start needs no user setup.
                    configuration.setProperty("hibernate.connection.username", "SA");
                    configuration.setProperty("hibernate.connection.password", "");
                    configuration.setProperty("hibernate.dialect", "org.hibernate.dialect.HSQLDialect");
                    // The thread context only affects getCurrentSession. Every method in this
                    // class opens its own sessions with openSession and closes them itself.
                    configuration.setProperty("hibernate.current_session_context_class", "thread");
                    configuration.setProperty("hibernate.cache.provider_class", "org.hibernate.cache.NoCacheProvider");
                    configuration.setProperty("hibernate.show_sql", "false");
                    configuration.setProperty("hibernate.format_sql", "false");
                    // With update, Hibernate creates missing tables and columns when the factory
                    // is built. That is why reopening after backupDatabase deletes the folder
                    // yields an empty but complete schema for restoreDatabase to fill.
                    configuration.setProperty("hibernate.hbm2ddl.auto", "update");
                    // These c3p0 settings ask for a fixed pool of two connections, a 5000-second
                    // idle timeout and a statement cache of 100. In this class each operation
                    // holds at most one Hibernate session open at a time.
                    configuration.setProperty("hibernate.c3p0.max_size", "2");
                    configuration.setProperty("hibernate.c3p0.min_size", "2");
                    configuration.setProperty("hibernate.c3p0.timeout", "5000");
                    configuration.setProperty("hibernate.c3p0.max_statements", "100");
                    configuration.setProperty("hibernate.c3p0.idle_test_period", "300");
                    configuration.setProperty("hibernate.c3p0.acquire_increment", "2");
                    // restoreDatabase empties fourteen tables with raw SQL DELETEs, one for each
                    // class mapped here. A mapped class that is removed or renamed would make its
                    // DELETE fail, and the whole restore would then roll back.
                    configuration.addClass(MainCfg.class);
                    configuration.addClass(User.class);
                    configuration.addClass(Version.class);
                    configuration.addClass(SubstituteHelper.class);
                    configuration.addClass(Region_SN306.class);
                    configuration.addClass(Subregion_SN306.class);
                    configuration.addClass(Lock_SN306.class);
                    configuration.addClass(OperationRecord_SN306.class);
                    configuration.addClass(LockType_SN306.class);
                    configuration.addClass(Building_T307.class);
                    configuration.addClass(Floor_T307.class);
                    configuration.addClass(Lock_T307.class);
                    configuration.addClass(OperationRecord_T307.class);
                    configuration.addClass(LockType_T307.class);
                }
            }

            // A null result is logged rather than thrown, so callers receive null from this method
            // and must check for it.
            if (configuration == null) {
                logger.error("could not build a configuration for hibernate");
            }else {
                // The service registry is built from the configuration's own properties. The same
                // registry is passed both to buildSessionFactory and to the RegistryObserver
                // registered on that factory.
                ServiceRegistry sr = new ServiceRegistryBuilder().applySettings(configuration.getProperties()).buildServiceRegistry();
                configuration.setSessionFactoryObserver(new RegistryObserver(sr));

                sessionFactory = configuration.buildSessionFactory(sr);
            }
        }

        return sessionFactory;
    }

    /**
     * Returns true only if every stage succeeds. The stages are: archive the live database to
     * backup_yyyy_MM_dd_HH_mm.tgz in the working directory, shut down and delete db/lockhubV81,
     * reopen an empty schema, restore from the archive, then restart. Each stage runs only if the
     * previous one left result true, and each resets it to false before starting, so any failure
     * skips the remaining stages. Once the folder is deleted, the data exists only in the archive
     * until the restore stage commits. With an external database the method returns false at once.
     */
    public static boolean backupDatabase() {
        boolean result = false;

        if (builtInDatabase) {
            File backupFile = null;
            // The name has minute resolution, so two backups started within the same minute get
            // the same name. The block below removes the earlier file before BACKUP writes the new
            // one.
            String backupName = "backup_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm").format(Calendar.getInstance().getTime()) + ".tgz";
            Session s = null;

            // delete old backup file
            try {
                backupFile = new File(backupName);
                if (backupFile.exists()) {
                    FileUtils.forceDelete(backupFile);
                }
            } catch (Exception e) {
                logger.error(e.toString());
            }

            // backup database
            s = DatabaseManager.getSessionFactory().openSession();
            try {
                // BACKUP runs in its own transaction on a separate session. That session is closed
                // in finally before shutdownDatabase runs, so it does not hold the database open.
                s.beginTransaction();
                runBackupCommand(s, backupName);
                s.getTransaction().commit();
                result = true;
            } catch (Exception e) {
                logger.error(e.toString());
            } finally {
                s.close();
            }
            if (result) {
                result = false;

                // shutdown, delete the db folder and reopen
                try {
                    // The shutdown has to come first, because HSQLDB keeps its files open and
                    // locked while the database runs. shutdownDatabase also nulls sessionFactory,
                    // so the getSessionFactory call below builds a new factory instead of
                    // returning the closed one.
                    shutdownDatabase();
                    File oldDb = null;
                    logger.info("delete old db folder");

                    // This path is rebuilt by hand from the same pieces as the folder name in
                    // getSessionFactory. If either is changed alone, the wrong folder would be
                    // deleted or none at all.
                    StringBuilder oldName = new StringBuilder();
                    oldName.append("db");
                    oldName.append(File.separator);
                    oldName.append("lockhubV81");

                    oldDb = new File(oldName.toString());
                    if (oldDb.exists())
                        FileUtils.forceDelete(oldDb);

                    // With the folder gone, connecting creates a new empty HSQLDB database and
                    // hbm2ddl update creates the mapped tables in it. That gives restoreDatabase a
                    // sessionFactory and tables to empty and fill.
                    getSessionFactory();
                    result = true;
                } catch (Exception e) {
                    logger.error(e.toString());
                }
                if (result) {
                    result = false;

                    // restore database from backupName file
                    try {
                        // restoreDatabase returns 0 on success and a negative code otherwise. Any
                        // non-zero value is turned into an exception here, so it is logged and
                        // result stays false. The restore reads the archive name passed in and
                        // uses the factory the previous stage has just rebuilt.
                        if (restoreDatabase(backupName) != 0) throw new Exception("could not restore the backup " + backupName);
                        result = true;
                    }  catch (Exception e) {
                        logger.error(e.toString());
                    }
                    if (result) {
                        result = false;

                        // restart database (shutdown and reopen)
                        try {
                            // Closes the factory that was used during the restore and builds a
                            // fresh one over the restored files. Only when this also succeeds does
                            // the method return true.
                            shutdownDatabase();
                            getSessionFactory();
                            result = true;
                        } catch (Exception e) {
                            logger.error(e.toString());
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Runs HSQLDB's BACKUP DATABASE to the given target inside the caller's session. The caller
     * owns the transaction and must commit it, as backupDatabase does. BLOCKING makes HSQLDB hold
     * other database work until the archive is written. With an external database only the log
     * lines are written, and the call returns normally.
     */
    public static void runBackupCommand(Session s, String path) {
        logger.info("+++++++++enter database backup");
        if (builtInDatabase) {
            s.createSQLQuery(String.format("BACKUP DATABASE TO '%s' BLOCKING", path)).executeUpdate();
        }else {
            logger.info("the backup command only support the build-in database");
        }
        logger.info("+++++++++leave database backup");
    }

    /**
     * Copies an SQLite store of the 5.0 generation. Its tables and columns differ from the mapped
     * names, so values are converted on the way. Tables are copied parents first: system settings,
     * operators, room types, buildings, floors, rooms, then card records. Each child is linked to
     * its new parent by looking that parent up in newSession by seqId and name, because the old
     * row ids are not carried over. After each table, flush writes the pending inserts and clear
     * detaches them, so the session does not keep every copied row.
     */
    private static void restoreFromV50(Session newSession, Connection oldConnection) throws SQLException {
        logger.info("restore from 50x(T307)");
        // Passwords in this store are read as plain column values and digested with jasypt's
        // BasicPasswordEncryptor before saving. The 8.x restores copy PASSWORD unchanged.
        BasicPasswordEncryptor bpe = new BasicPasswordEncryptor();
        Statement s = null;
        ResultSet rs = null;

        s = oldConnection.createStatement();

        // MainCfg
        {
            long validDate;
            long installDate;
            int permission;

            // Only the first MySystem row is used. If the table is empty, the getters that follow
            // throw SQLException, and restoreDatabase turns that into a rollback and -2.
            rs = s.executeQuery("SELECT * FROM MySystem");
            rs.next();

            String name = rs.getString("HotelName");
            String adminPassword = bpe.encryptPassword(rs.getString("SupervisorPassword"));
            int baseDt = rs.getInt("BaseDT");
            // Stored inverted: an old Instruction of 0 becomes 1, and any other value becomes 0.
            int instruction = rs.getInt("Instruction") == 0 ? 1 : 0;
            int defaultCheckoutHour = rs.getInt("DefaultCheckoutHour");
            boolean autoChangeToDirty = (rs.getInt("DefaultCheckOutState")==0 ? false : true);
            byte [] agentId = rs.getBytes("AgentId");
            // the stored agent id has its nibbles shuffled
            byte[] swapped = new byte[] {(byte)(((agentId[0]&0x0f)<<4)|(agentId[2]&0x0f)),
                    (byte)((agentId[3]&0x0f)|(agentId[2]&0xf0)),
                    (byte)((agentId[1]&0x0f)|(agentId[0]&0xf0)),
                    (byte)(((agentId[1]&0xf0)>>4)|(agentId[3]&0xf0))};
            // The four rebuilt bytes are assembled least significant first, from swapped[0] in
            // bits 0–7 to swapped[3] in bits 24–31. For example, swapped bytes 0x78, 0x56, 0x34,
            // 0x12 give 0x12345678.
            long agentIdValue = (swapped[0]&0xff) | ((swapped[1]&0xff)<<8) | ((swapped[2]&0xff)<<16) | ((swapped[3]&0xff)<<24);
            String regCode = rs.getString("RegCode");
            // The install date is the moment of this restore, not a value taken from the old
            // store.
            installDate = Calendar.getInstance().getTimeInMillis();
            ExpiryDate ed = new ExpiryDate();
            // validDate stays at Long.MAX_VALUE unless readExpiry returns 0, so a registration
            // code that it cannot read still lets the restore continue.
            validDate = Long.MAX_VALUE;
            JNIHelper vsi = new JNIHelper();
            // The code treats ed.month as 1-based, which is why it subtracts 1 for Calendar. The
            // date is set to local midnight, while SECOND and MILLISECOND keep the values from the
            // moment the Calendar was created.
            if (vsi.readExpiry(ed, regCode) == 0) {
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, ed.year);
                c.set(Calendar.MONTH, ed.month-1);
                c.set(Calendar.DAY_OF_MONTH, ed.day);
                c.set(Calendar.HOUR_OF_DAY, 0);
                c.set(Calendar.MINUTE, 0);
                validDate = c.getTimeInMillis();
            }

            // These are the same keys that restoreFromV80 fills from its MAINCFG columns, with the
            // same Java types. Keys 1, 2 and 85 get strings, 80–82 get ints, 83 gets a boolean,
            // and 84, 86 and 87 get longs. Both generations therefore end up in one layout.
            ObservableConfig.setValue(newSession, 1L, name);
            ObservableConfig.setValue(newSession, 2L, adminPassword);
            ObservableConfig.setValue(newSession, 80L, baseDt);
            ObservableConfig.setValue(newSession, 81L, instruction);
            ObservableConfig.setValue(newSession, 82L, defaultCheckoutHour);
            ObservableConfig.setValue(newSession, 83L, autoChangeToDirty);
            ObservableConfig.setValue(newSession, 84L, validDate);
            ObservableConfig.setValue(newSession, 85L, regCode);
            ObservableConfig.setValue(newSession, 86L, agentIdValue);
            ObservableConfig.setValue(newSession, 87L, installDate);

            // Closing the Statement also closes its ResultSet. The same variables are then reused
            // for the next table.
            s.close();
            newSession.flush();
            newSession.clear();


            // 初始化用户数据
            s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM Staff");
            while (rs.next()) {
                String isOperator = rs.getString("IsOperator");
                // Only Staff rows whose IsOperator equals T, in either case, become users. Every
                // other staff row is skipped.
                if (!isOperator.equalsIgnoreCase("T")) {
                    continue;
                }

                User u = new User();
                u.setName(rs.getString("Name"));
                u.setPassword(bpe.encryptPassword(rs.getString("Passwd")));
                // The first matching bit wins, tested in the order 1, 4, 8. Old permission 5 has
                // bit 1 set and becomes 8. Permission 12 lacks bit 1 but has bit 4 and becomes 16.
                // Permission 8 becomes 32. A value with none of these bits, such as 2 or 0,
                // becomes 64. restoreFromV80 and restoreFromV81 give every user 64 regardless.
                permission = rs.getInt("Permission");
                if ((permission & 1) != 0) {
                    u.setPermissions(8L);
                }else if ((permission & 4) != 0) {
                    u.setPermissions(16L);
                }else if ((permission & 8) != 0) {
                    u.setPermissions(32L);
                }else {
                    u.setPermissions(64L);
                }
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();


            // 初始化 RoomVariety 表数据
            s = oldConnection.createStatement();
            // Room types come straight from RoomVariety. The rooms copied below keep only the
            // type's name as a string and are not linked to these rows.
            rs = s.executeQuery("SELECT * FROM RoomVariety");
            while (rs.next()) {
                LockType_T307 t = new LockType_T307();
                t.setName(rs.getString("Name"));
                t.setMaxNumOfMates(rs.getInt("MaxGuestCount"));

                newSession.save(t);
            }
            s.close();
            newSession.flush();
            newSession.clear();


            // 初始化 Building 表数据
            s = oldConnection.createStatement();
            // Buildings are saved before floors so the floor loop can find each one again by SeqId
            // and Name.
            rs = s.executeQuery("SELECT * FROM Building");
            while (rs.next()) {
                Building_T307 building = new Building_T307();
                building.setSeqId(rs.getInt("SeqId"));
                building.setName(rs.getString("Name"));
                newSession.save(building);
            }
            s.close();
            newSession.flush();
            newSession.clear();


            // 初始化 Floor 表数据
            s = oldConnection.createStatement();
            // The aliases keep the floor's and the building's columns apart, since both tables
            // have SeqId. setMaxResults(1) makes uniqueResult return the first match when several
            // buildings share a seqId and name, and null when none matches, in which case the
            // floor's owner is null.
            rs = s.executeQuery("SELECT F.SeqId as FSeqId, F.ByName as FByName, B.SeqId as BSeqId, B.Name as BName "
                    + "FROM Floor as F JOIN Building as B ON F.BuildingOf = B.Id");
            while (rs.next()) {
                Building_T307 b = null;
                Floor_T307 floor = new Floor_T307();
                floor.setSeqId(rs.getInt("FSeqId"));
                floor.setName(rs.getString("FByName"));

                b = (Building_T307) newSession.createCriteria(Building_T307.class)
                        .add(Restrictions.eq("seqId", rs.getInt("BSeqId")))
                        .add(Restrictions.eq("name", rs.getString("BName")))
                        .setMaxResults(1)
                        .uniqueResult();
                floor.setOwner(b);

                newSession.save(floor);
            }
            s.close();
            newSession.flush();
            newSession.clear();


            // 初始化 Room(Lock) 表数据
            s = oldConnection.createStatement();
            // One joined query brings each room together with its floor, building and room type. A
            // room whose floor, building or type row is missing drops out of the inner join and is
            // not copied. Prices are not read from the old store: all three are set to the string
            // 0.
            rs = s.executeQuery("SELECT R.SeqId as RSeqId, R.ByName as RByName, R.RoomState as RRoomState, "
                    + "F.SeqId as FSeqId, F.ByName as FByName, B.SeqId as BSeqId, B.Name as BName, "
                    + "T.Name as TName, T.MaxGuestCount as TMaxGuestCount "
                    + "FROM Room as R JOIN Floor as F ON R.FloorOf = F.Id JOIN Building as B ON F.BuildingOf = B.Id "
                    + "JOIN RoomVariety as T ON R.RoomVarietyOf = T.Id");
            while (rs.next()) {
                Lock_T307 lock = new Lock_T307();
                lock.setSeqId(rs.getInt("RSeqId"));
                lock.setName(rs.getString("RByName"));
                lock.setRoomType(rs.getString("TName"));
                String sLockPrice = "0";
                lock.setRoomDayPrice(sLockPrice);
                lock.setRoomHourBasePrice(sLockPrice);
                lock.setRoomHourPrice(sLockPrice);
                lock.setMaxNumOfMates(rs.getInt("TMaxGuestCount"));
                // Old room states are renumbered: 3 becomes 4, 1 and 6 become 5, 2 becomes 6, and
                // 4 and 5 become 1. Anything else, including 0, becomes 0. For example, a room in
                // old state 6 is saved with state 5. The 8.x restores copy STATE unchanged.
                int state = rs.getInt("RRoomState");
                switch (state) {
                    default:
                        lock.setState(0);
                        break;
                    case 3:
                        lock.setState(4);
                        break;
                    case 1:
                    case 6:
                        lock.setState(5);
                        break;
                    case 2:
                        lock.setState(6);
                        break;
                    case 4:
                    case 5:
                        lock.setState(1);
                        break;
                }

                // The floor is matched on its own seqId and name and also on its building's seqId
                // and name through the owner alias. Floors in different buildings can share a
                // seqId and a name, so the building is needed to tell them apart.
                Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                        .add(Restrictions.eq("seqId", rs.getInt("FSeqId")))
                        .add(Restrictions.eq("name", rs.getString("FByName")))
                        .createAlias("owner", "owner_0")
                            .add(Restrictions.eq("owner_0.seqId", rs.getInt("BSeqId")))
                            .add(Restrictions.eq("owner_0.name", rs.getString("BName")))
                        .setMaxResults(1)
                        .uniqueResult();
                lock.setOwner(f);

                newSession.save(lock);
            }
            s.close();
            newSession.flush();
            newSession.clear();


            // 操作记录
            PreparedStatement psRecord = null;
            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            byte[] nullGuidArray = new byte[16];
            int recordCount = 0;

            s = oldConnection.createStatement();
            // The count uses the same CardState filter as the paged query, so the loop below stops
            // once that many rows have been fetched. Rows with CardState 2 are never read.
            rs = s.executeQuery("SELECT count(*) FROM CardRecord WHERE CardState != 2");
            rs.next();
            recordCount = rs.getInt(1);

            // LIMIT 100 OFFSET ? pages through the records 100 at a time. The offset is bound to
            // i, which grows by one for each fetched row.
            psRecord = oldConnection.prepareStatement("SELECT * FROM CardRecord WHERE CardState != 2 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM Room WHERE Id=?");
            psFloor = oldConnection.prepareStatement("SELECT * From Floor WHERE Id=?");
            psBuilding = oldConnection.prepareStatement("SELECT * From Building WHERE Id=?");
            // Pages start at i = 0, 100, 200 and so on. With 250 matching rows the loop queries
            // offsets 0, 100 and 200 and ends when i reaches 250. Each page ends with flush and
            // clear, so at most one page of records is held in the session at a time.
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();

                while (rs.next()) {
                    // every fetched row advances the offset, also the skipped ones
                    i++;
                    OperationRecord_T307 record = new OperationRecord_T307();
                    record.setCreateSessionId(0);

                    // seqId layout: year(7)|month(4)|day(5)|hour(5)|lock(6)
                    int value = 0;
                    // DisabledId supplies the low 6 bits of seqId, so only 0–63 survive the mask.
                    // For example, 70 becomes 6.
                    long disable = rs.getInt("DisabledId");

                    // .NET ticks of 1970-01-01
                    long base = 621355968000000000L;

                    long dt = 0;
                    long zoneOffset = 0;
                    long dstOffset = 0;

                    // ZONE_OFFSET excludes daylight saving. Each conversion below adds that part
                    // back for its own instant.
                    zoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET);

                    // Ticks are 100-nanosecond units, so dividing by 10,000 gives milliseconds.
                    // Subtracting the zone and daylight offsets then treats the old value as local
                    // wall-clock time. Example: in a zone at +1 hour with no daylight saving, a
                    // SeqDT of base + 36,000,000,000 gives 3,600,000 ms, and subtracting 3,600,000
                    // gives 0. A zero SeqDT is left at 0.
                    dt = rs.getLong("SeqDT");
                    if (dt != 0) {
                        dt = (dt-base)/10000;//to milliseconds
                        dt -= zoneOffset;
                        dstOffset = TimeZone.getDefault().getOffset(dt) - zoneOffset;// daylight saving of that time, not today's
                        dt -= dstOffset;
                    }
                    {
                        Calendar seqdt = Calendar.getInstance();
                        seqdt.setTimeInMillis(dt);
                        int year = seqdt.get(Calendar.YEAR)-2000;
                        int month = seqdt.get(Calendar.MONTH)+1;
                        int day = seqdt.get(Calendar.DAY_OF_MONTH);
                        int hour = seqdt.get(Calendar.HOUR_OF_DAY);
                        // The fields are read from seqdt in the local zone. Example: year offset
                        // 15, month 3, day 9, hour 14 and DisabledId 5 give 15<<25 + 3<<21 + 9<<16
                        // + 14<<11 + 5 = 503316480 + 6291456 + 589824 + 28672 + 5 = 510226437.
                        value = ((year&0x7f)<<25)
                                | (((month)&0x0f)<<21)
                                | (((day)&0x1f)<<16)
                                | (((hour)&0x1f)<<11)
                                | ((int)(disable&0x3f));
                    }
                    record.setSeqId(value);

                    // DistributeDT, RecycleDT and LimitedDT go through the same conversion as
                    // SeqDT, and each keeps 0 when the old value is 0. The results become the
                    // make-card, recycle and expiration times.
                    dt = rs.getLong("DistributeDT");
                    if (dt != 0) {
                        dt = (dt-base)/10000;//to milliseconds
                        dt -= zoneOffset;
                        dstOffset = TimeZone.getDefault().getOffset(dt) - zoneOffset;// daylight saving of that time, not today's
                        dt -= dstOffset;
                    }
                    record.setMakeCardTime(dt);

                    dt = rs.getLong("RecycleDT");
                    if (dt != 0) {
                        dt = (dt-base)/10000;//to milliseconds
                        dt -= zoneOffset;
                        dstOffset = TimeZone.getDefault().getOffset(dt) - zoneOffset;// daylight saving of that time, not today's
                        dt -= dstOffset;
                    }
                    record.setRecycleCardTime(dt);

                    dt = rs.getLong("LimitedDT");
                    if (dt != 0) {
                        dt = (dt-base)/10000;//to milliseconds
                        dt -= zoneOffset;
                        dstOffset = TimeZone.getDefault().getOffset(dt) - zoneOffset;// daylight saving of that time, not today's
                        dt -= dstOffset;
                    }
                    record.setExpirationTime(dt);

                    // Maker and Owner are copied as they are, so a null stays null. A null
                    // GuestCredValue, however, is stored as an empty string.
                    record.setCreator(rs.getString("Maker"));
                    record.setOwner(rs.getString("Owner"));
                    record.setOwnerId(rs.getString("GuestCredValue"));
                    if (record.getOwnerId() == null) {
                        record.setOwnerId("");
                    }

                    // Card types are renumbered by this switch. For example, 216 is stored as 1
                    // and 204 as 18. Any code that is not listed hits continue, which applies to
                    // the enclosing while loop, so that record is never saved. Its row has still
                    // advanced i, so the paging stays in step.
                    switch (rs.getInt("CardType")) {
                        default:
                            continue;
                        case 234:
                            value = 6;
                            break;
                        case 204:
                            value = 18;
                            break;
                        case 216:
                            value = 1;
                            break;
                        case 217:
                            value = 2;
                            break;
                        case 200:
                            value = 0;
                            break;
                        case 201:
                            value = 16;
                            break;
                        case 202:
                            value = 17;
                            break;
                        case 218:
                            value = 23;
                            break;
                        case 219:
                            value = 22;
                            break;
                        case 235:
                            value = 21;
                            break;
                        case 236:
                            value = 24;
                            break;
                    }
                    record.setType(value);

                    // value is reset before being reused for the status. Old CardState 0 becomes
                    // 1, 1 becomes 3 and 2 becomes 2. Any other state skips the record through
                    // continue, in the same way as an unknown card type.
                    value = 0;
                    switch (rs.getInt("CardState")) {
                        default:
                            continue;
                        case 0:
                            value = 1;
                            break;
                        case 1:
                            value = 3;
                            break;
                        case 2:
                            value = 2;
                            break;
                    }
                    record.setStatus(value);

                    // The eight ext fields get the fixed constants 0x11 to 0x88 on every migrated
                    // card, and report-lost and batch mode are off. The 8.x restores copy these
                    // columns from the old rows instead.
                    record.setReportlost(false);
                    record.setExt0(0x11);
                    record.setExt1(0x22);
                    record.setExt2(0x33);
                    record.setExt3(0x44);
                    record.setExt4(0x55);
                    record.setExt5(0x66);
                    record.setExt6(0x77);
                    record.setExt7(0x88);
                    record.setBatchMode(false);

                    //关联楼栋
                    if (!Arrays.equals((byte[])rs.getBytes("RId"), nullGuidArray)) {
                        // At most one link is set per record. The first of RId, FId and BId that
                        // differs from nullGuidArray decides, in that order, whether a lock, a
                        // floor or a building is attached. For a lock, the Room row only has to
                        // exist; the floor and building rows are fetched through the record's own
                        // FId and BId columns. The new lock is then found by the room's SeqId and
                        // ByName under that floor.
                        psLock.setObject(1, rs.getObject("RId"));
                        rsLock = psLock.executeQuery();
                        if (rsLock.next()) {
                            psFloor.setObject(1, rs.getObject("FId"));
                            rsFloor = psFloor.executeQuery();
                            rsFloor.next();
                            psBuilding.setObject(1, rs.getObject("BId"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SeqId")))
                                    .add(Restrictions.eq("name", rsFloor.getString("ByName")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SeqId")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("Name")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SeqId")))
                                    .add(Restrictions.eq("name", rsLock.getString("ByName")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            record.setLock(lock);
                        }
                    }else if (!Arrays.equals((byte[])rs.getBytes("FId"), nullGuidArray)) {
                        // For a record that names only a floor, the floor and its building are
                        // fetched through the record's FId and BId, and the matching new floor is
                        // attached. If the old Floor row is gone, nothing is attached.
                        psFloor.setObject(1, rs.getObject("FId"));
                        rsFloor = psFloor.executeQuery();
                        if (rsFloor.next()) {
                            psBuilding.setObject(1, rs.getObject("BId"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SeqId")))
                                    .add(Restrictions.eq("name", rsFloor.getString("ByName")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SeqId")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            record.setFloor(f);
                        }
                    }else if (!Arrays.equals((byte[])rs.getBytes("BId"), nullGuidArray)) {
                        // For a record that names only a building, the new building with the same
                        // SeqId and Name is attached, or nothing if the old row is gone.
                        psBuilding.setObject(1, rs.getObject("BId"));
                        rsBuilding = psBuilding.executeQuery();
                        if (rsBuilding.next()) {
                            Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                    .add(Restrictions.eq("seqId", rsBuilding.getInt("SeqId")))
                                    .add(Restrictions.eq("name", rsBuilding.getString("Name")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            record.setBuilding(building);
                        }
                    }

                    newSession.save(record);
                }
                newSession.flush();
                newSession.clear();
            }
            // The four prepared statements stay open across all pages and are closed only after
            // the last page has been copied.
            psBuilding.close();
            psFloor.close();
            psLock.close();
            psRecord.close();
        }
    }


    /**
     * Copies an HSQLDB store of generation 8.0, whose tables already carry the mapped names. The
     * order is settings, users, buildings, floors, locks together with their lock types, then
     * operation records. Settings sit in one wide MAINCFG row rather than in key/value rows, every
     * user gets permission 64, and operation records with STATUS 0 are left behind. As in
     * restoreFromV50, parents are found again by seqId and name, because the new rows get new ids.
     */
    private static void restoreFromV80(Session newSession, Connection oldConnection) throws SQLException {
        logger.info("restore from 80x");
        Statement s = null;
        ResultSet rs = null;


        {
            s = oldConnection.createStatement();
            // Only the first MAINCFG row is read. Its T307 columns fill the same keys 1, 2 and
            // 80–87 that restoreFromV50 fills, so key 81, for example, receives
            // CARDREADERDRIVERT307 here but the inverted Instruction value there.
            rs = s.executeQuery("SELECT * FROM MAINCFG");
            rs.next();

            String name = rs.getString("NAME");
            String adminPassword = rs.getString("ADMINPASSWORD");
            int seqIDT307 = rs.getInt("SEQIDT307");
            int cardReaderDriver = rs.getInt("CARDREADERDRIVERT307");
            int defaultCheckoutHour = rs.getInt("DEFAULTCHECKOUTHOURT307");
            boolean autoChangeToDirty = rs.getBoolean("AUTOCHANGETODIRTYSTATET307");
            long validDate = rs.getLong("LASTREGDATET307");
            long agentId = rs.getLong("TEMPT307");
            String regCode = rs.getString("REGCODET307");
            long installDate = rs.getLong("LASTT307");

            ObservableConfig.setValue(newSession, 1L, name);
            ObservableConfig.setValue(newSession, 2L, adminPassword);
            ObservableConfig.setValue(newSession, 80L, seqIDT307);
            ObservableConfig.setValue(newSession, 81L, cardReaderDriver);
            ObservableConfig.setValue(newSession, 82L, defaultCheckoutHour);
            ObservableConfig.setValue(newSession, 83L, autoChangeToDirty);
            ObservableConfig.setValue(newSession, 84L, validDate);
            ObservableConfig.setValue(newSession, 85L, regCode);
            ObservableConfig.setValue(newSession, 86L, agentId);
            ObservableConfig.setValue(newSession, 87L, installDate);

            s.close();
            newSession.flush();
            newSession.clear();
        }

        {
            // USER T307

            s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM USER");
            while (rs.next()) {
                User u = new User();
                u.setName(rs.getString("NAME"));
                // PASSWORD is copied unchanged, and every user gets permission 64 whatever the old
                // account allowed. restoreFromV82 and restoreFromV83 copy PERMISSIONS instead.
                u.setPassword(rs.getString("PASSWORD"));
                u.setPermissions(64L);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // BUILDING T307

            s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM BUILDING_T307");
            while (rs.next()) {
                Building_T307 u = new Building_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // FLOOR T307

            Building_T307 b = null;
            s = oldConnection.createStatement();
            // SELECT * over this join returns two SEQID and two NAME columns. By JDBC rules, an
            // unqualified label reads the first matching column, which is the floor's because
            // FLOOR_T307 comes first. The labels prefixed with BUILDING_T307 are used for the
            // building's values.
            rs = s.executeQuery("SELECT * FROM FLOOR_T307 JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                Floor_T307 u = new Floor_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                b = (Building_T307) newSession.createCriteria(Building_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("BUILDING_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(b);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCK T307

            Floor_T307 f = null;
            LockType_T307 d = null;

            s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM LOCK_T307 JOIN FLOOR_T307 ON LOCK_T307.OWNER = FLOOR_T307.ID JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                // Lock types are rebuilt from the ROOMTYPE names on the locks. The first lock with
                // a given name creates the type, and a later lock with a different MAXNUMOFMATES
                // overwrites it, so the last lock read decides. For example, locks of type A with
                // 2 and then 3 leave type A at 3. Before running a Criteria query, Hibernate
                // flushes pending inserts by default, so types saved earlier in this loop are
                // found.
                d = (LockType_T307) newSession.createCriteria(LockType_T307.class)
                    .add(Restrictions.eq("name", rs.getString("ROOMTYPE")))
                    .setMaxResults(1)
                    .uniqueResult();
                if (d == null) {
                    d = new LockType_T307();
                    d.setName(rs.getString("ROOMTYPE"));
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.save(d);
                }else if (d.getMaxNumOfMates() != rs.getInt("MAXNUMOFMATES")) {
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.update(d);
                }

                // Prices are copied as strings and STATE is copied unchanged. Only restoreFromV50
                // renumbers room states and writes 0 prices.
                Lock_T307 u = new Lock_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                u.setRoomType(rs.getString("ROOMTYPE"));
                u.setRoomDayPrice(rs.getString("ROOMDAYPRICE"));
                u.setRoomHourBasePrice(rs.getString("ROOMHOURBASEPRICE"));
                u.setRoomHourPrice(rs.getString("ROOMHOURPRICE"));
                u.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                u.setState(rs.getInt("STATE"));

                // The labels prefixed with the table name read the joined floor's and building's
                // columns. Together they identify the floor even when seqIds and names repeat
                // across buildings.
                f = (Floor_T307)newSession.createCriteria(Floor_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("FLOOR_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("FLOOR_T307.NAME")))
                    .createAlias("owner", "owner_0")
                        .add(Restrictions.eq("owner_0.seqId", rs.getInt("BUILDING_T307.SEQID")))
                        .add(Restrictions.eq("owner_0.name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(f);

                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // OPERATIONRECORD T307

            PreparedStatement psRecord = null;
            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            int recordCount = 0;

            s = oldConnection.createStatement();
            // STATUS 0 rows are excluded from the count and from every page alike, so i, which
            // advances once per saved row, reaches recordCount exactly when the last page is done.
            rs = s.executeQuery("SELECT count(*) FROM OPERATIONRECORD_T307 WHERE STATUS!=0");
            rs.next();
            recordCount = rs.getInt(1);

            psRecord = oldConnection.prepareStatement("SELECT * FROM OPERATIONRECORD_T307 WHERE STATUS!=0 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_T307 WHERE ID=?");
            psFloor = oldConnection.prepareStatement("SELECT * FROM FLOOR_T307 WHERE ID=?");
            psBuilding = oldConnection.prepareStatement("SELECT * FROM BUILDING_T307 WHERE ID=?");
            // With 230 matching rows, the pages start at 0, 100 and 200. The third page returns 30
            // rows, and i ends at 230.
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();
                while (rs.next()) {
                    OperationRecord_T307 u = new OperationRecord_T307();
                    // Every record column, including CREATESESSIONID and EXT0–EXT7, is copied as
                    // stored. Only the three links need translating to the new rows.
                    u.setCreateSessionId(rs.getLong("CREATESESSIONID"));
                    u.setSeqId(rs.getInt("SEQID"));
                    u.setMakeCardTime(rs.getLong("MAKECARDTIME"));
                    u.setRecycleCardTime(rs.getLong("RECYCLECARDTIME"));
                    u.setExpirationTime(rs.getLong("EXPIRATIONTIME"));
                    u.setCreator(rs.getString("CREATOR"));
                    u.setOwner(rs.getString("OWNER"));
                    u.setOwnerId(rs.getString("OWNERID"));
                    u.setType(rs.getInt("TYPE"));
                    u.setStatus(rs.getInt("STATUS"));
                    u.setReportlost(rs.getBoolean("ISREPORTLOST"));
                    u.setExt0(rs.getInt("EXT0"));
                    u.setExt1(rs.getInt("EXT1"));
                    u.setExt2(rs.getInt("EXT2"));
                    u.setExt3(rs.getInt("EXT3"));
                    u.setExt4(rs.getInt("EXT4"));
                    u.setExt5(rs.getInt("EXT5"));
                    u.setExt6(rs.getInt("EXT6"));
                    u.setExt7(rs.getInt("EXT7"));
                    u.setBatchMode(rs.getBoolean("ISBATCHMODE"));


                    //关联楼栋
                    if (rs.getObject("BUILDING_T307") != null) {
                        // Unlike restoreFromV50, the building, floor and lock links are each
                        // resolved on their own, so one record can end up with all three. A null
                        // foreign key skips its lookup, and a key whose old row no longer exists
                        // leaves that link unset.
                        psBuilding.setLong(1, rs.getLong("BUILDING_T307"));
                        rsBuilding = psBuilding.executeQuery();
                        if (rsBuilding.next()) {
                            Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                    .add(Restrictions.eq("seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setBuilding(building);
                        }
                    }
                    if (rs.getObject("FLOOR_T307") != null) {
                        psFloor.setLong(1, rs.getLong("FLOOR_T307"));
                        rsFloor = psFloor.executeQuery();
                        if (rsFloor.next()) {
                            // The floor's building is fetched through the floor's owner column, so
                            // the new floor can be matched by its building's seqId and name as
                            // well as by its own.
                            psBuilding.setLong(1, rsFloor.getLong("owner"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setFloor(f);
                        }
                    }
                    if (rs.getObject("LOCK_T307") != null) {
                        psLock.setLong(1, rs.getLong("LOCK_T307"));
                        rsLock = psLock.executeQuery();
                        // A lock is reached in two hops: its floor through the lock's OWNER
                        // column, then that floor's building through the floor's OWNER. The new
                        // floor is found from these, and then the new lock with the same seqId and
                        // name under that floor.
                        if (rsLock.next()) {
                            psFloor.setLong(1, rsLock.getLong("OWNER"));
                            rsFloor = psFloor.executeQuery();
                            rsFloor.next();
                            psBuilding.setLong(1, rsFloor.getLong("OWNER"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setLock(lock);
                        }
                    }

                    newSession.save(u);
                    i++;
                }
                newSession.flush();
                newSession.clear();
            }
            psBuilding.close();
            psFloor.close();
            psLock.close();
            psRecord.close();
        }
    }


    /**
     * Performs the same copy as restoreFromV80 except for the settings. In 8.1, MAINCFG holds one
     * row per setting with its ID, a TYPE selector and one value column per type, so the rows are
     * copied key for key instead of being mapped from fixed columns. Every user still gets
     * permission 64, and lock types are still derived from the lock rows.
     */
    private static void restoreFromV81(Session newSession, Connection oldConnection) throws SQLException {
        logger.info("restore from 81x");
        ResultSet rs = null;

        {
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM MAINCFG");
            while (rs.next()) {
                // A row whose TYPE is not 0 to 3 is dropped without any error. The ID is passed as
                // an int taken straight from the row, whereas restoreFromV50 and restoreFromV80
                // pass fixed long keys such as 1L.
                switch (((int)rs.getInt("TYPE"))) {
                case 0:
                    //string
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), rs.getString("STRINGVALUE"));
                    break;
                case 1:
                    //long
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (long)rs.getLong("LONGVALUE"));
                    break;
                case 2:
                    //int
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (int)rs.getInt("INTEGERVALUE"));
                    break;
                case 3:
                    //boolean value
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (boolean)rs.getBoolean("BOOLEANVALUE"));
                    break;
                }
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }

        {
            // USER T307

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM USER");
            while (rs.next()) {
                User u = new User();
                u.setName(rs.getString("NAME"));
                u.setPassword(rs.getString("PASSWORD"));
                u.setPermissions(64L);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // BUILDING T307

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM BUILDING_T307");
            while (rs.next()) {
                Building_T307 u = new Building_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // FLOOR T307

            Building_T307 b = null;
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM FLOOR_T307 JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                Floor_T307 u = new Floor_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                b = (Building_T307) newSession.createCriteria(Building_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("BUILDING_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(b);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCK T307

            Floor_T307 f = null;
            LockType_T307 d = null;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM LOCK_T307 JOIN FLOOR_T307 ON LOCK_T307.OWNER = FLOOR_T307.ID JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                // Lock types are rebuilt from the lock rows exactly as in restoreFromV80: the last
                // lock read with a given type name sets that type's MAXNUMOFMATES.
                d = (LockType_T307) newSession.createCriteria(LockType_T307.class)
                    .add(Restrictions.eq("name", rs.getString("ROOMTYPE")))
                    .setMaxResults(1)
                    .uniqueResult();
                if (d == null) {
                    d = new LockType_T307();
                    d.setName(rs.getString("ROOMTYPE"));
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.save(d);
                }else if (d.getMaxNumOfMates() != rs.getInt("MAXNUMOFMATES")) {
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.update(d);
                }

                Lock_T307 u = new Lock_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                u.setRoomType(rs.getString("ROOMTYPE"));
                u.setRoomDayPrice(rs.getString("ROOMDAYPRICE"));
                u.setRoomHourBasePrice(rs.getString("ROOMHOURBASEPRICE"));
                u.setRoomHourPrice(rs.getString("ROOMHOURPRICE"));
                u.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                u.setState(rs.getInt("STATE"));

                f = (Floor_T307)newSession.createCriteria(Floor_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("FLOOR_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("FLOOR_T307.NAME")))
                    .createAlias("owner", "owner_0")
                        .add(Restrictions.eq("owner_0.seqId", rs.getInt("BUILDING_T307.SEQID")))
                        .add(Restrictions.eq("owner_0.name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(f);

                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // OPERATIONRECORD T307

            PreparedStatement psRecord = null;
            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            int recordCount = 0;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT count(*) FROM OPERATIONRECORD_T307 WHERE STATUS!=0");
            rs.next();
            recordCount = rs.getInt(1);

            psRecord = oldConnection.prepareStatement("SELECT * FROM OPERATIONRECORD_T307 WHERE STATUS!=0 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_T307 WHERE ID=?");
            psFloor = oldConnection.prepareStatement("SELECT * FROM FLOOR_T307 WHERE ID=?");
            psBuilding = oldConnection.prepareStatement("SELECT * FROM BUILDING_T307 WHERE ID=?");
            // Paged as in restoreFromV80: i moves by one per saved row, and each page of 100 is
            // flushed and cleared before the next offset is queried.
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();
                while (rs.next()) {
                    OperationRecord_T307 u = new OperationRecord_T307();
                    u.setCreateSessionId(rs.getLong("CREATESESSIONID"));
                    u.setSeqId(rs.getInt("SEQID"));
                    u.setMakeCardTime(rs.getLong("MAKECARDTIME"));
                    u.setRecycleCardTime(rs.getLong("RECYCLECARDTIME"));
                    u.setExpirationTime(rs.getLong("EXPIRATIONTIME"));
                    u.setCreator(rs.getString("CREATOR"));
                    u.setOwner(rs.getString("OWNER"));
                    u.setOwnerId(rs.getString("OWNERID"));
                    u.setType(rs.getInt("TYPE"));
                    u.setStatus(rs.getInt("STATUS"));
                    u.setReportlost(rs.getBoolean("ISREPORTLOST"));
                    u.setExt0(rs.getInt("EXT0"));
                    u.setExt1(rs.getInt("EXT1"));
                    u.setExt2(rs.getInt("EXT2"));
                    u.setExt3(rs.getInt("EXT3"));
                    u.setExt4(rs.getInt("EXT4"));
                    u.setExt5(rs.getInt("EXT5"));
                    u.setExt6(rs.getInt("EXT6"));
                    u.setExt7(rs.getInt("EXT7"));
                    u.setBatchMode(rs.getBoolean("ISBATCHMODE"));


                    //关联楼栋
                    if (rs.getObject("BUILDING_T307") != null) {
                        // A null BUILDING_T307 skips the building lookup. Floor and lock links are
                        // checked separately below, so all three may be set at once.
                        psBuilding.setLong(1, rs.getLong("BUILDING_T307"));
                        rsBuilding = psBuilding.executeQuery();
                        if (rsBuilding.next()) {
                            Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                    .add(Restrictions.eq("seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setBuilding(building);
                        }
                    }
                    if (rs.getObject("FLOOR_T307") != null) {
                        psFloor.setLong(1, rs.getLong("FLOOR_T307"));
                        rsFloor = psFloor.executeQuery();
                        if (rsFloor.next()) {
                            psBuilding.setLong(1, rsFloor.getLong("owner"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setFloor(f);
                        }
                    }
                    if (rs.getObject("LOCK_T307") != null) {
                        psLock.setLong(1, rs.getLong("LOCK_T307"));
                        rsLock = psLock.executeQuery();
                        if (rsLock.next()) {
                            psFloor.setLong(1, rsLock.getLong("OWNER"));
                            rsFloor = psFloor.executeQuery();
                            rsFloor.next();
                            psBuilding.setLong(1, rsFloor.getLong("OWNER"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setLock(lock);
                        }
                    }
                    newSession.save(u);
                    i++;
                }
                newSession.flush();
                newSession.clear();
            }
            psBuilding.close();
            psFloor.close();
            psLock.close();
            psRecord.close();
        }
    }



    /**
     * Copies generation 8.2, which adds stored user permissions, substitute helpers and the SN306
     * family of regions, subregions, locks, lock types and operation records alongside T307. T307
     * data goes first, then SUBSTITUTEHELPER, which points at T307 buildings, floors and locks,
     * then the T307 operation records, and finally the SN306 tables, parents first. Lock types of
     * both families are still derived from the lock rows, and each subregion's name is replaced by
     * its seqId written as text.
     */
    private static void restoreFromV82(Session newSession, Connection oldConnection) throws SQLException {
        logger.info("restore from 82x");
        ResultSet rs = null;

        {
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM MAINCFG");
            while (rs.next()) {
                switch (((int)rs.getInt("TYPE"))) {
                case 0:
                    //string
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), rs.getString("STRINGVALUE"));
                    break;
                case 1:
                    //long
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (long)rs.getLong("LONGVALUE"));
                    break;
                case 2:
                    //int
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (int)rs.getInt("INTEGERVALUE"));
                    break;
                case 3:
                    //boolean value
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (boolean)rs.getBoolean("BOOLEANVALUE"));
                    break;
                }
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }

        {
            // USER T307

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM USER");
            while (rs.next()) {
                User u = new User();
                u.setName(rs.getString("NAME"));
                u.setPassword(rs.getString("PASSWORD"));
                // PERMISSIONS is copied as stored instead of the fixed 64 used for 8.0 and 8.1.
                u.setPermissions(rs.getLong("PERMISSIONS"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // BUILDING T307

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM BUILDING_T307");
            while (rs.next()) {
                Building_T307 u = new Building_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // FLOOR T307

            Building_T307 b = null;
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM FLOOR_T307 JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                Floor_T307 u = new Floor_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                b = (Building_T307) newSession.createCriteria(Building_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("BUILDING_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(b);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCK T307

            Floor_T307 f = null;
            LockType_T307 d = null;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM LOCK_T307 JOIN FLOOR_T307 ON LOCK_T307.OWNER = FLOOR_T307.ID JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                d = (LockType_T307) newSession.createCriteria(LockType_T307.class)
                    .add(Restrictions.eq("name", rs.getString("ROOMTYPE")))
                    .setMaxResults(1)
                    .uniqueResult();
                if (d == null) {
                    d = new LockType_T307();
                    d.setName(rs.getString("ROOMTYPE"));
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.save(d);
                }else if (d.getMaxNumOfMates() != rs.getInt("MAXNUMOFMATES")) {
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.update(d);
                }

                Lock_T307 u = new Lock_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                u.setRoomType(rs.getString("ROOMTYPE"));
                u.setRoomDayPrice(rs.getString("ROOMDAYPRICE"));
                u.setRoomHourBasePrice(rs.getString("ROOMHOURBASEPRICE"));
                u.setRoomHourPrice(rs.getString("ROOMHOURPRICE"));
                u.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                u.setState(rs.getInt("STATE"));

                f = (Floor_T307)newSession.createCriteria(Floor_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("FLOOR_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("FLOOR_T307.NAME")))
                    .createAlias("owner", "owner_0")
                        .add(Restrictions.eq("owner_0.seqId", rs.getInt("BUILDING_T307.SEQID")))
                        .add(Restrictions.eq("owner_0.name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(f);

                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;

            // SUBSTITUTE
            Statement s = oldConnection.createStatement();
            // Each substitute helper keeps its TYPE and VALUE and gets up to three T307 links,
            // resolved the same way as operation record links. They are copied after the T307
            // locks so those lookups can succeed. This table is not paged: every row is saved
            // before a single flush and clear.
            rs = s.executeQuery("SELECT * FROM SUBSTITUTEHELPER");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_T307 WHERE ID=?");
            psFloor = oldConnection.prepareStatement("SELECT * FROM FLOOR_T307 WHERE ID=?");
            psBuilding = oldConnection.prepareStatement("SELECT * FROM BUILDING_T307 WHERE ID=?");
            while (rs.next()) {
                SubstituteHelper u = new SubstituteHelper();
                u.setType(rs.getInt("TYPE"));
                u.setValue(rs.getInt("VALUE"));


                //关联楼栋
                if (rs.getObject("BUILDING_T307") != null) {
                    // A building link is resolved by the old building's SEQID and NAME. A null
                    // key, or an old row that is gone, leaves setBuildingT307 uncalled.
                    psBuilding.setLong(1, rs.getLong("BUILDING_T307"));
                    rsBuilding = psBuilding.executeQuery();
                    if (rsBuilding.next()) {
                        Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                .add(Restrictions.eq("seqId", rsBuilding.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsBuilding.getString("NAME")))
                                .setMaxResults(1)
                                .uniqueResult();
                        u.setBuildingT307(building);
                    }
                }
                if (rs.getObject("FLOOR_T307") != null) {
                    psFloor.setLong(1, rs.getLong("FLOOR_T307"));
                    rsFloor = psFloor.executeQuery();
                    if (rsFloor.next()) {
                        psBuilding.setLong(1, rsFloor.getLong("owner"));
                        rsBuilding = psBuilding.executeQuery();
                        rsBuilding.next();

                        Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                .createAlias("owner", "owner_0")
                                    .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                .setMaxResults(1)
                                .uniqueResult();
                        u.setFloorT307(f);
                    }
                }
                if (rs.getObject("LOCK_T307") != null) {
                    psLock.setLong(1, rs.getLong("LOCK_T307"));
                    rsLock = psLock.executeQuery();
                    if (rsLock.next()) {
                        psFloor.setLong(1, rsLock.getLong("OWNER"));
                        rsFloor = psFloor.executeQuery();
                        rsFloor.next();
                        psBuilding.setLong(1, rsFloor.getLong("OWNER"));
                        rsBuilding = psBuilding.executeQuery();
                        rsBuilding.next();

                        Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                .createAlias("owner", "owner_0")
                                    .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                .setMaxResults(1)
                                .uniqueResult();

                        Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                .add(Restrictions.eq("owner", f))
                                .setMaxResults(1)
                                .uniqueResult();
                        u.setLockT307(lock);
                    }
                }
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // OPERATIONRECORD T307

            PreparedStatement psRecord = null;
            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            int recordCount = 0;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT count(*) FROM OPERATIONRECORD_T307 WHERE STATUS!=0");
            rs.next();
            recordCount = rs.getInt(1);

            psRecord = oldConnection.prepareStatement("SELECT * FROM OPERATIONRECORD_T307 WHERE STATUS!=0 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_T307 WHERE ID=?");
            psFloor = oldConnection.prepareStatement("SELECT * FROM FLOOR_T307 WHERE ID=?");
            psBuilding = oldConnection.prepareStatement("SELECT * FROM BUILDING_T307 WHERE ID=?");
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();
                while (rs.next()) {
                    OperationRecord_T307 u = new OperationRecord_T307();
                    u.setCreateSessionId(rs.getLong("CREATESESSIONID"));
                    u.setSeqId(rs.getInt("SEQID"));
                    u.setMakeCardTime(rs.getLong("MAKECARDTIME"));
                    u.setRecycleCardTime(rs.getLong("RECYCLECARDTIME"));
                    u.setExpirationTime(rs.getLong("EXPIRATIONTIME"));
                    u.setCreator(rs.getString("CREATOR"));
                    u.setOwner(rs.getString("OWNER"));
                    u.setOwnerId(rs.getString("OWNERID"));
                    u.setType(rs.getInt("TYPE"));
                    u.setStatus(rs.getInt("STATUS"));
                    u.setReportlost(rs.getBoolean("ISREPORTLOST"));
                    // 8.2 records add SUBSTITUTE and EXT8 to EXT11, all copied unchanged.
                    u.setSubstitute(rs.getInt("SUBSTITUTE"));
                    u.setExt0(rs.getInt("EXT0"));
                    u.setExt1(rs.getInt("EXT1"));
                    u.setExt2(rs.getInt("EXT2"));
                    u.setExt3(rs.getInt("EXT3"));
                    u.setExt4(rs.getInt("EXT4"));
                    u.setExt5(rs.getInt("EXT5"));
                    u.setExt6(rs.getInt("EXT6"));
                    u.setExt7(rs.getInt("EXT7"));
                    u.setExt8(rs.getInt("EXT8"));
                    u.setExt9(rs.getInt("EXT9"));
                    u.setExt10(rs.getInt("EXT10"));
                    u.setExt11(rs.getInt("EXT11"));
                    u.setBatchMode(rs.getBoolean("ISBATCHMODE"));


                    //关联楼栋
                    if (rs.getObject("BUILDING_T307") != null) {
                        psBuilding.setLong(1, rs.getLong("BUILDING_T307"));
                        rsBuilding = psBuilding.executeQuery();
                        if (rsBuilding.next()) {
                            Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                    .add(Restrictions.eq("seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setBuilding(building);
                        }
                    }
                    if (rs.getObject("FLOOR_T307") != null) {
                        psFloor.setLong(1, rs.getLong("FLOOR_T307"));
                        rsFloor = psFloor.executeQuery();
                        if (rsFloor.next()) {
                            psBuilding.setLong(1, rsFloor.getLong("owner"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setFloor(f);
                        }
                    }
                    if (rs.getObject("LOCK_T307") != null) {
                        psLock.setLong(1, rs.getLong("LOCK_T307"));
                        rsLock = psLock.executeQuery();
                        if (rsLock.next()) {
                            psFloor.setLong(1, rsLock.getLong("OWNER"));
                            rsFloor = psFloor.executeQuery();
                            rsFloor.next();
                            psBuilding.setLong(1, rsFloor.getLong("OWNER"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setLock(lock);
                        }
                    }
                    newSession.save(u);
                    i++;
                }
                newSession.flush();
                newSession.clear();
            }
            psBuilding.close();
            psFloor.close();
            psLock.close();
            psRecord.close();
        }


        {
            // REGION SN306

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM REGION_SN306");
            while (rs.next()) {
                Region_SN306 u = new Region_SN306();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // SUBREGION SN306

            Region_SN306 r = null;
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM SUBREGION_SN306 JOIN REGION_SN306 ON SUBREGION_SN306.OWNER = REGION_SN306.ID");
            while (rs.next()) {
                Subregion_SN306 u = new Subregion_SN306();
                u.setSeqId(rs.getInt("SEQID"));
                // The old NAME is not used here: a subregion with seqId 7 is saved with the name
                // '7'. Every later subregion lookup in this method builds the name the same way,
                // so the lookups match. restoreFromV83 copies NAME instead.
                u.setName(Integer.toString(rs.getInt("SEQID")));
                r = (Region_SN306) newSession.createCriteria(Region_SN306.class)
                    .add(Restrictions.eq("seqId", rs.getInt("REGION_SN306.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("REGION_SN306.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(r);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCK SN306

            Subregion_SN306 f = null;
            LockType_SN306 d = null;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM LOCK_SN306 JOIN SUBREGION_SN306 ON LOCK_SN306.OWNER = SUBREGION_SN306.ID JOIN REGION_SN306 ON SUBREGION_SN306.OWNER = REGION_SN306.ID");
            while (rs.next()) {
                // SN306 lock types come from LOCKTYPE on the lock rows, with the last
                // MAXNUMOFMATES read winning, just like the T307 ones.
                d = (LockType_SN306) newSession.createCriteria(LockType_SN306.class)
                    .add(Restrictions.eq("name", rs.getString("LOCKTYPE")))
                    .setMaxResults(1)
                    .uniqueResult();
                if (d == null) {
                    d = new LockType_SN306();
                    d.setName(rs.getString("LOCKTYPE"));
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.save(d);
                }else if (d.getMaxNumOfMates() != rs.getInt("MAXNUMOFMATES")) {
                    d.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                    newSession.update(d);
                }

                Lock_SN306 u = new Lock_SN306();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                u.setLockType(rs.getString("LOCKTYPE"));
                u.setLockDayPrice(rs.getString("LOCKDAYPRICE"));
                u.setLockHourBasePrice(rs.getString("LOCKHOURBASEPRICE"));
                u.setLockHourPrice(rs.getString("LOCKHOURPRICE"));
                u.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                u.setState(rs.getInt("STATE"));

                // The subregion is matched by its seqId and the name derived from that seqId, plus
                // its region's seqId and name.
                f = (Subregion_SN306)newSession.createCriteria(Subregion_SN306.class)
                    .add(Restrictions.eq("seqId", rs.getInt("SUBREGION_SN306.SEQID")))
                    .add(Restrictions.eq("name", Integer.toString(rs.getInt("SUBREGION_SN306.SEQID"))))
                    .createAlias("owner", "owner_0")
                        .add(Restrictions.eq("owner_0.seqId", rs.getInt("REGION_SN306.SEQID")))
                        .add(Restrictions.eq("owner_0.name", rs.getString("REGION_SN306.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(f);

                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // OPERATIONRECORD SN306

            PreparedStatement psRecord = null;
            PreparedStatement psRegion = null;
            ResultSet rsRegion = null;
            PreparedStatement psSubregion = null;
            ResultSet rsSubregion = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            int recordCount = 0;

            Statement s = oldConnection.createStatement();
            // SN306 records use the same STATUS filter and 100-row paging as the T307 ones. Their
            // links are region, subregion and lock instead of building, floor and lock.
            rs = s.executeQuery("SELECT count(*) FROM OPERATIONRECORD_SN306 WHERE STATUS!=0");
            rs.next();
            recordCount = rs.getInt(1);

            psRecord = oldConnection.prepareStatement("SELECT * FROM OPERATIONRECORD_SN306 WHERE STATUS!=0 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_SN306 WHERE ID=?");
            psSubregion = oldConnection.prepareStatement("SELECT * FROM SUBREGION_SN306 WHERE ID=?");
            psRegion = oldConnection.prepareStatement("SELECT * FROM REGION_SN306 WHERE ID=?");
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();
                while (rs.next()) {
                    OperationRecord_SN306 u = new OperationRecord_SN306();
                    u.setCreateSessionId(rs.getLong("CREATESESSIONID"));
                    u.setSeqId(rs.getInt("SEQID"));
                    u.setMakeCardTime(rs.getLong("MAKECARDTIME"));
                    u.setRecycleCardTime(rs.getLong("RECYCLECARDTIME"));
                    u.setExpirationTime(rs.getLong("EXPIRATIONTIME"));
                    u.setCreator(rs.getString("CREATOR"));
                    u.setOwner(rs.getString("OWNER"));
                    u.setOwnerId(rs.getString("OWNERID"));
                    u.setType(rs.getInt("TYPE"));
                    u.setStatus(rs.getInt("STATUS"));
                    u.setReportlost(rs.getBoolean("ISREPORTLOST"));
                    u.setSubstitute(rs.getInt("SUBSTITUTE"));
                    u.setExt0(rs.getInt("EXT0"));
                    u.setExt1(rs.getInt("EXT1"));
                    u.setExt2(rs.getInt("EXT2"));
                    u.setExt3(rs.getInt("EXT3"));
                    u.setExt4(rs.getInt("EXT4"));
                    u.setExt5(rs.getInt("EXT5"));
                    u.setExt6(rs.getInt("EXT6"));
                    u.setExt7(rs.getInt("EXT7"));
                    u.setExt8(rs.getInt("EXT8"));
                    u.setExt9(rs.getInt("EXT9"));
                    u.setExt10(rs.getInt("EXT10"));
                    u.setExt11(rs.getInt("EXT11"));
                    u.setBatchMode(rs.getBoolean("ISBATCHMODE"));


                    // A null REGION_SN306 skips the region link. An old region row that no longer
                    // exists leaves it unset as well.
                    if (rs.getObject("REGION_SN306") != null) {
                        psRegion.setLong(1, rs.getLong("REGION_SN306"));
                        rsRegion = psRegion.executeQuery();
                        if (rsRegion.next()) {
                            Region_SN306 r = (Region_SN306) newSession.createCriteria(Region_SN306.class)
                                    .add(Restrictions.eq("seqId", rsRegion.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsRegion.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setRegion(r);
                        }
                    }

                    if (rs.getObject("SUBREGION_SN306") != null) {
                        psSubregion.setLong(1, rs.getLong("SUBREGION_SN306"));
                        rsSubregion = psSubregion.executeQuery();
                        if (rsSubregion.next()) {
                            // Each subregion lookup needs its region, fetched through the
                            // subregion's owner column, because only the seqId and name under that
                            // region identify the subregion in the new store.
                            psRegion.setLong(1, rsSubregion.getLong("owner"));
                            rsRegion = psRegion.executeQuery();
                            rsRegion.next();

                            Subregion_SN306 f = (Subregion_SN306) newSession.createCriteria(Subregion_SN306.class)
                                    .add(Restrictions.eq("seqId", rsSubregion.getInt("SEQID")))
                                    .add(Restrictions.eq("name", Integer.toString(rsSubregion.getInt("SEQID"))))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsRegion.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsRegion.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setSubregion(f);
                        }
                    }

                    if (rs.getObject("LOCK_SN306") != null) {
                        psLock.setLong(1, rs.getLong("LOCK_SN306"));
                        rsLock = psLock.executeQuery();
                        if (rsLock.next()) {
                            psSubregion.setLong(1, rsLock.getLong("OWNER"));
                            rsSubregion = psSubregion.executeQuery();
                            rsSubregion.next();
                            psRegion.setLong(1, rsSubregion.getLong("OWNER"));
                            rsRegion = psRegion.executeQuery();
                            rsRegion.next();

                            Subregion_SN306 f = (Subregion_SN306) newSession.createCriteria(Subregion_SN306.class)
                                    .add(Restrictions.eq("seqId", rsSubregion.getInt("SEQID")))
                                    .add(Restrictions.eq("name", Integer.toString(rsSubregion.getInt("SEQID"))))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsRegion.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsRegion.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_SN306 lock = (Lock_SN306) newSession.createCriteria(Lock_SN306.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setLock(lock);
                        }
                    }

                    newSession.save(u);
                    i++;
                }
                newSession.flush();
                newSession.clear();
            }
            psRegion.close();
            psSubregion.close();
            psLock.close();
            psRecord.close();
        }
    }


    /**
     * Copies generation 8.3, which has its own LOCKTYPE tables for both families, so lock types
     * are copied directly and locks no longer create or change them. The order is settings, users,
     * T307 lock types, buildings, floors, locks, substitute helpers and T307 records, then SN306
     * lock types, regions, subregions, locks and records. Subregion names are copied as stored.
     */
    private static void restoreFromV83(Session newSession, Connection oldConnection) throws SQLException {
        logger.info("restore from 83x");
        ResultSet rs = null;

        {
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM MAINCFG");
            while (rs.next()) {
                switch (((int)rs.getInt("TYPE"))) {
                case 0:
                    //string
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), rs.getString("STRINGVALUE"));
                    break;
                case 1:
                    //long
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (long)rs.getLong("LONGVALUE"));
                    break;
                case 2:
                    //int
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (int)rs.getInt("INTEGERVALUE"));
                    break;
                case 3:
                    //boolean value
                    ObservableConfig.setValue(newSession, (int)rs.getInt("ID"), (boolean)rs.getBoolean("BOOLEANVALUE"));
                    break;
                }
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }

        {
            // USER T307

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM USER");
            while (rs.next()) {
                User u = new User();
                u.setName(rs.getString("NAME"));
                u.setPassword(rs.getString("PASSWORD"));
                u.setPermissions(rs.getLong("PERMISSIONS"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCKTYPE T307

            Statement s = oldConnection.createStatement();
            // Lock types are copied row for row. Nothing checks for an existing name, so a name
            // that appears twice in the old table appears twice here.
            rs = s.executeQuery("SELECT * FROM LockType_T307");
            LockType_T307 t = null;
            while (rs.next()) {
                t = new LockType_T307();
                t.setName(rs.getString("NAME"));
                t.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                newSession.save(t);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // BUILDING T307

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM BUILDING_T307");
            while (rs.next()) {
                Building_T307 u = new Building_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // FLOOR T307

            Building_T307 b = null;
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM FLOOR_T307 JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            while (rs.next()) {
                Floor_T307 u = new Floor_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                b = (Building_T307) newSession.createCriteria(Building_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("BUILDING_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(b);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCK T307

            Floor_T307 f = null;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM LOCK_T307 JOIN FLOOR_T307 ON LOCK_T307.OWNER = FLOOR_T307.ID JOIN BUILDING_T307 ON FLOOR_T307.OWNER = BUILDING_T307.ID");
            // The lock keeps ROOMTYPE only as text. Nothing links it to the LockType_T307 rows
            // copied above.
            while (rs.next()) {
                Lock_T307 u = new Lock_T307();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                u.setRoomType(rs.getString("ROOMTYPE"));
                u.setRoomDayPrice(rs.getString("ROOMDAYPRICE"));
                u.setRoomHourBasePrice(rs.getString("ROOMHOURBASEPRICE"));
                u.setRoomHourPrice(rs.getString("ROOMHOURPRICE"));
                u.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                u.setState(rs.getInt("STATE"));

                f = (Floor_T307)newSession.createCriteria(Floor_T307.class)
                    .add(Restrictions.eq("seqId", rs.getInt("FLOOR_T307.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("FLOOR_T307.NAME")))
                    .createAlias("owner", "owner_0")
                        .add(Restrictions.eq("owner_0.seqId", rs.getInt("BUILDING_T307.SEQID")))
                        .add(Restrictions.eq("owner_0.name", rs.getString("BUILDING_T307.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(f);

                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // SUBSTITUTE

            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;

            Statement s = oldConnection.createStatement();
            // Built the same way as in restoreFromV82, and after the T307 locks, floors and
            // buildings that it may point at.
            rs = s.executeQuery("SELECT * FROM SUBSTITUTEHELPER");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_T307 WHERE ID=?");
            psFloor = oldConnection.prepareStatement("SELECT * FROM FLOOR_T307 WHERE ID=?");
            psBuilding = oldConnection.prepareStatement("SELECT * FROM BUILDING_T307 WHERE ID=?");
            while (rs.next()) {
                SubstituteHelper u = new SubstituteHelper();
                u.setType(rs.getInt("TYPE"));
                u.setValue(rs.getInt("VALUE"));


                //关联楼栋
                if (rs.getObject("BUILDING_T307") != null) {
                    psBuilding.setLong(1, rs.getLong("BUILDING_T307"));
                    rsBuilding = psBuilding.executeQuery();
                    if (rsBuilding.next()) {
                        Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                .add(Restrictions.eq("seqId", rsBuilding.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsBuilding.getString("NAME")))
                                .setMaxResults(1)
                                .uniqueResult();
                        u.setBuildingT307(building);
                    }
                }
                if (rs.getObject("FLOOR_T307") != null) {
                    psFloor.setLong(1, rs.getLong("FLOOR_T307"));
                    rsFloor = psFloor.executeQuery();
                    if (rsFloor.next()) {
                        psBuilding.setLong(1, rsFloor.getLong("owner"));
                        rsBuilding = psBuilding.executeQuery();
                        rsBuilding.next();

                        Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                .createAlias("owner", "owner_0")
                                    .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                .setMaxResults(1)
                                .uniqueResult();
                        u.setFloorT307(f);
                    }
                }
                if (rs.getObject("LOCK_T307") != null) {
                    psLock.setLong(1, rs.getLong("LOCK_T307"));
                    rsLock = psLock.executeQuery();
                    if (rsLock.next()) {
                        psFloor.setLong(1, rsLock.getLong("OWNER"));
                        rsFloor = psFloor.executeQuery();
                        rsFloor.next();
                        psBuilding.setLong(1, rsFloor.getLong("OWNER"));
                        rsBuilding = psBuilding.executeQuery();
                        rsBuilding.next();

                        Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                .createAlias("owner", "owner_0")
                                    .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                .setMaxResults(1)
                                .uniqueResult();

                        Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                .add(Restrictions.eq("owner", f))
                                .setMaxResults(1)
                                .uniqueResult();
                        u.setLockT307(lock);
                    }
                }
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // OPERATIONRECORD T307

            PreparedStatement psRecord = null;
            PreparedStatement psBuilding = null;
            ResultSet rsBuilding = null;
            PreparedStatement psFloor = null;
            ResultSet rsFloor = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            int recordCount = 0;

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT count(*) FROM OPERATIONRECORD_T307 WHERE STATUS!=0");
            rs.next();
            recordCount = rs.getInt(1);

            psRecord = oldConnection.prepareStatement("SELECT * FROM OPERATIONRECORD_T307 WHERE STATUS!=0 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_T307 WHERE ID=?");
            psFloor = oldConnection.prepareStatement("SELECT * FROM FLOOR_T307 WHERE ID=?");
            psBuilding = oldConnection.prepareStatement("SELECT * FROM BUILDING_T307 WHERE ID=?");
            // Same paging as the other record copies: i counts saved rows, and pages of 100 are
            // flushed and cleared one at a time.
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();
                while (rs.next()) {
                    OperationRecord_T307 u = new OperationRecord_T307();
                    u.setCreateSessionId(rs.getLong("CREATESESSIONID"));
                    u.setSeqId(rs.getInt("SEQID"));
                    u.setMakeCardTime(rs.getLong("MAKECARDTIME"));
                    u.setRecycleCardTime(rs.getLong("RECYCLECARDTIME"));
                    u.setExpirationTime(rs.getLong("EXPIRATIONTIME"));
                    u.setCreator(rs.getString("CREATOR"));
                    u.setOwner(rs.getString("OWNER"));
                    u.setOwnerId(rs.getString("OWNERID"));
                    u.setType(rs.getInt("TYPE"));
                    u.setStatus(rs.getInt("STATUS"));
                    u.setReportlost(rs.getBoolean("ISREPORTLOST"));
                    u.setSubstitute(rs.getInt("SUBSTITUTE"));
                    u.setExt0(rs.getInt("EXT0"));
                    u.setExt1(rs.getInt("EXT1"));
                    u.setExt2(rs.getInt("EXT2"));
                    u.setExt3(rs.getInt("EXT3"));
                    u.setExt4(rs.getInt("EXT4"));
                    u.setExt5(rs.getInt("EXT5"));
                    u.setExt6(rs.getInt("EXT6"));
                    u.setExt7(rs.getInt("EXT7"));
                    u.setExt8(rs.getInt("EXT8"));
                    u.setExt9(rs.getInt("EXT9"));
                    u.setExt10(rs.getInt("EXT10"));
                    u.setExt11(rs.getInt("EXT11"));
                    u.setBatchMode(rs.getBoolean("ISBATCHMODE"));


                    //关联楼栋
                    if (rs.getObject("BUILDING_T307") != null) {
                        psBuilding.setLong(1, rs.getLong("BUILDING_T307"));
                        rsBuilding = psBuilding.executeQuery();
                        if (rsBuilding.next()) {
                            Building_T307 building = (Building_T307) newSession.createCriteria(Building_T307.class)
                                    .add(Restrictions.eq("seqId", rsBuilding.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setBuilding(building);
                        }
                    }
                    if (rs.getObject("FLOOR_T307") != null) {
                        psFloor.setLong(1, rs.getLong("FLOOR_T307"));
                        rsFloor = psFloor.executeQuery();
                        if (rsFloor.next()) {
                            psBuilding.setLong(1, rsFloor.getLong("owner"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setFloor(f);
                        }
                    }
                    if (rs.getObject("LOCK_T307") != null) {
                        psLock.setLong(1, rs.getLong("LOCK_T307"));
                        rsLock = psLock.executeQuery();
                        if (rsLock.next()) {
                            psFloor.setLong(1, rsLock.getLong("OWNER"));
                            rsFloor = psFloor.executeQuery();
                            rsFloor.next();
                            psBuilding.setLong(1, rsFloor.getLong("OWNER"));
                            rsBuilding = psBuilding.executeQuery();
                            rsBuilding.next();

                            Floor_T307 f = (Floor_T307) newSession.createCriteria(Floor_T307.class)
                                    .add(Restrictions.eq("seqId", rsFloor.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsFloor.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsBuilding.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsBuilding.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_T307 lock = (Lock_T307) newSession.createCriteria(Lock_T307.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setLock(lock);
                        }
                    }
                    newSession.save(u);
                    i++;
                }
                newSession.flush();
                newSession.clear();
            }
            psBuilding.close();
            psFloor.close();
            psLock.close();
            psRecord.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCKTYPE SN306

            Statement s = oldConnection.createStatement();
            // SN306 lock types are plain rows with a name and MAXNUMOFMATES, copied before the
            // regions and locks.
            rs = s.executeQuery("SELECT * FROM LockType_SN306");
            LockType_SN306 t = null;
            while (rs.next()) {
                t = new LockType_SN306();
                t.setName(rs.getString("NAME"));
                t.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                newSession.save(t);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // REGION SN306

            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM REGION_SN306");
            while (rs.next()) {
                Region_SN306 u = new Region_SN306();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // SUBREGION SN306

            Region_SN306 r = null;
            Statement s = oldConnection.createStatement();
            rs = s.executeQuery("SELECT * FROM SUBREGION_SN306 JOIN REGION_SN306 ON SUBREGION_SN306.OWNER = REGION_SN306.ID");
            while (rs.next()) {
                Subregion_SN306 u = new Subregion_SN306();
                u.setSeqId(rs.getInt("SEQID"));
                // NAME is copied here, and the subregion lookups below match on that stored name,
                // unlike restoreFromV82, which derives the name from SEQID.
                u.setName(rs.getString("NAME"));
                r = (Region_SN306) newSession.createCriteria(Region_SN306.class)
                    .add(Restrictions.eq("seqId", rs.getInt("REGION_SN306.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("REGION_SN306.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(r);
                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // LOCK SN306

            Subregion_SN306 f = null;

            Statement s = oldConnection.createStatement();
            // This is an inner join, so a lock whose subregion or region row is missing is not
            // copied.
            rs = s.executeQuery("SELECT * FROM LOCK_SN306 JOIN SUBREGION_SN306 ON LOCK_SN306.OWNER = SUBREGION_SN306.ID JOIN REGION_SN306 ON SUBREGION_SN306.OWNER = REGION_SN306.ID");
            while (rs.next()) {
                Lock_SN306 u = new Lock_SN306();
                u.setSeqId(rs.getInt("SEQID"));
                u.setName(rs.getString("NAME"));
                u.setLockType(rs.getString("LOCKTYPE"));
                u.setLockDayPrice(rs.getString("LOCKDAYPRICE"));
                u.setLockHourBasePrice(rs.getString("LOCKHOURBASEPRICE"));
                u.setLockHourPrice(rs.getString("LOCKHOURPRICE"));
                u.setMaxNumOfMates(rs.getInt("MAXNUMOFMATES"));
                u.setState(rs.getInt("STATE"));

                f = (Subregion_SN306)newSession.createCriteria(Subregion_SN306.class)
                    .add(Restrictions.eq("seqId", rs.getInt("SUBREGION_SN306.SEQID")))
                    .add(Restrictions.eq("name", rs.getString("SUBREGION_SN306.NAME")))
                    .createAlias("owner", "owner_0")
                        .add(Restrictions.eq("owner_0.seqId", rs.getInt("REGION_SN306.SEQID")))
                        .add(Restrictions.eq("owner_0.name", rs.getString("REGION_SN306.NAME")))
                    .setMaxResults(1)
                    .uniqueResult();
                u.setOwner(f);

                newSession.save(u);
            }
            s.close();
            newSession.flush();
            newSession.clear();
        }


        {
            // OPERATIONRECORD SN306

            PreparedStatement psRecord = null;
            PreparedStatement psRegion = null;
            ResultSet rsRegion = null;
            PreparedStatement psSubregion = null;
            ResultSet rsSubregion = null;
            PreparedStatement psLock = null;
            ResultSet rsLock = null;
            int recordCount = 0;

            Statement s = oldConnection.createStatement();
            // Same STATUS filter and 100-row paging as every other operation record copy.
            rs = s.executeQuery("SELECT count(*) FROM OPERATIONRECORD_SN306 WHERE STATUS!=0");
            rs.next();
            recordCount = rs.getInt(1);

            psRecord = oldConnection.prepareStatement("SELECT * FROM OPERATIONRECORD_SN306 WHERE STATUS!=0 LIMIT 100 OFFSET ?");
            psLock = oldConnection.prepareStatement("SELECT * FROM LOCK_SN306 WHERE ID=?");
            psSubregion = oldConnection.prepareStatement("SELECT * FROM SUBREGION_SN306 WHERE ID=?");
            psRegion = oldConnection.prepareStatement("SELECT * FROM REGION_SN306 WHERE ID=?");
            for (int i = 0; i < recordCount;) {
                psRecord.setInt(1, i);
                rs = psRecord.executeQuery();
                while (rs.next()) {
                    OperationRecord_SN306 u = new OperationRecord_SN306();
                    u.setCreateSessionId(rs.getLong("CREATESESSIONID"));
                    u.setSeqId(rs.getInt("SEQID"));
                    u.setMakeCardTime(rs.getLong("MAKECARDTIME"));
                    u.setRecycleCardTime(rs.getLong("RECYCLECARDTIME"));
                    u.setExpirationTime(rs.getLong("EXPIRATIONTIME"));
                    u.setCreator(rs.getString("CREATOR"));
                    u.setOwner(rs.getString("OWNER"));
                    u.setOwnerId(rs.getString("OWNERID"));
                    u.setType(rs.getInt("TYPE"));
                    u.setStatus(rs.getInt("STATUS"));
                    u.setReportlost(rs.getBoolean("ISREPORTLOST"));
                    u.setSubstitute(rs.getInt("SUBSTITUTE"));
                    u.setExt0(rs.getInt("EXT0"));
                    u.setExt1(rs.getInt("EXT1"));
                    u.setExt2(rs.getInt("EXT2"));
                    u.setExt3(rs.getInt("EXT3"));
                    u.setExt4(rs.getInt("EXT4"));
                    u.setExt5(rs.getInt("EXT5"));
                    u.setExt6(rs.getInt("EXT6"));
                    u.setExt7(rs.getInt("EXT7"));
                    u.setExt8(rs.getInt("EXT8"));
                    u.setExt9(rs.getInt("EXT9"));
                    u.setExt10(rs.getInt("EXT10"));
                    u.setExt11(rs.getInt("EXT11"));
                    u.setBatchMode(rs.getBoolean("ISBATCHMODE"));


                    if (rs.getObject("REGION_SN306") != null) {
                        psRegion.setLong(1, rs.getLong("REGION_SN306"));
                        rsRegion = psRegion.executeQuery();
                        if (rsRegion.next()) {
                            Region_SN306 r = (Region_SN306) newSession.createCriteria(Region_SN306.class)
                                    .add(Restrictions.eq("seqId", rsRegion.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsRegion.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setRegion(r);
                        }
                    }

                    if (rs.getObject("SUBREGION_SN306") != null) {
                        psSubregion.setLong(1, rs.getLong("SUBREGION_SN306"));
                        rsSubregion = psSubregion.executeQuery();
                        if (rsSubregion.next()) {
                            psRegion.setLong(1, rsSubregion.getLong("owner"));
                            rsRegion = psRegion.executeQuery();
                            rsRegion.next();

                            Subregion_SN306 f = (Subregion_SN306) newSession.createCriteria(Subregion_SN306.class)
                                    .add(Restrictions.eq("seqId", rsSubregion.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsSubregion.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsRegion.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsRegion.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setSubregion(f);
                        }
                    }

                    if (rs.getObject("LOCK_SN306") != null) {
                        psLock.setLong(1, rs.getLong("LOCK_SN306"));
                        rsLock = psLock.executeQuery();
                        if (rsLock.next()) {
                            psSubregion.setLong(1, rsLock.getLong("OWNER"));
                            rsSubregion = psSubregion.executeQuery();
                            rsSubregion.next();
                            psRegion.setLong(1, rsSubregion.getLong("OWNER"));
                            rsRegion = psRegion.executeQuery();
                            rsRegion.next();

                            Subregion_SN306 f = (Subregion_SN306) newSession.createCriteria(Subregion_SN306.class)
                                    .add(Restrictions.eq("seqId", rsSubregion.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsSubregion.getString("NAME")))
                                    .createAlias("owner", "owner_0")
                                        .add(Restrictions.eq("owner_0.seqId", rsRegion.getInt("SEQID")))
                                        .add(Restrictions.eq("owner_0.name", rsRegion.getString("NAME")))
                                    .setMaxResults(1)
                                    .uniqueResult();

                            Lock_SN306 lock = (Lock_SN306) newSession.createCriteria(Lock_SN306.class)
                                    .add(Restrictions.eq("seqId", rsLock.getInt("SEQID")))
                                    .add(Restrictions.eq("name", rsLock.getString("NAME")))
                                    .add(Restrictions.eq("owner", f))
                                    .setMaxResults(1)
                                    .uniqueResult();
                            u.setLock(lock);
                        }
                    }

                    newSession.save(u);
                    i++;
                }
                newSession.flush();
                newSession.clear();
            }
            psRegion.close();
            psSubregion.close();
            psLock.close();
            psRecord.close();
        }
    }


    /**
     * Replaces the contents of the built-in database with the data of an older store. Returns 0 on
     * success; -1 when nothing was attempted (external database or empty path); -2 when the copy
     * failed and was rolled back; and -3 when the source could not be opened or recognised. The
     * file extension picks the reader: .db3 and .nbk are SQLite files of generation 5, .tgz is
     * extracted into temp, and .script is an HSQLDB file database. For generation 8, the VERSION
     * and MAINCFG tables then decide which restoreFrom method runs inside the transaction.
     */
    public static int restoreDatabase(String path) {
        int result = -1;

        logger.info("+++++++++enter database restore");
        if (builtInDatabase) {
            String dbPath = "";
            String dbName = "";
            // The default is generation 8.0. The SQLite branch lowers the major to 5, and the
            // probes below may replace both values.
            int oldVersionMajor = 8;
            int oldVersionMinor = 0;

            Connection connDb = null;
            Session newSession = null;

            if (path.length() > 0) {
                try {
                    // init old database path and name
                    if (path.endsWith(".db3") || path.endsWith(".nbk")) {
                        // sqlite or sqlite backup file
                        oldVersionMajor = 5;
                        // Class.forName registers the SQLite JDBC driver with DriverManager.
                        // dbPath and dbName computed here feed only the log line, because the
                        // SQLite URL below uses path itself; for old/T307.db3 the name part is
                        // T307. A failure in this block is only logged, and the connection attempt
                        // below then fails with -3.
                        try {
                            // sqlite
                            Class.forName("org.sqlite.JDBC");
                            File f = null;
                            f = new File(path);
                            dbPath = f.getParent();
                            if (path.endsWith(".db3"))
                                dbName = f.getName().substring(0, f.getName().indexOf(".db3"));
                            else if (path.endsWith(".nbk"))
                                dbName = f.getName().substring(0, f.getName().indexOf(".nbk"));
                        } catch (Exception e) {
                            logger.error(e.toString());
                        }
                    } else if (path.endsWith(".tgz")) {
                        // tgz backup archive, extracted to the temp folder
                        try {
                            // Any earlier temp folder is deleted first, so files left by a
                            // previous extraction cannot be picked up as the database.
                            File f = null;
                            f = new File("temp");
                            if (f.exists()) {
                                FileUtils.forceDelete(f);
                            }
                            File archive = new File(path);
                            StringBuilder temp = new StringBuilder();
                            temp.append("temp");
                            temp.append(File.separatorChar);
                            f = new File(temp.toString());
                            // mode 2: extract, overwriting existing files
                            TarReader reader = new TarReader(archive, TarReader.OVERWRITE_MODE, null, bufferSizeFor(archive), f);
                            reader.read();

                            String[] files = f.list();
                            dbPath = f.getName();
                            for (String fstr : files) {
                                if (fstr.indexOf(".script") >= 0) {
                                    dbName = fstr.substring(0, fstr.indexOf(".script"));
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            logger.error(e.toString());
                            // Extraction errors are rethrown to the outer catch, so the method
                            // returns -3 before the current tables are touched.
                            throw e;
                        }
                    } else if (path.endsWith(".script")) {
                        // hsqldb file
                        File f = new File(path);
                        // An old .script file is opened in place, from the folder the file sits
                        // in.
                        dbPath = f.getParent();
                        dbName = f.getName().substring(0, f.getName().indexOf(".script"));
                    } else {
                        // unknown file type
                        String message = String.format("unknown restore archive(%s)", path);
                        logger.error(message);
                        throw new Exception(message);
                    }


                    // start restore process
                    logger.info(String.format("restore to %s - %s!!!", dbPath, dbName));
                    // The old database is reached over plain JDBC, not Hibernate. shutdown=true
                    // makes HSQLDB close its files when this connection, the last one, is closed,
                    // which the finally block below does.
                    if (oldVersionMajor <= 5) {
                        // restore from SQLite
                        String url = null;
                        url = String.format("jdbc:sqlite:%s", path);
                        connDb = DriverManager.getConnection(url);//jdbc:sqlite:T307.db3
                    } else if (oldVersionMajor >= 8){
                        // hsqldb database
                        connDb = DriverManager.getConnection(String.format("jdbc:hsqldb:file:%s%s%s;shutdown=true", dbPath, File.separator, dbName));
                    }
                    // Reads the field directly. If the factory has been shut down and not rebuilt,
                    // this throws NullPointerException, which the outer catch turns into -3.
                    newSession = DatabaseManager.sessionFactory.openSession();


                    try {
                        newSession.beginTransaction();

                        // init old database version
                        if (oldVersionMajor <= 5) {
                            // SQLite sources are always treated as 5.0, and no version table is
                            // read for them.
                            oldVersionMajor = 5;
                            oldVersionMinor = 0;
                        } else if (oldVersionMajor >= 8) {
                            // check HSQL DB version
                            try {
                                Statement s = null;
                                ResultSet rs = null;

                                s = connDb.createStatement();
                                // The first VERSION row gives the generation. If the table is
                                // missing or empty, the 8.0 defaults stay and the MAINCFG probes
                                // decide. An error while reading is logged and keeps whatever has
                                // been assigned so far.
                                rs = s.executeQuery("SELECT * FROM VERSION");
                                if (rs.next()) {
                                    oldVersionMajor = (Integer) rs.getObject("MAJOR");
                                    oldVersionMinor = (Integer) rs.getObject("MINOR");
                                }
                            } catch (Exception e) {
                                logger.error(e.getMessage());
                            }
                            // check oldVersionMinor==1
                            try {
                                if (oldVersionMinor == 0) {
                                    Statement s = null;
                                    ResultSet rs = null;

                                    s = connDb.createStatement();
                                    rs = s.executeQuery("SELECT * FROM MAINCFG");
                                    // findColumn throws SQLException for a label that is absent,
                                    // so the result depends on whether it throws. A MAINCFG with
                                    // at least one row and an INTEGERVALUE column marks 8.1.
                                    // Otherwise the catch leaves the minor at 0.
                                    if (rs.next() && rs.findColumn("INTEGERVALUE")!=-1) {
                                        oldVersionMinor = 1;
                                    }
                                }
                            } catch (Exception e) {
                                logger.error(e.getMessage());
                            }
                            // check oldVersionMinor==0
                            try {
                                if (oldVersionMinor == 0) {
                                    Statement s = null;
                                    ResultSet rs = null;

                                    s = connDb.createStatement();
                                    rs = s.executeQuery("SELECT * FROM MAINCFG");
                                    // Confirms 8.0. If MAINCFG has no SEQIDT307 column, findColumn
                                    // throws and the catch sets the major to 0. No branch below
                                    // accepts that, so the restore ends with -2.
                                    if (rs.next() && rs.findColumn("SEQIDT307")!=-1) {
                                        oldVersionMinor = 0;
                                    }
                                }
                            } catch (Exception e) {
                                logger.error(e.getMessage());
                                oldVersionMajor = 0;
                            }
                        }

                        // clear the current tables
                        newSession.createSQLQuery("DELETE FROM SUBSTITUTEHELPER").executeUpdate();
                        // Tables are emptied children before parents: helpers and records that
                        // point at locks, floors and buildings go first, so no remaining row
                        // refers to a deleted one. All the deletes run in the same transaction as
                        // the copy, so a failed copy rolls them back and the current data
                        // survives.
                        newSession.createSQLQuery("DELETE FROM OPERATIONRECORD_T307").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM LOCK_T307").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM FLOOR_T307").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM BUILDING_T307").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM LOCKTYPE_T307").executeUpdate();

                        newSession.createSQLQuery("DELETE FROM OPERATIONRECORD_SN306").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM LOCK_SN306").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM SUBREGION_SN306").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM REGION_SN306").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM LOCKTYPE_SN306").executeUpdate();

                        newSession.createSQLQuery("DELETE FROM USER").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM MAINCFG").executeUpdate();
                        newSession.createSQLQuery("DELETE FROM VERSION").executeUpdate();


                        // Only the five generations listed are accepted. For example, a VERSION
                        // row of 8 and 4 is rejected with -2 after rolling back the deletes.
                        if (oldVersionMajor == 5 && oldVersionMinor == 0) {
                            restoreFromV50(newSession, connDb);
                        } else if (oldVersionMajor == 8 && oldVersionMinor == 0) {
                            restoreFromV80(newSession, connDb);
                        } else if (oldVersionMajor == 8 && oldVersionMinor == 1) {
                            restoreFromV81(newSession, connDb);
                        } else if (oldVersionMajor == 8 && oldVersionMinor == 2) {
                            restoreFromV82(newSession, connDb);
                        } else if (oldVersionMajor == 8 && oldVersionMinor == 3) {
                            restoreFromV83(newSession, connDb);
                        } else {
                            String message = String.format("not support restore version major=%d, minor=%d", oldVersionMajor, oldVersionMinor);
                            logger.error(message);
                            throw new Exception(message);
                        }


                        // --- restore complete
                        newSession.save(new Version());// update version to current version

                        // VERSION was emptied above, so the Version saved just before this commit
                        // becomes its only row, and it is the row a later restore from this
                        // database reads first.
                        newSession.getTransaction().commit();

                        result = 0;

                    } catch (Exception e) {
                        // Any failure inside the transaction, including an unsupported generation,
                        // rolls back both the deletes and the partial copy. The old connection is
                        // closed in finally in every case.
                        result = -2;
                        newSession.getTransaction().rollback();
                        logger.error(e.toString());
                    } finally {
                        newSession.close();
                        if (connDb!=null)
                            connDb.close();
                    }
                } catch (Exception e) {
                    // Reached for failures outside the transaction: an unknown extension, an
                    // extraction error, a failed JDBC connection or a null factory.
                    result = -3;
                    logger.error(e.getMessage());
                }
            }
        }else {
            logger.info("the restore command only support the build-in database");
        }
        logger.info("---------leave database restore");

        return result;
    }

    /**
     * Closes the factory and clears the field, so the next getSessionFactory call builds a new
     * one. For the built-in database it first sends SHUTDOWN through a fresh session, which makes
     * HSQLDB close its files; backupDatabase relies on this before deleting the folder. A failing
     * SHUTDOWN is only logged, and the factory is closed anyway. Does nothing when no factory
     * exists.
     */
    public static void shutdownDatabase() {
        if (DatabaseManager.sessionFactory != null) {
            if (builtInDatabase) {
                Session s = DatabaseManager.sessionFactory.openSession();
                try {
                    s.createSQLQuery("SHUTDOWN").executeUpdate();
                } catch (Exception e) {
                    logger.error(e.toString());
                } finally {
                    s.close();
                }
            }
            DatabaseManager.sessionFactory.close();
            DatabaseManager.sessionFactory = null;
        }
    }

    /**
     * Runs the given Criteria and returns its rows as a raw List. The annotation suppresses the
     * raw-type and unchecked warnings that Hibernate's untyped list causes, so callers cast the
     * elements themselves.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static List listByCriteria(Criteria c) {

        return c.list();
    }
}
