package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.Messages;

/**
 * The session could not reach the hub: the auto mode ends.
 */
public class ErrorCallback implements Runnable {
	final CabinetLock_V8_MainView view;

	public ErrorCallback(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// Mode 0 is set even when the view is gone. The message needs a live display.
		view.mode = 0;
		if (view.display != null && !view.display.isDisposed()) {
			view.showStatusMessage(Messages.Status_HubError_text);
		}
	}
}
