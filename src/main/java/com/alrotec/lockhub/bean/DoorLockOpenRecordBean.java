/*
 * Holds open records read from a lock, each pairing a running record number with a DoorOpenRecord,
 * for display with change events. The card type and owner texts start empty and are filled in
 * later through their setters. The entry time and the card type text both decode the record's year
 * field.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;
import com.alrotec.lockhub.doorlock.common.DoorOpenRecord;

public class DoorLockOpenRecordBean extends BaseBean {
	private List doorLockOpenRecords = new ArrayList();

	public List getDoorLockOpenRecords() {
		return doorLockOpenRecords;
	}

	public void addDoorLockOpenRecord(DoorLockOpenRecordBean.DoorLockOpenRecord doorLockOpenRecord) {
		doorLockOpenRecords.add(doorLockOpenRecord);
		firePropertyChange("doorLockOpenRecords", null, doorLockOpenRecords);
	}

	public void removeDoorLockOpenRecord(DoorLockOpenRecordBean.DoorLockOpenRecord doorLockOpenRecord) {
		doorLockOpenRecords.remove(doorLockOpenRecord);
		firePropertyChange("doorLockOpenRecords", null, doorLockOpenRecords);
	}

	public void clearDoorLockOpenRecords() {
		while (doorLockOpenRecords.size() > 0) {
			doorLockOpenRecords.remove(doorLockOpenRecords.size() - 1);
		}
		firePropertyChange("doorLockOpenRecords", null, doorLockOpenRecords);
	}
	

	public static class DoorLockOpenRecord extends BaseBean {
		private int recordNo;
		private DoorOpenRecord dao;
		private String cardType = "";
		private String owner = "";

		/**
		 * recordNo is the caller's own numbering and is kept apart from the record's seqNo.
		 */
		public DoorLockOpenRecord(int recordNo, DoorOpenRecord dao) {
			this.recordNo = recordNo;
			this.dao = dao;
		}

		public DoorOpenRecord getDao() {
			return dao;
		}

		public int getRecordNo() {
			return recordNo;
		}

		public int getSeqNo() {
			return dao.seqNo;
		}

		public String getEntryTime() {
			// the lower seven bits of the year offset hold the year, bit 0x80 is a flag
			int year = dao.year - 2000;
			// An offset of 0x85 masks to 5, so the printed year is 2000 + 5 and the flag bit is
			// dropped.
			year &= 0x7f;
			year = 2000 + year;
			return String.format("%04d/%02d/%02d %02d:%02d", year, dao.mon, dao.day, dao.hour, dao.min);
		}

		public String getCardType() {
			int year = dao.year - 2000;
			// When the flag bit is set in the year offset, the card type text gets a trailing " *
			// " marker. An offset of 0x85 shows the marker and 0x05 does not.
			if ((year & 0x80) != 0) {
				return cardType + " * ";
			}
			return cardType;
		}

		public void setCardType(String cardType) {
			String oldCardType = this.cardType;
			this.cardType = cardType;
			firePropertyChange("cardType", oldCardType, this.cardType);
		}

		public String getOwner() {
			return owner;
		}

		public void setOwner(String owner) {
			String oldOwner = this.owner;
			this.owner = owner;
			firePropertyChange("owner", oldOwner, this.owner);
		}
		
	}
}
