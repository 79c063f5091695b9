/*
 * Keeps the license label in step with registration. Property changes are handed to the UI thread
 * with asyncExec, where update reads ClientConfig.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.Messages;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * The licence state on the status line follows the cabinet registration.
 */
public class RegCodeListener implements PropertyChangeListener {
	final CabinetLock_V8_MainView view;

	public RegCodeListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// asyncExec is used because SWT widgets may only be touched on the display's thread, and
		// the event's thread is not fixed here.
		view.display.asyncExec(new Runnable() {
			@Override
			public void run() {
				update(view);
			}
		});
	}

	static void update(CabinetLock_V8_MainView view) {
		// The client counts as registered when either the hotel id or the agent id is nonzero;
		// only both being zero shows unregistered.
		boolean registered = ClientConfig.getInstance().getHotelIdCabinetLock() != 0 || ClientConfig.getInstance().getAgentIdCabinetLock() != 0;
		view.licenseStatus.setText(registered ? Messages.Status_Registered_text : Messages.Status_Unregistered_text);
	}
}
