/*
 * Reloads cabinet data when a perspective is activated, by starting InitRunnable on a new thread;
 * perspective changes inside a page are ignored.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveListener;
import org.eclipse.ui.IWorkbenchPage;

/**
 * Coming back to the cabinet perspective reloads the cabinets.
 */
public class PerspectiveListener implements IPerspectiveListener {
	final CabinetLock_V8_MainView view;

	public PerspectiveListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void perspectiveActivated(IWorkbenchPage page, IPerspectiveDescriptor perspective) {
		// This is an identity check: a page whose cabinet view is another instance, or which has
		// none (findView gives null), does not reload.
		if (page.findView(CabinetLock_V8_MainView.ID) == view) {
			// A separate thread keeps the reload off the UI thread.
			new Thread(new InitRunnable(view)).start();
		}
	}

	@Override
	public void perspectiveChanged(IWorkbenchPage page, IPerspectiveDescriptor perspective, String changeId) {
	}
}
