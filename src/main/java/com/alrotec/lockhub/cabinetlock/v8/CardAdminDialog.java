/*
 * Dialog for producing cabinet administration cards: the user picks master, region or clock,
 * optionally a region and an owner, and presses Make. Regions are fetched once from the hub while
 * the dialog area is built. makeCard reads the card on the reader and refuses when none is there
 * or it isn't blank. Otherwise it fills a CardInfo, adds an operation record on the hub, and
 * writes the card bytes only after the hub accepts; the returned text goes to the status label.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordCabinetLock;
import com.alrotec.lockhub.OperationRecordCabinetLockBuilder;
import com.alrotec.lockhub.OperationRecordCabinetLockRequest;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.RegionCabinetLock;
import com.alrotec.lockhub.RegionCabinetLockRequest;
import com.alrotec.lockhub.RegionCabinetLockResponse;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;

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
import org.eclipse.swt.widgets.Text;

/**
 * Makes the cabinet administration cards (master, region, clock) on the card reader, each recorded on the hub.
 */
public class CardAdminDialog extends BaseDialog {
	/**
	 * The order matches the type combo's entries, so a combo selection index maps straight to a
	 * card type.
	 */
	static final int[] TYPES = { CardInfo.MASTER, CardInfo.REGION, CardInfo.CLOCK };
	/**
	 * One year in milliseconds: 365 × 24 × 3600 × 1000 = 31,536,000,000, which is past the int
	 * range, so the first factor is a long.
	 */
	static final long VALID_MS = 365L * 24 * 3600 * 1000;
	private final DoorLockSession session;
	/**
	 * Stays null when the region request fails; the region combo is then empty, its selection
	 * index is -1, and no region is looked up.
	 */
	private RegionCabinetLockResponse regions;
	private Combo typeCombo;
	private Combo regionCombo;
	private Text ownerText;
	private Label statusLabel;

	public CardAdminDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.CardAdminDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblCardType_text);
		typeCombo = new Combo(container, SWT.READ_ONLY);
		for (int type : TYPES) {
			typeCombo.add(CardInfo.typeName(type));
		}
		typeCombo.select(0);
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblRegion_text);
		regionCombo = new Combo(container, SWT.READ_ONLY);
		regionCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// A request with no criteria; the answer fills the combo in response order, so combo index
		// i is region i of regions.
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, RegionCabinetLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			regions = r.getResponse().getRegionCabinetLockResponse();
			for (int i = 0; i < regions.getRegionsCount(); i++) {
				regionCombo.add(regions.getRegions(i).getName());
			}
		}
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblOwner_text);
		ownerText = new Text(container, SWT.BORDER);
		GridData gd_ownerText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_ownerText.widthHint = 200;
		ownerText.setLayoutData(gd_ownerText);
		Button btnMake = new Button(container, SWT.NONE);
		btnMake.setText(Messages.CardAdminDlg_btnMake_text);
		btnMake.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int region = regionCombo.getSelectionIndex();
				// With no region selected this passes null, which makeCard accepts for master and
				// clock cards but rejects for region cards.
				statusLabel.setText(makeCard(TYPES[typeCombo.getSelectionIndex()], region < 0 ? null : regions.getRegions(region), ownerText.getText().trim()));
				getShell().pack();
			}
		});
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	/** Writes an administration card on the blank card lying on the reader and records it; the answer is the status. */
	String makeCard(int type, RegionCabinetLock region, String owner) {
		if (type == CardInfo.REGION && region == null) {
			return Messages.Status_SelectRegion_text;
		}
		ClientConfig cfg = ClientConfig.getInstance();
		CardInfo card = new CardInfo();
		try {
			// parse returns false only for a null read, which counts as no card; a read shorter
			// than a full card still counts as a card and reads as blank.
			if (!card.parse(cfg.getDriverCabinetLock().readCard(cfg.getPortNameCabinetLock()))) {
				return Messages.Status_NoCard_text;
			}
			if (!card.isBlank()) {
				return String.format(Messages.Status_CardNotBlank_text, CardInfo.typeName(card.getCardType()));
			}
			long now = System.currentTimeMillis();
			// Only a region card carries an address, the region's seq id; the other types cover
			// everything, so region, subregion and lock are 0. The card is valid for a year from
			// now.
			card.make(type, cfg.getHotelIdCabinetLock(), type == CardInfo.REGION ? region.getSeqId() : 0, 0, 0, now, now + VALID_MS);
			// The record's seq id is the card's sequence number, the current time in seconds,
			// which ties the hub entry to the written card.
			OperationRecordCabinetLockBuilder record = OperationRecordCabinetLock.newBuilder().setId(0L).setSeqId(card.getSeqNo()).setType(type)
					.setStatus(DoorLockRecordStateInfo.IN_USE).setOwner(owner).setCreator(cfg.getUserName()).setMakeCardTime(now).setExpirationTime(card.getEndTime());
			if (type == CardInfo.REGION) {
				record.setRegion(region);
			}
			// The hub is written first: when it refuses or returns nothing, the card on the reader
			// stays blank.
			OperationResult r = session.request(RpcMessage.ASDUType.AddObjects, OperationRecordCabinetLockRequest.newBuilder().addOperationRecords(record.build()).build());
			if (r == null || r.getResultCode() != ResultCode.Success) {
				return Messages.Status_RPCWriteFailure_text;
			}
			cfg.getDriverCabinetLock().writeCard(cfg.getPortNameCabinetLock(), card.toBytes());
		} catch (IOException e) {
			return Messages.Status_ReaderError_text;
		}
		return String.format(Messages.Status_CardMade_text, CardInfo.typeName(type));
	}
}
