/*
 * Groups operation records by owner name for display: the outer list holds one entry per owner,
 * and each entry holds that owner's DoorLockOperationRecord entries. Both levels follow the same
 * pattern. Add, remove and clear change the list in place and fire one event carrying the list
 * itself, so listeners holding the list see the change. Nothing here checks for a duplicate owner
 * name or record; the caller decides what goes into which group.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DoorLockOperationRecordOwnerBean extends BaseBean {
	private List doorLockOperationRecordOwners = new ArrayList();

	public List getDoorLockOperationRecordOwners() {
		return doorLockOperationRecordOwners;
	}

	public void addDoorLockOperationRecordOwner(DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner doorLockOperationRecordOwner) {
		doorLockOperationRecordOwners.add(doorLockOperationRecordOwner);
		firePropertyChange("doorLockOperationRecordOwners", null, doorLockOperationRecordOwners);
	}

	public void removeDoorLockOperationRecordOwner(DoorLockOperationRecordOwnerBean.DoorLockOperationRecordOwner doorLockOperationRecordOwner) {
		doorLockOperationRecordOwners.remove(doorLockOperationRecordOwner);
		firePropertyChange("doorLockOperationRecordOwners", null, doorLockOperationRecordOwners);
	}

	/**
	 * Removes from the end until the list is empty, then fires a single event.
	 */
	public void clearDoorLockOperationRecordOwners() {
		while (doorLockOperationRecordOwners.size() > 0) {
			doorLockOperationRecordOwners.remove(doorLockOperationRecordOwners.size() - 1);
		}
		firePropertyChange("doorLockOperationRecordOwners", null, doorLockOperationRecordOwners);
	}
	

	public static class DoorLockOperationRecordOwner extends BaseBean {
		private String name = "";
		private List doorLockOperationRecords = new ArrayList();

		/**
		 * The name is stored as given; setName later fires a "name" event with the old and new
		 * values.
		 */
		public DoorLockOperationRecordOwner(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			String oldName = this.name;
			this.name = name;
			firePropertyChange("name", oldName, this.name);
		}

		public List getDoorLockOperationRecords() {
			return doorLockOperationRecords;
		}

		/**
		 * Records are kept by reference, so the same entry may also sit in a
		 * DoorLockOperationRecordBean list.
		 */
		public void addDoorLockOperationRecord(DoorLockOperationRecordBean.DoorLockOperationRecord doorLockOperationRecord) {
			doorLockOperationRecords.add(doorLockOperationRecord);
			firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
		}

		public void removeDoorLockOperationRecord(DoorLockOperationRecordBean.DoorLockOperationRecord doorLockOperationRecord) {
			doorLockOperationRecords.remove(doorLockOperationRecord);
			firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
		}

		public void clearDoorLockOperationRecords() {
			while (doorLockOperationRecords.size() > 0) {
				doorLockOperationRecords.remove(doorLockOperationRecords.size() - 1);
			}
			firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
		}
		
	}
}
