/*
 * Selection listener on the type combo: it copies the chosen lock type's name into every
 * TypeFilter of the lock viewer, then refreshes the viewer so the table is filtered again.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockTypeBean;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class TypeSelectionListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public TypeSelectionListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		Object type = ((IStructuredSelection) view.typeViewer.getSelection()).getFirstElement();
		for (ViewerFilter f : view.lockViewer.getFilters()) {
			if (f instanceof TypeFilter) {
				// No selection, or the entry with id -1, sets the filter to null so every lock
				// shows; otherwise the type name is matched.
				CabinetLockTypeBean.CabinetLockType t = (CabinetLockTypeBean.CabinetLockType) type;
				((TypeFilter) f).type = t == null || t.getId() == -1L ? null : t.getName();
			}
		}
		view.lockViewer.refresh();
	}
}
