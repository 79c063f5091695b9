/*
 * Holds the cabinet-lock regions offered for choosing, led by an "all" entry with id -1. It fires
 * a "cabinetLockRegions" change when the list grows or is cleared back to that entry. Each
 * CabinetLockRegion wraps one RegionCabinetLock and exposes its id and name.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.RegionCabinetLock;

import java.util.ArrayList;
import java.util.List;

public class CabinetLockRegionBean extends BaseBean {
	private List cabinetLockRegions = new ArrayList();

	public CabinetLockRegionBean() {
		// Added here so that index 0 stands for every region and clearing can keep it.
		cabinetLockRegions.add(new CabinetLockRegion(RegionCabinetLock.newBuilder().setId(-1L).setName(Messages.Status_All_text).build()));
	}

	public List getCabinetLockRegions() {
		return cabinetLockRegions;
	}

	public void addCabinetLockRegion(CabinetLockRegion region) {
		cabinetLockRegions.add(region);
		firePropertyChange("cabinetLockRegions", null, cabinetLockRegions);
	}

	public void clearCabinetLockRegions() {
		// the leading "all" entry is kept
		while (cabinetLockRegions.size() > 1) {
			cabinetLockRegions.remove(cabinetLockRegions.size() - 1);
		}
		firePropertyChange("cabinetLockRegions", null, cabinetLockRegions);
	}

	public static class CabinetLockRegion extends BaseBean {
		private RegionCabinetLock dao;

		public CabinetLockRegion(RegionCabinetLock dao) {
			this.dao = dao;
		}

		public long getId() {
			return dao.getId();
		}

		public String getName() {
			return dao.getName();
		}

		public RegionCabinetLock getDao() {
			return dao;
		}
	}
}
