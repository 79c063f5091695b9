package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.LockTypeQuery_T307;

	public class DoorLockTypeBean$DoorLockType extends BaseBean {
		private LockTypeQuery_T307 dao;

		public DoorLockTypeBean$DoorLockType(LockTypeQuery_T307 dao) {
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
		
		public LockTypeQuery_T307 getDao() {
			return dao;
		}

		public void setDao(LockTypeQuery_T307 dao) {
			LockTypeQuery_T307 oldDao = this.dao;
			this.dao = dao;
			firePropertyChange("id", oldDao.getId(), this.dao.getId());
			firePropertyChange("name", oldDao.getName(), this.dao.getName());
			firePropertyChange("maxNumOfMates", oldDao.getMaxNumOfMates(), this.dao.getMaxNumOfMates());
		}
		
	}
