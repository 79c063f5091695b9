/*
 * Copies or replaces the card of an active guest stay, writing onto the blank card on the encoder.
 * build() fills a combo with the active guest records and adds two radio buttons. act() hands the
 * chosen stay and the copy radio's state to lostOrCopy(), then reloads the records so the combo
 * shows the hub's current stays.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockRequest;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * For a stay in use: report its card lost (the record marked lost and invalid, a new card with a new number that
 * shuts the old one out) or copy its card (another card for the same stay) on the blank card lying on the encoder.
 */
public class ReportlostOrCopyGuestCardDialog extends CardJobDialog {
	/**
	 * Active guest records; entry i is item i of stayCombo.
	 */
	private List stays;
	private Combo stayCombo;
	/**
	 * Only the copy radio is kept: the lost radio starts selected, so copy not selected means
	 * report lost.
	 */
	private Button copyButton;

	public ReportlostOrCopyGuestCardDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell, session);
	}

	@Override
	String title() {
		return Messages.ReportlostOrCopyDlg_title;
	}

	@Override
	String actionLabel() {
		return Messages.GuestDlg_btnWriteCard_text;
	}

	@Override
	void build(Composite container) {
		stays = activeRecords(null, DoorLockCardTypeInfo.GUEST);
		stayCombo = combo(container, Messages.ReportlostOrCopyDlg_lblStay_text, stays);
		Button lostButton = new Button(container, SWT.RADIO);
		lostButton.setText(Messages.ReportlostOrCopyDlg_btnLost_text);
		lostButton.setSelection(true);
		copyButton = new Button(container, SWT.RADIO);
		copyButton.setText(Messages.ReportlostOrCopyDlg_btnCopy_text);
	}

	@Override
	String act() {
		String status = lostOrCopy((OperationRecordDoorLock) selected(stayCombo, stays), copyButton.getSelection());
		stays = activeRecords(null, DoorLockCardTypeInfo.GUEST);
		fill(stayCombo, stays);
		return status;
	}

	String lostOrCopy(OperationRecordDoorLock stay, boolean copy) {
		// Checks run in order (stay chosen, card present, card blank), and each failure returns
		// its own text before anything is written.
		if (stay == null) {
			return Messages.Status_NoRecord_text;
		}
		CardInfo blank = new CardInfo();
		try {
			if (!blank.read()) {
				return Messages.Status_NoCard_text;
			}
		} catch (IOException e) {
			return Messages.Status_ReaderError_text;
		}
		if (!blank.isBlank()) {
			return String.format(Messages.Status_CardNotBlank_text, new DoorLockCardTypeInfo(blank.getCardType()).getName());
		}
		if (copy) {
			// A copy writes a card for the same record and changes nothing on the hub.
			String failed = writeGuestCard(stay, stay.getLock(), 0);
			return failed != null ? failed : String.format(Messages.Status_CardCopied_text, stay.getLock().getName());
		}
		// Reporting lost first marks the old record lost and INVALID; if that update fails, no new
		// record or card is made.
		if (update(OperationRecordDoorLock.newBuilder(stay).setIsReportlost(true).setStatus(DoorLockRecordStateInfo.INVALID).build()) != ResultCode.Success) {
			return Messages.Status_RPCWriteFailure_text;
		}
		// The new record copies the stay with id and seqId set to 0, the lost flag cleared, the
		// make time set to now and the creator set to the current user.
		OperationResult r = request(RpcMessage.ASDUType.AddObjects, OperationRecordDoorLockRequest.newBuilder().addOperationRecords(OperationRecordDoorLock.newBuilder(stay)
				.setId(0L).setSeqId(0).setIsReportlost(false).setMakeCardTime(System.currentTimeMillis()).setCreator(ClientConfig.getInstance().getUserName()).build()).build());
		if (r.getResultCode() != ResultCode.Success) {
			return refusal(r.getResultCode());
		}
		// The card is written from the record the hub returned, with the old stay's seqId cut to
		// 16 bits; for example, 0x12345 becomes 0x2345.
		String failed = writeGuestCard(r.getResponse().getOperationRecordDoorLockResponse().getOperationRecords(0), stay.getLock(), stay.getSeqId() & 0xffff);
		return failed != null ? failed : String.format(Messages.Status_ReportedLost_text, stay.getLock().getName());
	}
}
