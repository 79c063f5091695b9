/*
 * Checks out the guest whose card is on the encoder. act reads the card, finds its record, closes
 * the record on the hub as recycled, erases the card and then leaves the room. It stops at the
 * first step that fails and returns that step's status.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Checks out the guest whose card lies on the encoder: the card erased, the stay closed, the room vacant or dirty.
 */
public class GuestCheckOutDialog extends CardJobDialog {

	public GuestCheckOutDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.GuestCheckOutDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestCheckOutDlg_btnCheckOut_text;
	}

	@Override
	void build(Composite container) {
	}

	@Override
	String act() {
		String[] status = new String[1];
		CardInfo card = guestCard(status);
		if (card == null) {
			return status[0];
		}
		OperationRecordDoorLock record = recordOf(card);
		if (record == null) {
			return Messages.Status_NoRecord_text;
		}
		// The record is closed before the card is erased, so a hub failure here leaves the card
		// untouched for another try.
		if (close(record, DoorLockRecordStateInfo.RECYCLED) != ResultCode.Success) {
			return Messages.Status_RPCWriteFailure_text;
		}
		try {
			// A reader error returns before leave is called, so the room's state is not changed
			// even though the record is already closed.
			CardInfo.erase();
		} catch (IOException e) {
			return Messages.Status_ReaderError_text;
		}
		leave(record.getLock());
		return String.format(Messages.Status_CheckedOut_text, record.getLock().getName(), record.getOwner());
	}
}
