/*
 * Button handler that reloads cabinet data by running InitRunnable on a new thread, so the UI
 * thread stays free; each click starts another thread.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class RefreshListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public RefreshListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		new Thread(new InitRunnable(view)).start();
	}
}
