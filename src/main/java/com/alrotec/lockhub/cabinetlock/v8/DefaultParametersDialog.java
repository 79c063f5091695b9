/*
 * Edits the hotel name, the default check-out hour and the auto-dirty flag kept in the hub's
 * MainCfg, for the cabinet locks or, with the doorLock flag, for the door locks. The form starts
 * from the MainCfg held by ClientConfig. OK calls save, which builds a MainCfg with id 1 and sends
 * it through update. The static update and reloadMainCfg are the shared path by which MainCfg is
 * written and read again. Each takes the first MainCfg of a Success answer into ClientConfig, so
 * later reads of ClientConfig see the hub's values.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.MainCfg;
import com.alrotec.lockhub.MainCfgRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;

import org.eclipse.swt.SWT;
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
 * The MainCfg values of the cabinet locks (or, for the door-lock screens, of the door locks): the hotel name, the
 * default check-out hour and whether a cabinet or room left turns dirty.
 */
public class DefaultParametersDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Selects which of the paired MainCfg fields the form shows and saves; the name is shared by
	 * both sides.
	 */
	protected final boolean doorLock;
	private Text nameText;
	private Spinner checkOutHourSpinner;
	private Button autoDirtyButton;
	private Label statusLabel;

	public DefaultParametersDialog(Shell parentShell, DoorLockSession session) {
		this(parentShell, session, false);
	}

	protected DefaultParametersDialog(Shell parentShell, DoorLockSession session, boolean doorLock) {
		super(parentShell);
		this.session = session;
		this.doorLock = doorLock;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.DefaultParametersDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;
		MainCfg cfg = ClientConfig.getInstance().getMainCfg();
		new Label(container, SWT.NONE).setText(Messages.DefaultParametersDlg_lblName_text);
		nameText = new Text(container, SWT.BORDER);
		GridData gd_nameText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		gd_nameText.widthHint = 220;
		nameText.setLayoutData(gd_nameText);
		nameText.setText(cfg.getName());
		new Label(container, SWT.NONE).setText(Messages.DefaultParametersDlg_lblCheckOutHour_text);
		checkOutHourSpinner = new Spinner(container, SWT.BORDER);
		// Hours run from 0 to 23, since the Spinner minimum is 0 by default.
		checkOutHourSpinner.setMaximum(23);
		checkOutHourSpinner.setSelection(doorLock ? cfg.getDefCheckOutHourDoorLock() : cfg.getDefCheckOutHourCabinetLock());
		autoDirtyButton = new Button(container, SWT.CHECK);
		autoDirtyButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		autoDirtyButton.setText(Messages.DefaultParametersDlg_btnAutoDirty_text);
		autoDirtyButton.setSelection(doorLock ? cfg.getAutoChangeToDirtyStateDoorLock() : cfg.getAutoChangeToDirtyStateCabinetLock());
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		return container;
	}

	@Override
	protected void okPressed() {
		// The name is trimmed; any result other than Success keeps the dialog open and shows the
		// failure in the status label.
		if (save(nameText.getText().trim(), checkOutHourSpinner.getSelection(), autoDirtyButton.getSelection()) == ResultCode.Success) {
			super.okPressed();
		} else {
			statusLabel.setText(Messages.Status_RPCWriteFailure_text);
		}
	}

	public ResultCode save(String name, int checkOutHour, boolean autoDirty) {
		// Besides id 1, only the name and this side's two fields are set.
		return update(session, doorLock ? MainCfg.newBuilder().setId(1L).setName(name).setDefCheckOutHourDoorLock(checkOutHour).setAutoChangeToDirtyStateDoorLock(autoDirty).build()
				: MainCfg.newBuilder().setId(1L).setName(name).setDefCheckOutHourCabinetLock(checkOutHour).setAutoChangeToDirtyStateCabinetLock(autoDirty).build());
	}

	/** Saves the fields a MainCfg carries on the hub; ClientConfig takes the hub's answer. */
	static ResultCode update(DoorLockSession session, MainCfg cfg) {
		OperationResult r = session.request(RpcMessage.ASDUType.UpdateObjects, MainCfgRequest.newBuilder().addMainCfgs(cfg).build());
		// A null result is reported as ConnectionNotReady.
		if (r == null) {
			return ResultCode.ConnectionNotReady;
		}
		if (r.getResultCode() == ResultCode.Success) {
			// ClientConfig takes the copy the hub returned, not the MainCfg that was sent.
			ClientConfig.getInstance().setMainCfg(r.getResponse().getMainCfgResponse().getMainCfgs(0));
		}
		return r.getResultCode();
	}

	static void reloadMainCfg(DoorLockSession session) {
		// An empty request asks for the stored MainCfg; on null or failure, ClientConfig keeps its
		// previous value.
		OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, MainCfgRequest.newBuilder().build());
		if (r != null && r.getResultCode() == ResultCode.Success) {
			ClientConfig.getInstance().setMainCfg(r.getResponse().getMainCfgResponse().getMainCfgs(0));
		}
	}
}
