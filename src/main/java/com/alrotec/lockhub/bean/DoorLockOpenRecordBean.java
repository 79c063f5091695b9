package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DoorLockOpenRecordBean extends BaseBean {
	private List doorLockOpenRecords = new ArrayList();

	public List getDoorLockOpenRecords() {
		return doorLockOpenRecords;
	}

	public void addDoorLockOpenRecord(DoorLockOpenRecordBean$DoorLockOpenRecord doorLockOpenRecord) {
		doorLockOpenRecords.add(doorLockOpenRecord);
		firePropertyChange("doorLockOpenRecords", null, doorLockOpenRecords);
	}

	public void removeDoorLockOpenRecord(DoorLockOpenRecordBean$DoorLockOpenRecord doorLockOpenRecord) {
		doorLockOpenRecords.remove(doorLockOpenRecord);
		firePropertyChange("doorLockOpenRecords", null, doorLockOpenRecords);
	}

	public void clearDoorLockOpenRecords() {
		while (doorLockOpenRecords.size() > 0) {
			doorLockOpenRecords.remove(doorLockOpenRecords.size() - 1);
		}
		firePropertyChange("doorLockOpenRecords", null, doorLockOpenRecords);
	}
	
}
