/*
 * Makes administration and staff cards. The user picks one of TYPES, a floor for building and
 * floor cards, an owner, a target number and, for group cards, a group mask, and the make button
 * passes these to makeCard. makeCard checks that the encoder holds a blank card and fills it. When
 * a session was given, it then records the card on the hub and loads the hub's sequence id into
 * the card before writing. The floor list is fetched once while the dialog area is built; with no
 * session, a temporary one is opened for this and disconnected.
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.FloorDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordDoorLock;
import com.alrotec.lockhub.OperationRecordDoorLockBuilder;
import com.alrotec.lockhub.OperationRecordDoorLockRequest;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.Window;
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
 * The administration and staff cards of the door locks made on the encoder and recorded on the hub; group cards
 * take their 16-group mask from GroupSelectDialog. The hub gives a recorded card its number, from the pool of the
 * guest cards; without a session the cards are made on the encoder alone.
 */
public class OperateCard4AdminDialog extends BaseDialog {
	/**
	 * Order matters: the type combo is filled from this array, and the make button maps the
	 * selected index straight back into it.
	 */
	static final int[] TYPES = { DoorLockCardTypeInfo.MASTER, DoorLockCardTypeInfo.BUILDING, DoorLockCardTypeInfo.FLOOR, DoorLockCardTypeInfo.STAFF,
			DoorLockCardTypeInfo.EMERGENCY, DoorLockCardTypeInfo.CLOCK, DoorLockCardTypeInfo.RECORD, DoorLockCardTypeInfo.CHECKOUT,
			DoorLockCardTypeInfo.LOCKOUT, DoorLockCardTypeInfo.AUTHORIZATION, DoorLockCardTypeInfo.BLACKLIST, DoorLockCardTypeInfo.GROUP_SETTING,
			DoorLockCardTypeInfo.GROUP };
	/**
	 * 365 days in milliseconds, which is 31,536,000,000. The L suffix keeps the product in long
	 * arithmetic, since it exceeds the int range.
	 */
	static final long VALID_MS = 365L * 24 * 3600 * 1000;
	protected final DoorLockSession session;
	/**
	 * Fetched floors, in the same order as the floor combo entries, so a combo index is also an
	 * index into this list.
	 */
	private final List floors = new ArrayList();
	private Combo typeCombo;
	private Combo floorCombo;
	private Text ownerText;
	private Text targetText;
	/**
	 * Kept between openings of the group dialog and passed to it as the starting mask; it starts
	 * at 0.
	 */
	private int groupMask;
	private Label statusLabel;

	public OperateCard4AdminDialog(Shell parentShell, DoorLockSession session) {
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
			typeCombo.add(new DoorLockCardTypeInfo(type).getName());
		}
		typeCombo.select(0);
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblFloor_text);
		floorCombo = new Combo(container, SWT.READ_ONLY);
		floorCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Without a session, a fresh DoorLockSession is opened only for this one request and
		// disconnected right after it.
		DoorLockSession floorSession = session != null ? session : new DoorLockSession();
		OperationResult r = floorSession.request(RpcMessage.ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().build());
		if (session == null) {
			floorSession.disconnect();
		}
		// On failure, the list and combo stay empty. makeCard then refuses building and floor
		// cards, since no floor can be chosen.
		if (r != null && r.getResultCode() == ResultCode.Success) {
			floors.addAll(r.getResponse().getFloorDoorLockResponse().getFloorsList());
			for (Object f : floors) {
				floorCombo.add(((FloorDoorLock) f).getOwner().getName() + "-" + ((FloorDoorLock) f).getName());
			}
		}
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblOwner_text);
		ownerText = new Text(container, SWT.BORDER);
		GridData gd_ownerText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_ownerText.widthHint = 200;
		ownerText.setLayoutData(gd_ownerText);
		new Label(container, SWT.NONE).setText(Messages.CardAdminDlg_lblTarget_text);
		targetText = new Text(container, SWT.BORDER);
		targetText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		Button btnGroups = new Button(container, SWT.NONE);
		btnGroups.setText(Messages.CardAdminDlg_btnGroups_text);
		btnGroups.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The group dialog opens with the current mask. Cancelling keeps the old mask.
				GroupSelectDialog groups = new GroupSelectDialog(getShell(), groupMask);
				if (groups.open() == Window.OK) {
					groupMask = groups.getGroupMask();
				}
			}
		});
		Button btnMake = new Button(container, SWT.NONE);
		btnMake.setText(Messages.CardAdminDlg_btnMake_text);
		btnMake.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// An empty or non-numeric target is taken as 0.
				int target;
				try {
					target = Integer.parseInt(targetText.getText().trim());
				} catch (NumberFormatException ex) {
					target = 0;
				}
				int floor = floorCombo.getSelectionIndex();
				// With no floor chosen the index is -1, which becomes a null floor.
				statusLabel.setText(makeCard(TYPES[typeCombo.getSelectionIndex()], floor < 0 ? null : (FloorDoorLock) floors.get(floor),
						ownerText.getText().trim(), groupMask, target));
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

	/**
	 * Writes a card on the blank card lying on the encoder: building and floor cards open the chosen floor's building
	 * or floor, group cards their groups, a blacklist card bars the guest card of the target number. The answer is the status.
	 */
	public String makeCard(int type, FloorDoorLock floor, String owner, int groupMask, int targetNo) {
		// Only building and floor cards need a floor: building cards use its owner's sequence id,
		// and floor cards use that plus the floor's own.
		boolean area = type == DoorLockCardTypeInfo.BUILDING || type == DoorLockCardTypeInfo.FLOOR;
		if (area && floor == null) {
			return Messages.Status_SelectFloor_text;
		}
		CardInfo card = new CardInfo();
		try {
			// The card must be read and found blank before anything is made. A used card is
			// refused with the name of its present type.
			if (!card.read()) {
				return Messages.Status_NoCard_text;
			}
			if (!card.isBlank()) {
				return String.format(Messages.Status_CardNotBlank_text, new DoorLockCardTypeInfo(card.getCardType()).getName());
			}
			Calendar now = Calendar.getInstance();
			// Arguments, in order: type, hotel id, building sequence id (0 unless an area card),
			// floor sequence id (0 unless a floor card), 0, a sequence number from the current
			// time, and the expiry VALID_MS from now.
			card.make(type, ClientConfig.getInstance().getHotelIdDoorLock(), area ? floor.getOwner().getSeqId() : 0, type == DoorLockCardTypeInfo.FLOOR ? floor.getSeqId() : 0,
					0, CardInfo.nextSeqNo(now), now.getTimeInMillis() + VALID_MS);
			boolean group = type == DoorLockCardTypeInfo.GROUP || type == DoorLockCardTypeInfo.GROUP_SETTING;
			card.setGroupMask(group ? groupMask : 0);
			// Blacklist cards target a guest card with the typed number. Group cards carry the
			// group mask as the target number. Every other type has target type 0 and keeps the
			// typed number.
			card.setTarget(type == DoorLockCardTypeInfo.BLACKLIST ? DoorLockCardTypeInfo.GUEST : 0, group ? groupMask : targetNo);
			if (session != null) {
				// The hub record copies the card's expiry, target type and target number, so it
				// matches what is about to be written.
				OperationRecordDoorLockBuilder record = OperationRecordDoorLock.newBuilder().setId(0L).setType(type)
						.setStatus(DoorLockRecordStateInfo.IN_USE).setOwner(owner).setCreator(ClientConfig.getInstance().getUserName())
						.setMakeCardTime(now.getTimeInMillis()).setExpirationTime(card.getEndTime()).setExt0(card.getTargetCardType()).setExt1(card.getTargetNo());
				if (type == DoorLockCardTypeInfo.FLOOR) {
					record.setFloor(floor);
				} else if (area) {
					record.setBuilding(floor.getOwner());
				}
				OperationResult r = session.request(RpcMessage.ASDUType.AddObjects, OperationRecordDoorLockRequest.newBuilder().addOperationRecords(record.build()).build());
				// Returning here skips the write, so a refused record leaves the card blank.
				if (r == null || r.getResultCode() != ResultCode.Success) {
					return Messages.Status_RPCWriteFailure_text;
				}
				// The card's sequence number is replaced by the one the hub assigned to the first
				// returned record, so what is written matches the hub.
				card.parseFromSeqNo(r.getResponse().getOperationRecordDoorLockResponse().getOperationRecords(0).getSeqId());
			}
			card.write();
		} catch (IOException e) {
			return Messages.Status_ReaderError_text;
		}
		return String.format(Messages.Status_CardMade_text, new DoorLockCardTypeInfo(type).getName());
	}
}
