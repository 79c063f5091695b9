/*
 * Hides viewer rows whose cabinet name does not contain the filter text, ignoring case on both
 * sides; SearchByNameListener writes that text into the package-visible name field.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockBean;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The cabinets whose name holds the text searched for (empty: all).
 */
public class NameFilter extends ViewerFilter {
	final CabinetLock_V8_MainView view;
	/**
	 * Must not be null, since select calls toLowerCase on it for every row.
	 */
	String name = "";

	public NameFilter(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		return ((CabinetLockBean.CabinetLock) element).getName().toLowerCase().contains(name.toLowerCase());
	}
}
