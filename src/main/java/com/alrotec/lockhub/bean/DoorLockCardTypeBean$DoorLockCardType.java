package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;

	public class DoorLockCardTypeBean$DoorLockCardType extends BaseBean {
		private DoorLockCardTypeInfo dao;

		public DoorLockCardTypeBean$DoorLockCardType(DoorLockCardTypeInfo dao) {
			this.dao = dao;
		}

		public int getValue() {
			return dao.getValue();
		}

		public String getName() {
			return dao.getName();
		}
	}
