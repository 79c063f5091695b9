/*
 * Runs the guest check-out dialog: one DoorLockSession is connected, passed to GuestCheckOutDialog
 * on the active window's shell, and disconnected when execute ends.
 */
package com.alrotec.lockhub.doorlock.v5.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v5.GuestCheckOutDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GuestCheckOutHandler extends AbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(GuestCheckOutHandler.class);
	
	public Object execute(ExecutionEvent event) {
		DoorLockSession session = new DoorLockSession();
		GuestCheckOutDialog dialog = null;
		
		try {
			session.connect();
				
			Shell parent = HandlerUtil.getActiveWorkbenchWindow(event).getShell();
			
			dialog = new GuestCheckOutDialog(parent, session);
			// Disconnect in finally follows this call, so whatever the dialog does with the
			// session has to finish before open returns.
			dialog.open();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			session.disconnect();
		}
		
		return null;
	}
}
