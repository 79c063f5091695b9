/*
 * Opens a new door-lock session and shows the lock installation dialog with it, on the active
 * workbench window's shell. The dialog's result is ignored. The session is closed in the finally
 * block, and any exception along the way is only logged. The command returns null.
 */
package com.alrotec.lockhub.doorlock.v8.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v8.SetupLockInstallDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupLockInstallHandler extends AbstractHandler {
	private static final Logger logger = LoggerFactory.getLogger(SetupLockInstallHandler.class);
	
	@Override
	public Object execute(ExecutionEvent event) {
		DoorLockSession doorLockSession = new DoorLockSession();
		try {
			doorLockSession.open();
			
			SetupLockInstallDialog dialog = new SetupLockInstallDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(), doorLockSession);
			dialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			doorLockSession.close();
		}
		return null;
	}
}
