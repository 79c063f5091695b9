/*
 * Runs the default-parameters dialog over a newly connected door-lock session. It then chains to
 * the system-registration command through the workbench handler service, but only when the user
 * confirmed with OK and the client configuration holds neither a hotel id nor an agent id. The
 * session is disconnected before that second command runs.
 */
package com.alrotec.lockhub.doorlock.v5.command;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.doorlock.v5.SetupDefaultParametersDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.handlers.IHandlerService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SetupDefaultParametersHandler extends AbstractHandler
{
	private static final Logger logger = LoggerFactory.getLogger(SetupDefaultParametersHandler.class);
	
	@Override
	public Object execute(ExecutionEvent event)
	{		
		DoorLockSession session = new DoorLockSession();
		// Stays false if connecting or building the dialog throws, or if the dialog is cancelled,
		// and so keeps the chained command from running.
		boolean run = false;
		try
		{
			session.connect();
			SetupDefaultParametersDialog dialog = new SetupDefaultParametersDialog(HandlerUtil.getActiveWorkbenchWindow(event).getShell(), session);
			if(dialog.open()==Window.OK)
				run = true;
		} 		
		catch (Exception e)
		{
			logger.error(e.toString());
		} 
		finally
		{
			session.disconnect();
		}
		
		// Without a registered hotel and agent, continue with system registration
		if(run && ClientConfig.getInstance().getHotelIdDoorLock() == 0 && ClientConfig.getInstance().getAgentIdDoorLock() == 0)
		{
			try
			{
				IHandlerService handlerService = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench().getService(IHandlerService.class);
				// The command is looked up by its id string, and any failure to run it is logged
				// by its text only.
				handlerService.executeCommand("com.alrotec.lockhub.doorlock.v5.command.sysreg", null);
			} 
			catch (Exception e)
			{
				logger.error(e.toString());
			} 
		}
		// Every path returns null, so the handler's return value carries no result.
		return null;
	}
}
