/*
 * Runs one daily-report request from a workbench command: execute connects a session, marks a
 * report as pending in busyFlags and starts a worker thread. The worker keeps pushing loop() onto
 * the UI thread with syncExec, where the session is pumped and, once idle, the report request is
 * submitted. The completion callback posts back to the UI thread, clears the flags, sends a
 * command to the cabinet lock driver and shows a result dialog. Flags at zero end the worker,
 * which then disconnects the session.
 */
package com.alrotec.lockhub.cabinetlock.v8.command;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.SysCtrlListener;
import com.alrotec.lockhub.SysCtrlRequest;

import java.net.ConnectException;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GenerateDailyReportHandler extends AbstractHandler implements IHandler {
	final static Logger logger = LoggerFactory
			.getLogger(GenerateDailyReportHandler.class);
	/**
	 * Bit 0x02 means a report is still to be sent and bit 0x01 means a request is in flight; any
	 * non-zero value keeps the worker polling and blocks new runs.
	 */
	int busyFlags = 0;

	@Override
	public Object execute(ExecutionEvent event) {
		// A second invocation while a run is active does nothing and returns null.
		if (busyFlags != 0) {
			return null;
		}
		DoorLockSession session = new DoorLockSession();
		try {
			session.connect();
			// Set only after connect succeeds, so a failed connect leaves the flags at zero and
			// the handler ready to run again.
			busyFlags |= 0x02;
			final Shell shell = HandlerUtil.getActiveWorkbenchWindow(event)
					.getShell();
			// Captured on the calling thread so the worker can hand work back to this display.
			final Display display = Display.getCurrent();
			final GenerateDailyReportHandler owner = this;
			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {
					// Polling stops when the window's shell is gone or disposed, or when the flags
					// drop to zero; the session is then disconnected below.
					while (shell != null && !shell.isDisposed() && owner.busyFlags != 0) {
						try {
							// syncExec runs loop on the UI thread and blocks the worker until it
							// returns, so session calls and flag changes happen on that thread.
							display.syncExec(new Runnable() {
								@Override
								public void run() {
									loop();
								}
							});
						} catch (Exception e) {
							logger.error(e.toString());
							break;
						} catch (Error e) {
							logger.error(e.toString());
							break;
						}
						try {
							Thread.sleep(1);
						} catch (Throwable e) {
						}
					}
					session.disconnect();
				}

				public void loop() {
					try {
						session.process();
					} catch (ConnectException e) {
						logger.info(e.toString());
						return;
					}
					// Acts only when the session reports idle and no request from this handler is
					// outstanding.
					if (session.isIdle() && (owner.busyFlags & 0x01) == 0) {
						if ((owner.busyFlags & 0x02) != 0) {
							// Example: flags 0x02 become 0x03 here, so later passes skip this
							// block until the callback clears both bits back to 0, which also
							// stops the worker loop.
							owner.busyFlags |= 0x01;
							SysCtrlRequest req = new SysCtrlRequest(
									new SysCtrlListener() {

										@Override
										public void sysCtrlDone(
												final SysCtrlRequest request) {
											// The listener's work is posted to the display with
											// asyncExec, so flag updates and the dialog run on the
											// UI thread.
											display.asyncExec(new Runnable() {

												@Override
												public void run() {
													owner.busyFlags &= ~0x01;
													owner.busyFlags &= ~0x02;
													boolean failed = request
															.getResult() != ResultCode.Success;
													String msg = failed ? Messages.Status_RPCWriteFailure_text
															: Messages.Status_OperationDone_text;
													if (msg != null
															&& !msg.isEmpty()) {
														// A failure message gives a duration of 600 and the
														// done message 200, passed as the last argument of
														// the driver command.
														int duration = 600;
														if (msg.equalsIgnoreCase(Messages.Status_OperationDone_text)) {
															duration = 200;
														}
														ClientConfig
																.getInstance()
																.getDriverCabinetLock()
																.sendCommand(ClientConfig
																		.getInstance()
																		.getPortNameCabinetLock(),
																		0xA9FE,
																		duration);
														MessageBox dialog = new MessageBox(
																HandlerUtil
																		.getActiveWorkbenchWindow(
																				event)
																		.getShell(),
																SWT.ICON_INFORMATION
																		| SWT.OK);
														dialog.setText(Messages.Status_Info_text);
														dialog.setMessage(msg);
														// open dialog and await
														// user selection
														dialog.open();
													}

													// On failure all flags are reset to zero, which ends
													// polling.
													if (failed) {
														logger.info("write failure");
														owner.busyFlags = 0;
													}

												}
											});

										}
									});
							req.setCommand(SysCtrlRequest.DAILY_REPORT);
							session.submit(req);
						} else {
							// Idle with no report pending: zero flags end the polling loop.
							owner.busyFlags = 0;
						}
					}
				}
			});
			t.start();
		} catch (Exception e) {
			logger.error(e.toString());
		} finally {
			session.disconnect();
		}
		return null;
	}
}
