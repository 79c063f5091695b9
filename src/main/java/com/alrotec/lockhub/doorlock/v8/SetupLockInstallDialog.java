/*
 * Lists every room lock the hub returns and, when Write is pressed, writes a room setting card for
 * the selected lock and shows the outcome in a status line. createDialogArea fetches the locks
 * once and keeps the response; its order matches the list items, so a selection index picks the
 * same lock in both. writeInstallCard is static and needs no widgets: it builds the card from the
 * hotel id in ClientConfig and the lock's building, floor and room sequence ids.
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.LockDoorLockResponse;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;

import java.io.IOException;
import java.util.Calendar;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Writes the room setting card that gives a chosen room lock its building, floor and room address.
 */
public class SetupLockInstallDialog extends BaseDialog {
	/**
	 * One day: 24 × 3600 × 1000 = 86,400,000 ms, added to the moment the card is made to give its
	 * expiry.
	 */
	static final long VALID_MS = 24L * 3600 * 1000;
	private final DoorLockSession session;
	/**
	 * Stays null when the request fails. The list is then empty, so no selection can ever index
	 * into it.
	 */
	private LockDoorLockResponse locks;
	private Combo lockCombo;
	private Label statusLabel;

	public SetupLockInstallDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.LockInstallDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 3;
		new Label(container, SWT.NONE).setText(Messages.LockInstallDlg_lblLock_text);
		lockCombo = new Combo(container, SWT.READ_ONLY);
		GridData gd_lockCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_lockCombo.widthHint = 220;
		lockCombo.setLayoutData(gd_lockCombo);
		// If the result is null or its code is anything but Success, locks stays null and the list
		// stays empty.
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			locks = r.getResponse().getLockDoorLockResponse();
			for (int i = 0; i < locks.getLocksCount(); i++) {
				LockDoorLock l = locks.getLocks(i);
				// Item i is added in response order, so it is locks.getLocks(i). Its text joins
				// the building, floor and room names, for example East-2F-201.
				lockCombo.add(l.getOwner().getOwner().getName() + "-" + l.getOwner().getName() + "-" + l.getName());
			}
		}
		Button btnWrite = new Button(container, SWT.NONE);
		btnWrite.setText(Messages.LockInstallDlg_btnWrite_text);
		btnWrite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// getSelectionIndex is -1 while nothing is chosen, and the click then does
				// nothing.
				if (lockCombo.getSelectionIndex() >= 0) {
					statusLabel.setText(writeInstallCard(locks.getLocks(lockCombo.getSelectionIndex())));
				}
			}
		});
		// The label is created after the button, but only the listener reads it, and the listener
		// cannot run before this method returns. It spans all three columns on a row of its own.
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The bar holds a single Close button with OK_ID, set as the default.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	/** The card on the encoder becomes the room setting card of the room; the answer is the status. */
	static String writeInstallCard(LockDoorLock lock) {
		CardInfo card = new CardInfo();
		// One instant feeds both the sequence number and the expiry, so expiry is exactly VALID_MS
		// after it.
		Calendar now = Calendar.getInstance();
		// The address runs from outer to inner: building seqId (the floor's owner), then floor
		// seqId, then lock seqId.
		card.make(DoorLockCardTypeInfo.ROOM_SETTING, ClientConfig.getInstance().getHotelIdDoorLock(), lock.getOwner().getOwner().getSeqId(),
				lock.getOwner().getSeqId(), lock.getSeqId(), CardInfo.nextSeqNo(now), now.getTimeInMillis() + VALID_MS);
		try {
			card.write();
		} catch (IOException e) {
			// Any IOException from write gives the no-card status. The exception's own text is
			// dropped.
			return Messages.Status_NoCard_text;
		}
		// The message names only the lock, not the building-floor-room text shown in the list.
		return String.format(Messages.Status_InstallCardWritten_text, lock.getName());
	}
}
