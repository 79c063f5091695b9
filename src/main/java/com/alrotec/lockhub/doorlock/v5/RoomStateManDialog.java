/*
 * Sets a room's state on the hub through the caller's session. reload() fetches the rooms into
 * rooms and mirrors them in roomCombo under building-floor-room names. Choosing a room selects its
 * stored state in stateCombo, and Save sends setState() with that room and the chosen state index.
 * reload() runs when the area is built and after each successful save.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.cabinetlock.v8.LockSetupDialog;
import com.alrotec.lockhub.doorlock.common.DoorLockStateFormatter;

import java.util.ArrayList;
import java.util.List;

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
 * A room's state set among the states the lock-state items draw, and saved on the hub.
 */
public class RoomStateManDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Raw list of LockDoorLock in hub order; entry i is item i of roomCombo.
	 */
	final List rooms = new ArrayList();
	private Combo roomCombo;
	private Combo stateCombo;
	private Label statusLabel;

	public RoomStateManDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.RoomStateManDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;
		new Label(container, SWT.NONE).setText(Messages.LockInstallDlg_lblLock_text);
		roomCombo = new Combo(container, SWT.READ_ONLY);
		GridData gd_roomCombo = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_roomCombo.widthHint = 200;
		roomCombo.setLayoutData(gd_roomCombo);
		new Label(container, SWT.NONE).setText(Messages.DoorLock_V8_MainView_lblState_text);
		stateCombo = new Combo(container, SWT.READ_ONLY);
		// The item index equals the state number, 0 to 6, so a selection index can be sent as a
		// state and a state used as an index; state 3 is item 3.
		for (int state = 0; state <= 6; state++) {
			stateCombo.add(new DoorLockStateFormatter(state).format());
		}
		Button btnSet = new Button(container, SWT.NONE);
		btnSet.setText(Messages.LockSetupDlg_btnSave_text);
		btnSet.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int room = roomCombo.getSelectionIndex();
				// With no room chosen, nothing is sent.
				if (room >= 0) {
					statusLabel.setText(setState((LockDoorLock) rooms.get(room), stateCombo.getSelectionIndex()));
				}
			}
		});
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		roomCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				stateCombo.select(((LockDoorLock) rooms.get(roomCombo.getSelectionIndex())).getState());
			}
		});
		reload();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	/** Saves a room's state on the hub; the answer is the status text. */
	String setState(LockDoorLock room, int state) {
		// The request record holds only the room's id and the new state.
		OperationResult r = session.request(RpcMessage.ASDUType.UpdateObjects, LockDoorLockRequest.newBuilder()
				.addLocks(LockDoorLock.newBuilder().setId(room.getId()).setState(state).build()).build());
		// A null result counts as ConnectionNotReady, so the label still gets a text.
		ResultCode code = r == null ? ResultCode.ConnectionNotReady : r.getResultCode();
		if (code == ResultCode.Success) {
			// The reload puts the saved state into rooms, so choosing the room again shows it.
			reload();
		}
		return LockSetupDialog.status(code);
	}

	void reload() {
		// Cleared first, so a failed or null reply leaves no rooms rather than stale ones.
		rooms.clear();
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			rooms.addAll(r.getResponse().getLockDoorLockResponse().getLocksList());
		}
		if (roomCombo != null) {
			// The chosen index is kept across removeAll() and selected again; this keeps the
			// position in the list, not the room.
			int selected = roomCombo.getSelectionIndex();
			roomCombo.removeAll();
			for (Object o : rooms) {
				LockDoorLock l = (LockDoorLock) o;
				// The owner chain gives floor, then building; for example, building A, floor 2,
				// room 201 shows as "A-2-201".
				roomCombo.add(l.getOwner().getOwner().getName() + "-" + l.getOwner().getName() + "-" + l.getName());
			}
			roomCombo.select(selected);
		}
	}
}
