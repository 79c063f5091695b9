package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockBean;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * The cabinets of the lock type chosen in the type combo (null: all).
 */
public class TypeFilter extends ViewerFilter {
	final CabinetLock_V8_MainView view;
	String type;

	public TypeFilter(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {
		// Every element is cast to CabinetLock. A lock with a null type shows only when no type is
		// chosen.
		return type == null || type.equals(((CabinetLockBean.CabinetLock) element).getLockType());
	}
}
