/*
 * Closes the hub record of a staff card that is not at hand, with no card read. build() lists the
 * active staff records in a combo. act() closes the chosen one as INVALID through the base's
 * close() and then reloads the list.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.util.List;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Closes the record of a staff card that did not come back: the card becomes invalid.
 */
public class StaffRecycleWithoutCardDialog extends CardJobDialog {
	/**
	 * Active staff records; entry i is item i of staffCombo.
	 */
	private List staff;
	private Combo staffCombo;

	public StaffRecycleWithoutCardDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.StaffRecycleWithoutCardDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.RecycleCardDlg_btnRecycle_text;
	}

	@Override
	void build(Composite container) {
		staff = activeRecords(null, DoorLockCardTypeInfo.STAFF);
		staffCombo = combo(container, Messages.StaffRecycleWithoutCardDlg_lblCard_text, staff);
	}

	@Override
	String act() {
		OperationRecordDoorLock record = (OperationRecordDoorLock) selected(staffCombo, staff);
		if (record == null) {
			return Messages.Status_NoRecord_text;
		}
		// Success names the record's owner in the recycled text; any other result code gives the
		// write-failure text.
		String status = close(record, DoorLockRecordStateInfo.INVALID) == ResultCode.Success ? String.format(Messages.Status_CardRecycled_text, record.getOwner())
				: Messages.Status_RPCWriteFailure_text;
		// Reloaded after either outcome, so a closed record leaves the combo.
		staff = activeRecords(null, DoorLockCardTypeInfo.STAFF);
		fill(staffCombo, staff);
		return status;
	}
}
