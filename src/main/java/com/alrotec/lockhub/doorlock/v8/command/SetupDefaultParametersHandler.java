/*
 * Runs the default parameters dialog on its own door-lock session. After OK, if the hotel id and
 * agent id in the client configuration are both zero, it runs the system registration command
 * next. The card reader setup handler chains into this command under the same test, so a first
 * setup can step from card reader, to default parameters, to registration. Each step closes its
 * session before handing on.
 */
package com.alrotec.lockhub.doorlock.v8.command;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v8.SetupDefaultParametersDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupDefaultParametersHandler extends AbstractHandler {
	private static final Logger logger = LoggerFactory.getLogger(SetupDefaultParametersHandler.class);

	@Override
	public Object execute(ExecutionEvent event) {
		DoorLockSession doorLockSession = new DoorLockSession();
		// Becomes true only when the dialog returns OK. An exception or a cancel leaves it false,
		// and the registration command does not run.
		boolean exitCode = false;
		try {
			doorLockSession.open();
			SetupDefaultParametersDialog dialog = new SetupDefaultParametersDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(), doorLockSession);
			if (dialog.open() == Window.OK) {
				exitCode = true;
			}
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			doorLockSession.close();
		}
		
		if (exitCode) {
			if ((ClientConfig.getInstance().getHotelIdDoorLock() == 0) && (ClientConfig.getInstance().getAgentIdDoorLock() == 0)) {
				/* Setup Sysreg */
				try {
					// Runs after the session above is already closed. Any failure in looking up
					// the service or running the command is logged and swallowed.
					IHandlerService handlerService = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench().getService(IHandlerService.class);
					handlerService.executeCommand("com.alrotec.lockhub.doorlock.v8.command.sysreg", null);
				} catch (Exception e) {
					logger.error(e.toString());
				}
			}
		}
		return null;
	}
}
