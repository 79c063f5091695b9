/*
 * Opens the lock setup dialog on the active workbench window's shell with a DoorLockSession that
 * is connected beforehand.
 */
package com.alrotec.lockhub.cabinetlock.v8.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.cabinetlock.v8.LockSetupDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupLockHandler extends AbstractHandler implements IHandler {
	private static final Logger logger = LoggerFactory
			.getLogger(SetupLockHandler.class);

	@Override
	public Object execute(ExecutionEvent event) {
		DoorLockSession session = new DoorLockSession();
		// Failures of connect or of the dialog are logged and not rethrown; the finally block
		// disconnects the session once open returns, and null is always returned.
		try {
			session.connect();
			final LockSetupDialog dialog = new LockSetupDialog(HandlerUtil
					.getActiveWorkbenchWindow(event).getShell(), session);
			dialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			session.disconnect();
		}
		return null;
	}

}
