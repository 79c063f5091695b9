/*
 * Viewer filter keeping cabinets whose lock state equals the state field; StateSelectionListener
 * writes that field.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockBean;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The cabinets in the state chosen in the state combo (-1: all).
 */
public class StateFilter extends ViewerFilter {
	final CabinetLock_V8_MainView view;
	/**
	 * Starts at -1, so no rows are hidden until a state is chosen.
	 */
	int state = -1;

	public StateFilter(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		return state == -1 || ((CabinetLockBean.CabinetLock) element).getDao().getState() == state;
	}
}
