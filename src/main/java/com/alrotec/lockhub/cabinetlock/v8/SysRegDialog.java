/*
 * Dialog that registers the locks with the hub: it shows a hotel id, an agent id and a
 * registration code, sends them as a system-registration control request, and closes only when the
 * hub answers Success. The doorLock flag is fixed at construction and chooses both which
 * ClientConfig values prefill the form and which MainCfg fields carry the input.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.MainCfg;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.SysCtrlRequest;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * System registration of the cabinet locks (or, for the door-lock screens, of the door locks): the hotel id, the agent
 * id and the registration code, which the hub stores only when the licence decoder accepts the code.
 */
public class SysRegDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * True for the door-lock screens; only the protected constructor can set it, so the public
	 * constructor always registers cabinet locks.
	 */
	protected final boolean doorLock;
	private Text hotelIdText;
	private Text agentIdText;
	private Text regCodeText;
	private Label statusLabel;

	public SysRegDialog(Shell parentShell, DoorLockSession session) {
		this(parentShell, session, false);
	}

	protected SysRegDialog(Shell parentShell, DoorLockSession session, boolean doorLock) {
		super(parentShell);
		this.session = session;
		this.doorLock = doorLock;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.SysRegDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Switches the inherited container's GridLayout to two columns, with labels on the left
		// and fields on the right; the status label below spans both columns.
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 2;
		new Label(container, SWT.NONE).setText(Messages.SysRegDlg_lblHotelId_text);
		hotelIdText = new Text(container, SWT.BORDER);
		hotelIdText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Prefills the current registration from ClientConfig, and String.valueOf turns the
		// numeric id into text.
		hotelIdText.setText(String.valueOf(doorLock ? ClientConfig.getInstance().getHotelIdDoorLock() : ClientConfig.getInstance().getHotelIdCabinetLock()));
		new Label(container, SWT.NONE).setText(Messages.SysRegDlg_lblAgentId_text);
		agentIdText = new Text(container, SWT.BORDER);
		agentIdText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		agentIdText.setText(String.valueOf(doorLock ? ClientConfig.getInstance().getAgentIdDoorLock() : ClientConfig.getInstance().getAgentIdCabinetLock()));
		new Label(container, SWT.NONE).setText(Messages.SysRegDlg_lblRegCode_text);
		regCodeText = new Text(container, SWT.BORDER);
		GridData gd_regCodeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		// Gives the code field a preferred width of 260.
		gd_regCodeText.widthHint = 260;
		regCodeText.setLayoutData(gd_regCodeText);
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		return container;
	}

	@Override
	protected void okPressed() {
		try {
			// Both fields are trimmed before parsing, so " 12 " becomes 12; non-numeric text, or a
			// value outside int for the hotel id or long for the agent id, throws
			// NumberFormatException, which is caught below.
			ResultCode result = register(Integer.parseInt(hotelIdText.getText().trim()), Long.parseLong(agentIdText.getText().trim()), regCodeText.getText().trim());
			// Only Success closes the dialog; any other code, ConnectionNotReady included, keeps
			// it open so the input can be corrected.
			if (result == ResultCode.Success) {
				super.okPressed();
			} else {
				statusLabel.setText(Messages.Status_RegistrationRefused_text);
			}
		} catch (NumberFormatException e) {
			// Unparsable numbers get the same refusal message as a refused code, and no request is
			// sent.
			statusLabel.setText(Messages.Status_RegistrationRefused_text);
		}
	}

	/** Asks the hub to register the locks; on success ClientConfig takes the new MainCfg. */
	public ResultCode register(int hotelId, long agentId, String regCode) {
		// Builds a MainCfg with id 1 in which only the seq id, agent id and code fields of the
		// chosen lock kind are set.
		MainCfg cfg = doorLock ? MainCfg.newBuilder().setId(1L).setSeqIdDoorLock(hotelId).setAgentIdDoorLock(agentId).setRegCodeDoorLock(regCode).build()
				: MainCfg.newBuilder().setId(1L).setSeqIdCabinetLock(hotelId).setAgentIdCabinetLock(agentId).setRegCodeCabinetLock(regCode).build();
		OperationResult r = session.request(RpcMessage.ASDUType.SysCtrl, SysCtrlRequest.newBuilder().setCtrlCode(SysCtrlRequest.SYS_REG).setSysRegCfg(cfg).build());
		// A null reply from session.request is reported as ConnectionNotReady.
		if (r == null) {
			return ResultCode.ConnectionNotReady;
		}
		if (r.getResultCode() == ResultCode.Success) {
			// The main configuration is reloaded only after a Success answer; a refused code
			// triggers no reload.
			DefaultParametersDialog.reloadMainCfg(session);
		}
		return r.getResultCode();
	}
}
