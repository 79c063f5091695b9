/*
 * Runs a TCP server on its own thread that reads length-delimited RpcMessage requests from each
 * client connection and writes back one reply per request. launch starts the thread, awaitReady
 * blocks on a latch until binding has succeeded or failed, requestShutdown closes the listening
 * socket and awaitExit joins the thread. Every request goes through handle, which holds one static
 * monitor so requests from all connections run one at a time, checks direction, cause and login,
 * and then runs either a system control or a Hibernate transaction that commits only on Success.
 * dispatch maps the message type to get, add, update or remove, and the payload to users, the two
 * three-level location trees, lock types or operation records. The DAO entities that come back are
 * converted into reply messages.
 */
package com.alrotec.lockhub;

import com.alrotec.lockhub.dao.Building_T307;
import com.alrotec.lockhub.dao.Floor_T307;
import com.alrotec.lockhub.dao.LockType_SN306;
import com.alrotec.lockhub.dao.LockType_T307;
import com.alrotec.lockhub.dao.Lock_SN306;
import com.alrotec.lockhub.dao.Lock_T307;
import com.alrotec.lockhub.dao.OperationRecord_SN306;
import com.alrotec.lockhub.dao.OperationRecord_T307;
import com.alrotec.lockhub.dao.Region_SN306;
import com.alrotec.lockhub.dao.Subregion_SN306;
import com.alrotec.lockhub.dao.User;
import com.alrotec.lockhub.dao.Version;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.jasypt.util.password.BasicPasswordEncryptor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The program's own lock hub: a thread that opens the database, listens on ServerEndpoint and answers
 * each RPCMessage with one Hibernate session and transaction.
 */
public class LockHubHandler implements Runnable {
    private static final Logger logger = LoggerFactory.getLogger(LockHubHandler.class);

    // address bits of a lock: building (region), floor (subregion) and room (cabinet) sequence ids share them
    static final int ADDRESS_BITS = 16;

    /**
     * Entity names indexed as [family][level], where family is DOOR or CABINET and level 0, 1, 2
     * runs from the top of the tree down to the lock. They are spliced into HQL and, with the DAO
     * prefix, into Criteria, so each must match a mapped entity name exactly.
     */
    private static final String[][] TREE = { { "Building_T307", "Floor_T307", "Lock_T307" }, { "Region_SN306", "Subregion_SN306", "Lock_SN306" } };
    /**
     * Properties of an operation record that reference each tree level, indexed like TREE; remove
     * and records build HQL paths such as "floor.owner.id" from them.
     */
    private static final String[][] RECORD_REFS = { { "building", "floor", "lock" }, { "region", "subregion", "lock" } };
    private static final String[] RECORD = { "OperationRecord_T307", "OperationRecord_SN306" };
    private static final String[] LOCK_TYPE = { "LockType_T307", "LockType_SN306" };
    /**
     * The property of a level-2 entity that holds its type as a plain name string. Lock types are
     * therefore linked to locks by name, not by id, and lockTypes both counts and renames through
     * this property.
     */
    private static final String[] LOCK_TYPE_FIELD = { "roomType", "lockType" };
    /**
     * Package prefix that turns a TREE, RECORD or LOCK_TYPE name into the entity name used by
     * createCriteria and Session.get.
     */
    private static final String DAO = "com.alrotec.lockhub.dao.";
    /**
     * Family indices into every two-row table above.
     */
    private static final int DOOR = 0;
    private static final int CABINET = 1;

    /**
     * Static state: only one hub can run in a JVM. launch overwrites these handles, so it must run
     * before awaitReady, requestShutdown or awaitExit.
     */
    private static Thread thread;
    private static ServerSocket server;
    private static CountDownLatch ready;
    /**
     * Open client sockets, guarded by synchronizing on the list itself. run closes them all once
     * the accept loop ends, so connection threads blocked in a read fail and exit.
     */
    private static final List connections = new ArrayList();
    /**
     * Monitor shared by every request and by the database shutdown, so shutdown waits for a
     * request that currently holds a session.
     */
    private static final Object lock = new Object();

    public static void launch() {
        // A fresh latch is made before the thread starts, so awaitReady waits on the latch of this
        // start and not of an earlier one.
        ready = new CountDownLatch(1);
        thread = new Thread(new LockHubHandler(), "lockhub");
        thread.start();
    }

    /** Waits until the hub listens; false when it could not start. */
    public static boolean awaitReady() throws InterruptedException {
        // Requires launch to have run, since the latch is created there; returns once run has
        // counted it down, whether binding worked or not.
        ready.await();
        // server is null after a failed start and also after the hub has stopped, so both cases
        // read as false.
        return server != null;
    }

    public static void requestShutdown() throws IOException {
        // Closing the listening socket makes the blocked accept throw; the loop in run then sees
        // isClosed and moves on to teardown. Nothing happens if the hub never bound.
        if (server != null) {
            server.close();
        }
    }

    public static void awaitExit() throws InterruptedException {
        // Returns only after run has finished teardown, including the database shutdown.
        thread.join();
    }

    @Override
    public void run() {
        // Startup order matters: the session factory is built first so that seed can open a
        // session, and seeding happens before the bind, so no client ever reaches an unseeded
        // database.
        try {
            DatabaseManager.getSessionFactory();
            seed();
            server = new ServerSocket();
            server.bind(new InetSocketAddress(ServerEndpoint.getInstance().getHost(), ServerEndpoint.getInstance().getPort()));
            logger.info("lock hub listens on " + ServerEndpoint.getInstance().getAddress());
        } catch (Exception e) {
            logger.error(e.toString());
            // A null server tells awaitReady that the start failed and skips the accept loop; the
            // teardown below still runs.
            server = null;
        } finally {
            // Counting down in finally releases awaitReady on success and on failure alike.
            ready.countDown();
        }
        while (server != null && !server.isClosed()) {
            try {
                final Socket socket = server.accept();
                // The socket is registered before its thread starts, so teardown closes it even if
                // serve has not begun yet.
                synchronized (connections) {
                    connections.add(socket);
                }
                // One daemon thread per connection, so open connections do not keep the JVM alive
                // on their own.
                Thread t = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(socket);
                    }
                }, "lockhub-connection");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                logger.debug(e.toString());
            }
        }
        // Closing each tracked socket makes its serve thread fail out of its read; that thread's
        // own removal waits for this block and then finds the list already cleared.
        synchronized (connections) {
            for (Object socket : connections) {
                try {
                    ((Socket) socket).close();
                } catch (IOException e) {
                    logger.debug(e.toString());
                }
            }
            connections.clear();
        }
        synchronized (lock) {
            // Taken under the request monitor so it cannot run while handle is inside a
            // transaction.
            DatabaseManager.shutdownDatabase();
        }
        // Left null after the stop so that a later awaitReady reports false.
        server = null;
        logger.info("lock hub stopped");
    }

    /**
     * Per-connection loop: reads one delimited request, answers it and flushes before reading the
     * next, so replies reach the client in request order. It ends on a clean end of stream or on
     * any I/O error.
     */
    private static void serve(Socket socket) {
        try {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            // a connection acts only after a user logged in on it
            boolean loggedIn = false;
            while (true) {
                RpcMessageBuilder b = RpcMessage.newBuilder();
                // False means the stream ended cleanly before another message began.
                if (!b.mergeDelimitedFrom(in)) {
                    break;
                }
                RpcMessage response = handle(b.build(), loggedIn);
                // Uses |= so a connection stays logged in for the rest of its life; a later failed
                // Login does not log it out. A reply has type Login only because handle copies the
                // request's type.
                loggedIn |= response.getType() == RpcMessage.ASDUType.Login && response.getResult().getError() == Result.Error.Success;
                response.writeDelimitedTo(out);
                out.flush();
            }
        } catch (IOException e) {
            logger.debug(e.toString());
        } finally {
            // The socket is closed and deregistered whether the loop ended by end of stream or by
            // an exception.
            try {
                socket.close();
            } catch (IOException e) {
                logger.debug(e.toString());
            }
            synchronized (connections) {
                connections.remove(socket);
            }
        }
    }

    /** An empty database gets its version row, the MainCfg rows and a first administrator (admin/admin). */
    private static void seed() {
        // The presence of any Version row is the marker: a database that has a Version row but no
        // users is not seeded again.
        Session s = DatabaseManager.getSessionFactory().openSession();
        try {
            s.beginTransaction();
            if (s.createCriteria(Version.class).list().isEmpty()) {
                s.save(new Version());
                // Default configuration for both lock families: check-out hour 12, sector 1 and
                // last run dates set to now.
                MainCfgBuilder cfg = MainCfg.newBuilder().setId(1L).setName("");
                cfg.setDefCheckOutHourDoorLock(12).setDefCheckOutHourCabinetLock(12).setSectorDoorLock(1).setSectorCabinetLock(1);
                cfg.setLastRunDateDoorLock(System.currentTimeMillis()).setLastRunDateCabinetLock(System.currentTimeMillis());
                ObservableConfig.set(s, cfg.build(), true);
                User u = new User();
                u.setName("admin");
                // Stored as a salted jasypt digest, so the same password gives a different string
                // each time; login verifies it with checkPassword.
                u.setPassword(new BasicPasswordEncryptor().encryptPassword("admin"));
                u.setPermissions(0xFFL);
                s.save(u);
                logger.info("new database seeded");
            }
            // Commits even when nothing was added, which closes the transaction that was begun.
            s.getTransaction().commit();
        } finally {
            s.close();
        }
    }

    /**
     * Builds a reply that echoes the request's id and type with direction S2C and cause Actcon,
     * then checks direction, cause and login in that order before doing any work. The whole body
     * runs under the static monitor. For example, a GetObjects request on a connection that has
     * not logged in gets UnknownSession and carries no payload.
     */
    static RpcMessage handle(RpcMessage request, boolean loggedIn) {
        RpcMessageBuilder response = RpcMessage.newBuilder().setId(request.getId()).setDir(RpcMessage.Dir.S2C)
                .setType(request.getType()).setCot(RpcMessage.Cot.Actcon);
        Result.Error error;
        synchronized (lock) {
            if (request.getDir() != RpcMessage.Dir.C2S) {
                error = Result.Error.InvalidDir;
            } else if (request.getCot() != RpcMessage.Cot.Act) {
                error = Result.Error.InvalidCot;
            } else if (!loggedIn && request.getType() != RpcMessage.ASDUType.Connect && request.getType() != RpcMessage.ASDUType.Login) {
                error = Result.Error.UnknownSession;
            } else if (request.getType() == RpcMessage.ASDUType.SysCtrl) {
                // System control opens its own session where it needs one, so it bypasses the
                // transaction below.
                error = sysCtrl(request.getSysCtrlRequest(), response);
            } else {
                Session s = DatabaseManager.getSessionFactory().openSession();
                try {
                    s.beginTransaction();
                    // A batch is all or nothing: a non-Success result from any item, for example
                    // AlreadyExist on the third item, rolls back the items that came before it
                    // too.
                    error = dispatch(s, request, response);
                    if (error == Result.Error.Success) {
                        s.getTransaction().commit();
                    } else {
                        s.getTransaction().rollback();
                    }
                } catch (Exception e) {
                    // Any exception is logged, its transaction rolled back and reported as
                    // UnknownError.
                    logger.error(e.toString(), e);
                    s.getTransaction().rollback();
                    error = Result.Error.UnknownError;
                } finally {
                    s.close();
                }
            }
        }
        // The result is set on every path, including the early direction, cause and login
        // rejections.
        response.setResult(Result.newBuilder().setError(error).build());
        return response.build();
    }

    /**
     * Connect and Login are answered directly. Every other type must map to one of the four object
     * operations, and the first payload present, in the order checked below, picks the handler.
     * Handlers fill out with entities, which are converted here into the reply message of the same
     * kind.
     */
    private static Result.Error dispatch(Session s, RpcMessage m, RpcMessageBuilder r) {
        RpcMessage.ASDUType t = m.getType();
        if (t == RpcMessage.ASDUType.Connect) {
            r.setConnectResponse(ConnectResponse.getDefaultInstance());
            return Result.Error.Success;
        }
        if (t == RpcMessage.ASDUType.Login) {
            return login(s, m.getLoginRequest(), r);
        }
        // op codes: 0 get, 1 add, 2 update, 3 remove, -1 anything else. For example,
        // ForceUpdateObjects gives op 2 with force true, and GetObjects gives op 0 with force
        // false.
        int op = t == RpcMessage.ASDUType.GetObjects ? 0 : t == RpcMessage.ASDUType.AddObjects || t == RpcMessage.ASDUType.ForceAddObjects ? 1
                : t == RpcMessage.ASDUType.UpdateObjects || t == RpcMessage.ASDUType.ForceUpdateObjects ? 2
                : t == RpcMessage.ASDUType.RemoveObjects || t == RpcMessage.ASDUType.ForceRemoveObjects ? 3 : -1;
        boolean force = t == RpcMessage.ASDUType.ForceAddObjects || t == RpcMessage.ASDUType.ForceUpdateObjects || t == RpcMessage.ASDUType.ForceRemoveObjects;
        if (op < 0) {
            return Result.Error.InvalidASDUFormat;
        }
        // Collects what a handler found or wrote: DAO entities for the trees, records and lock
        // types, and ready User messages for users.
        List out = new ArrayList();
        Result.Error e;
        if (m.hasMainCfgRequest()) {
            MainCfgRequest q = m.getMainCfgRequest();
            // Only update carries a configuration, and only its first entry is written. An update
            // with no entries, or an add or remove, falls through to InvalidASDUFormat. Get and a
            // successful update both reply with the stored configuration as read back.
            if (op == 2 && q.getMainCfgsCount() > 0) {
                ObservableConfig.set(s, q.getMainCfgs(0), false);
            } else if (op != 0) {
                return Result.Error.InvalidASDUFormat;
            }
            r.setMainCfgResponse(MainCfgResponse.newBuilder().addMainCfgs(ObservableConfig.get(s)).build());
            return Result.Error.Success;
        } else if (m.hasUserRequest()) {
            UserRequest q = m.getUserRequest();
            e = users(s, op, q.getWithConditions(), q.getUsersList(), page(q.getOffset(), q.getLimit()), out);
            UserResponseBuilder b = UserResponse.newBuilder();
            for (Object o : out) {
                b.addUsers((com.alrotec.lockhub.User) o);
            }
            r.setUserResponse(b.build());
        } else if (m.hasBuildingDoorLockRequest()) {
            BuildingDoorLockRequest q = m.getBuildingDoorLockRequest();
            // updateFloors lets an add or update of a building also create or remove floors to
            // match numOfFloors.
            e = tree(s, DOOR, 0, op, force, q.getWithConditions(), q.getBuildingsList(), page(q.getOffset(), q.getLimit()), q.getUpdateFloors(), out);
            BuildingDoorLockResponseBuilder b = BuildingDoorLockResponse.newBuilder();
            for (Object o : out) {
                b.addBuildings(building(s, (Building_T307) o));
            }
            r.setBuildingDoorLockResponse(b.build());
        } else if (m.hasFloorDoorLockRequest()) {
            FloorDoorLockRequest q = m.getFloorDoorLockRequest();
            // Middle levels have no follow-up work, so update is always false here.
            e = tree(s, DOOR, 1, op, force, q.getWithConditions(), q.getFloorsList(), page(q.getOffset(), q.getLimit()), false, out);
            FloorDoorLockResponseBuilder b = FloorDoorLockResponse.newBuilder();
            for (Object o : out) {
                b.addFloors(floor(s, (Floor_T307) o));
            }
            r.setFloorDoorLockResponse(b.build());
        } else if (m.hasLockDoorLockRequest()) {
            LockDoorLockRequest q = m.getLockDoorLockRequest();
            // The first flag lets a room's type name join the lock types. The second, passed to
            // lock, chooses between embedding the full floor and the floor id alone.
            e = tree(s, DOOR, 2, op, force, q.getWithConditions(), q.getLocksList(), page(q.getOffset(), q.getLimit()), !q.getNotUpdateLockTypes(), out);
            LockDoorLockResponseBuilder b = LockDoorLockResponse.newBuilder();
            for (Object o : out) {
                b.addLocks(lock(s, (Lock_T307) o, !q.getNotUpdateFloors()));
            }
            r.setLockDoorLockResponse(b.build());
        } else if (m.hasOperationRecordDoorLockRequest()) {
            OperationRecordDoorLockRequest q = m.getOperationRecordDoorLockRequest();
            // Date bounds in the order begin and end of making, then begin and end of expiry;
            // records reads them by that position.
            e = records(s, DOOR, op, force, q.getWithConditions(), q.getOperationRecordsList(), page(q.getOffset(), q.getLimit()),
                    new long[] { q.getBeginOfMakingDate(), q.getEndOfMakingDate(), q.getBeginOfExpiryDate(), q.getEndOfExpiryDate() }, out);
            OperationRecordDoorLockResponseBuilder b = OperationRecordDoorLockResponse.newBuilder();
            for (Object o : out) {
                b.addOperationRecords(record(s, (OperationRecord_T307) o));
            }
            r.setOperationRecordDoorLockResponse(b.build());
        } else if (m.hasLockTypeDoorLockRequest()) {
            LockTypeDoorLockRequest q = m.getLockTypeDoorLockRequest();
            e = lockTypes(s, DOOR, op, force, q.getWithConditions(), q.getLockTypesList(), page(q.getOffset(), q.getLimit()), out);
            LockTypeDoorLockResponseBuilder b = LockTypeDoorLockResponse.newBuilder();
            for (Object o : out) {
                LockType_T307 d = (LockType_T307) o;
                b.addLockTypes(LockTypeDoorLock.newBuilder().setId(d.getId()).setName(d.getName()).setMaxNumOfMates(d.getMaxNumOfMates()).build());
            }
            r.setLockTypeDoorLockResponse(b.build());
        } else if (m.hasRegionCabinetLockRequest()) {
            RegionCabinetLockRequest q = m.getRegionCabinetLockRequest();
            e = tree(s, CABINET, 0, op, force, q.getWithConditions(), q.getRegionsList(), page(q.getOffset(), q.getLimit()), q.getUpdateSubregions(), out);
            RegionCabinetLockResponseBuilder b = RegionCabinetLockResponse.newBuilder();
            for (Object o : out) {
                b.addRegions(region(s, (Region_SN306) o));
            }
            r.setRegionCabinetLockResponse(b.build());
        } else if (m.hasSubregionCabinetLockRequest()) {
            SubregionCabinetLockRequest q = m.getSubregionCabinetLockRequest();
            e = tree(s, CABINET, 1, op, force, q.getWithConditions(), q.getSubregionsList(), page(q.getOffset(), q.getLimit()), false, out);
            SubregionCabinetLockResponseBuilder b = SubregionCabinetLockResponse.newBuilder();
            for (Object o : out) {
                b.addSubregions(subregion(s, (Subregion_SN306) o));
            }
            r.setSubregionCabinetLockResponse(b.build());
        } else if (m.hasLockCabinetLockRequest()) {
            LockCabinetLockRequest q = m.getLockCabinetLockRequest();
            e = tree(s, CABINET, 2, op, force, q.getWithConditions(), q.getLocksList(), page(q.getOffset(), q.getLimit()), !q.getNotUpdateLockTypes(), out);
            LockCabinetLockResponseBuilder b = LockCabinetLockResponse.newBuilder();
            for (Object o : out) {
                b.addLocks(cabinet(s, (Lock_SN306) o, !q.getNotUpdateSubregions()));
            }
            r.setLockCabinetLockResponse(b.build());
        } else if (m.hasOperationRecordCabinetLockRequest()) {
            OperationRecordCabinetLockRequest q = m.getOperationRecordCabinetLockRequest();
            e = records(s, CABINET, op, force, q.getWithConditions(), q.getOperationRecordsList(), page(q.getOffset(), q.getLimit()),
                    new long[] { q.getBeginOfMakingDate(), q.getEndOfMakingDate(), q.getBeginOfExpiryDate(), q.getEndOfExpiryDate() }, out);
            OperationRecordCabinetLockResponseBuilder b = OperationRecordCabinetLockResponse.newBuilder();
            for (Object o : out) {
                b.addOperationRecords(record(s, (OperationRecord_SN306) o));
            }
            r.setOperationRecordCabinetLockResponse(b.build());
        } else if (m.hasLockTypeCabinetLockRequest()) {
            LockTypeCabinetLockRequest q = m.getLockTypeCabinetLockRequest();
            e = lockTypes(s, CABINET, op, force, q.getWithConditions(), q.getLockTypesList(), page(q.getOffset(), q.getLimit()), out);
            LockTypeCabinetLockResponseBuilder b = LockTypeCabinetLockResponse.newBuilder();
            for (Object o : out) {
                LockType_SN306 d = (LockType_SN306) o;
                b.addLockTypes(LockTypeCabinetLock.newBuilder().setId(d.getId()).setName(d.getName()).setMaxNumOfMates(d.getMaxNumOfMates()).build());
            }
            r.setLockTypeCabinetLockResponse(b.build());
        } else {
            return Result.Error.InvalidASDUFormat;
        }
        return e;
    }

    private static int[] page(int offset, int limit) {
        return new int[] { offset, limit };
    }

    /**
     * The offset is always applied, and a limit of 0 or less means no limit. For example, offset
     * 20 and limit 10 return the 21st to 30th rows in the criteria's order.
     */
    private static List list(Criteria c, int[] page) {
        c.setFirstResult(page[0]);
        if (page[1] > 0) {
            c.setMaxResults(page[1]);
        }
        return c.list();
    }

    /** An HQL query whose ? take the arguments in order. */
    private static Query query(Session s, String hql, Object... args) {
        // Every ? becomes a named parameter :p0, :p1, ... in order of appearance, including a ?
        // inside a quoted literal, so HQL passed here must use ? only as a placeholder. For
        // example, "name = ? and id != ?" becomes "name = :p0 and id != :p1".
        StringBuilder named = new StringBuilder();
        int n = 0;
        for (char c : hql.toCharArray()) {
            named.append(c == '?' ? ":p" + n++ : String.valueOf(c));
        }
        Query q = s.createQuery(named.toString());
        // Arguments bind by position to p0, p1, ..., so their count must equal the number of ? in
        // the text.
        for (int i = 0; i < args.length; i++) {
            q.setParameter("p" + i, args[i]);
        }
        return q;
    }

    private static long count(Session s, String hql, Object... args) {
        // The hql argument must begin with its from clause, because "select count(*) " is put in
        // front of it.
        return ((Number) query(s, "select count(*) " + hql, args).uniqueResult()).longValue();
    }

    private static int bitsFor(int value) {
        // Number of bits needed to write the value in binary: 0 gives 0, 1 gives 1, 5 gives 3, 255
        // gives 8 and 256 gives 9.
        return 32 - Integer.numberOfLeadingZeros(value);
    }

    private static int maxSeqId(Session s, String entity) {
        // Highest seqId over the entire entity table, not per owner, or 0 when the table is empty
        // and max returns null.
        Number max = (Number) s.createQuery("select max(seqId) from " + entity).uniqueResult();
        return max == null ? 0 : max.intValue();
    }

    /** The bits the sequence ids of each level need now. */
    private static int[] addressBits(Session s, int family) {
        // For example, a highest building seqId of 3, floor seqId of 20 and room seqId of 100 give
        // [2, 5, 7], which is 14 of the ADDRESS_BITS budget.
        int[] bits = new int[3];
        for (int i = 0; i < 3; i++) {
            bits[i] = bitsFor(maxSeqId(s, TREE[family][i]));
        }
        return bits;
    }

    private static Result.Error login(Session s, LoginRequest q, RpcMessageBuilder r) {
        // Takes the first user with that name; an unknown name and a wrong password give the same
        // error.
        User u = (User) s.createCriteria(User.class).add(Restrictions.eq("name", q.getName())).setMaxResults(1).uniqueResult();
        if (u == null || !new BasicPasswordEncryptor().checkPassword(q.getPassword(), u.getPassword())) {
            return Result.Error.InvalidUserOrPassword;
        }
        // A successful login returns the user without its password together with the current main
        // configuration.
        r.setLoginResponse(LoginResponse.newBuilder().setUser(user(u)).setMainCfg(ObservableConfig.get(s)).build());
        return Result.Error.Success;
    }

    private static com.alrotec.lockhub.User user(User u) {
        // The password digest is never copied into the message.
        return com.alrotec.lockhub.User.newBuilder().setId(u.getId()).setName(u.getName()).setPermissions(u.getPermissions()).build();
    }

    /**
     * Get lists users by ascending id, optionally filtered by the first template's name. Add,
     * update and remove work item by item; update and remove find the user by id, and any missing
     * user fails the whole batch with UnknownError.
     */
    private static Result.Error users(Session s, int op, boolean withConditions, List users, int[] page, List out) {
        if (op == 0) {
            Criteria c = s.createCriteria(User.class).addOrder(Order.asc("id"));
            if (withConditions && !users.isEmpty() && ((com.alrotec.lockhub.User) users.get(0)).hasName()) {
                c.add(Restrictions.eq("name", ((com.alrotec.lockhub.User) users.get(0)).getName()));
            }
            for (Object u : list(c, page)) {
                out.add(user((User) u));
            }
            return Result.Error.Success;
        }
        for (Object o : users) {
            com.alrotec.lockhub.User p = (com.alrotec.lockhub.User) o;
            User u = op == 1 ? new User() : (User) s.get(User.class, p.getId());
            if (u == null) {
                return Result.Error.UnknownError;
            }
            if (op == 3) {
                s.delete(u);
                continue;
            }
            // Names are unique among users; the check leaves out the user itself, so an update can
            // resend its own name.
            if (p.hasName() && count(s, "from User where name = ? and id != ?", p.getName(), u.getId()) > 0) {
                return Result.Error.AlreadyExist;
            }
            if (p.hasName()) {
                u.setName(p.getName());
            }
            if (p.hasPassword()) {
                // The password is re-digested only when one is sent, so an update without a
                // password keeps the stored digest.
                u.setPassword(new BasicPasswordEncryptor().encryptPassword(p.getPassword()));
            }
            if (p.hasPermissions()) {
                u.setPermissions(p.getPermissions());
            }
            s.saveOrUpdate(u);
            out.add(user(u));
        }
        return Result.Error.Success;
    }

    /** Buildings, floors and rooms, or regions, subregions and cabinets: level 0, 1, 2 of a family. */
    private static Result.Error tree(Session s, int family, int level, int op, boolean force, boolean withConditions, List items, int[] page,
            boolean update, List out) {
        // Get lists one level ordered by seqId. Add, update and remove handle each item in turn:
        // owner and seqId are resolved, seqIds and names are kept unique among siblings and the
        // address budget is checked, and then the message is copied onto the entity and saved. The
        // first failing item ends the batch with that error.
        String entity = TREE[family][level];
        if (op == 0) {
            Criteria c = s.createCriteria(DAO + entity).addOrder(Order.asc("seqId"));
            if (withConditions && !items.isEmpty()) {
                Object[] key = key(items.get(0));
                // Only one filter applies, with a nonzero id first, then owner, then name. For
                // example, a template with id 0 and owner 7 lists every child of 7.
                if ((Long) key[0] != 0) {
                    c.add(Restrictions.eq("id", key[0]));
                } else if (key[3] != null) {
                    c.add(Restrictions.eq("owner.id", key[3]));
                } else if (key[2] != null) {
                    c.add(Restrictions.eq("name", key[2]));
                }
            }
            out.addAll(list(c, page));
            return Result.Error.Success;
        }
        for (Object item : items) {
            Object[] key = key(item);
            // Add starts from a fresh entity; update and remove load the entity by the message id,
            // and an unknown id fails with UnknownError.
            Object dao = op == 1 ? newTreeEntity(family, level) : s.get(DAO + entity, (Long) key[0]);
            if (dao == null) {
                return Result.Error.UnknownError;
            }
            // New items use 0 as their id in the sibling queries below.
            long id = op == 1 ? 0L : (Long) key[0];
            if (op == 3) {
                Result.Error e = remove(s, family, level, id, force);
                if (e != Result.Error.Success) {
                    return e;
                }
                continue;
            }
            // An owner given in the message wins; otherwise an update keeps the entity's current
            // owner. Level 0 has no owner.
            Long owner = level == 0 ? null : key[3] != null ? (Long) key[3] : ownerId(dao);
            // The owner must exist one level up, for example a floor's building.
            if (level > 0 && (owner == null || s.get(DAO + TREE[family][level - 1], owner) == null)) {
                return Result.Error.UnknownError;
            }
            // Siblings share the owner at levels 1 and 2 and are the whole table at level 0; the
            // owner id is spliced into the HQL as a number.
            String siblings = "from " + entity + " where id != ?" + (level > 0 ? " and owner.id = " + owner : "");
            int seqId = (Integer) key[1];
            // seqId 0 means unset: add takes the next number under the same owner and update keeps
            // the current one.
            if (seqId == 0) {
                seqId = op == 1 ? nextSeqId(s, entity, owner) : seqIdOf(dao);
            }
            // seqIds stay unique among siblings even with force, while the name check below
            // applies only without force.
            if (count(s, siblings + " and seqId = ?", id, seqId) > 0) {
                return Result.Error.AlreadyExist;
            }
            if (!force && key[2] != null && count(s, siblings + " and name = ?", id, key[2]) > 0) {
                return Result.Error.AlreadyExist;
            }
            int[] bits = addressBits(s, family);
            // The level being written uses the larger of its current width and the new seqId's.
            // For example, with [2, 5, 7], a room with seqId 200 needs 8 bits, giving 15, which
            // fits; seqId 600 needs 10, giving 17, which returns Overflow.
            bits[level] = Math.max(bits[level], bitsFor(seqId));
            if (bits[0] + bits[1] + bits[2] > ADDRESS_BITS) {
                return Result.Error.Overflow;
            }
            fill(s, family, level, dao, item, seqId, owner);
            s.saveOrUpdate(dao);
            // The entity is saved before its lock type and child levels are synchronised. An error
            // from children therefore comes after the save and relies on handle's rollback.
            if (level == 2 && update) {
                lockType(s, family, dao);
            }
            if (level == 0 && update) {
                Result.Error e = children(s, family, dao, item);
                if (e != Result.Error.Success) {
                    return e;
                }
            }
            out.add(dao);
        }
        return Result.Error.Success;
    }

    private static int nextSeqId(Session s, String entity, Long owner) {
        // Per owner, unlike maxSeqId. For example, floors 1, 2 and 5 under a building give 6; a
        // building with no floors gives 1.
        Number max = (Number) s.createQuery("select max(seqId) from " + entity + (owner != null ? " where owner.id = " + owner : "")).uniqueResult();
        return max == null ? 1 : max.intValue() + 1;
    }

    /** id, seqId, name and owner id of a tree message (0 and nulls where unset). */
    private static Object[] key(Object m) {
        if (m instanceof Building) {
            Building b = (Building) m;
            return new Object[] { b.getId(), b.getSeqId(), b.hasName() ? b.getName() : null, null };
        } else if (m instanceof FloorDoorLock) {
            FloorDoorLock f = (FloorDoorLock) m;
            return new Object[] { f.getId(), f.getSeqId(), f.hasName() ? f.getName() : null, f.hasOwner() ? f.getOwner().getId() : null };
        } else if (m instanceof LockDoorLock) {
            LockDoorLock l = (LockDoorLock) m;
            return new Object[] { l.getId(), l.getSeqId(), l.hasName() ? l.getName() : null, l.hasOwner() ? l.getOwner().getId() : null };
        } else if (m instanceof RegionCabinetLock) {
            RegionCabinetLock g = (RegionCabinetLock) m;
            return new Object[] { g.getId(), g.getSeqId(), g.hasName() ? g.getName() : null, null };
        } else if (m instanceof SubregionCabinetLock) {
            SubregionCabinetLock g = (SubregionCabinetLock) m;
            return new Object[] { g.getId(), g.getSeqId(), g.hasName() ? g.getName() : null, g.hasOwner() ? g.getOwner().getId() : null };
        }
        LockCabinetLock c = (LockCabinetLock) m;
        return new Object[] { c.getId(), c.getSeqId(), c.hasName() ? c.getName() : null, c.hasOwner() ? c.getOwner().getId() : null };
    }

    private static Object newTreeEntity(int family, int level) {
        // The table is rebuilt on each call, so every caller gets a new, unshared entity.
        Object[][] kinds = { { new Building_T307(), new Floor_T307(), new Lock_T307() }, { new Region_SN306(), new Subregion_SN306(), new Lock_SN306() } };
        return kinds[family][level];
    }

    /**
     * Called only at levels 1 and 2; a building or region would reach the last cast and throw.
     */
    private static Long ownerId(Object dao) {
        if (dao instanceof Floor_T307) {
            return ((Floor_T307) dao).getOwner().getId();
        } else if (dao instanceof Lock_T307) {
            return ((Lock_T307) dao).getOwner().getId();
        } else if (dao instanceof Subregion_SN306) {
            return ((Subregion_SN306) dao).getOwner().getId();
        }
        return ((Lock_SN306) dao).getOwner().getId();
    }

    private static int seqIdOf(Object dao) {
        return dao instanceof Building_T307 ? ((Building_T307) dao).getSeqId() : dao instanceof Floor_T307 ? ((Floor_T307) dao).getSeqId()
                : dao instanceof Lock_T307 ? ((Lock_T307) dao).getSeqId() : dao instanceof Region_SN306 ? ((Region_SN306) dao).getSeqId()
                : dao instanceof Subregion_SN306 ? ((Subregion_SN306) dao).getSeqId() : ((Lock_SN306) dao).getSeqId();
    }

    /** Copies a message onto its entity: the fields it carries, its sequence id and owner. */
    private static void fill(Session s, int family, int level, Object dao, Object m, int seqId, Long owner) {
        if (dao instanceof Building_T307) {
            Building_T307 d = (Building_T307) dao;
            d.setSeqId(seqId);
            d.setName(((Building) m).hasName() ? ((Building) m).getName() : d.getName() == null ? String.valueOf(seqId) : d.getName());
        } else if (dao instanceof Floor_T307) {
            Floor_T307 d = (Floor_T307) dao;
            d.setSeqId(seqId);
            d.setName(((FloorDoorLock) m).hasName() ? ((FloorDoorLock) m).getName() : d.getName() == null ? String.valueOf(seqId) : d.getName());
            d.setOwner((Building_T307) s.get(Building_T307.class, owner));
        } else if (dao instanceof Lock_T307) {
            Lock_T307 d = (Lock_T307) dao;
            LockDoorLock l = (LockDoorLock) m;
            d.setSeqId(seqId);
            d.setName(l.hasName() ? l.getName() : d.getName() == null ? String.valueOf(seqId) : d.getName());
            d.setRoomType(l.hasRoomType() ? l.getRoomType() : d.getRoomType() == null ? "" : d.getRoomType());
            d.setRoomDayPrice(l.hasRoomDayPrice() ? l.getRoomDayPrice() : d.getRoomDayPrice() == null ? "0" : d.getRoomDayPrice());
            d.setRoomHourBasePrice(l.hasRoomHourBasePrice() ? l.getRoomHourBasePrice() : d.getRoomHourBasePrice() == null ? "0" : d.getRoomHourBasePrice());
            d.setRoomHourPrice(l.hasRoomHourPrice() ? l.getRoomHourPrice() : d.getRoomHourPrice() == null ? "0" : d.getRoomHourPrice());
            d.setMaxNumOfMates(l.hasMaxNumOfMates() ? l.getMaxNumOfMates() : d.getMaxNumOfMates());
            d.setState(l.hasState() ? l.getState() : d.getState());
            d.setOwner((Floor_T307) s.get(Floor_T307.class, owner));
        } else if (dao instanceof Region_SN306) {
            Region_SN306 d = (Region_SN306) dao;
            d.setSeqId(seqId);
            d.setName(((RegionCabinetLock) m).hasName() ? ((RegionCabinetLock) m).getName() : d.getName() == null ? String.valueOf(seqId) : d.getName());
        } else if (dao instanceof Subregion_SN306) {
            Subregion_SN306 d = (Subregion_SN306) dao;
            d.setSeqId(seqId);
            d.setName(((SubregionCabinetLock) m).hasName() ? ((SubregionCabinetLock) m).getName() : d.getName() == null ? String.valueOf(seqId) : d.getName());
            d.setOwner((Region_SN306) s.get(Region_SN306.class, owner));
        } else {
            Lock_SN306 d = (Lock_SN306) dao;
            LockCabinetLock l = (LockCabinetLock) m;
            d.setSeqId(seqId);
            d.setName(l.hasName() ? l.getName() : d.getName() == null ? String.valueOf(seqId) : d.getName());
            d.setLockType(l.hasLockType() ? l.getLockType() : d.getLockType() == null ? "" : d.getLockType());
            d.setLockDayPrice(l.hasLockDayPrice() ? l.getLockDayPrice() : d.getLockDayPrice() == null ? "0" : d.getLockDayPrice());
            d.setLockHourBasePrice(l.hasLockHourBasePrice() ? l.getLockHourBasePrice() : d.getLockHourBasePrice() == null ? "0" : d.getLockHourBasePrice());
            d.setLockHourPrice(l.hasLockHourPrice() ? l.getLockHourPrice() : d.getLockHourPrice() == null ? "0" : d.getLockHourPrice());
            d.setMaxNumOfMates(l.hasMaxNumOfMates() ? l.getMaxNumOfMates() : d.getMaxNumOfMates());
            d.setState(l.hasState() ? l.getState() : d.getState());
            d.setOwner((Subregion_SN306) s.get(Subregion_SN306.class, owner));
        }
    }

    /** A room's type joins the lock types when it is new there. */
    private static void lockType(Session s, int family, Object dao) {
        // An empty type name is never registered. An existing lock type is left unchanged, even
        // when this room has a different max mates.
        String name = family == DOOR ? ((Lock_T307) dao).getRoomType() : ((Lock_SN306) dao).getLockType();
        int mates = family == DOOR ? ((Lock_T307) dao).getMaxNumOfMates() : ((Lock_SN306) dao).getMaxNumOfMates();
        if (name.length() > 0 && count(s, "from " + LOCK_TYPE[family] + " where name = ?", name) == 0) {
            if (family == DOOR) {
                LockType_T307 t = new LockType_T307();
                t.setName(name);
                t.setMaxNumOfMates(mates);
                s.save(t);
            } else {
                LockType_SN306 t = new LockType_SN306();
                t.setName(name);
                t.setMaxNumOfMates(mates);
                s.save(t);
            }
        }
    }

    /** updateFloors / updateSubregions: the floors of a building follow its numOfFloors (subregions: numOfSubregions). */
    private static Result.Error children(Session s, int family, Object dao, Object m) {
        // Without numOfFloors (numOfSubregions) the children are left alone.
        boolean has = family == DOOR ? ((Building) m).hasNumOfFloors() : ((RegionCabinetLock) m).hasNumOfSubregions();
        if (!has) {
            return Result.Error.Success;
        }
        int n = family == DOOR ? ((Building) m).getNumOfFloors() : ((RegionCabinetLock) m).getNumOfSubregions();
        long owner = family == DOOR ? ((Building_T307) dao).getId() : ((Region_SN306) dao).getId();
        // Pushes pending changes to the database so the HQL queries below see the saved parent and
        // any earlier changes.
        s.flush();
        // Children numbered above n are removed without force, so one that still holds rooms or
        // records stops the sync with IntegrityContraintViolation. For example, floors 1 to 5 with
        // numOfFloors 3 remove 4 and 5.
        for (Object child : query(s, "from " + TREE[family][1] + " where owner.id = ? and seqId > ?", owner, n).list()) {
            Result.Error e = remove(s, family, 1, family == DOOR ? ((Floor_T307) child).getId() : ((Subregion_SN306) child).getId(), false);
            if (e != Result.Error.Success) {
                return e;
            }
        }
        // Missing numbers from 1 to n are created, and existing ones are kept as they are. For
        // example, floors 1 to 5 with numOfFloors 7 add floors 6 and 7, named "6" and "7".
        for (int i = 1; i <= n; i++) {
            if (count(s, "from " + TREE[family][1] + " where owner.id = ? and seqId = ?", owner, i) == 0) {
                int[] bits = addressBits(s, family);
                // Each new child is checked against the address budget as if its number were the
                // level's highest.
                if (bits[0] + Math.max(bits[1], bitsFor(i)) + bits[2] > ADDRESS_BITS) {
                    return Result.Error.Overflow;
                }
                Object child = newTreeEntity(family, 1);
                fill(s, family, 1, child, family == DOOR ? FloorDoorLock.getDefaultInstance() : SubregionCabinetLock.getDefaultInstance(), i, owner);
                s.save(child);
            }
        }
        return Result.Error.Success;
    }

    /** Removes a tree entity with what it holds; what still has rooms (cabinets) or records is refused unless forced. */
    private static Result.Error remove(Session s, int family, int level, long id, boolean force) {
        String[] refs = RECORD_REFS[family];
        // the path from each level of the tree up to the removed entity
        String[][] path = { { "id", "owner.id", "owner.owner.id" }, { null, "id", "owner.id" }, { null, null, "id" } };
        if (!force) {
            // Removing a building counts rooms through owner.owner.id and records through
            // building.id, floor.owner.id and lock.owner.owner.id; removing a room counts only
            // records.
            long used = level < 2 ? count(s, "from " + TREE[family][2] + " where " + path[level][2] + " = ?", id) : 0;
            for (int i = level; i < 3; i++) {
                used += count(s, "from " + RECORD[family] + " where " + refs[i] + "." + path[level][i] + " = ?", id);
            }
            if (used > 0) {
                return Result.Error.IntegrityContraintViolation;
            }
        }
        // SubstituteHelper properties per level, cleared only for the door family.
        String[] helper = { "buildingT307", "floorT307", "lockT307" };
        for (int i = 2; i >= level; i--) {
            for (Object child : query(s, "from " + TREE[family][i] + " where " + path[level][i] + " = ?", id).list()) {
                Object childId = s.getIdentifier(child);
                query(s, "update " + RECORD[family] + " set " + refs[i] + " = null where " + refs[i] + ".id = ?", childId).executeUpdate();
                if (family == DOOR) {
                    query(s, "update SubstituteHelper set " + helper[i] + " = null where " + helper[i] + ".id = ?", childId).executeUpdate();
                }
                s.delete(child);
            }
            // Flushing after each level sends the child deletes before the parent deletes.
            s.flush();
        }
        return Result.Error.Success;
    }

    /**
     * Get lists types by id, optionally filtered by the first template's name, and each item of
     * add or update must carry a name unique among types. A rename is carried to every room with
     * the old name. Without force, a remove is refused while any room uses the name; a forced
     * remove leaves those rooms with the old name string.
     */
    private static Result.Error lockTypes(Session s, int family, int op, boolean force, boolean withConditions, List items, int[] page, List out) {
        String entity = LOCK_TYPE[family];
        if (op == 0) {
            Criteria c = s.createCriteria(DAO + entity).addOrder(Order.asc("id"));
            if (withConditions && !items.isEmpty()) {
                Object t = items.get(0);
                c.add(Restrictions.eq("name", family == DOOR ? ((LockTypeDoorLock) t).getName() : ((LockTypeCabinetLock) t).getName()));
            }
            out.addAll(list(c, page));
            return Result.Error.Success;
        }
        for (Object t : items) {
            long id = family == DOOR ? ((LockTypeDoorLock) t).getId() : ((LockTypeCabinetLock) t).getId();
            String name = family == DOOR ? ((LockTypeDoorLock) t).getName() : ((LockTypeCabinetLock) t).getName();
            int mates = family == DOOR ? ((LockTypeDoorLock) t).getMaxNumOfMates() : ((LockTypeCabinetLock) t).getMaxNumOfMates();
            Object dao = op == 1 ? (family == DOOR ? new LockType_T307() : new LockType_SN306()) : s.get(DAO + entity, id);
            if (dao == null) {
                return Result.Error.UnknownError;
            }
            // Null for a new type, so no rename follows an add.
            String old = family == DOOR ? ((LockType_T307) dao).getName() : ((LockType_SN306) dao).getName();
            if (op == 3) {
                if (!force && count(s, "from " + TREE[family][2] + " where " + LOCK_TYPE_FIELD[family] + " = ?", old) > 0) {
                    return Result.Error.IntegrityContraintViolation;
                }
                s.delete(dao);
                continue;
            }
            // Add compares against id 0, so the name must be unused by every stored type.
            if (count(s, "from " + entity + " where name = ? and id != ?", name, op == 1 ? 0L : id) > 0) {
                return Result.Error.AlreadyExist;
            }
            if (family == DOOR) {
                ((LockType_T307) dao).setName(name);
                ((LockType_T307) dao).setMaxNumOfMates(mates);
            } else {
                ((LockType_SN306) dao).setName(name);
                ((LockType_SN306) dao).setMaxNumOfMates(mates);
            }
            s.saveOrUpdate(dao);
            if (old != null && !old.equals(name)) {
                // For example, renaming "Suite" to "Deluxe" sets the type of every level-2 row
                // that held "Suite" to "Deluxe".
                query(s, "update " + TREE[family][2] + " set " + LOCK_TYPE_FIELD[family] + " = ? where " + LOCK_TYPE_FIELD[family] + " = ?", name, old).executeUpdate();
            }
            out.add(dao);
        }
        return Result.Error.Success;
    }

    /** Operation records: the make and expiry date ranges (0 = open), and withConditions matching the first record's fields. */
    private static Result.Error records(Session s, int family, int op, boolean force, boolean withConditions, List items, int[] page, long[] dates, List out) {
        // Get orders by makeCardTime. Add, update and remove go item by item; an update overwrites
        // every field from the message, including unset ones. Only door-lock adds pass the guest
        // rules.
        String entity = RECORD[family];
        if (op == 0) {
            Criteria c = s.createCriteria(DAO + entity).addOrder(Order.asc("makeCardTime"));
            String[] fields = { "makeCardTime", "makeCardTime", "expirationTime", "expirationTime" };
            for (int i = 0; i < 4; i++) {
                if (dates[i] != 0) {
                    // Even indices are inclusive lower bounds and odd ones inclusive upper bounds.
                    // For example, dates [t1, 0, 0, t2] select makeCardTime ≥ t1 and
                    // expirationTime ≤ t2.
                    c.add(i % 2 == 0 ? Restrictions.ge(fields[i], dates[i]) : Restrictions.le(fields[i], dates[i]));
                }
            }
            if (withConditions && !items.isEmpty()) {
                Object[] v = recordValues(items.get(0));
                // Aligned by position with the array that recordValues returns.
                String[] names = { "seqId", "owner", "ownerId", "type", "status", RECORD_REFS[family][0] + ".id", RECORD_REFS[family][1] + ".id", RECORD_REFS[family][2] + ".id" };
                for (int i = 0; i < names.length; i++) {
                    if (v[i] != null) {
                        c.add(Restrictions.eq(names[i], v[i]));
                    }
                }
            }
            out.addAll(list(c, page));
            return Result.Error.Success;
        }
        for (Object item : items) {
            long id = family == DOOR ? ((OperationRecordDoorLock) item).getId() : ((OperationRecordCabinetLock) item).getId();
            Object dao = op == 1 ? (family == DOOR ? new OperationRecord_T307() : new OperationRecord_SN306()) : s.get(DAO + entity, id);
            if (dao == null) {
                return Result.Error.UnknownError;
            }
            if (op == 3) {
                s.delete(dao);
                continue;
            }
            if (family == DOOR) {
                fill(s, (OperationRecord_T307) dao, (OperationRecordDoorLock) item);
                // Rules apply only on add, so an update can move a record without being checked.
                Result.Error e = op == 1 ? guestRules(s, (OperationRecord_T307) dao, force) : Result.Error.Success;
                if (e != Result.Error.Success) {
                    return e;
                }
            } else {
                fill(s, (OperationRecord_SN306) dao, (OperationRecordCabinetLock) item);
            }
            s.saveOrUpdate(dao);
            out.add(dao);
        }
        return Result.Error.Success;
    }

    /**
     * The rules of a guest check-in (a door record of type 1 in use on a room): a room under repair, dirty or dunning
     * needs the user's confirmation (the Force variant); a room of a group (state 2) takes only the group's records
     * (ext2 not 0); an occupied room takes only roommates of the stay there (the same expiration time), up to its max
     * mates.
     */
    private static Result.Error guestRules(Session s, OperationRecord_T307 d, boolean force) {
        // Records that are not in-use guest cards, or that name no room, only receive a sequence
        // number.
        if (d.getType() != DoorLockCardTypeInfo.GUEST || d.getStatus() != DoorLockRecordStateInfo.IN_USE || d.getLock() == null) {
            return assignSeqId(s, d);
        }
        Lock_T307 room = d.getLock();
        // The room's stay is its in-use guest records; the new record is not saved yet, so it is
        // not in this list.
        List stay = query(s, "from OperationRecord_T307 where lock.id = ? and status = ? and type = ?", room.getId(), DoorLockRecordStateInfo.IN_USE, DoorLockCardTypeInfo.GUEST).list();
        // Checks run in this order: room state, group, matching expiry and then capacity, so the
        // first failing rule decides the error.
        if (room.getState() >= 4 && !force) {
            return Result.Error.NeedUserConfirmToContinue;
        }
        if (room.getState() == 2 && d.getExt2() == 0) {
            return Result.Error.RequestNoneRoommateCheckIn;
        }
        // Only the first record of the stay is compared, since all of them are kept on one
        // expiration time.
        if (!stay.isEmpty() && ((OperationRecord_T307) stay.get(0)).getExpirationTime() != d.getExpirationTime()) {
            return Result.Error.GuestAvailDaysOverlap;
        }
        // A max of 0 still admits one guest; a max of 2 with two guests already in use gives
        // ThisRoomIsFull.
        if (stay.size() >= Math.max(room.getMaxNumOfMates(), 1)) {
            return Result.Error.ThisRoomIsFull;
        }
        return assignSeqId(s, d);
    }

    /** A record without a sequence number, a guest's or an administration card's, gets the next free one of its begin hour (64 an hour). */
    private static Result.Error assignSeqId(Session s, OperationRecord_T307 d) {
        // A nonzero seqId from the message is kept as it is.
        if (d.getSeqId() == 0) {
            Calendar begin = Calendar.getInstance();
            begin.setTimeInMillis(d.getMakeCardTime());
            int hour = com.alrotec.lockhub.doorlock.common.CardInfo.seqNo(begin, 0);
            // Candidates are base+1 to base+63, and base+0 itself is never handed out. For
            // example, if base+1 to base+3 are taken, the record gets base+4; when all 63 are
            // taken the add fails with EmptySeqNoPool.
            List used = query(s, "select seqId from OperationRecord_T307 where seqId >= ? and seqId < ?", hour, hour + 64).list();
            for (int n = 1; n < 64 && d.getSeqId() == 0; n++) {
                if (!used.contains(hour + n)) {
                    d.setSeqId(hour + n);
                }
            }
            if (d.getSeqId() == 0) {
                return Result.Error.EmptySeqNoPool;
            }
        }
        return Result.Error.Success;
    }

    /** seqId, owner, ownerId, type, status and the three references that a record template carries (null where unset). */
    private static Object[] recordValues(Object m) {
        // Each entry is null when the template leaves it unset, so records adds equality filters
        // only for the fields given.
        if (m instanceof OperationRecordDoorLock) {
            OperationRecordDoorLock r = (OperationRecordDoorLock) m;
            return new Object[] { r.hasSeqId() ? r.getSeqId() : null, r.hasOwner() ? r.getOwner() : null, r.hasOwnerId() ? r.getOwnerId() : null,
                    r.hasType() ? r.getType() : null, r.hasStatus() ? r.getStatus() : null, r.hasBuilding() ? r.getBuilding().getId() : null,
                    r.hasFloor() ? r.getFloor().getId() : null, r.hasLock() ? r.getLock().getId() : null };
        }
        OperationRecordCabinetLock r = (OperationRecordCabinetLock) m;
        return new Object[] { r.hasSeqId() ? r.getSeqId() : null, r.hasOwner() ? r.getOwner() : null, r.hasOwnerId() ? r.getOwnerId() : null,
                r.hasType() ? r.getType() : null, r.hasStatus() ? r.getStatus() : null, r.hasRegion() ? r.getRegion().getId() : null,
                r.hasSubregion() ? r.getSubregion().getId() : null, r.hasLock() ? r.getLock().getId() : null };
    }

    /**
     * Copies every field without has checks, so unset fields become the message defaults. Each
     * reference is reloaded by id and left null when absent.
     */
    private static void fill(Session s, OperationRecord_T307 d, OperationRecordDoorLock r) {
        d.setCreateSessionId(r.getCreateSessionId());
        d.setSeqId(r.getSeqId());
        d.setMakeCardTime(r.getMakeCardTime());
        d.setRecycleCardTime(r.getRecycleCardTime());
        d.setExpirationTime(r.getExpirationTime());
        d.setCreator(r.getCreator());
        d.setOwner(r.getOwner());
        d.setOwnerId(r.getOwnerId());
        d.setType(r.getType());
        d.setStatus(r.getStatus());
        d.setReportlost(r.getIsReportlost());
        d.setSubstitute(r.getSubstitute());
        // The ext values are passed in order 0 to 11, and setExt reads them by that index.
        int[] ext = { r.getExt0(), r.getExt1(), r.getExt2(), r.getExt3(), r.getExt4(), r.getExt5(), r.getExt6(), r.getExt7(), r.getExt8(), r.getExt9(), r.getExt10(), r.getExt11() };
        setExt(d, ext);
        d.setBatchMode(r.getIsBatchMode());
        d.setBuilding(r.hasBuilding() ? (Building_T307) s.get(Building_T307.class, r.getBuilding().getId()) : null);
        d.setFloor(r.hasFloor() ? (Floor_T307) s.get(Floor_T307.class, r.getFloor().getId()) : null);
        d.setLock(r.hasLock() ? (Lock_T307) s.get(Lock_T307.class, r.getLock().getId()) : null);
    }

    private static void fill(Session s, OperationRecord_SN306 d, OperationRecordCabinetLock r) {
        d.setCreateSessionId(r.getCreateSessionId());
        d.setSeqId(r.getSeqId());
        d.setMakeCardTime(r.getMakeCardTime());
        d.setRecycleCardTime(r.getRecycleCardTime());
        d.setExpirationTime(r.getExpirationTime());
        d.setCreator(r.getCreator());
        d.setOwner(r.getOwner());
        d.setOwnerId(r.getOwnerId());
        d.setType(r.getType());
        d.setStatus(r.getStatus());
        d.setReportlost(r.getIsReportlost());
        d.setSubstitute(r.getSubstitute());
        int[] ext = { r.getExt0(), r.getExt1(), r.getExt2(), r.getExt3(), r.getExt4(), r.getExt5(), r.getExt6(), r.getExt7(), r.getExt8(), r.getExt9(), r.getExt10(), r.getExt11() };
        setExt(d, ext);
        d.setBatchMode(r.getIsBatchMode());
        d.setRegion(r.hasRegion() ? (Region_SN306) s.get(Region_SN306.class, r.getRegion().getId()) : null);
        d.setSubregion(r.hasSubregion() ? (Subregion_SN306) s.get(Subregion_SN306.class, r.getSubregion().getId()) : null);
        d.setLock(r.hasLock() ? (Lock_SN306) s.get(Lock_SN306.class, r.getLock().getId()) : null);
    }

    private static void setExt(OperationRecord_T307 d, int[] e) {
        d.setExt0(e[0]); d.setExt1(e[1]); d.setExt2(e[2]); d.setExt3(e[3]); d.setExt4(e[4]); d.setExt5(e[5]);
        d.setExt6(e[6]); d.setExt7(e[7]); d.setExt8(e[8]); d.setExt9(e[9]); d.setExt10(e[10]); d.setExt11(e[11]);
    }

    private static void setExt(OperationRecord_SN306 d, int[] e) {
        d.setExt0(e[0]); d.setExt1(e[1]); d.setExt2(e[2]); d.setExt3(e[3]); d.setExt4(e[4]); d.setExt5(e[5]);
        d.setExt6(e[6]); d.setExt7(e[7]); d.setExt8(e[8]); d.setExt9(e[9]); d.setExt10(e[10]); d.setExt11(e[11]);
    }

    private static Building building(Session s, Building_T307 d) {
        // numOfFloors is counted live from the stored floors, not stored on the building.
        return Building.newBuilder().setId(d.getId()).setSeqId(d.getSeqId()).setName(d.getName())
                .setNumOfFloors((int) count(s, "from Floor_T307 where owner.id = ?", d.getId())).build();
    }

    private static FloorDoorLock floor(Session s, Floor_T307 d) {
        return FloorDoorLock.newBuilder().setId(d.getId()).setSeqId(d.getSeqId()).setName(d.getName()).setOwner(building(s, d.getOwner())).build();
    }

    private static LockDoorLock lock(Session s, Lock_T307 d, boolean withFloor) {
        // numOfMates counts the room's in-use records of every card type. Without withFloor the
        // owner carries only the floor id.
        return LockDoorLock.newBuilder().setId(d.getId()).setSeqId(d.getSeqId()).setName(d.getName())
                .setOwner(withFloor ? floor(s, d.getOwner()) : FloorDoorLock.newBuilder().setId(d.getOwner().getId()).build())
                .setRoomType(d.getRoomType()).setRoomDayPrice(d.getRoomDayPrice()).setRoomHourBasePrice(d.getRoomHourBasePrice())
                .setRoomHourPrice(d.getRoomHourPrice()).setMaxNumOfMates(d.getMaxNumOfMates()).setState(d.getState())
                .setNumOfMates((int) count(s, "from OperationRecord_T307 where lock.id = ? and status = ?", d.getId(), DoorLockRecordStateInfo.IN_USE)).build();
    }

    private static OperationRecordDoorLock record(Session s, OperationRecord_T307 d) {
        // The bit widths are global, so every record in one reply reports the same widths.
        int[] bits = addressBits(s, DOOR);
        OperationRecordDoorLockBuilder b = OperationRecordDoorLock.newBuilder().setId(d.getId()).setCreateSessionId(d.getCreateSessionId())
                .setSeqId(d.getSeqId()).setMakeCardTime(d.getMakeCardTime()).setRecycleCardTime(d.getRecycleCardTime())
                .setExpirationTime(d.getExpirationTime()).setCreator(nz(d.getCreator())).setOwner(nz(d.getOwner())).setOwnerId(nz(d.getOwnerId()))
                .setType(d.getType()).setStatus(d.getStatus()).setIsReportlost(d.isReportlost()).setSubstitute(d.getSubstitute())
                .setExt0(d.getExt0()).setExt1(d.getExt1()).setExt2(d.getExt2()).setExt3(d.getExt3()).setExt4(d.getExt4()).setExt5(d.getExt5())
                .setExt6(d.getExt6()).setExt7(d.getExt7()).setExt8(d.getExt8()).setExt9(d.getExt9()).setExt10(d.getExt10()).setExt11(d.getExt11())
                .setIsBatchMode(d.isBatchMode()).setNumOfBuildingBits(bits[0]).setNumOfFloorBits(bits[1]).setNumOfLockBits(bits[2]);
        if (d.getBuilding() != null) {
            b.setBuilding(building(s, d.getBuilding()));
        }
        if (d.getFloor() != null) {
            b.setFloor(floor(s, d.getFloor()));
        }
        if (d.getLock() != null) {
            b.setLock(lock(s, d.getLock(), true));
        }
        return b.build();
    }

    private static RegionCabinetLock region(Session s, Region_SN306 d) {
        return RegionCabinetLock.newBuilder().setId(d.getId()).setSeqId(d.getSeqId()).setName(d.getName())
                .setNumOfSubregions((int) count(s, "from Subregion_SN306 where owner.id = ?", d.getId())).build();
    }

    private static SubregionCabinetLock subregion(Session s, Subregion_SN306 d) {
        return SubregionCabinetLock.newBuilder().setId(d.getId()).setSeqId(d.getSeqId()).setName(d.getName()).setOwner(region(s, d.getOwner())).build();
    }

    private static LockCabinetLock cabinet(Session s, Lock_SN306 d, boolean withSubregion) {
        return LockCabinetLock.newBuilder().setId(d.getId()).setSeqId(d.getSeqId()).setName(d.getName())
                .setOwner(withSubregion ? subregion(s, d.getOwner()) : SubregionCabinetLock.newBuilder().setId(d.getOwner().getId()).build())
                .setLockType(d.getLockType()).setLockDayPrice(d.getLockDayPrice()).setLockHourBasePrice(d.getLockHourBasePrice())
                .setLockHourPrice(d.getLockHourPrice()).setMaxNumOfMates(d.getMaxNumOfMates()).setState(d.getState())
                .setNumOfMates((int) count(s, "from OperationRecord_SN306 where lock.id = ? and status = ?", d.getId(), DoorLockRecordStateInfo.IN_USE)).build();
    }

    private static OperationRecordCabinetLock record(Session s, OperationRecord_SN306 d) {
        int[] bits = addressBits(s, CABINET);
        OperationRecordCabinetLockBuilder b = OperationRecordCabinetLock.newBuilder().setId(d.getId()).setCreateSessionId(d.getCreateSessionId())
                .setSeqId(d.getSeqId()).setMakeCardTime(d.getMakeCardTime()).setRecycleCardTime(d.getRecycleCardTime())
                .setExpirationTime(d.getExpirationTime()).setCreator(nz(d.getCreator())).setOwner(nz(d.getOwner())).setOwnerId(nz(d.getOwnerId()))
                .setType(d.getType()).setStatus(d.getStatus()).setIsReportlost(d.isReportlost()).setSubstitute(d.getSubstitute())
                .setExt0(d.getExt0()).setExt1(d.getExt1()).setExt2(d.getExt2()).setExt3(d.getExt3()).setExt4(d.getExt4()).setExt5(d.getExt5())
                .setExt6(d.getExt6()).setExt7(d.getExt7()).setExt8(d.getExt8()).setExt9(d.getExt9()).setExt10(d.getExt10()).setExt11(d.getExt11())
                .setIsBatchMode(d.isBatchMode()).setNumOfRegionBits(bits[0]).setNumOfSubregionBits(bits[1]).setNumOfLockBits(bits[2]);
        if (d.getRegion() != null) {
            b.setRegion(region(s, d.getRegion()));
        }
        if (d.getSubregion() != null) {
            b.setSubregion(subregion(s, d.getSubregion()));
        }
        if (d.getLock() != null) {
            b.setLock(cabinet(s, d.getLock(), true));
        }
        return b.build();
    }

    /**
     * Turns a null string into "", since protobuf builders reject null values.
     */
    private static String nz(String value) {
        return value == null ? "" : value;
    }

    /**
     * Backup and restore go straight to DatabaseManager, while history clearing, registration and
     * the daily report share one new session. Any exception becomes UnknownError. The reply
     * carries the server's current time in every case, with the month made 1-based because
     * Calendar months start at 0.
     */
    private static Result.Error sysCtrl(SysCtrlRequest q, RpcMessageBuilder r) {
        Result.Error e = Result.Error.Success;
        Calendar now = Calendar.getInstance();
        try {
            switch (q.getCtrlCode()) {
            case SysCtrlRequest.BACKUP:
                e = DatabaseManager.backupDatabase() ? Result.Error.Success : Result.Error.UnknownError;
                break;
            case SysCtrlRequest.RESTORE:
                // restoreDatabase signals success with 0.
                e = DatabaseManager.restoreDatabase(q.getFullDbName()) == 0 ? Result.Error.Success : Result.Error.UnknownError;
                break;
            case SysCtrlRequest.CLEAR_HISTORY:
            case SysCtrlRequest.SYS_REG:
            case SysCtrlRequest.DAILY_REPORT:
                Session s = DatabaseManager.getSessionFactory().openSession();
                try {
                    s.beginTransaction();
                    if (q.getCtrlCode() == SysCtrlRequest.CLEAR_HISTORY) {
                        for (String entity : RECORD) {
                            // Records of both families made before the given date are deleted.
                            query(s, "delete from " + entity + " where makeCardTime < ?", q.getEndDateOfDeleting()).executeUpdate();
                        }
                    } else if (q.getCtrlCode() == SysCtrlRequest.SYS_REG) {
                        e = register(s, q.getSysRegCfg());
                    } else {
                        dailyReport(s, now);
                    }
                    s.getTransaction().commit();
                } finally {
                    s.close();
                }
                break;
            default:
                e = Result.Error.InvalidASDUFormat;
            }
        } catch (Exception ex) {
            logger.error(ex.toString(), ex);
            e = Result.Error.UnknownError;
        }
        r.setSysCtrlResponse(SysCtrlResponse.newBuilder().setNowYear(now.get(Calendar.YEAR)).setNowMon(now.get(Calendar.MONTH) + 1)
                .setNowDOW(now.get(Calendar.DAY_OF_WEEK)).setNowDOM(now.get(Calendar.DAY_OF_MONTH)).setNowHour(now.get(Calendar.HOUR_OF_DAY))
                .setNowMin(now.get(Calendar.MINUTE)).setNowSec(now.get(Calendar.SECOND)).setNowMSec(now.get(Calendar.MILLISECOND)).build());
        return e;
    }

    /** A registration code is stored, with its hotel and agent ids, only when the licence decoder accepts it. */
    private static Result.Error register(Session s, MainCfg cfg) {
        // A door-lock code is used when present, else the cabinet-lock code; with neither, or when
        // readExpiry returns nonzero, the result is LicenseExpiration.
        String code = cfg.getRegCodeDoorLock().length() > 0 ? cfg.getRegCodeDoorLock() : cfg.getRegCodeCabinetLock();
        ExpiryDate ed = new ExpiryDate();
        if (code.length() == 0 || new JNIHelper().readExpiry(ed, code) != 0) {
            return Result.Error.LicenseExpiration;
        }
        Calendar c = Calendar.getInstance();
        // After clear, the time fields stay zero, so the stored value is local midnight of the
        // decoded date; ed.month is taken as 1-based.
        c.clear();
        c.set(ed.year, ed.month - 1, ed.day);
        MainCfgBuilder b = MainCfg.newBuilder(cfg);
        if (cfg.getRegCodeDoorLock().length() > 0) {
            b.setLastRegDateDoorLock(c.getTimeInMillis());
        } else {
            b.setLastRegDateCabinetLock(c.getTimeInMillis());
        }
        // The whole incoming configuration is stored, with the date set for the family that
        // supplied the code.
        ObservableConfig.set(s, b.build(), true);
        return Result.Error.Success;
    }

    /** The day's cabinet-lock operation records summed into reports/daily_yyyy_MM_dd.txt. */
    private static void dailyReport(Session s, Calendar now) throws IOException {
        // The window runs from local midnight for 24 hours. Cards made are listed, cards recycled
        // are counted within the window, and cards in use are counted over all time.
        Calendar day = (Calendar) now.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long begin = day.getTimeInMillis();
        long end = begin + 24L * 3600 * 1000;
        List made = query(s, "from OperationRecord_SN306 where makeCardTime >= ? and makeCardTime < ? order by makeCardTime", begin, end).list();
        long recycled = count(s, "from OperationRecord_SN306 where recycleCardTime >= ? and recycleCardTime < ?", begin, end);
        long active = count(s, "from OperationRecord_SN306 where status = ?", DoorLockRecordStateInfo.IN_USE);
        File dir = new File("reports");
        dir.mkdirs();
        SimpleDateFormat time = new SimpleDateFormat("HH:mm");
        // Written in UTF-8 under reports in the working directory; a second run on the same day
        // replaces that day's file.
        try (PrintWriter w = new PrintWriter(new File(dir, "daily_" + new SimpleDateFormat("yyyy_MM_dd").format(day.getTime()) + ".txt"), "UTF-8")) {
            w.println("Daily report " + new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()));
            for (Object o : made) {
                OperationRecord_SN306 d = (OperationRecord_SN306) o;
                // One tab-separated line per card: make time, lock name, owner and recycle time,
                // which is blank while the card has not been recycled.
                w.println(time.format(d.getMakeCardTime()) + "\t" + (d.getLock() == null ? "" : d.getLock().getName()) + "\t" + nz(d.getOwner())
                        + "\t" + (d.getRecycleCardTime() == 0 ? "" : time.format(d.getRecycleCardTime())));
            }
            w.println("cards made: " + made.size());
            w.println("cards recycled: " + recycled);
            w.println("cards in use: " + active);
        }
    }
}
