package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Shows the card's binding and, when the user wants, removes it: the card is erased and its record, kept as
 * history, marked invalid instead of recycled.
 */
public class QueryUnbindCardListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public QueryUnbindCardListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// Same flow as recycling. Only the INVALID record status differs, and it also selects the
		// unbind question and result text.
		view.showStatusMessage(QueryRecycleCardListener.release(view, DoorLockRecordStateInfo.INVALID, view.getViewSite().getShell()));
		view.lockViewer.refresh();
	}
}
