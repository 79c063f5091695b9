/*
 * Edits the card-reader settings for the cabinet locks or, with the doorLock flag, for the door
 * locks. createDialogArea loads the current driver and sector from the MainCfg held by
 * ClientConfig, and the port name from the local settings. The Find button can replace the port
 * text with a port found by PortFinder. OK calls save, which stores the port locally and sends the
 * driver and sector to the hub through DefaultParametersDialog.update. The dialog closes only when
 * the hub answers Success.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.MainCfg;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.cabinetlock.common.PortFinder;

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

/**
 * The card reader of the cabinet locks (or, for the door-lock screens, of the door locks): its driver, its port
 * (typed, chosen or found) and the card sector it uses.
 */
public class CardReaderSetupDialog extends BaseDialog {
	private final DoorLockSession session;
	/**
	 * Fixed at construction; it chooses which MainCfg fields and which port setting every read and
	 * write of this dialog uses.
	 */
	protected final boolean doorLock;
	private Combo driverCombo;
	private Combo portCombo;
	private Spinner sectorSpinner;
	private Label statusLabel;

	public CardReaderSetupDialog(Shell parentShell, DoorLockSession session) {
		this(parentShell, session, false);
	}

	protected CardReaderSetupDialog(Shell parentShell, DoorLockSession session, boolean doorLock) {
		super(parentShell);
		this.session = session;
		this.doorLock = doorLock;
	}

	@Override
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(Messages.CardReaderSetupDlg_title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		((GridLayout) container.getLayout()).numColumns = 3;
		MainCfg cfg = ClientConfig.getInstance().getMainCfg();
		new Label(container, SWT.NONE).setText(Messages.CardReaderSetupDlg_lblDriver_text);
		driverCombo = new Combo(container, SWT.READ_ONLY);
		driverCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		driverCombo.setItems(new String[] { Messages.CardReaderSetupDlg_driver0_text });
		// The stored driver index is clamped to the last entry: with one entry, a stored 2 gives
		// min(2, 0) = 0, so the single driver is still selected.
		driverCombo.select(Math.min(doorLock ? cfg.getDriverDoorLock() : cfg.getDriverCabinetLock(), driverCombo.getItemCount() - 1));
		new Label(container, SWT.NONE).setText(Messages.CardReaderSetupDlg_lblPort_text);
		// Unlike the driver combo, this one is editable, so a port name that is not in the list
		// can be typed.
		portCombo = new Combo(container, SWT.NONE);
		portCombo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		portCombo.setItems(ClientConfig.getInstance().getDriverCabinetLock().listPorts());
		portCombo.setText(doorLock ? ClientConfig.getInstance().getPortNameDoorLock() : ClientConfig.getInstance().getPortNameCabinetLock());
		Button btnFind = new Button(container, SWT.NONE);
		btnFind.setText(Messages.CardReaderSetupDlg_btnFind_text);
		btnFind.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// A null answer leaves the current port text as it is.
				String port = doorLock ? PortFinder.getInstance().find(getShell(), true, ClientConfig.getInstance().getDriverDoorLock(), "portNameDoorLock")
						: PortFinder.getInstance().find(getShell(), true);
				if (port != null) {
					portCombo.setText(port);
				}
			}
		});
		new Label(container, SWT.NONE).setText(Messages.CardReaderSetupDlg_lblSector_text);
		sectorSpinner = new Spinner(container, SWT.BORDER);
		// The minimum stays at the Spinner default of 0, so sectors run from 0 to 15.
		sectorSpinner.setMaximum(15);
		sectorSpinner.setSelection(doorLock ? cfg.getSectorDoorLock() : cfg.getSectorCabinetLock());
		// An empty filler for the third column, so that the status label starts on a new row.
		new Label(container, SWT.NONE);
		statusLabel = new Label(container, SWT.NONE);
		statusLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		return container;
	}

	@Override
	protected void okPressed() {
		// The port is trimmed before saving; on any result other than Success the dialog stays
		// open and shows the failure.
		if (save(driverCombo.getSelectionIndex(), portCombo.getText().trim(), sectorSpinner.getSelection()) == ResultCode.Success) {
			super.okPressed();
		} else {
			statusLabel.setText(Messages.Status_RPCWriteFailure_text);
		}
	}

	/** The port goes to the settings, the driver and sector to the MainCfg on the hub. */
	public ResultCode save(int driver, String port, int sector) {
		// The port is written locally before the hub request, so it stays stored even when the hub
		// refuses.
		ClientConfig.getInstance().setSetting(doorLock ? "portNameDoorLock" : "portNameCabinetLock", port);
		// The MainCfg has id 1 and carries only this side's driver and sector; on Success, update
		// puts the hub's answer into ClientConfig.
		return DefaultParametersDialog.update(session, doorLock ? MainCfg.newBuilder().setId(1L).setDriverDoorLock(driver).setSectorDoorLock(sector).build()
				: MainCfg.newBuilder().setId(1L).setDriverCabinetLock(driver).setSectorCabinetLock(sector).build());
	}
}
