package com.alrotec.lockhub.doorlock.v5;

/**
 * The dialog that the hub's answers come back to.
 */
final class Controller {
	/**
	 * The dialog that reloads after a successful answer. It is final and never reassigned.
	 */
	final BuildingManDialog dialog;

	Controller(BuildingManDialog dialog) {
		this.dialog = dialog;
	}
}
