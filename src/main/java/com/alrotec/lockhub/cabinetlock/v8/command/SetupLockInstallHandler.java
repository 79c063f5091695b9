/*
 * Opens the lock installation dialog on the active workbench window's shell, giving it a
 * DoorLockSession that is connected first.
 */
package com.alrotec.lockhub.cabinetlock.v8.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.cabinetlock.v8.LockInstallDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupLockInstallHandler extends AbstractHandler implements
		IHandler {
	private static final Logger logger = LoggerFactory.getLogger(SetupLockInstallHandler.class);
	@Override
	public Object execute(ExecutionEvent event) {
		DoorLockSession session = new DoorLockSession();
		// Any exception from connecting or from the dialog is only logged; the finally block
		// disconnects the session after open returns or fails, and execute returns null.
		try {
			session.connect();
			final LockInstallDialog lockInstallDialog = new LockInstallDialog(HandlerUtil
					.getActiveWorkbenchWindow(event).getShell(),session);
			lockInstallDialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			session.disconnect();
		}
		return null;
	}
}
