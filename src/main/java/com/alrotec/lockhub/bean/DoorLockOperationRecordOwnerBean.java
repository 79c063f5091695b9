package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DoorLockOperationRecordOwnerBean extends BaseBean {
	private List doorLockOperationRecordOwners = new ArrayList();

	public List getDoorLockOperationRecordOwners() {
		return doorLockOperationRecordOwners;
	}

	public void addDoorLockOperationRecordOwner(DoorLockOperationRecordOwnerBean$DoorLockOperationRecordOwner doorLockOperationRecordOwner) {
		doorLockOperationRecordOwners.add(doorLockOperationRecordOwner);
		firePropertyChange("doorLockOperationRecordOwners", null, doorLockOperationRecordOwners);
	}

	public void removeDoorLockOperationRecordOwner(DoorLockOperationRecordOwnerBean$DoorLockOperationRecordOwner doorLockOperationRecordOwner) {
		doorLockOperationRecordOwners.remove(doorLockOperationRecordOwner);
		firePropertyChange("doorLockOperationRecordOwners", null, doorLockOperationRecordOwners);
	}

	public void clearDoorLockOperationRecordOwners() {
		while (doorLockOperationRecordOwners.size() > 0) {
			doorLockOperationRecordOwners.remove(doorLockOperationRecordOwners.size() - 1);
		}
		firePropertyChange("doorLockOperationRecordOwners", null, doorLockOperationRecordOwners);
	}
	
}
