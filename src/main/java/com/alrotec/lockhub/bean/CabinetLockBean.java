/*
 * Holds the cabinet locks shown in a view, optionally led by an "all" pseudo-entry with id -1, and
 * notifies listeners of the "locks" property whenever the list changes. Each CabinetLock wraps one
 * LockCabinetLock and reads its fields through it. Replacing that wrapped object fires a "hash"
 * change so a viewer can relabel the row.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockCabinetLock;
import com.alrotec.lockhub.Messages;

import java.util.ArrayList;
import java.util.List;

public class CabinetLockBean extends BaseBean {
	private List locks = new ArrayList();
	private boolean includeAll;

	public CabinetLockBean(boolean includeAll) {
		if (includeAll) {
			locks.add(new CabinetLock(LockCabinetLock.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
		}
		this.includeAll = includeAll;
	}

	public List getLocks() {
		return locks;
	}

	public void addLock(CabinetLock lock) {
		locks.add(lock);
		firePropertyChange("locks", null, locks);
	}

	public void clearLocks() {
		// the leading "all" entry, if present, is kept
		while (locks.size() > (includeAll ? 1 : 0)) {
			locks.remove(locks.size() - 1);
		}
		firePropertyChange("locks", null, locks);
	}

	/**
	 * Linear scan by id; it returns the "all" entry for -1 when that entry is present, and null
	 * when no entry matches.
	 */
	public CabinetLock find(long id) {
		for (Object o : locks) {
			if (((CabinetLock) o).getId() == id) {
				return (CabinetLock) o;
			}
		}
		return null;
	}

	public static class CabinetLock extends BaseBean {
		private LockCabinetLock dao;

		public CabinetLock(LockCabinetLock dao) {
			this.dao = dao;
		}

		public long getId() {
			return dao.getId();
		}

		public String getName() {
			return dao.getName();
		}

		/**
		 * The region is the subregion's owner, two owner steps up from the lock.
		 */
		public String getRegion() {
			return dao.getOwner().getOwner().getName();
		}

		public String getSubregion() {
			return dao.getOwner().getName();
		}

		public String getLockType() {
			return dao.getLockType();
		}

		public int getMaxNumOfMates() {
			return dao.getMaxNumOfMates();
		}

		public int getNumOfMates() {
			return dao.getNumOfMates();
		}

		// the viewer's label: the id first, then what it shows, so that a change of these relabels the item
		public String getHash() {
			return dao.getId() + ":" + dao.getName() + ":" + dao.getLockType() + ":" + dao.getState() + ":" + dao.getNumOfMates();
		}

		public LockCabinetLock getDao() {
			return dao;
		}

		public void setDao(LockCabinetLock dao) {
			// The old hash must be read before the swap; read afterwards it would equal the new
			// one.
			String oldHash = getHash();
			this.dao = dao;
			firePropertyChange("hash", oldHash, getHash());
		}
	}
}
