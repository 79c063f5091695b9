/*
 * On the search button, copies the trimmed text of the name box into every NameFilter of the lock
 * viewer and refreshes the viewer to re-filter.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

public class SearchByNameListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public SearchByNameListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		for (ViewerFilter f : view.lockViewer.getFilters()) {
			if (f instanceof NameFilter) {
				((NameFilter) f).name = view.lockNameText.getText().trim();
			}
		}
		// Because of the trim, text of only spaces acts like an empty search.
		view.lockViewer.refresh();
	}
}
