package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.cabinetlock.v8.viewer.LockStateCanvas;

/**
 * A double-click on a cabinet checks the card on the reader in to it.
 */
public class ItemActivatedListener implements LockStateCanvas.ItemActivedListener {
	final CabinetLock_V8_MainView view;

	public ItemActivatedListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void ItemActived() {
		// The null event is never read. CheckInListener acts on the view's selection only.
		new CheckInListener(view).widgetSelected(null);
	}
}
