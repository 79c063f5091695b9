/*
 * Edits the hub's buildings, floors and rooms (locks). reload fetches all buildings, floors and
 * locks into three flat lists. TreeContent rebuilds the tree from them by matching each child's
 * owner id to its parent's id. Each of the five buttons runs act with its index, and every change
 * goes through apply: it sends one request, reloads the lists on success and returns the status
 * text shown under the tree, after which the tree is refreshed. Selecting a node copies its name
 * and sequence id into the two fields that the add and save actions read.
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.Building;
import com.alrotec.lockhub.BuildingDoorLockRequest;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.FloorDoorLock;
import com.alrotec.lockhub.FloorDoorLockRequest;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.LockDoorLockRequestBuilder;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.DoorLockFloorBean;
import com.alrotec.lockhub.cabinetlock.v8.LockSetupDialog;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import com.google.protobuf.Message;

/**
 * Buildings and their floors added, renamed and removed; rooms added through AddRoomDialog and removed;
 * the hub's refusals shown.
 */
public class SetupLockDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Every building on the hub, as last loaded by reload; this is also the tree's input.
	 */
	final List buildings = new ArrayList();
	/**
	 * Floors of all buildings, in one list. Their owner is matched by id to find a building's
	 * floors.
	 */
	final List floors = new ArrayList();
	/**
	 * Locks of all floors, in one list. Their owner is matched by id to find a floor's rooms.
	 */
	final List locks = new ArrayList();
	private TreeViewer tree;
	private Text nameText;
	private Text seqIdText;
	private Label statusLabel;

	public SetupLockDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.LockSetupDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 3;
		tree = new TreeViewer(container, SWT.BORDER | SWT.SINGLE);
		// The tree fills the first column and spans four rows. The name and sequence id fields and
		// the button block sit in the two columns beside it.
		GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 4);
		gd_tree.widthHint = 240;
		gd_tree.heightHint = 300;
		tree.getTree().setLayoutData(gd_tree);
		tree.setComparer(LockSetupDialog.sameId(SetupLockDialog::key));
		tree.setContentProvider(new TreeContent());
		tree.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Object[] key = key(element);
				// Each node shows as its name with its sequence id in brackets.
				return key[1] + " (" + key[2] + ")";
			}
		});
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblName_text);
		nameText = new Text(container, SWT.BORDER);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblSeqId_text);
		seqIdText = new Text(container, SWT.BORDER);
		seqIdText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		Composite buttons = new Composite(container, SWT.NONE);
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 2));
		buttons.setLayout(new GridLayout(3, true));
		String[] labels = { Messages.LockSetupDlg_btnAddBuilding_text, Messages.LockSetupDlg_btnAddFloor_text, Messages.LockSetupDlg_btnAddRooms_text,
				Messages.LockSetupDlg_btnSave_text, Messages.LockSetupDlg_btnRemove_text };
		for (int i = 0; i < labels.length; i++) {
			// The button's position in labels is the action number act receives.
			final int action = i;
			Button button = new Button(buttons, SWT.NONE);
			button.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			button.setText(labels[i]);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Status first, then refresh, so the tree shows the lists that a successful
					// action has just reloaded.
					statusLabel.setText(act(action));
					tree.refresh();
				}
			});
		}
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// An empty selection leaves the fields as they were.
		tree.addSelectionChangedListener(event -> {
			Object s = selected();
			if (s != null) {
				nameText.setText((String) key(s)[1]);
				seqIdText.setText(String.valueOf(key(s)[2]));
			}
		});
		// The lists must be loaded before setInput, since the content provider reads them
		// directly.
		reload();
		tree.setInput(buildings);
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	private Object selected() {
		return ((IStructuredSelection) tree.getSelection()).getFirstElement();
	}

	/**
	 * An empty or non-numeric field gives 0.
	 */
	private int seqId() {
		try {
			return Integer.parseInt(seqIdText.getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** A button's job: 0 add a building, 1 a floor, 2 rooms, 3 save the name and sequence id, 4 remove. */
	private String act(int action) {
		Object s = selected();
		// The building in play is the selection itself, a floor's owner, or a room's floor's
		// owner; with nothing selected it is null.
		Building building = s instanceof Building ? (Building) s : s instanceof FloorDoorLock ? ((FloorDoorLock) s).getOwner()
				: s instanceof LockDoorLock ? ((LockDoorLock) s).getOwner().getOwner() : null;
		String name = nameText.getText().trim();
		switch (action) {
		case 0:
			// Adding a building ignores the selection and uses only the two fields.
			return apply(RpcMessage.ASDUType.AddObjects, BuildingDoorLockRequest.newBuilder().addBuildings(Building.newBuilder().setId(0L).setName(name).setSeqId(seqId()).build()).build());
		case 1:
			return building == null ? Messages.Status_SelectBuilding_text : apply(RpcMessage.ASDUType.AddObjects,
					FloorDoorLockRequest.newBuilder().addFloors(FloorDoorLock.newBuilder().setId(0L).setName(name).setSeqId(seqId()).setOwner(building).build()).build());
		case 2:
			return building == null ? Messages.Status_SelectBuilding_text : addRooms(building);
		case 3:
			// Save copies the selected node with the new name and sequence id, and drops the floor
			// count from a building's copy. With nothing selected the status is empty.
			return s instanceof Building ? apply(RpcMessage.ASDUType.UpdateObjects, BuildingDoorLockRequest.newBuilder()
					.addBuildings(Building.newBuilder((Building) s).setName(name).setSeqId(seqId()).clearNumOfFloors().build()).build())
					: s instanceof FloorDoorLock ? apply(RpcMessage.ASDUType.UpdateObjects, FloorDoorLockRequest.newBuilder()
							.addFloors(FloorDoorLock.newBuilder((FloorDoorLock) s).setName(name).setSeqId(seqId()).build()).build())
					: s instanceof LockDoorLock ? apply(RpcMessage.ASDUType.UpdateObjects, LockDoorLockRequest.newBuilder()
							.addLocks(LockDoorLock.newBuilder((LockDoorLock) s).setName(name).setSeqId(seqId()).build()).build()) : "";
		default:
			// Remove sends the selected node as it is. With nothing selected the status is empty.
			return s instanceof Building ? apply(RpcMessage.ASDUType.RemoveObjects, BuildingDoorLockRequest.newBuilder().addBuildings((Building) s).build())
					: s instanceof FloorDoorLock ? apply(RpcMessage.ASDUType.RemoveObjects, FloorDoorLockRequest.newBuilder().addFloors((FloorDoorLock) s).build())
					: s instanceof LockDoorLock ? apply(RpcMessage.ASDUType.RemoveObjects, LockDoorLockRequest.newBuilder().addLocks((LockDoorLock) s).build()) : "";
		}
	}

	/** AddRoomDialog over the floors of a building: the rooms it describes are added on the hub. */
	private String addRooms(Building building) {
		AddRoomDialog dialog = new AddRoomDialog(getShell());
		// Highest sequence id, held as max[0] over all buildings and max[1] over all floors of
		// every building.
		int[] max = new int[2];
		for (Object f : floors) {
			FloorDoorLock floor = (FloorDoorLock) f;
			max[1] = Math.max(max[1], floor.getSeqId());
			// Only this building's floors are offered, each with the first free room sequence id
			// on it.
			if (floor.getOwner().getId() == building.getId()) {
				dialog.registerFloor(new DoorLockFloorBean.DoorLockFloor(false, floor), nextSeqId(floor));
			}
		}
		for (Object b : buildings) {
			max[0] = Math.max(max[0], ((Building) b).getSeqId());
		}
		// The sum of the bit lengths of the two maxima, since 32 minus the leading zeros of x is
		// the bit length of x. For building max 5 (3 bits) and floor max 12 (4 bits), this gives
		// 7; a maximum of 0 adds 0.
		dialog.setUsedRooms(32 - Integer.numberOfLeadingZeros(max[0]) + 32 - Integer.numberOfLeadingZeros(max[1]));
		dialog.setReservedRooms(0);
		if (dialog.open() != Window.OK) {
			// A cancelled dialog gives an empty status and sends nothing.
			return "";
		}
		return apply(RpcMessage.ASDUType.AddObjects, rooms(dialog.getSelectedFloor().getDao(), dialog.getSelectedSeqId(),
				roomNames(dialog.getRoomName(), dialog.getRoomCount(), dialog.getNotEndWithNum4()), dialog.getRoomType(), dialog.getMaxMates()));
	}

	/** The first free room sequence id of a floor. */
	int nextSeqId(FloorDoorLock floor) {
		// Highest room sequence id on the floor plus 1. An empty floor gives 1.
		int max = 0;
		for (Object l : locks) {
			if (((LockDoorLock) l).getOwner().getId() == floor.getId()) {
				max = Math.max(max, ((LockDoorLock) l).getSeqId());
			}
		}
		return max + 1;
	}

	/** The room names from the first one on: its trailing number counts up in its width, names ending in 4 left out when asked. */
	static List roomNames(String first, int count, boolean notEndWithNum4) {
		// Counts the trailing digits. Their width is kept by zero-padding, and without digits
		// numbering starts at 1 directly after the whole name.
		int digits = 0;
		while (digits < first.length() && Character.isDigit(first.charAt(first.length() - 1 - digits))) {
			digits++;
		}
		String prefix = first.substring(0, first.length() - digits);
		long n = digits == 0 ? 1 : Long.parseLong(first.substring(first.length() - digits));
		List names = new ArrayList();
		// Runs until count names are kept. A skipped name still advances n. For "A0108", count 8
		// and the skip set, this gives A0108 to A0113, then A0115 and A0116. "Suite" gives Suite1,
		// Suite2 and so on. A count of 0 or less gives an empty list. Padding is only a minimum,
		// so 99 in two digits is followed by 100.
		while (names.size() < count) {
			String name = digits == 0 ? prefix + n : prefix + String.format("%0" + digits + "d", n);
			if (!notEndWithNum4 || !name.endsWith("4")) {
				names.add(name);
			}
			n++;
		}
		return names;
	}

	/** The rooms of a floor, one sequence id after the other from the first. */
	static LockDoorLockRequest rooms(FloorDoorLock floor, int firstSeqId, List names, String roomType, int maxMates) {
		LockDoorLockRequestBuilder b = LockDoorLockRequest.newBuilder();
		for (int i = 0; i < names.size(); i++) {
			// Sequence ids run on without gaps from the first, one per name, whatever names were
			// skipped.
			b.addLocks(LockDoorLock.newBuilder().setId(0L).setSeqId(firstSeqId + i).setName((String) names.get(i)).setOwner(floor)
					.setRoomType(roomType).setMaxNumOfMates(maxMates).build());
		}
		return b.build();
	}

	String apply(RpcMessage.ASDUType type, Message request) {
		OperationResult r = session.request(type, request);
		// No result at all is reported as ConnectionNotReady.
		ResultCode code = r == null ? ResultCode.ConnectionNotReady : r.getResultCode();
		if (code == ResultCode.Success) {
			// Only a successful change reloads the lists; on failure the tree keeps its old
			// contents.
			reload();
		}
		return LockSetupDialog.status(code);
	}

	void reload() {
		// The lists are cleared first, so a failed building request leaves the tree empty.
		buildings.clear();
		floors.clear();
		locks.clear();
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, BuildingDoorLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			buildings.addAll(r.getResponse().getBuildingDoorLockResponse().getBuildingsList());
			// Floors and locks are fetched only after the building request succeeded.
			floors.addAll(session.request(RpcMessage.ASDUType.GetObjects, FloorDoorLockRequest.newBuilder().build()).getResponse().getFloorDoorLockResponse().getFloorsList());
			locks.addAll(session.request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build()).getResponse().getLockDoorLockResponse().getLocksList());
		}
	}

	/**
	 * Id, name and sequence id of a tree element. Anything that is neither a building nor a floor
	 * is taken as a lock.
	 */
	static Object[] key(Object element) {
		if (element instanceof Building) {
			return new Object[] { ((Building) element).getId(), ((Building) element).getName(), ((Building) element).getSeqId() };
		} else if (element instanceof FloorDoorLock) {
			return new Object[] { ((FloorDoorLock) element).getId(), ((FloorDoorLock) element).getName(), ((FloorDoorLock) element).getSeqId() };
		}
		return new Object[] { ((LockDoorLock) element).getId(), ((LockDoorLock) element).getName(), ((LockDoorLock) element).getSeqId() };
	}

	private class TreeContent implements ITreeContentProvider {
		@Override
		public Object[] getElements(Object input) {
			return buildings.toArray();
		}

		@Override
		public Object[] getChildren(Object parent) {
			List children = new ArrayList();
			// Buildings look through the floors and floors through the locks; a lock has no child
			// list, so it gets none.
			for (Object c : parent instanceof Building ? floors : parent instanceof FloorDoorLock ? locks : new ArrayList()) {
				long owner = c instanceof FloorDoorLock ? ((FloorDoorLock) c).getOwner().getId() : ((LockDoorLock) c).getOwner().getId();
				// The parent's id comes from key as a boxed Long and is unboxed here for the
				// comparison with the child's owner id.
				if (owner == (Long) key(parent)[0]) {
					children.add(c);
				}
			}
			return children.toArray();
		}

		@Override
		public Object getParent(Object element) {
			// No parent is reported; the tree is only walked down from the buildings.
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Found by building the full child list, a scan of floors or locks for each node
			// asked.
			return getChildren(element).length > 0;
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}
}
