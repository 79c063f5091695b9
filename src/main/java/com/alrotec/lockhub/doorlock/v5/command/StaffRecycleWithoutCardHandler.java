/*
 * Opens the staff-recycle dialog on a newly connected door-lock session and disconnects the
 * session after the dialog closes, whatever its return code.
 */
package com.alrotec.lockhub.doorlock.v5.command;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v5.StaffRecycleWithoutCardDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaffRecycleWithoutCardHandler extends AbstractHandler
{
	private static final Logger logger = LoggerFactory.getLogger(StaffRecycleWithoutCardHandler.class);
	
	@Override
	public Object execute(ExecutionEvent event)
	{
		DoorLockSession session = new DoorLockSession();
		try
		{
			session.connect();
			
			StaffRecycleWithoutCardDialog dialog = new StaffRecycleWithoutCardDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(), session);
			// open() blocks until the dialog closes, so the finally block disconnects only after
			// the user is done; a failure is logged by its text only.
			dialog.open();
		} 
		catch (Exception e)
		{
			logger.error(e.toString());
		}
		finally
		{
			session.disconnect();
		}
		return null;
	}
}
