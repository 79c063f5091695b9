/*
 * Opens the default parameters dialog on the active workbench window's shell, handing it a
 * DoorLockSession that is connected first.
 */
package com.alrotec.lockhub.cabinetlock.v8.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.cabinetlock.v8.DefaultParametersDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupDefaultParametersHandler extends AbstractHandler implements
		IHandler {
	private static final Logger logger = LoggerFactory.getLogger(SetupDefaultParametersHandler.class);
	@Override
	public Object execute(ExecutionEvent event) {
		DoorLockSession session = new DoorLockSession();
		// Exceptions from connecting or opening the dialog are logged only; the session is
		// disconnected in finally in every case, and execute returns null.
		try {
			session.connect();
			DefaultParametersDialog dialog = new DefaultParametersDialog(
					HandlerUtil.getActiveWorkbenchWindow(event).getShell(),session);
			dialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally{
			session.disconnect();
		}
		return null;
	}

}
