/*
 * Extends the stay of the guest whose card is on the encoder to the check-out time chosen in the
 * controls that checkOut builds. extend reads the card and finds its record. It saves the record
 * on the hub with the new expiry, then rewrites the card for the same lock and target number.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.doorlock.common.CardInfo;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Extends the stay of the guest whose card lies on the encoder: the card rewritten with the new check-out time and
 * the record with it.
 */
public class GuestExtendExpiryDateDialog extends CardJobDialog {

	public GuestExtendExpiryDateDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.GuestExtendExpiryDateDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestDlg_btnWriteCard_text;
	}

	@Override
	void build(Composite container) {
		checkOut(container);
	}

	@Override
	String act() {
		return extend(checkOutTime());
	}

	String extend(long end) {
		String[] status = new String[1];
		CardInfo card = guestCard(status);
		if (card == null) {
			return status[0];
		}
		OperationRecordDoorLock record = recordOf(card);
		if (record == null) {
			return Messages.Status_NoRecord_text;
		}
		// The hub record is updated first; if that update fails, the card is never touched.
		if (update(OperationRecordDoorLock.newBuilder(record).setExpirationTime(end).build()) != ResultCode.Success) {
			return Messages.Status_RPCWriteFailure_text;
		}
		// writeGuestCard gives null on success and a status text otherwise. The target number is
		// taken from the card just read.
		String failed = writeGuestCard(OperationRecordDoorLock.newBuilder(record).setExpirationTime(end).build(), record.getLock(), card.getTargetNo());
		return failed != null ? failed : String.format(Messages.Status_Extended_text, record.getLock().getName());
	}
}
