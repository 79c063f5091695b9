package com.alrotec.lockhub.cabinetlock.v8;

import org.eclipse.ui.handlers.IHandlerService;

/**
 * With no registered hotel and agent, the setup runs in order: card reader, default parameters, system registration.
 */
public class FirstRunSetupRunnable implements Runnable {
	final CabinetLock_V8_MainView view;

	public FirstRunSetupRunnable(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void run() {
		// The commands are run on the display thread.
		view.display.asyncExec(new Runnable() {
			@Override
			public void run() {
				IHandlerService handlers = view.getSite().getService(IHandlerService.class);
				// The commands run in this order. Each one runs even when the one before it
				// throws, and a failure is only logged.
				for (String command : new String[] { "setupcardreader", "setupdefaultparameters", "sysreg" }) {
					try {
						handlers.executeCommand("com.alrotec.lockhub.cabinetlock.v8.command." + command, null);
					} catch (Exception e) {
						CabinetLock_V8_MainView.logger.error(e.toString());
					}
				}
			}
		});
	}
}
