package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockRecord;

import java.util.ArrayList;
import java.util.List;

public class DoorLockFloorBean extends BaseBean {
	private List floors = new ArrayList();
	private boolean includeAll = false;

	public DoorLockFloorBean(boolean includeAll) {
		if (includeAll) {
			floors.add(new DoorLockFloorBean$DoorLockFloor(LockRecord.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
		}
		this.includeAll = includeAll;
	}

	public DoorLockFloorBean() {
		this(true);
	}

	public List getFloors() {
		return floors;
	}

	public void addFloor(DoorLockFloorBean$DoorLockFloor doorLockFloor) {
		floors.add(doorLockFloor);
		firePropertyChange("floors", null, floors);
	}

	public void removeFloor(DoorLockFloorBean$DoorLockFloor doorLockFloor) {
		floors.remove(doorLockFloor);
		firePropertyChange("floors", null, floors);
	}

	public void clearFloors() {
		// the leading "all" entry, if present, is kept
		while (floors.size() > (includeAll ? 1 : 0)) {
			floors.remove(floors.size() - 1);
		}
		firePropertyChange("floors", null, floors);
	}
	
}
