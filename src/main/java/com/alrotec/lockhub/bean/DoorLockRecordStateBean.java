/*
 * Holds the list of record states offered for display, each wrapping a DoorLockRecordStateInfo
 * whose value and name are read straight through. Add, remove and clear change the list in place
 * and fire a "doorLockRecordStates" event carrying the list itself.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

public class DoorLockRecordStateBean extends BaseBean {
	private List doorLockRecordStates = new ArrayList();

	public List getDoorLockRecordStates() {
		return doorLockRecordStates;
	}

	public void addDoorLockRecordState(DoorLockRecordStateBean.DoorLockRecordState doorLockRecordState) {
		doorLockRecordStates.add(doorLockRecordState);
		firePropertyChange("doorLockRecordStates", null, doorLockRecordStates);
	}

	public void removeDoorLockRecordState(DoorLockRecordStateBean.DoorLockRecordState doorLockRecordState) {
		doorLockRecordStates.remove(doorLockRecordState);
		firePropertyChange("doorLockRecordStates", null, doorLockRecordStates);
	}

	/**
	 * Empties the list from the end, then fires one event for the whole clear.
	 */
	public void clearDoorLockRecordStates() {
		while (doorLockRecordStates.size() > 0) {
			doorLockRecordStates.remove(doorLockRecordStates.size() - 1);
		}
		firePropertyChange("doorLockRecordStates", null, doorLockRecordStates);
	}
	

	public static class DoorLockRecordState extends BaseBean {
		private DoorLockRecordStateInfo dao;

		public DoorLockRecordState(DoorLockRecordStateInfo dao) {
			this.dao = dao;
		}

		/**
		 * The value comes from the wrapped info, which must not be null.
		 */
		public int getValue() {
			return dao.getValue();
		}

		public String getName() {
			return dao.getName();
		}
	}
}
