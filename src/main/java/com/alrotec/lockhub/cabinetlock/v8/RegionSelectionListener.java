/*
 * On a region combo selection, copies the chosen region's id into every RegionFilter of the lock
 * viewer and refreshes the viewer.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockRegionBean;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class RegionSelectionListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public RegionSelectionListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// An empty selection gives null, which maps to -1 so that all regions show again.
		Object region = ((IStructuredSelection) view.regionViewer.getSelection()).getFirstElement();
		for (ViewerFilter f : view.lockViewer.getFilters()) {
			if (f instanceof RegionFilter) {
				((RegionFilter) f).regionId = region == null ? -1L : ((CabinetLockRegionBean.CabinetLockRegion) region).getId();
			}
		}
		// The refresh is needed because changing a filter's field does not re-run the filter on
		// its own.
		view.lockViewer.refresh();
	}
}
