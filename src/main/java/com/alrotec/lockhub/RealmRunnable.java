package com.alrotec.lockhub;

import org.eclipse.jface.window.Window;
import org.eclipse.ui.PlatformUI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects to the lock hub and logs the user in; on success ClientConfig holds the user and MainCfg
 * and the application is ready, else the program ends.
 */
public class RealmRunnable implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(RealmRunnable.class);
    private final Application app;
    private final DoorLockSession session;

    RealmRunnable(Application app, DoorLockSession session) {
        this.app = app;
        this.session = session;
    }

    @Override
    public void run() {
        // The finally block disconnects after success, Cancel or an exception alike. Exceptions
        // are only logged, never rethrown.
        try {
            session.connect();
            ask(null);
        } catch (Exception e) {
            log.error(e.toString());
        } finally {
            session.disconnect();
        }
    }

    /** Asks for a user and password until the hub accepts them; false on Cancel. */
    boolean ask(String error) {
        String name = ClientConfig.getInstance().getLastUserName();
        // Ends on a successful login or on Cancel. If app.ready is already true, no dialog opens
        // and the result is true.
        while (!app.ready) {
            LoginDialog dialog = new LoginDialog(null, name, error);
            if (dialog.open() != Window.OK) {
                break;
            }
            // The typed name is offered again. From the second round on, the dialog shows the
            // invalid user or password text.
            name = dialog.getUserName();
            login(dialog.getUserName(), dialog.getPassword());
            error = Messages.Status_InvalidUserOrPassword_text;
        }
        return app.ready;
    }

    /**
     * After a restore whose users no longer accept the last login: asks for a user of the restored data as at the start;
     * Cancel ends the program, as it does there.
     */
    public static void afterRestore(DoorLockSession session) {
        // loginAgain is tried first. The dialog runs only when it fails. On Cancel the workbench
        // is closed later on the UI thread through asyncExec.
        if (!session.loginAgain() && !new RealmRunnable(new Application(), session).ask(Messages.Status_InvalidUserOrPassword_text)) {
            PlatformUI.getWorkbench().getDisplay().asyncExec(new Runnable() {
                @Override
                public void run() {
                    PlatformUI.getWorkbench().close();
                }
            });
        }
    }

    /** Asks the hub; true when the user and password are right. */
    boolean login(String name, String password) {
        OperationResult result = session.login(name, password);
        if (result != null && result.getResultCode() == ResultCode.Success) {
            // ClientConfig takes the login response before ready is set, so the loop ends only
            // with the user stored.
            ClientConfig.getInstance().login(result.getResponse().getLoginResponse());
            app.ready = true;
        } else {
            // A null result is logged as no answer.
            log.info("login refused: " + (result == null ? "no answer" : result.getResultCode()));
        }
        return app.ready;
    }
}
