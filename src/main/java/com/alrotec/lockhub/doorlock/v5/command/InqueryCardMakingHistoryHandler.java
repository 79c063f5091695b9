/*
 * Shows InqueryCardMakingHistoryDialog on the active workbench window's shell using a
 * DoorLockSession that this method connects and, in a finally block, disconnects.
 */
package com.alrotec.lockhub.doorlock.v5.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v5.InqueryCardMakingHistoryDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InqueryCardMakingHistoryHandler extends AbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(InqueryCardMakingHistoryHandler.class);
	
	public Object execute(ExecutionEvent event) {
		DoorLockSession session = new DoorLockSession();
		InqueryCardMakingHistoryDialog dialog = null;
		
		try {
			session.connect();
				
			Shell parent = HandlerUtil.getActiveWorkbenchWindow(event).getShell();
			
			// The session is passed in already connected, and execute disconnects it right after
			// open returns.
			dialog = new InqueryCardMakingHistoryDialog(parent, session);
			dialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			session.disconnect();
		}
		
		return null;
	}
}
