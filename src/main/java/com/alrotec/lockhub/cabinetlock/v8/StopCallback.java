/*
 * Runnable that turns the main view's auto mode off by setting mode to 0 and, while the display
 * still exists, shows that in the status line.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.Messages;

/**
 * The session disconnected: the auto mode is off.
 */
public class StopCallback implements Runnable {
	final CabinetLock_V8_MainView view;

	public StopCallback(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.mode = 0;
		// The message is skipped when the display is null or disposed, so no widget call is made
		// on a dead display.
		if (view.display != null && !view.display.isDisposed()) {
			view.showStatusMessage(Messages.Status_AutoModeOff_text);
		}
	}
}
