package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockRecord;
import com.alrotec.lockhub.LockEvent;

import java.util.ArrayList;
import java.util.List;

	public class DoorLockFloorBean$DoorLockFloor extends BaseBean {
		private LockRecord dao;
		private List locks = new ArrayList();
		private boolean includeAll = false;
		
		public DoorLockFloorBean$DoorLockFloor(boolean includeAll, LockRecord dao) {
			this.dao = dao;
			if (includeAll) {
				locks.add(new DoorLockBean$DoorLock(LockEvent.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
			}
			this.includeAll = includeAll;
		}
		
		public DoorLockFloorBean$DoorLockFloor(LockRecord dao) {
			this(true, dao);
		}

		public long getId() {
			return dao.getTimestamp();
		}
		
		public int getSeqId() {
			return dao.getPriority();
		}

		public String getName() {
			return dao.getLabel();
		}

		public LockRecord getDao() {
			return dao;
		}

		public void setDao(LockRecord dao) {
			LockRecord oldDao = this.dao;
			this.dao = dao;
			firePropertyChange("id", oldDao.getTimestamp(), this.dao.getTimestamp());
			firePropertyChange("seqId", oldDao.getPriority(), this.dao.getPriority());
			firePropertyChange("name", oldDao.getLabel(), this.dao.getLabel());
		}

		public List getLocks() {
			return locks;
		}

		public void addLock(DoorLockBean$DoorLock doorLock) {
			locks.add(doorLock);
			firePropertyChange("locks", null, locks);
		}

		public void removeLock(DoorLockBean$DoorLock doorLock) {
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
