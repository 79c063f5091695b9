/*
 * Reacts to a property change by scheduling the view's hotel-name status update on the view's
 * display thread with asyncExec, so the event call returns at once.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class HotelNameListener implements PropertyChangeListener {
	final CabinetLock_V8_MainView view;

	public HotelNameListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		view.display.asyncExec(new Runnable() {
			@Override
			public void run() {
				view.updateHotelNameStatus();
			}
		});
	}
}
