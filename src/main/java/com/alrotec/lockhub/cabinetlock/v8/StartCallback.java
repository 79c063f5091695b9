/*
 * Runs when the session connects: it sets the view's mode to 1 and records the current time as
 * lastPollTime.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.Messages;

/**
 * The session connected: the auto mode is on.
 */
public class StartCallback implements Runnable {
	final CabinetLock_V8_MainView view;

	public StartCallback(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.mode = 1;
		view.lastPollTime = System.currentTimeMillis();
		// The status message is skipped while the view's display is null.
		if (view.display != null) {
			view.showStatusMessage(Messages.Status_AutoModeOn_text);
		}
	}
}
