/*
 * Keeps one socket to the host and port from ClientConfig, opened on demand and opened again after
 * a failure. A daemon reader thread parses length-delimited RpcMessages into a concurrent queue.
 * Every other collection is touched only by the thread that calls submit, process and request.
 * Answers are matched to listeners by message id. After a successful login the credentials are
 * kept statically and sent first on each new connection. Optional start, stop and error tasks run
 * on connect, disconnect and failure.
 */
package com.alrotec.lockhub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

/**
 * A client's connection to the lock hub. Requests are queued with submit(), sent and answered in process(),
 * which calls their listeners on the caller's thread; request() waits for one answer.
 */
public class DoorLockSession {
    private static final Logger logger = LoggerFactory.getLogger(DoorLockSession.class);
    /**
     * Static, so ids stay unique across all sessions in the process; the first message gets 1.
     */
    private static final AtomicLong nextId = new AtomicLong(1);
    private static final long TIMEOUT = 60000;

    private volatile Socket socket;
    private OutputStream out;
    private Thread reader;
    /**
     * Set by the reader when its stream ends or fails, and by process when a connect or write
     * fails; the next connect then replaces the socket.
     */
    private volatile boolean broken;
    private final List outgoing = new ArrayList();
    /**
     * Maps each message id to its listener. A null listener is still stored, so the request counts
     * as pending until it is answered or failed.
     */
    private final Map pending = new HashMap();
    /**
     * The reader thread writes only to this collection, hence the concurrent queue; process drains
     * it.
     */
    private final ConcurrentLinkedQueue incoming = new ConcurrentLinkedQueue();
    private TaskQueue startTask;
    private TaskQueue stopTask;
    private TaskQueue errorTask;
    // the user and password of the last login: each new connection logs in with them first
    private static LoginRequest credentials;

    /** Loads the message descriptors once, before any session is used. */
    public static void init() {
        LockHubProtos.getDescriptor();
    }

    public void connect() throws IOException {
        // An open socket that is not marked broken is reused, so connect can be called before
        // every send.
        if (socket != null && !broken) {
            return;
        }
        // Any old socket is closed first, which also runs the stop task.
        close();
        broken = false;
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ClientConfig.getInstance().getRemoteHost(), ClientConfig.getInstance().getRemotePort()), 5000);
            out = socket.getOutputStream();
            if (credentials != null) {
                // The replayed login goes out before any queued request; its answer carries an id
                // that is not in pending, so process drops it.
                RpcMessage.newBuilder().setId(nextId.getAndIncrement()).setDir(RpcMessage.Dir.C2S).setType(RpcMessage.ASDUType.Login)
                        .setCot(RpcMessage.Cot.Act).setLoginRequest(credentials).build().writeDelimitedTo(out);
            }
        } catch (IOException e) {
            // The socket is cleared so the next connect starts over, and the error task runs
            // before the ConnectException.
            socket = null;
            run(errorTask);
            throw new ConnectException(e.toString());
        }
        // The reader remembers its own socket. When an old reader ends after connect or disconnect
        // has replaced the socket, it leaves broken alone for the new one.
        final Socket mine = socket;
        final InputStream in = socket.getInputStream();
        reader = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        RpcMessageBuilder b = RpcMessage.newBuilder();
                        // mergeDelimitedFrom returns false at a clean end of stream, which ends
                        // the loop just as an IOException does.
                        if (!b.mergeDelimitedFrom(in)) {
                            break;
                        }
                        incoming.add(b.build());
                    }
                } catch (IOException e) {
                    logger.debug(e.toString());
                }
                if (socket == mine) {
                    broken = true;
                }
            }
        }, "lockhub-session");
        reader.setDaemon(true);
        reader.start();
        run(startTask);
    }

    public void open() throws IOException {
        connect();
    }

    public void disconnect() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                logger.debug(e.toString());
            }
            socket = null;
            run(stopTask);
        }
    }

    public void close() {
        disconnect();
    }

    private static void run(TaskQueue task) {
        if (task != null) {
            task.run();
        }
    }

    public void setStartTask(TaskQueue task) {
        startTask = task;
    }

    public void setStopTask(TaskQueue task) {
        stopTask = task;
    }

    public void setErrorTask(TaskQueue task) {
        errorTask = task;
    }

    /** Queues a request: the payload goes into the RpcMessage field of its own type. */
    public void submit(RpcMessage.ASDUType type, Message request, ResultListener listener) {
        RpcMessageBuilder b = RpcMessage.newBuilder().setId(nextId.getAndIncrement()).setDir(RpcMessage.Dir.C2S)
                .setType(type).setCot(RpcMessage.Cot.Act);
        if (request != null) {
            // Every message-typed field of RpcMessage whose type equals the payload's type is set;
            // a payload whose type matches no field is sent without it.
            for (FieldDescriptor f : RpcMessage.getDescriptor().getFields()) {
                if (f.getType() == FieldDescriptor.Type.MESSAGE && f.getMessageType() == request.getDescriptorForType()) {
                    b.setField(f, request);
                }
            }
        }
        RpcMessage message = b.build();
        outgoing.add(message);
        // The listener is filed under the id just given, and the hub's answer must carry that id
        // to reach it.
        pending.put(message.getId(), listener);
    }

    public void submit(final SysCtrlRequest request) {
        submit(RpcMessage.ASDUType.SysCtrl, request, new ResultListener() {
            @Override
            public void onResult(OperationResult result) {
                request.result = result.getResultCode();
                if (request.listener != null) {
                    request.listener.sysCtrlDone(request);
                }
            }
        });
    }

    /** Sends what is queued and hands the answers that came to their listeners. */
    public void process() throws ConnectException {
        try {
            if (!outgoing.isEmpty()) {
                // A failed connect also lands in the catch below, so it marks the session broken
                // just as a failed write does.
                connect();
                for (Object m : outgoing) {
                    ((RpcMessage) m).writeDelimitedTo(out);
                }
                out.flush();
                // The queue is cleared only after every write succeeds; after a failure the
                // messages stay queued until failPending drops them.
                outgoing.clear();
            }
        } catch (IOException e) {
            broken = true;
        }
        RpcMessage response;
        while ((response = (RpcMessage) incoming.poll()) != null) {
            // An answer with no pending entry, such as the replayed login, is dropped; remove
            // makes sure a duplicate answer reaches the listener only once.
            ResultListener listener = (ResultListener) pending.remove(response.getId());
            if (listener != null) {
                listener.onResult(new OperationResult(ResultCode.of(response.getResult().getError()), response));
            }
        }
        // Answers that already arrived are delivered first, and only what is still pending is
        // failed. With nothing pending, a broken session throws nothing and is opened again by the
        // next send.
        if (broken && !pending.isEmpty()) {
            failPending(ResultCode.ConnectionNotReady);
            run(errorTask);
            throw new ConnectException("the lock hub closed the connection");
        }
    }

    private void failPending(ResultCode code) {
        // The map is copied and emptied, and the queue cleared, before any listener runs, so a
        // listener that submits again starts from empty collections.
        Map failed = new HashMap(pending);
        pending.clear();
        outgoing.clear();
        for (Object listener : failed.values()) {
            if (listener != null) {
                ((ResultListener) listener).onResult(new OperationResult(code, null));
            }
        }
    }

    public boolean isIdle() {
        return outgoing.isEmpty() && pending.isEmpty();
    }

    /** Sends one request and waits for its answer. */
    public OperationResult request(RpcMessage.ASDUType type, Message request) {
        final OperationResult[] answer = new OperationResult[1];
        submit(type, request, new ResultListener() {
            @Override
            public void onResult(OperationResult result) {
                answer[0] = result;
            }
        });
        // Example: a request started at time t is polled about every 2 ms, and once the clock
        // passes t+60000 every pending request is failed with Timeout.
        long end = System.currentTimeMillis() + TIMEOUT;
        try {
            while (answer[0] == null) {
                process();
                if (answer[0] == null) {
                    if (System.currentTimeMillis() > end) {
                        // failPending answers every pending request, this one included, so the
                        // loop ends at the next check.
                        failPending(ResultCode.Timeout);
                    } else {
                        Thread.sleep(2);
                    }
                }
            }
        } catch (ConnectException e) {
            // process failed the pending requests before it threw, so answer already holds
            // ConnectionNotReady.
            logger.info(e.toString());
        } catch (InterruptedException e) {
            failPending(ResultCode.Timeout);
        }
        return answer[0];
    }

    /** Checks a user name and password: the answer carries the user and the MainCfg. */
    public OperationResult login(String name, String password) {
        LoginRequest q = LoginRequest.newBuilder().setName(name).setPassword(password).build();
        OperationResult result = request(RpcMessage.ASDUType.Login, q);
        if (result != null && result.getResultCode() == ResultCode.Success) {
            // The credentials are kept only after Success, in a static field, so every session
            // replays them on its next connect.
            credentials = q;
        }
        return result;
    }

    /** Logs in again with the last login: false when the hub no longer accepts it, as after a restore of other users. */
    public boolean loginAgain() {
        // Needs a successful login earlier in the process, since credentials is read here with no
        // null check.
        OperationResult result = login(credentials.getName(), credentials.getPassword());
        return result != null && result.getResultCode() == ResultCode.Success;
    }
}
