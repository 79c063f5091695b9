/*
 * Opens OperateCard4AdminDialog on the active workbench window's shell without creating any
 * DoorLockSession, so there is no connect or disconnect step.
 */
package com.alrotec.lockhub.doorlock.v5.command;

import com.alrotec.lockhub.doorlock.v5.OperateCard4AdminDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperateCard4AdminHandler extends AbstractHandler {

	private static final Logger logger = LoggerFactory.getLogger(OperateCard4AdminHandler.class);
	
	public Object execute(ExecutionEvent event) {
		OperateCard4AdminDialog dialog = null;
		
		try {
			Shell parent = HandlerUtil.getActiveWorkbenchWindow(event).getShell();
			
			dialog = new OperateCard4AdminDialog(parent);
			dialog.open();
		} catch (Exception e) {
			// An exception from the shell lookup or the dialog is logged and swallowed; execute
			// returns null either way.
			logger.error(e.toString());
		}
		
		return null;
	}
}
