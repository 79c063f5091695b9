/*
 * Edits the rooms of a hub floor. The floor combo picks a floor, and the list shows that floor's
 * rooms in the order the hub returned them. Picking a room copies its name, sequence id, type,
 * prices and max mates into the fields. The three buttons add a room from the fields, save the
 * fields over the picked room, or remove the picked room, each with one hub request; on success,
 * reload fetches floors, rooms and room types again and rebuilds the widgets. The floors and rooms
 * lists are shared state, because combo and list indices are positions in them.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.FloorDoorLockRequest;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.LockTypeDoorLock;
import com.alrotec.lockhub.LockTypeDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.cabinetlock.v8.LockSetupDialog;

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
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * The rooms of a floor added, edited (name, type, day and hour prices, max mates) and removed on the hub.
 */
public class LockManDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Floors in the order the hub returned them; index i of the floor combo is floors.get(i).
	 */
	final List floors = new ArrayList();
	/**
	 * All rooms of all floors; roomsOf filters them for one floor.
	 */
	final List rooms = new ArrayList();
	private Combo floorCombo;
	private org.eclipse.swt.widgets.List roomList;
	private Text nameText;
	private Text seqIdText;
	private Combo typeCombo;
	private Text dayPriceText;
	private Text hourBasePriceText;
	private Text hourPriceText;
	private Spinner matesSpinner;
	private Label statusLabel;

	public LockManDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.LockManDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 3;
		floorCombo = new Combo(container, SWT.READ_ONLY);
		floorCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		roomList = new org.eclipse.swt.widgets.List(container, SWT.BORDER | SWT.V_SCROLL);
		// Spans one column and eight rows. Seven rows hold the label/field pairs (name, sequence
		// id, type, three prices, max mates), and the eighth holds the buttons.
		GridData gd_roomList = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 8);
		gd_roomList.widthHint = 150;
		gd_roomList.heightHint = 220;
		roomList.setLayoutData(gd_roomList);
		nameText = field(container, Messages.LockSetupDlg_lblName_text);
		seqIdText = field(container, Messages.LockSetupDlg_lblSeqId_text);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblLockType_text);
		// Not read-only, so a type missing from the hub's list can still be typed.
		typeCombo = new Combo(container, SWT.NONE);
		typeCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		dayPriceText = field(container, Messages.LockSetupDlg_lblDayPrice_text);
		hourBasePriceText = field(container, Messages.LockSetupDlg_lblHourBasePrice_text);
		hourPriceText = field(container, Messages.LockSetupDlg_lblHourPrice_text);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblMaxMates_text);
		matesSpinner = new Spinner(container, SWT.BORDER);
		// Sets selection 2, range 1 to 254, no decimal digits, step 1 and page step 10.
		matesSpinner.setValues(2, 1, 254, 0, 1, 10);
		Composite buttons = new Composite(container, SWT.NONE);
		// Spans the two columns beside the room list.
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		buttons.setLayout(new GridLayout(3, true));
		String[] labels = { Messages.LockManDlg_btnAddRoom_text, Messages.LockSetupDlg_btnSave_text, Messages.LockSetupDlg_btnRemove_text };
		// The button index becomes the action: 0 adds, 1 saves, 2 removes.
		for (int i = 0; i < 3; i++) {
			final int action = i;
			Button button = new Button(buttons, SWT.NONE);
			button.setText(labels[i]);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// statusLabel is created after this listener is added, but before any click
					// can happen, so it exists when the handler runs.
					statusLabel.setText(act(action));
				}
			});
		}
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		floorCombo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showRooms();
			}
		});
		roomList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The list index is a position in roomsOf(floor()), which has the same order that
				// showRooms used to fill the list.
				LockDoorLock l = (LockDoorLock) roomsOf(floor()).get(roomList.getSelectionIndex());
				nameText.setText(l.getName());
				seqIdText.setText(String.valueOf(l.getSeqId()));
				typeCombo.setText(l.getRoomType());
				dayPriceText.setText(l.getRoomDayPrice());
				hourBasePriceText.setText(l.getRoomHourBasePrice());
				hourPriceText.setText(l.getRoomHourPrice());
				matesSpinner.setSelection(l.getMaxNumOfMates());
			}
		});
		// Called only once every widget exists, so reload rebuilds the combos and the list.
		reload();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// There is only a close button; every change is sent to the hub as soon as its button is
		// pressed.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	private static Text field(Composite container, String label) {
		new Label(container, SWT.NONE).setText(label);
		Text text = new Text(container, SWT.BORDER);
		text.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		return text;
	}

	private FloorDoorLock floor() {
		// A selection index of -1 means no floor is picked, and null is returned.
		return floorCombo.getSelectionIndex() < 0 ? null : (FloorDoorLock) floors.get(floorCombo.getSelectionIndex());
	}

	List roomsOf(FloorDoorLock floor) {
		List of = new ArrayList();
		for (Object r : rooms) {
			// A null floor yields an empty list. A room belongs to the floor when its owner's id
			// equals the floor's id.
			if (floor != null && ((LockDoorLock) r).getOwner().getId() == floor.getId()) {
				of.add(r);
			}
		}
		return of;
	}

	private String act(int action) {
		FloorDoorLock floor = floor();
		LockDoorLock selected = roomList.getSelectionIndex() < 0 ? null : (LockDoorLock) roomsOf(floor).get(roomList.getSelectionIndex());
		// Without a floor, nothing is sent. Save and remove also need a picked room and return an
		// empty status without one; add does not.
		if (floor == null || action > 0 && selected == null) {
			return floor == null ? Messages.Status_SelectFloor_text : "";
		}
		if (action == 2) {
			// Removal sends the picked room as the hub last returned it, ignoring the fields.
			return apply(RpcMessage.ASDUType.RemoveObjects, selected);
		}
		int seqId;
		try {
			// A sequence id that is not a whole number, including an empty field, is sent as 0.
			seqId = Integer.parseInt(seqIdText.getText().trim());
		} catch (NumberFormatException e) {
			seqId = 0;
		}
		// Add sends id 0, while save keeps the picked room's id. Every field is trimmed text
		// except max mates, which comes from the spinner.
		LockDoorLock room = LockDoorLock.newBuilder().setId(action == 0 ? 0L : selected.getId()).setOwner(floor).setName(nameText.getText().trim())
				.setSeqId(seqId).setRoomType(typeCombo.getText().trim()).setRoomDayPrice(dayPriceText.getText().trim())
				.setRoomHourBasePrice(hourBasePriceText.getText().trim()).setRoomHourPrice(hourPriceText.getText().trim())
				.setMaxNumOfMates(matesSpinner.getSelection()).build();
		return apply(action == 0 ? RpcMessage.ASDUType.AddObjects : RpcMessage.ASDUType.UpdateObjects, room);
	}

	/** Adds, changes or removes a room; the answer is the status text. */
	String apply(RpcMessage.ASDUType type, LockDoorLock room) {
		OperationResult r = session.request(type, LockDoorLockRequest.newBuilder().addLocks(room).build());
		// A null answer is reported as ConnectionNotReady.
		ResultCode code = r == null ? ResultCode.ConnectionNotReady : r.getResultCode();
		if (code == ResultCode.Success) {
			// On success everything is reloaded, then the list entry whose id equals the sent
			// room's id is selected again. The status text comes from LockSetupDialog.status
			// either way.
			reload();
			// The null check lets apply run before the dialog area has been built.
			for (int i = 0; roomList != null && i < roomsOf(floor()).size(); i++) {
				if (((LockDoorLock) roomsOf(floor()).get(i)).getId() == room.getId()) {
					roomList.select(i);
				}
			}
		}
		return LockSetupDialog.status(code);
	}

	void reload() {
		// Both lists are cleared first, so a failed floor request leaves them empty.
		floors.clear();
		rooms.clear();
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().build());
		if (r == null || r.getResultCode() != ResultCode.Success) {
			return;
		}
		floors.addAll(r.getResponse().getFloorDoorLockResponse().getFloorsList());
		// Rooms are fetched in a second request, and only after the floor request succeeded.
		rooms.addAll(session.request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build()).getResponse().getLockDoorLockResponse().getLocksList());
		// floorCombo is null until createDialogArea builds it; in that case only the lists are
		// filled.
		if (floorCombo != null) {
			// The picked floor index is kept across the rebuild; select ignores -1 or an index
			// past the new list.
			int selected = floorCombo.getSelectionIndex();
			floorCombo.removeAll();
			for (Object f : floors) {
				floorCombo.add(((FloorDoorLock) f).getOwner().getName() + "-" + ((FloorDoorLock) f).getName());
			}
			floorCombo.select(selected);
			// removeAll on a Combo also clears its text, so the typed type is saved here and put
			// back after the rebuild.
			String type = typeCombo.getText();
			typeCombo.removeAll();
			for (Object t : session.request(RpcMessage.ASDUType.GetObjects, LockTypeDoorLockRequest.newBuilder().build()).getResponse()
					.getLockTypeDoorLockResponse().getLockTypesList()) {
				typeCombo.add(((LockTypeDoorLock) t).getName());
			}
			typeCombo.setText(type);
			// Rebuilds the room list for the floor that is still picked.
			showRooms();
		}
	}

	private void showRooms() {
		roomList.removeAll();
		for (Object r : roomsOf(floor())) {
			// Each entry shows the name and the sequence id, e.g. "Suite (3)".
			roomList.add(((LockDoorLock) r).getName() + " (" + ((LockDoorLock) r).getSeqId() + ")");
		}
	}
}
