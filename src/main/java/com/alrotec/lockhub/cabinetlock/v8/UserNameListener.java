/*
 * Property listener that, on any change, hands the view's user-status update to the display with
 * asyncExec, so the widgets are updated on the UI thread whichever thread fires the event.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class UserNameListener implements PropertyChangeListener {
	final CabinetLock_V8_MainView view;

	public UserNameListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		view.display.asyncExec(new Runnable() {
			@Override
			public void run() {
				view.updateUserStatus();
			}
		});
	}
}
