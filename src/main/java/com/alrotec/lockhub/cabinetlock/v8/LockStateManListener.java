package com.alrotec.lockhub.cabinetlock.v8;

/**
 * The lock state button: the state of the selected cabinet, as its context menu sets it.
 */
public class LockStateManListener extends ChangeLockStateListener {

	/**
	 * Adds nothing to ChangeLockStateListener; the button behaves exactly like that listener.
	 */
	public LockStateManListener(CabinetLock_V8_MainView view) {
		super(view);
	}
}
