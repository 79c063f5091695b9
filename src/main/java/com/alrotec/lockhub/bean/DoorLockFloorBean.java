/*
 * Keeps a list of floors, each with its own list of locks, for display with change events. With
 * includeAll set at construction, either list starts with a placeholder entry whose id is -1 and
 * whose name is the shared "all" text, and the clear methods trim only what follows it, so the
 * placeholder survives. Add, remove and clear each fire one event carrying the list itself.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.FloorDoorLock;

import java.util.ArrayList;
import java.util.List;
import com.alrotec.lockhub.LockDoorLock;

public class DoorLockFloorBean extends BaseBean {
	private List floors = new ArrayList();
	private boolean includeAll = false;

	/**
	 * The placeholder is added before includeAll is stored, and clearFloors later reads includeAll
	 * to know how many leading entries to keep, so the two must agree.
	 */
	public DoorLockFloorBean(boolean includeAll) {
		if (includeAll) {
			floors.add(new DoorLockFloorBean.DoorLockFloor(FloorDoorLock.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
		}
		this.includeAll = includeAll;
	}

	public DoorLockFloorBean() {
		this(true);
	}

	public List getFloors() {
		return floors;
	}

	public void addFloor(DoorLockFloorBean.DoorLockFloor doorLockFloor) {
		floors.add(doorLockFloor);
		firePropertyChange("floors", null, floors);
	}

	public void removeFloor(DoorLockFloorBean.DoorLockFloor doorLockFloor) {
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
	

	public static class DoorLockFloor extends BaseBean {
		private FloorDoorLock dao;
		private List locks = new ArrayList();
		private boolean includeAll = false;
		
		/**
		 * The outer bean's placeholder rule also applies to the lock list: with includeAll, locks
		 * starts with one lock entry of id -1.
		 */
		public DoorLockFloor(boolean includeAll, FloorDoorLock dao) {
			this.dao = dao;
			if (includeAll) {
				locks.add(new DoorLockBean.DoorLock(LockDoorLock.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
			}
			this.includeAll = includeAll;
		}
		
		public DoorLockFloor(FloorDoorLock dao) {
			this(true, dao);
		}

		public long getId() {
			return dao.getId();
		}
		
		public int getSeqId() {
			return dao.getSeqId();
		}

		public String getName() {
			return dao.getName();
		}

		public FloorDoorLock getDao() {
			return dao;
		}

		/**
		 * The old dao is dereferenced for the event values, so the previous dao must not be null.
		 * Three events fire, one per exposed property.
		 */
		public void setDao(FloorDoorLock dao) {
			FloorDoorLock oldDao = this.dao;
			this.dao = dao;
			firePropertyChange("id", oldDao.getId(), this.dao.getId());
			firePropertyChange("seqId", oldDao.getSeqId(), this.dao.getSeqId());
			firePropertyChange("name", oldDao.getName(), this.dao.getName());
		}

		public List getLocks() {
			return locks;
		}

		public void addLock(DoorLockBean.DoorLock doorLock) {
			locks.add(doorLock);
			firePropertyChange("locks", null, locks);
		}

		public void removeLock(DoorLockBean.DoorLock doorLock) {
			locks.remove(doorLock);
			firePropertyChange("locks", null, locks);
		}

		public void clearLocks() {
			// the leading "all" entry, if present, is kept
			while (locks.size() > (includeAll ? 1 : 0)) {
				locks.remove(locks.size() - 1);
			}
			firePropertyChange("locks", null, locks);
		}
		
	}
}
