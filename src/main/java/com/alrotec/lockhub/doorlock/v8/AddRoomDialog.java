/*
 * Collects the settings for adding a batch of rooms to one floor: the floor, a room count, a
 * starting room name, a room type, a maximum number of mates and, when the permission check with
 * 2L passes, an explicit starting sequence id. Callers register floors with registerFloor and set
 * the used and reserved counts before opening. createDialogArea builds the widgets, then
 * createButtonsForButtonBar binds both combos to their beans and fills in defaults. On OK, close
 * validates the input and copies widget values into fields that the getters return after the
 * widgets are disposed.
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.bean.ComboItemBean;
import com.alrotec.lockhub.bean.ComboItemBean.ComboItem;
import com.alrotec.lockhub.bean.DoorLockFloorBean;
import com.alrotec.lockhub.bean.DoorLockFloorBean.DoorLockFloor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.BeansObservables;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.core.databinding.observable.map.IObservableMap;
import org.eclipse.jface.databinding.viewers.ObservableListContentProvider;
import org.eclipse.jface.databinding.viewers.ObservableMapLabelProvider;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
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

public final class AddRoomDialog extends BaseDialog {
	private ComboViewer floorViewer;
	private ComboViewer seqIdViewer;
	private Spinner roomCountSpinner;
	private Text roomNameText;
	private Text roomTypeText;
	private Spinner maxMatesSpinner;
	/**
	 * Source of the floor combo through its observed "floors" property; in this class floors are
	 * added only by registerFloor.
	 */
	private DoorLockFloorBean floorBean = new DoorLockFloorBean(false);
	/**
	 * Maps a floor's getSeqId() to the next sequence id given to registerFloor, stored as Integer
	 * and unboxed in getSelectedFloorNextSeqId.
	 */
	private Map nextSeqIdByFloor = new HashMap();
	/**
	 * Holds the sequence id choices, filled once in createButtonsForButtonBar.
	 */
	private ComboItemBean comboItemBean = new ComboItemBean();
	/**
	 * Result fields from here on are written only on the OK path of close; after a cancel they
	 * keep their defaults (null, 0, false).
	 */
	private DoorLockFloor selectedFloor;
	private int selectedSeqId;
	private int roomCount;
	private String roomName;
	private String roomType;
	private boolean notEndWithNum4;
	private int maxMates;
	/**
	 * Both counts are subtracted from the shift in updateAvailRooms, so they must be set before
	 * the dialog opens to affect the first computed value.
	 */
	private int usedRooms;
	private int reservedRooms;
	private Spinner availRoomsSpinner;
	private Button notEndWithNum4Button;

	public AddRoomDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected final Control createDialogArea(Composite parent) {
		Composite composite = (Composite)super.createDialogArea(parent);
		GridLayout gridLayout = (GridLayout)composite.getLayout();
		gridLayout.numColumns = 2;

		final Label lblFloorNo = new Label(composite, SWT.NONE);
		lblFloorNo.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblFloorNo.setText(Messages.DoorLock_V8_AddRoomDlg_lblFloorNo_text);

		floorViewer = new ComboViewer(composite, SWT.READ_ONLY);
		floorViewer.setSorter(new FloorSorter());
		Combo combo = floorViewer.getCombo();
		combo.addSelectionListener(new FloorSelectionListener(this));
		combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		final Label lblCountOfRooms = new Label(composite, SWT.NONE);
		lblCountOfRooms.setText(Messages.DoorLock_V8_AddRoomDlg_lblCountOfRooms_text);
		Label lblAvailRooms = new Label(composite, SWT.NONE);
		lblAvailRooms.setText(Messages.DoorLock_V8_AddRoomDlg_lblAvailRooms_text);

		roomCountSpinner = new Spinner(composite, SWT.BORDER);
		roomCountSpinner.addSelectionListener(new RoomCountListener(this));
		// This upper bound is replaced by updateAvailRooms with the computed number of free rooms.
		roomCountSpinner.setMaximum(254);
		roomCountSpinner.setMinimum(1);
		roomCountSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		// Display only: disabled, and its value comes from updateAvailRooms.
		availRoomsSpinner = new Spinner(composite, SWT.BORDER | SWT.READ_ONLY);
		availRoomsSpinner.setEnabled(false);
		availRoomsSpinner.setMaximum(254);
		availRoomsSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));

		final Label lblRoomNameFormat = new Label(composite, SWT.NONE);
		lblRoomNameFormat.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblRoomNameFormat.setText(Messages.DoorLock_V8_AddRoomDlg_lblRoomNameFormat_text);

		roomNameText = new Text(composite, SWT.BORDER);
		// Placeholder that updateRoomName overwrites when the button bar is created.
		roomNameText.setText("8101"); //$NON-NLS-1$
		roomNameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		notEndWithNum4Button = new Button(composite, SWT.CHECK);
		notEndWithNum4Button.setText(Messages.DoorLock_V8_AddRoomDlg_btnRoomNameNotEndWithNum4_text);

		final Label lblRoomType = new Label(composite, SWT.NONE);
		lblRoomType.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblRoomType.setText(Messages.DoorLock_V8_AddRoomDlg_lblRoomType_text);

		roomTypeText = new Text(composite, SWT.BORDER);
		roomTypeText.setText(Messages.DoorLock_V8_AddRoomDlg_textRoomType_text);
		roomTypeText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		Label lblMaxNumOfMates = new Label(composite, SWT.NONE);
		lblMaxNumOfMates.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblMaxNumOfMates.setText(Messages.DoorLock_V8_AddRoomDlg_lblMaxNumOfMates_text);

		maxMatesSpinner = new Spinner(composite, SWT.BORDER);
		maxMatesSpinner.setMaximum(254);
		maxMatesSpinner.setMinimum(1);
		maxMatesSpinner.setSelection(2);
		maxMatesSpinner.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		final Label lblRoomSeqId = new Label(composite, SWT.NONE);
		lblRoomSeqId.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		lblRoomSeqId.setText(Messages.DoorLock_V8_AddRoomDlg_lblRoomSeqId_text);

		seqIdViewer = new ComboViewer(composite, SWT.READ_ONLY);
		Combo combo_1 = seqIdViewer.getCombo();
		combo_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

		// Hides the sequence id label and combo when the permission check fails; close and
		// selectMatchingItem test the combo's visibility to choose between reading it and falling
		// back to the floor's next id.
		if (!BaseBean.permissionOK(ClientConfig.getInstance().getPermission(), 2L)) {
			lblRoomSeqId.setVisible(false);
			combo_1.setVisible(false);
		}

		return composite;
	}

	/**
	 * Bindings and defaults are set here because JFace creates the dialog area before the button
	 * bar, so both viewers already exist at this point.
	 */
	protected final void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);

		// Adds one item for each integer from l() up to but excluding m(), named by its decimal
		// text with an Integer value; e.g. if l() gave 1 and m() gave 4, the items would be "1",
		// "2" and "3".
		for (int i = ClientConfig.getInstance().getDriverDoorLock().l(); i < ClientConfig.getInstance().getDriverDoorLock().m(); i++) {
			ComboItem comboItem = new ComboItem(Integer.toString(i), i);
			comboItemBean.addComboItem(comboItem);
		}

		new DataBindingContext();

		{
			ObservableListContentProvider contentProvider = new ObservableListContentProvider();
			// Each label is the element's "name" bean property, observed so the shown text follows
			// changes to that property.
			IObservableMap observableMap = BeansObservables.observeMap(contentProvider.getKnownElements(), DoorLockFloor.class, "name"); //$NON-NLS-1$
			floorViewer.setLabelProvider(new ObservableMapLabelProvider(observableMap));
			floorViewer.setContentProvider(contentProvider);
			IObservableList list = BeansObservables.observeList(Realm.getDefault(), floorBean, "floors"); //$NON-NLS-1$
			floorViewer.setInput(list);
		}

		{
			ObservableListContentProvider contentProvider = new ObservableListContentProvider();
			IObservableMap observableMap = BeansObservables.observeMap(contentProvider.getKnownElements(), ComboItem.class, "name"); //$NON-NLS-1$
			seqIdViewer.setLabelProvider(new ObservableMapLabelProvider(observableMap));
			seqIdViewer.setContentProvider(contentProvider);
			IObservableList list = BeansObservables.observeList(Realm.getDefault(), comboItemBean, "comboItems"); //$NON-NLS-1$
			seqIdViewer.setInput(list);
		}

		// Preselects the first floor in FloorSorter order; with no floors nothing is selected and
		// the calls below fall back to sequence id 0 and the name "8101".
		if (floorBean.getFloors().size() > 0) {
			IStructuredSelection selection = new StructuredSelection(floorViewer.getElementAt(0));
			floorViewer.setSelection(selection);
		}

		// A programmatic setSelection does not fire the combo's SWT selection listener, so the
		// dependent fields are refreshed here, after the floor has been chosen.
		selectMatchingItem();
		updateRoomName();
		updateAvailRooms();
	}

	@Override
	public final boolean close() {
		// Cancel and any other non-OK code close without validation, leaving the result fields
		// untouched.
		if (getReturnCode() != Window.OK) return super.close();
		// Returning false keeps the dialog open; an empty name or type, no floor, or a visible
		// sequence combo with nothing selected all block OK.
		if (roomNameText.getText().isEmpty()) return false;
		if (roomTypeText.getText().isEmpty()) return false;

		IStructuredSelection selection = (IStructuredSelection)floorViewer.getSelection();
		if (selection.getFirstElement() != null) {
			selectedFloor = (DoorLockFloor)selection.getFirstElement();

			// With the combo hidden, the selected floor's next sequence id from nextSeqIdByFloor
			// is used instead.
			if (seqIdViewer.getCombo().getVisible()) {
				selection = (IStructuredSelection)seqIdViewer.getSelection();
				if (selection.getFirstElement() != null) {
					// The cast relies on every item value being the Integer created in
					// createButtonsForButtonBar.
					selectedSeqId = ((Integer)(((ComboItem)selection.getFirstElement()).getValue())).intValue();
				}
				else return false;
			}
			else selectedSeqId = getSelectedFloorNextSeqId();

			// Values are read before super.close, which disposes the widgets.
			roomCount = roomCountSpinner.getSelection();
			roomName = roomNameText.getText();
			notEndWithNum4 = notEndWithNum4Button.getSelection();
			roomType = roomTypeText.getText();
			maxMates = maxMatesSpinner.getSelection();
		}
		else return false;

		return super.close();
	}

	public final void registerFloor(DoorLockFloor floor, int seqId) {
		// contains uses the floor's equals, so a floor registered twice appears once in the combo.
		if (!floorBean.getFloors().contains(floor)) floorBean.addFloor(floor);

		// Keyed by the floor's sequence id; the first seqId stored for a key wins and later ones
		// are ignored.
		if (!nextSeqIdByFloor.containsKey(floor.getSeqId())) nextSeqIdByFloor.put(floor.getSeqId(), seqId);
	}

	public final DoorLockFloor getSelectedFloor() {
		return selectedFloor;
	}

	public final int getSelectedSeqId() {
		return selectedSeqId;
	}

	public final int getRoomCount() {
		return roomCount;
	}

	public final String getRoomName() {
		return roomName;
	}

	public final String getRoomType() {
		return roomType;
	}

	public final int getMaxMates() {
		return maxMates;
	}

	public final boolean getNotEndWithNum4() {
		return notEndWithNum4;
	}

	public final void setUsedRooms(int usedRooms) {
		this.usedRooms = usedRooms;
	}

	public final void setReservedRooms(int reservedRooms) {
		this.reservedRooms = reservedRooms;
	}

	/**
	 * Returns 0 with no floor selected; otherwise looks up the selected floor's sequence id in
	 * nextSeqIdByFloor and unboxes it.
	 */
	private int getSelectedFloorNextSeqId() {
		int seqId = 0;
		IStructuredSelection selection = (IStructuredSelection)floorViewer.getSelection();

		if (selection.getFirstElement() != null) seqId = ((Integer)nextSeqIdByFloor.get(((DoorLockFloor)selection.getFirstElement()).getSeqId())).intValue();

		return seqId;
	}

	/**
	 * Selects the item whose value equals the selected floor's next sequence id; if none matches,
	 * the current selection stays, and nothing happens while the combo is hidden.
	 */
	final void selectMatchingItem() {
		if (seqIdViewer.getCombo().getVisible()) {
			for (Iterator iter = comboItemBean.getComboItems().iterator(); iter.hasNext();) {
				ComboItem comboItem = (ComboItem)iter.next();
				if (getSelectedFloorNextSeqId() == ((Integer) comboItem.getValue()).intValue()) {
					seqIdViewer.setSelection(new StructuredSelection(comboItem));
					break;
				}
			}
		}
	}

	final void updateAvailRooms() {
		// Free rooms = 2^(n() − used − reserved) − 1 − next sequence id; e.g. with n() at 8, used
		// 2 and reserved 1: 1 << 5 = 32, minus 1 is 31, minus a next id of 4 gives 27. Java takes
		// an int shift count modulo 32.
		int availRooms = (1 << (ClientConfig.getInstance().getDriverDoorLock().n() - (usedRooms + reservedRooms))) - 1 - getSelectedFloorNextSeqId();

		// The null checks let this run before the spinners exist; the result also caps how many
		// rooms can be requested.
		if (availRoomsSpinner != null) availRoomsSpinner.setSelection(availRooms);
		if (roomCountSpinner != null) roomCountSpinner.setMaximum(availRooms);
	}

	/**
	 * Builds "8", then the selected floor's name (or "1" with none), then "01", or "001" once the
	 * count reaches 100; e.g. floor "3" with 5 rooms gives "8301", with 120 rooms "83001".
	 */
	final void updateRoomName() {
		StringBuilder sb = new StringBuilder();
		sb.append("8");
		IStructuredSelection selection = (IStructuredSelection)floorViewer.getSelection();
		if (selection.getFirstElement() != null) sb.append(((DoorLockFloor)selection.getFirstElement()).getName());
		else sb.append("1");
		if (roomCountSpinner.getSelection() >= 100) sb.append("001");
		else sb.append("01");
		roomNameText.setText(sb.toString());
	}
}
