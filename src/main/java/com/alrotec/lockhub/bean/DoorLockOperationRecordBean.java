/*
 * Presents card operation records from OperationRecordDoorLock as display strings, in a list that
 * fires change events when edited. Each entry reads every value from its dao on demand. Card type
 * and state become names through DoorLockCardTypeInfo and DoorLockRecordStateInfo, and times
 * become "yyyy-MM-dd HH:mm" text. The usable area is chosen by card type and, for some types, by
 * the driver's area mode in ClientConfig. Because values are derived on each call, swapping the
 * dao through setDao changes every displayed value at once.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;
import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.doorlock.common.CardInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;
import com.alrotec.lockhub.OperationRecordDoorLock;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DoorLockOperationRecordBean extends BaseBean {
	private List doorLockOperationRecords = new ArrayList();

	public List getDoorLockOperationRecords() {
		return doorLockOperationRecords;
	}

	public void addDoorLockOperationRecord(DoorLockOperationRecordBean.DoorLockOperationRecord doorLockOperationRecord) {
		doorLockOperationRecords.add(doorLockOperationRecord);
		firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
	}

	public void removeDoorLockOperationRecord(DoorLockOperationRecordBean.DoorLockOperationRecord doorLockOperationRecord) {
		doorLockOperationRecords.remove(doorLockOperationRecord);
		firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
	}

	/**
	 * Removes from the end until the list is empty and fires one event for the whole clear.
	 */
	public void clearDoorLockOperationRecords() {
		while (doorLockOperationRecords.size() > 0) {
			doorLockOperationRecords.remove(doorLockOperationRecords.size() - 1);
		}
		firePropertyChange("doorLockOperationRecords", null, doorLockOperationRecords);
	}
	

	public static class DoorLockOperationRecord extends BaseBean {
		private OperationRecordDoorLock dao;

		public DoorLockOperationRecord(OperationRecordDoorLock dao) {
			this.dao = dao;
		}

		public long getId() {
			return dao.getId();
		}
		
		public OperationRecordDoorLock getDao() {
			return dao;
		}

		/**
		 * Every getter reads from dao, so all fourteen values are captured before the swap. Read
		 * afterwards, they would already show the new dao and each event would carry equal old and
		 * new values. The previous dao must not be null, since the snapshot calls read it.
		 */
		public void setDao(OperationRecordDoorLock dao) {
			Long id = getId();
			Integer seqId = getSeqId();
			String type = getType();
			String state = getState();
			String creator = getCreator();
			String owner = getOwner();
			String ownerId = getOwnerId();
			String makeCardTime = getMakeCardTime();
			String recycleCardTime = getRecycleCardTime();
			String beginDate = getBeginDate();
			String endDate = getEndDate();
			String availableArea = getAvailableArea();
			String substituteMode = getSubstituteMode();
			String comment = getComment();
			this.dao = dao;
			firePropertyChange("id", id, getId());
			firePropertyChange("seqId", seqId, getSeqId());
			firePropertyChange("type", type, getType());
			firePropertyChange("state", state, getState());
			firePropertyChange("creator", creator, getCreator());
			firePropertyChange("owner", owner, getOwner());
			firePropertyChange("ownerId", ownerId, getOwnerId());
			firePropertyChange("makeCardTime", makeCardTime, getMakeCardTime());
			firePropertyChange("recycleCardTime", recycleCardTime, getRecycleCardTime());
			firePropertyChange("beginDate", beginDate, getBeginDate());
			firePropertyChange("endDate", endDate, getEndDate());
			firePropertyChange("availableArea", availableArea, getAvailableArea());
			firePropertyChange("substituteMode", substituteMode, getSubstituteMode());
			firePropertyChange("comment", comment, getComment());
		}
		
		public int getSeqId() {
			return dao.getSeqId();
		}
		
		/**
		 * A fresh DoorLockCardTypeInfo is built from the raw type on each call just to look up its
		 * name.
		 */
		public String getType() {
			return new DoorLockCardTypeInfo(dao.getType()).getName();
		}
		
		public String getState() {
			return new DoorLockRecordStateInfo(dao.getStatus()).getName();
		}
		
		public String getCreator() {
			return dao.getCreator();
		}
		
		public String getOwner() {
			return dao.getOwner();
		}
		
		public String getOwnerId() {
			return dao.getOwnerId();
		}
		
		/**
		 * A stored time of 0 means no time was recorded and gives an empty string. Otherwise the
		 * millisecond value is shown in the default time zone.
		 */
		public String getMakeCardTime() {
			Calendar timestamp = Calendar.getInstance();
			if (dao.getMakeCardTime() == 0) {
				return "";
			}
			timestamp.setTimeInMillis(dao.getMakeCardTime());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(timestamp.getTime());
		}
		
		/**
		 * Follows the same rule as getMakeCardTime: a stored 0 gives an empty string.
		 */
		public String getRecycleCardTime() {
			Calendar timestamp = Calendar.getInstance();
			if (dao.getRecycleCardTime() == 0) {
				return "";
			}
			timestamp.setTimeInMillis(dao.getRecycleCardTime());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(timestamp.getTime());
		}
		
		public String getBeginDate() {
			// A sequence id of 0 carries no begin date, so an empty string is returned before any
			// parsing.
			if (dao.getSeqId() == 0) {
				return "";
			}
			// the begin date is encoded in the card's sequence number
			CardInfo cardInfo = new CardInfo();
			cardInfo.parseFromSeqNo(dao.getSeqId());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(cardInfo.getBeginDate().getTime());
		}
		
		/**
		 * The end date comes from the stored end time in milliseconds, with 0 meaning none.
		 */
		public String getEndDate() {
			Calendar timestamp = Calendar.getInstance();
			if (dao.getEndTime() == 0) {
				return "";
			}
			timestamp.setTimeInMillis(dao.getEndTime());
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			return sdf.format(timestamp.getTime());
		}
		
		/**
		 * Picks the area text by card type. Lock-bound types format the lock's name together with
		 * the name found two owner levels above the lock. Floor cards use the floor and its owner,
		 * building cards the building, blacklist cards the target type's name and target number,
		 * and group cards the target number. Types not listed here fall through to an empty
		 * string.
		 */
		public String getAvailableArea() {
			switch (dao.getType()) {
			case DoorLockCardTypeInfo.GUEST:
				return String.format(Messages.DoorLock_Area_Lock_text, dao.getLock().getOwner().getOwner().getName(), dao.getLock().getName());
			case DoorLockCardTypeInfo.MASTER:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.STAFF:
				// Staff cards depend on the driver's area mode: 0x00 gives the all-areas text,
				// 0x01 and 0x03 give the lock text, and 0x02 or any other mode gives an empty
				// string. The config is read again for each comparison.
				if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x02) {
					return "";
				} else if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x01) {
					return String.format(Messages.DoorLock_Area_Lock_text, dao.getLock().getOwner().getOwner().getName(), dao.getLock().getName());
				} else if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x03) {
					return String.format(Messages.DoorLock_Area_Lock_text, dao.getLock().getOwner().getOwner().getName(), dao.getLock().getName());
				} else if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x00) {
					return Messages.DoorLock_Area_All_text;
				}
				return "";
			case DoorLockCardTypeInfo.ROOM_SETTING:
				return String.format(Messages.DoorLock_Area_Lock_text, dao.getLock().getOwner().getOwner().getName(), dao.getLock().getName());
			case DoorLockCardTypeInfo.CLOCK:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.RECORD:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.EMERGENCY:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.FLOOR:
				return String.format(Messages.DoorLock_Area_Floor_text, dao.getFloor().getOwner().getName(), dao.getFloor().getName());
			case DoorLockCardTypeInfo.BUILDING:
				return String.format(Messages.DoorLock_Area_Building_text, dao.getBuilding().getName());
			case DoorLockCardTypeInfo.LOCKOUT:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.DATA:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.CHECKOUT:
				return Messages.DoorLock_Area_All_text;
			case DoorLockCardTypeInfo.LIMIT:
				return Messages.DoorLock_Area_All_text;				
			case DoorLockCardTypeInfo.BLACKLIST:
				return String.format(Messages.DoorLock_Area_Blacklist_text, new DoorLockCardTypeInfo(dao.getTargetCardType()).getName(), dao.getTargetNo());
			case DoorLockCardTypeInfo.AREA:
				// Area cards map the same modes differently: 0x02 gives the all-areas text, 0x03
				// the building text, and 0x00, 0x01 or any other mode an empty string.
				if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x02) {
					return Messages.DoorLock_Area_All_text;
				} else if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x01) {
					return "";
				} else if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x03) {
					return String.format(Messages.DoorLock_Area_Building_text, dao.getBuilding().getName());
				} else if (ClientConfig.getInstance().getDriverDoorLock().getAreaMode() == 0x00) {
					return "";
				}
				return "";
			case DoorLockCardTypeInfo.GROUP_SETTING:
				// A target card type of 0x02 or 0x03 gives the all-groups text. Any other value
				// names the single group given by the target number.
				if (dao.getTargetCardType() == 0x02 || dao.getTargetCardType() == 0x03) {
					return Messages.DoorLock_Area_AllGroups_text;
				}
				return String.format(Messages.DoorLock_Area_Group_text, dao.getTargetNo());
			case DoorLockCardTypeInfo.GROUP:
				return String.format(Messages.DoorLock_Area_Group_text, dao.getTargetNo());
			}
			return "";
		}
		
		/**
		 * Only a record made in substitute mode gets a status text; otherwise the column is empty.
		 */
		public String getSubstituteMode() {
			if (dao.isSubstituteMode()) {
				return Messages.Status_IsSubstituteMode_text;
			}
			return "";
		}
		
		public String getComment() {
			return "";
		}
		
	}
}
