/*
 * Opens a new door-lock session and shows the reports inquiry dialog with it, on the shell of the
 * active workbench window. The session is closed in the finally block whether the dialog returns
 * normally or something throws. Any exception, including one from opening the session, is only
 * logged as its string form, and the command always returns null.
 */
package com.alrotec.lockhub.doorlock.v8.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v8.InqueryReportsDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InqueryReportsHandler extends AbstractHandler implements IHandler {

	private static final Logger logger = LoggerFactory.getLogger(InqueryReportsHandler.class);

	@Override
	public Object execute(ExecutionEvent event) {
		DoorLockSession doorLockSession = new DoorLockSession();
		try {
			doorLockSession.open();
			InqueryReportsDialog dialog = new InqueryReportsDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(), doorLockSession);
			dialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			doorLockSession.close();
		}
		return null;
	}
}
