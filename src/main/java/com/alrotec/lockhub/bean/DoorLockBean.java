/*
 * Holds the door locks shown in a view and fires a "locks" change after each add, remove or clear.
 * Each DoorLock wraps one LockDoorLock and reads the building and floor from the lock's owner
 * chain. Replacing the wrapped object fires a "hash" change so the viewer can relabel the row.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockDoorLock;

import java.util.ArrayList;
import java.util.List;

public class DoorLockBean extends BaseBean {
	private List<DoorLock> locks = new ArrayList<DoorLock>();

	public List<DoorLock> getLocks() {
		return locks;
	}

	public void addLock(DoorLock doorLock) {
		locks.add(doorLock);
		firePropertyChange("locks", null, locks);
	}

	public void removeLock(DoorLock doorLock) {
		// Removes the first entry equal to doorLock; firePropertyChange is still called when
		// nothing matched.
		locks.remove(doorLock);
		firePropertyChange("locks", null, locks);
	}

	public void clearLocks() {
		locks.clear();
		firePropertyChange("locks", null, locks);
	}

	public static class DoorLock extends BaseBean {
		private LockDoorLock dao;

		public DoorLock(LockDoorLock dao) {
			this.dao = dao;
		}

		public long getId() {
			return dao.getId();
		}

		public String getName() {
			return dao.getName();
		}

		public String getBuilding() {
			// The building is the owner of the floor that owns the lock.
			return dao.getOwner().getOwner().getName();
		}

		public String getFloorName() {
			return dao.getOwner().getName();
		}

		public String getRoomType() {
			return dao.getRoomType();
		}

		public int getMaxNumOfMates() {
			return dao.getMaxNumOfMates();
		}

		public int getNumOfMates() {
			return dao.getNumOfMates();
		}

		// the viewer's label: the id first, then what it shows, so that a change of these relabels the item
		public String getHash() {
			return dao.getId() + ":" + dao.getName() + ":" + dao.getRoomType() + ":" + dao.getState() + ":" + dao.getNumOfMates();
		}

		public LockDoorLock getDao() {
			return dao;
		}

		public void setDao(LockDoorLock dao) {
			String oldHash = getHash();
			this.dao = dao;
			firePropertyChange("hash", oldHash, getHash());
		}
	}
}
