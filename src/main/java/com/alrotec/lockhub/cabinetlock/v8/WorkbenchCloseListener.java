/*
 * Workbench listener that, before shutdown, sets the view's auto mode to 0 and disconnects the
 * session; it always returns true, so it never vetoes the shutdown.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchListener;

/**
 * The auto mode ends with the workbench.
 */
public class WorkbenchCloseListener implements IWorkbenchListener {
	final CabinetLock_V8_MainView view;

	public WorkbenchCloseListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public boolean preShutdown(IWorkbench workbench, boolean forced) {
		view.mode = 0;
		view.session.disconnect();
		return true;
	}

	@Override
	public void postShutdown(IWorkbench workbench) {
	}
}
