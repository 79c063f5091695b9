/*
 * Lists the hub's buildings and the floors of the selected building, with a name and sequence-id
 * form and six buttons for adding, renaming and removing either. Changes go out through
 * session.submit and are polled on the display thread by pump. Reads go through reload, which asks
 * synchronously and rebuilds both lists. The buildings and floors lists mirror the hub, and widget
 * indices are resolved through them, so the two must be rebuilt together.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.Building;
import com.alrotec.lockhub.BuildingDoorLockRequest;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.FloorDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.protobuf.Message;

/**
 * Buildings and their floors added, renamed and removed on the hub. The answers come back through ResultForwarder
 * and DoorLockResultTask, which show a refusal; flags bit 1 is a request in flight, bit 0x80 a change to reload after.
 */
public class BuildingManDialog extends BaseDialog {
	static final Logger logger = LoggerFactory.getLogger(BuildingManDialog.class);
	private final DoorLockSession session;
	/**
	 * Built around this dialog and handed to every ResultForwarder in submit.
	 */
	final Controller controller = new Controller(this);
	/**
	 * Kept in the hub's order, so each buildingList index maps one-to-one onto an entry here.
	 */
	final List buildings = new ArrayList();
	/**
	 * Holds the floors of every building; floorList shows only a filtered part, so its indices map
	 * onto floorsOf(building()), not onto this list.
	 */
	final List floors = new ArrayList();
	Display display;
	/**
	 * submit sets 0x81 and then refuses new actions while bit 1 stays set; a connection failure in
	 * pump clears every bit.
	 */
	int flags;
	String status = "";
	private org.eclipse.swt.widgets.List buildingList;
	private org.eclipse.swt.widgets.List floorList;
	private Text nameText;
	private Text seqIdText;
	private Label statusLabel;

	public BuildingManDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.BuildingManDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		display = parent.getDisplay();
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 4;
		new Label(container, SWT.NONE).setText(Messages.BuildingManDlg_lblBuildings_text);
		new Label(container, SWT.NONE).setText(Messages.BuildingManDlg_lblFloors_text);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblName_text);
		nameText = new Text(container, SWT.BORDER);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		buildingList = list(container);
		floorList = list(container);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblSeqId_text);
		seqIdText = new Text(container, SWT.BORDER);
		seqIdText.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		Composite buttons = new Composite(container, SWT.NONE);
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		buttons.setLayout(new GridLayout(3, true));
		// The position in this array is the action index: 0 to 2 add, rename and remove a
		// building, 3 to 5 do the same for a floor. act switches on that index.
		String[] labels = { Messages.LockSetupDlg_btnAddBuilding_text, Messages.BuildingManDlg_btnRenameBuilding_text, Messages.BuildingManDlg_btnRemoveBuilding_text,
				Messages.LockSetupDlg_btnAddFloor_text, Messages.BuildingManDlg_btnRenameFloor_text, Messages.BuildingManDlg_btnRemoveFloor_text };
		for (int i = 0; i < labels.length; i++) {
			final int action = i;
			Button button = new Button(buttons, SWT.NONE);
			button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			button.setText(labels[i]);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					act(action);
				}
			});
		}
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		buildingList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Building b = building();
				nameText.setText(b.getName());
				seqIdText.setText(String.valueOf(b.getSeqId()));
				// Rebuilds the floor list for the newly chosen building, which drops any floor
				// selection.
				showFloors();
			}
		});
		floorList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FloorDoorLock f = floor();
				nameText.setText(f.getName());
				seqIdText.setText(String.valueOf(f.getSeqId()));
			}
		});
		// Runs once the widgets exist, so the first load fills the lists; nothing is selected yet,
		// so no floor is restored.
		reload();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	private static org.eclipse.swt.widgets.List list(Composite container) {
		org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(container, SWT.BORDER | SWT.V_SCROLL);
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 2);
		gd.widthHint = 160;
		gd.heightHint = 200;
		list.setLayoutData(gd);
		return list;
	}

	private Building building() {
		return buildingList.getSelectionIndex() < 0 ? null : (Building) buildings.get(buildingList.getSelectionIndex());
	}

	private FloorDoorLock floor() {
		int i = floorList.getSelectionIndex();
		// Resolved through the selected building's floors, because floorList shows only those.
		return i < 0 ? null : (FloorDoorLock) floorsOf(building()).get(i);
	}

	/**
	 * Keeps the floors whose owner id equals the building's id, in the order of floors; a null
	 * building gives an empty list.
	 */
	List floorsOf(Building building) {
		List of = new ArrayList();
		for (Object f : floors) {
			if (building != null && ((FloorDoorLock) f).getOwner().getId() == building.getId()) {
				of.add(f);
			}
		}
		return of;
	}

	/**
	 * A blank or non-numeric entry yields 0: " 12 " gives 12, "a" gives 0.
	 */
	private int seqId() {
		try {
			return Integer.parseInt(seqIdText.getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private void act(int action) {
		Building b = building();
		FloorDoorLock f = floor();
		String name = nameText.getText().trim();
		// The && parts bind first: action 0 needs nothing, actions 1 to 3 need a building, and 4
		// and 5 also need a floor. Action 4 with no building selected shows the select-floor text,
		// because action > 3 picks the message.
		if (action > 0 && b == null || action > 3 && f == null) {
			setStatus(action > 3 ? Messages.Status_SelectFloor_text : Messages.Status_SelectBuilding_text);
			return;
		}
		switch (action) {
		case 0:
			submit(RpcMessage.ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().addBuildings(Building.newBuilder().setId(0L).setName(name).setSeqId(seqId()).build()).build());
			break;
		case 1:
			// Starts from the selected building, so its id and other fields are kept and only the
			// name and sequence id change.
			submit(RpcMessage.ASDUType.UpdateObjects, BuildingDoorLockRequest.newBuilder().addBuildings(Building.newBuilder(b).setName(name).setSeqId(seqId()).build()).build());
			break;
		case 2:
			submit(RpcMessage.ASDUType.RemoveObjects, BuildingDoorLockRequest.newBuilder().addBuildings(b).build());
			break;
		case 3:
			// The new floor belongs to the selected building, which the check above guarantees is
			// present.
			submit(RpcMessage.ASDUType.AddObjects, FloorDoorLockRequest.newBuilder().addFloors(FloorDoorLock.newBuilder().setId(0L).setName(name).setSeqId(seqId()).setOwner(b).build()).build());
			break;
		case 4:
			submit(RpcMessage.ASDUType.UpdateObjects, FloorDoorLockRequest.newBuilder().addFloors(FloorDoorLock.newBuilder(f).setName(name).setSeqId(seqId()).build()).build());
			break;
		default:
			submit(RpcMessage.ASDUType.RemoveObjects, FloorDoorLockRequest.newBuilder().addFloors(f).build());
		}
	}

	/** Queues a change on the session and pumps it on the display thread until its answer came. */
	void submit(RpcMessage.ASDUType type, Message request) {
		// A click made while a request is in flight is dropped without any status change.
		if ((flags & 1) != 0) {
			return;
		}
		flags |= 0x81;
		// Clears the previous result before the new request goes out.
		setStatus("");
		session.submit(type, request, new ResultForwarder(controller));
		pump();
	}

	private void pump() {
		// Runs on the display thread every 10 ms: each pass processes the session once and
		// schedules the next pass until the session is idle.
		display.timerExec(10, new Runnable() {
			@Override
			public void run() {
				try {
					session.process();
				} catch (ConnectException e) {
					setStatus(Messages.Status_RPCWriteFailure_text);
					// Clearing flags stops the polling and lets submit accept the next action.
					flags = 0;
					return;
				}
				if (!session.isIdle()) {
					pump();
				}
			}
		});
	}

	void setStatus(String status) {
		this.status = status;
		// The field is still updated when the label is not there yet or already disposed, so
		// setting a status never touches a disposed widget.
		if (statusLabel != null && !statusLabel.isDisposed()) {
			statusLabel.setText(status);
		}
	}

	/** The buildings and floors of the hub, shown anew. */
	void reload() {
		// The selected floor is taken before the lists are cleared, because floor() reads through
		// floors; it is found again by id further down.
		FloorDoorLock floor = floorList == null || floorList.isDisposed() ? null : floor();
		buildings.clear();
		floors.clear();
		// If this answer is missing or a failure, both lists stay empty and the widgets below are
		// emptied.
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, BuildingDoorLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			buildings.addAll(r.getResponse().getBuildingDoorLockResponse().getBuildingsList());
			// The floors are asked for only after the buildings came back.
			floors.addAll(session.request(RpcMessage.ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().build()).getResponse().getFloorDoorLockResponse().getFloorsList());
		}
		if (buildingList != null && !buildingList.isDisposed()) {
			// The building selection is restored by position; SWT ignores an index that is out of
			// range, such as -1 when nothing was selected.
			int selected = buildingList.getSelectionIndex();
			buildingList.removeAll();
			for (Object b : buildings) {
				// Each entry reads "name (seqId)", for example "East (2)".
				buildingList.add(((Building) b).getName() + " (" + ((Building) b).getSeqId() + ")");
			}
			buildingList.select(selected);
			showFloors();
			// The floor is reselected by id among the restored building's floors; if it no longer
			// exists, no floor stays selected.
			for (int i = 0; floor != null && i < floorsOf(building()).size(); i++) {
				if (((FloorDoorLock) floorsOf(building()).get(i)).getId() == floor.getId()) {
					floorList.select(i);
				}
			}
		}
	}

	/**
	 * Fills the list in the order of floorsOf, which keeps floor() indices pointing at the right
	 * floor.
	 */
	private void showFloors() {
		floorList.removeAll();
		for (Object f : floorsOf(building())) {
			floorList.add(((FloorDoorLock) f).getName() + " (" + ((FloorDoorLock) f).getSeqId() + ")");
		}
	}
}
