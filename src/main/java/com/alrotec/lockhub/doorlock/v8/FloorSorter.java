package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.bean.DoorLockFloorBean;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * The floors of the add-room dialog in the order of their building and sequence id.
 */
public class FloorSorter extends ViewerSorter {
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		DoorLockFloorBean.DoorLockFloor a = (DoorLockFloorBean.DoorLockFloor) e1;
		DoorLockFloorBean.DoorLockFloor b = (DoorLockFloorBean.DoorLockFloor) e2;
		// Building sequence id first, so floors of different buildings with equal sequence ids
		// never interleave.
		int byBuilding = Integer.compare(a.getDao().getOwner().getSeqId(), b.getDao().getOwner().getSeqId());
		return byBuilding != 0 ? byBuilding : Integer.compare(a.getSeqId(), b.getSeqId());
	}
}
