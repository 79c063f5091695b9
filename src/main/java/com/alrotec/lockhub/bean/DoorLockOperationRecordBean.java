package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DoorLockOperationRecordBean extends BaseBean {
	private List doorLockOperationRecords = new ArrayList();

	public List getDoorLockOperationRecords() {
		return doorLockOperationRecords;
	}

	public void addDoorLockOperationRecord(DoorLockOperationRecordBean$DoorLockOperationRecord doorLockOperationRecord) {
		doorLockOperationRecords.add(doorLockOperationRecord);
		firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
	}

	public void removeDoorLockOperationRecord(DoorLockOperationRecordBean$DoorLockOperationRecord doorLockOperationRecord) {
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
