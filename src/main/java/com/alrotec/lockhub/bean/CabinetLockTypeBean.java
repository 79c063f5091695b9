/*
 * Holds the cabinet lock types offered for choosing, led by an "all" entry with id -1, and fires a
 * "cabinetLockLockTypes" change on each add or clear. Each CabinetLockType wraps one
 * LockTypeCabinetLock for its id and name.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockTypeCabinetLock;
import com.alrotec.lockhub.Messages;

import java.util.ArrayList;
import java.util.List;

public class CabinetLockTypeBean extends BaseBean {
	private List cabinetLockLockTypes = new ArrayList();

	public CabinetLockTypeBean() {
		cabinetLockLockTypes.add(new CabinetLockType(LockTypeCabinetLock.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
	}

	public List getCabinetLockLockTypes() {
		return cabinetLockLockTypes;
	}

	public void addCabinetLockLockType(CabinetLockType type) {
		cabinetLockLockTypes.add(type);
		firePropertyChange("cabinetLockLockTypes", null, cabinetLockLockTypes);
	}

	public void clearCabinetLockLockTypes() {
		// the leading "all" entry is kept
		while (cabinetLockLockTypes.size() > 1) {
			// Removing from the end costs constant time on the ArrayList and leaves index 0
			// untouched.
			cabinetLockLockTypes.remove(cabinetLockLockTypes.size() - 1);
		}
		firePropertyChange("cabinetLockLockTypes", null, cabinetLockLockTypes);
	}

	public static class CabinetLockType extends BaseBean {
		private LockTypeCabinetLock dao;

		public CabinetLockType(LockTypeCabinetLock dao) {
			this.dao = dao;
		}

		public long getId() {
			return dao.getId();
		}

		public String getName() {
			return dao.getName();
		}

		public LockTypeCabinetLock getDao() {
			return dao;
		}
	}
}
