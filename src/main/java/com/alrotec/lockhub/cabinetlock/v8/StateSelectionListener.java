/*
 * On a state combo selection, copies the chosen entry's state into every StateFilter of the lock
 * viewer and refreshes the viewer.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockStateBean;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class StateSelectionListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public StateSelectionListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		// An empty selection gives null, which maps to -1 so that all states show again.
		Object state = ((IStructuredSelection) view.stateViewer.getSelection()).getFirstElement();
		for (ViewerFilter f : view.lockViewer.getFilters()) {
			if (f instanceof StateFilter) {
				((StateFilter) f).state = state == null ? -1 : ((CabinetLockStateBean.CabinetLockState) state).getState();
			}
		}
		// The refresh is needed because changing a filter's field does not re-run the filter on
		// its own.
		view.lockViewer.refresh();
	}
}
