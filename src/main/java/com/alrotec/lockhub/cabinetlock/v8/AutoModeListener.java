package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;
import java.util.Arrays;

import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Turns the auto mode on and off. While it is on (the session's start callback), each card placed on the reader
 * is checked in to the first free cabinet shown if blank, recycled if bound; the stop and error callbacks end it.
 */
public class AutoModeListener extends SelectionAdapter implements Runnable {
	/**
	 * Poll interval of the card reader, in milliseconds.
	 */
	static final int POLL_MS = 500;
	final CabinetLock_V8_MainView view;
	private byte[] lastCard;

	public AutoModeListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// With mode 0, pressing starts the session and the polling. With any other mode, pressing
		// ends the session.
		if (view.mode == 0) {
			try {
				view.session.connect();
				view.display.timerExec(POLL_MS, this);
			} catch (IOException ex) {
				CabinetLock_V8_MainView.logger.info(ex.toString());
			}
		} else {
			view.session.disconnect();
		}
	}

	@Override
	public void run() {
		// Polling stops by not rescheduling once mode is back to 0 or the display is gone.
		if (view.mode == 0 || view.display.isDisposed()) {
			return;
		}
		String message = handleCard();
		if (message != null) {
			view.showStatusMessage(message);
			view.lockViewer.refresh();
		}
		// Rescheduled after every pass, including passes where the read failed, so a reader error
		// does not end auto mode.
		view.display.timerExec(POLL_MS, this);
	}

	/** Acts once on a card newly placed on the reader; null when there is nothing new. */
	String handleCard() {
		byte[] card;
		try {
			card = ClientConfig.getInstance().getDriverCabinetLock().readCard(ClientConfig.getInstance().getPortNameCabinetLock());
		} catch (IOException e) {
			return null;
		}
		// The same bytes as on the last pass mean the same card is still lying there, so each card
		// is acted on once. A null read resets this, so a card placed again is handled again.
		if (card == null || Arrays.equals(card, lastCard)) {
			lastCard = card;
			return null;
		}
		String message;
		if (CheckInListener.readCard(view).isBlank()) {
			// firstFree returns null when no cabinet qualifies, and checkIn receives that null as
			// it is.
			message = CheckInListener.checkIn(view, firstFree());
		} else {
			message = QueryRecycleCardListener.release(view, DoorLockRecordStateInfo.RECYCLED, null);
		}
		// The bytes kept are those read after the action, so a card changed by the action is not
		// taken for a new one.
		try {
			lastCard = ClientConfig.getInstance().getDriverCabinetLock().readCard(ClientConfig.getInstance().getPortNameCabinetLock());
		} catch (IOException e) {
			lastCard = null;
		}
		return message;
	}

	/** The first free cabinet that the filters let through, in address order. */
	private CabinetLockBean.CabinetLock firstFree() {
		CabinetLockBean.CabinetLock first = null;
		LockSorter sorter = new LockSorter();
		for (Object o : view.lockBean.getLocks()) {
			// Only state 0 qualifies, and every viewer filter must also accept the cabinet.
			boolean shown = ((CabinetLockBean.CabinetLock) o).getDao().getState() == 0;
			for (ViewerFilter f : view.lockViewer == null ? new ViewerFilter[0] : view.lockViewer.getFilters()) {
				shown &= f.select(view.lockViewer, null, o);
			}
			// LockSorter sets the address order. When two cabinets compare equal, the one earlier
			// in the list is kept.
			if (shown && (first == null || sorter.compare(null, o, first) < 0)) {
				first = (CabinetLockBean.CabinetLock) o;
			}
		}
		return first;
	}
}
