package com.alrotec.lockhub.cabinetlock.common;

import com.alrotec.lockhub.CardEncoder;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Looks for the port on which the cabinet card reader answers and keeps it in the settings.
 */
public class PortFinder {
	private static final PortFinder instance = new PortFinder();

	public static PortFinder getInstance() {
		return instance;
	}

	/** The port of the cabinet card reader, or null; showResult tells the user either way. */
	public String find(Shell shell, boolean showResult) {
		// Uses the cabinet-lock driver and keeps the port under the key "portNameCabinetLock".
		return find(shell, showResult, ClientConfig.getInstance().getDriverCabinetLock(), "portNameCabinetLock");
	}

	/** The port found for an encoder, kept under the setting key, or null. */
	public String find(Shell shell, boolean showResult, CardEncoder encoder, String settingKey) {
		String found = null;
		// Ports are tried in the order listed. The first one whose command returns 0 is stored,
		// and later ports are not tried.
		for (String port : encoder.listPorts()) {
			if (encoder.sendCommand(port, 0xA9FE, 100) == 0) {
				found = port;
				ClientConfig.getInstance().setSetting(settingKey, port);
				break;
			}
		}
		// Without a shell no message is shown, even when showResult is true.
		if (showResult && shell != null) {
			MessageBox box = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
			box.setText(Messages.Status_Info_text);
			box.setMessage(found != null ? String.format(Messages.Status_ReaderFound_text, found) : Messages.Status_ReaderNotFound_text);
			box.open();
		}
		// Null when no port answered. The stored setting is then left as it was.
		return found;
	}
}
