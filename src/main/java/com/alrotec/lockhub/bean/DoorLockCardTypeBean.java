/*
 * Holds the list of card types offered for display, each wrapping a DoorLockCardTypeInfo whose
 * value and name are read straight through. Add, remove and clear change the list in place and
 * fire a "cardTypes" event carrying the list itself.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;

public class DoorLockCardTypeBean extends BaseBean {
	private List cardTypes = new ArrayList();

	public List getCardTypes() {
		return cardTypes;
	}

	public void addCardType(DoorLockCardTypeBean.DoorLockCardType doorLockCardType) {
		cardTypes.add(doorLockCardType);
		firePropertyChange("cardTypes", null, cardTypes);
	}

	public void removeCardType(DoorLockCardTypeBean.DoorLockCardType doorLockCardType) {
		cardTypes.remove(doorLockCardType);
		firePropertyChange("cardTypes", null, cardTypes);
	}

	/**
	 * Removes from the end until the list is empty, then fires one event for the whole clear.
	 */
	public void clearCardTypes() {
		while (cardTypes.size() > 0) {
			cardTypes.remove(cardTypes.size() - 1);
		}
		firePropertyChange("cardTypes", null, cardTypes);
	}
	

	public static class DoorLockCardType extends BaseBean {
		private DoorLockCardTypeInfo dao;

		public DoorLockCardType(DoorLockCardTypeInfo dao) {
			this.dao = dao;
		}

		public int getValue() {
			return dao.getValue();
		}

		public String getName() {
			return dao.getName();
		}
	}
}
