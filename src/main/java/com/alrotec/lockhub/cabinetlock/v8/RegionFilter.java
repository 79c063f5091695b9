/*
 * Viewer filter keeping cabinets whose lock owner's owner id equals regionId;
 * RegionSelectionListener writes that field.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockBean;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The cabinets of the region chosen in the region combo (-1: all).
 */
public class RegionFilter extends ViewerFilter {
	final CabinetLock_V8_MainView view;
	/**
	 * Starts at -1, so every cabinet shows until a region is picked.
	 */
	long regionId = -1L;

	public RegionFilter(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		return regionId == -1L || ((CabinetLockBean.CabinetLock) element).getDao().getOwner().getOwner().getId() == regionId;
	}
}
