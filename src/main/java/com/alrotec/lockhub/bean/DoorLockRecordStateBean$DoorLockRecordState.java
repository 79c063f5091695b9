package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

	public class DoorLockRecordStateBean$DoorLockRecordState extends BaseBean {
		private DoorLockRecordStateInfo dao;

		public DoorLockRecordStateBean$DoorLockRecordState(DoorLockRecordStateInfo dao) {
			this.dao = dao;
		}

		public int getValue() {
			return dao.getValue();
		}

		public String getName() {
			return dao.getName();
		}
	}
