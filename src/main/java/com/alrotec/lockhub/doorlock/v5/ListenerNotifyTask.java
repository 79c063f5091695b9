package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;

/**
 * On the display thread: the result task shows a refusal; a success makes the dialog reload.
 */
final class ListenerNotifyTask implements Runnable {
	private final ResultForwarder forwarder;
	private final OperationResult result;

	ListenerNotifyTask(ResultForwarder forwarder, OperationResult result) {
		this.forwarder = forwarder;
		this.result = result;
	}

	@Override
	public void run() {
		// The result task runs for every answer. The reload follows it, and only on success.
		new DoorLockResultTask(new ViewContext(forwarder.controller), result).run();
		if (result.getResultCode() == ResultCode.Success) {
			forwarder.controller.dialog.reload();
		}
	}
}
