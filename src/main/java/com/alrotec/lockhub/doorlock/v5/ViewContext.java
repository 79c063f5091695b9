package com.alrotec.lockhub.doorlock.v5;

/**
 * What a result task reports to: the controller of its dialog.
 */
final class ViewContext {
	/**
	 * Fixed at construction, so every report of a task reaches the same controller.
	 */
	final Controller controller;

	ViewContext(Controller controller) {
		this.controller = controller;
	}
}
