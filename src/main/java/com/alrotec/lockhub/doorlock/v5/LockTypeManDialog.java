/*
 * Edits the hub's room types through the caller's session. reload() fetches every type with
 * GetObjects into types and mirrors them as rows of typeList, so a row index is always an index
 * into types. Three buttons share one listener that sends add, update or remove requests through
 * apply(). Selecting a row copies its name and mate count into the edit fields. reload() runs once
 * when the area is built and again after each successful change.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.DoorLockSession;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;

/**
 * Room types with their max mates added, changed and removed on the hub.
 */
public class LockTypeManDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Raw list of LockTypeDoorLock in the order the hub returned them; entry i is row i of
	 * typeList, which is how both listeners turn a selection index into a record.
	 */
	final List types = new ArrayList();
	private org.eclipse.swt.widgets.List typeList;
	private Text nameText;
	private Spinner matesSpinner;
	private Label statusLabel;

	public LockTypeManDialog(Shell parentShell, DoorLockSession session) {
		super(parentShell);
		this.session = session;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.LockTypeManDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 3;
		typeList = new org.eclipse.swt.widgets.List(container, SWT.BORDER | SWT.V_SCROLL);
		GridData gd_typeList = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 3);
		gd_typeList.widthHint = 180;
		gd_typeList.heightHint = 160;
		typeList.setLayoutData(gd_typeList);
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblName_text);
		nameText = new Text(container, SWT.BORDER);
		nameText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		new Label(container, SWT.NONE).setText(Messages.LockSetupDlg_lblMaxMates_text);
		matesSpinner = new Spinner(container, SWT.BORDER);
		// Selection 1, minimum 1, maximum 254, no digits, step 1, page 10, so a type's mate count
		// can only be set from 1 to 254.
		matesSpinner.setValues(1, 1, 254, 0, 1, 10);
		Composite buttons = new Composite(container, SWT.NONE);
		buttons.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 2, 1));
		buttons.setLayout(new GridLayout(3, true));
		String[] labels = { Messages.LockSetupDlg_btnAddType_text, Messages.LockSetupDlg_btnSave_text, Messages.LockSetupDlg_btnRemoveType_text };
		// The loop index is the action code, in the order of the labels: 0 adds, 1 saves changes,
		// 2 removes.
		for (int i = 0; i < 3; i++) {
			final int action = i;
			Button button = new Button(buttons, SWT.NONE);
			button.setText(labels[i]);
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					LockTypeDoorLock selected = typeList.getSelectionIndex() < 0 ? null : (LockTypeDoorLock) types.get(typeList.getSelectionIndex());
					// Adding, or acting with no row chosen, sends id 0; saving and removing carry
					// the chosen type's id, and the name is trimmed of surrounding spaces.
					LockTypeDoorLock edited = LockTypeDoorLock.newBuilder().setId(action == 0 || selected == null ? 0L : selected.getId())
							.setName(nameText.getText().trim()).setMaxNumOfMates(matesSpinner.getSelection()).build();
					// Saving or removing with no row chosen sends nothing and clears the status.
					// Removing sends the type as loaded, not the edited fields. For example,
					// saving with row 2 chosen sends UpdateObjects with the id of types.get(2) and
					// the values of the fields.
					statusLabel.setText(action > 0 && selected == null ? "" : apply(action == 0 ? RpcMessage.ASDUType.AddObjects
							: action == 1 ? RpcMessage.ASDUType.UpdateObjects : RpcMessage.ASDUType.RemoveObjects, action == 2 ? selected : edited));
				}
			});
		}
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		typeList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				LockTypeDoorLock t = (LockTypeDoorLock) types.get(typeList.getSelectionIndex());
				nameText.setText(t.getName());
				matesSpinner.setSelection(t.getMaxNumOfMates());
			}
		});
		reload();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}

	/** Adds, changes or removes a room type; the answer is the status text. */
	String apply(RpcMessage.ASDUType type, LockTypeDoorLock lockType) {
		OperationResult r = session.request(type, LockTypeDoorLockRequest.newBuilder().addLockTypes(lockType).build());
		// A null result counts as ConnectionNotReady, so the status label still gets a text.
		ResultCode code = r == null ? ResultCode.ConnectionNotReady : r.getResultCode();
		if (code == ResultCode.Success) {
			reload();
			// After the reload, the row whose id equals the id sent is selected again; the null
			// check lets apply() run when no widget exists.
			for (int i = 0; typeList != null && i < types.size(); i++) {
				if (((LockTypeDoorLock) types.get(i)).getId() == lockType.getId()) {
					typeList.select(i);
				}
			}
		}
		return LockSetupDialog.status(code);
	}

	void reload() {
		// Cleared first, so a failed or null reply leaves no rows rather than stale ones.
		types.clear();
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, LockTypeDoorLockRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			types.addAll(r.getResponse().getLockTypeDoorLockResponse().getLockTypesList());
		}
		if (typeList != null) {
			typeList.removeAll();
			for (Object t : types) {
				// Each row reads name, then mate count; for example, a type named Suite with 3
				// mates shows as "Suite (3)".
				typeList.add(((LockTypeDoorLock) t).getName() + " (" + ((LockTypeDoorLock) t).getMaxNumOfMates() + ")");
			}
		}
	}
}
