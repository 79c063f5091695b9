package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockRegionBean;

import org.eclipse.jface.viewers.ViewerSorter;

/**
 * The region combo: "all" first, then the regions by name.
 */
public class ComboSorter extends ViewerSorter {
	@Override
	public int category(Object element) {
		// Id -1 is the "all" entry. Category 0 sorts it before every region, and the regions then
		// sort by name within category 1.
		return ((CabinetLockRegionBean.CabinetLockRegion) element).getId() == -1L ? 0 : 1;
	}
}
