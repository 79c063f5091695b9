package com.alrotec.lockhub;

import org.eclipse.jface.window.Window;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects to the lock hub and logs the user in; on success ClientConfig holds the user and MainCfg
 * and the application is ready, else the program ends.
 */
class RealmRunnable implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(RealmRunnable.class);
    private final Application app;
    private final DoorLockSession session;

    RealmRunnable(Application app, DoorLockSession session) {
        this.app = app;
        this.session = session;
    }

    @Override
    public void run() {
        try {
            session.connect();
            String error = null;
            String name = ClientConfig.getInstance().getLastUserName();
            while (!app.ready) {
                LoginDialog dialog = new LoginDialog(null, name, error);
                if (dialog.open() != Window.OK) {
                    break;
                }
                name = dialog.getUserName();
                login(dialog.getUserName(), dialog.getPassword());
                error = Messages.Status_InvalidUserOrPassword_text;
            }
        } catch (Exception e) {
            log.error(e.toString());
        } finally {
            session.disconnect();
        }
    }

    /** Asks the hub; true when the user and password are right. */
    boolean login(String name, String password) {
        OperationResult result = session.login(name, password);
        if (result != null && result.getResultCode() == ResultCode.Success) {
            ClientConfig.getInstance().login(result.getResponse().getLoginResponse());
            app.ready = true;
        } else {
            log.info("login refused: " + (result == null ? "no answer" : result.getResultCode()));
        }
        return app.ready;
    }
}
