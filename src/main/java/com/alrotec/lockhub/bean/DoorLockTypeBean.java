/*
 * Keeps the list of lock types offered for display, each wrapping a LockTypeDoorLock whose id,
 * name and maximum number of mates are read straight through. With includeAll, the list starts
 * with a placeholder of id -1, the shared "all" name and -1 mates, and clearLockTypes trims only
 * what follows it.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockTypeDoorLock;

import java.util.ArrayList;
import java.util.List;

public class DoorLockTypeBean extends BaseBean {
	private List lockTypes = new ArrayList();
	private boolean includeAll = false;

	/**
	 * includeAll is stored after the placeholder is added, and clearLockTypes reads it to decide
	 * how many leading entries to keep.
	 */
	public DoorLockTypeBean(boolean includeAll) {
		if (includeAll) {
			lockTypes.add(new DoorLockTypeBean.DoorLockType(LockTypeDoorLock.newBuilder().setId(-1L).setName(Messages.Status_All_text).setMaxNumOfMates(-1).build()));
		}
		this.includeAll = includeAll;
	}

	public DoorLockTypeBean() {
		this(true);
	}

	public List getLockTypes() {
		return lockTypes;
	}

	public void addLockType(DoorLockTypeBean.DoorLockType doorLockType) {
		lockTypes.add(doorLockType);
		firePropertyChange("lockTypes", null, lockTypes);
	}

	public void removeLockType(DoorLockTypeBean.DoorLockType doorLockType) {
		lockTypes.remove(doorLockType);
		firePropertyChange("lockTypes", null, lockTypes);
	}

	public void clearLockTypes() {
		// the leading "all" entry, if present, is kept
		while (lockTypes.size() > (includeAll ? 1 : 0)) {
			lockTypes.remove(lockTypes.size() - 1);
		}
		firePropertyChange("lockTypes", null, lockTypes);
	}
	

	public static class DoorLockType extends BaseBean {
		private LockTypeDoorLock dao;

		public DoorLockType(LockTypeDoorLock dao) {
			this.dao = dao;
		}

		public long getId() {
			return dao.getId();
		}

		public String getName() {
			return dao.getName();
		}

		public int getMaxNumOfMates() {
			return dao.getMaxNumOfMates();
		}
		
		public LockTypeDoorLock getDao() {
			return dao;
		}

		/**
		 * The previous dao is read for the old values, so it must not be null. One event fires per
		 * exposed property.
		 */
		public void setDao(LockTypeDoorLock dao) {
			LockTypeDoorLock oldDao = this.dao;
			this.dao = dao;
			firePropertyChange("id", oldDao.getId(), this.dao.getId());
			firePropertyChange("name", oldDao.getName(), this.dao.getName());
			firePropertyChange("maxNumOfMates", oldDao.getMaxNumOfMates(), this.dao.getMaxNumOfMates());
		}
		
	}
}
