/*
 * Lets the user pick a new state for the cabinet selected in the main view and writes that state
 * to the hub. widgetSelected shows the states 0 to 6 in a list dialog, with the cabinet's current
 * state preselected, and passes the choice to setState. setState sends the update through request,
 * which opens and closes a session of its own. It then replaces the cabinet's bean data with the
 * hub's answer, recounts the states and restores the filter combos. CheckInListener reuses both
 * static methods.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockCabinetLock;
import com.alrotec.lockhub.LockCabinetLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.doorlock.common.DoorLockStateFormatter;

import com.google.protobuf.Message;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.ui.dialogs.ListDialog;

/**
 * Sets the state of the selected cabinet (free, in use, repair, dirty ...) on the hub.
 */
public class ChangeLockStateListener extends SelectionAdapter {
	final CabinetLock_V8_MainView view;

	public ChangeLockStateListener(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		CabinetLockBean.CabinetLock lock = CheckInListener.selected(view);
		// With no cabinet selected there is nothing to change.
		if (lock == null) {
			return;
		}
		ListDialog dialog = new ListDialog(view.getViewSite().getShell());
		dialog.setTitle(Messages.CabinetLock_V8_MainView_stateDialog_title);
		dialog.setMessage(String.format(Messages.CabinetLock_V8_MainView_stateDialog_message, lock.getName()));
		dialog.setContentProvider(ArrayContentProvider.getInstance());
		dialog.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return new DoorLockStateFormatter((Integer) element).format();
			}
		});
		dialog.setInput(new Integer[] { 0, 1, 2, 3, 4, 5, 6 });
		dialog.setInitialSelections(new Object[] { lock.getDao().getState() });
		// Cancel or an empty choice leaves the cabinet untouched; only the first chosen state is
		// used.
		if (dialog.open() == Window.OK && dialog.getResult().length > 0) {
			view.showStatusMessage(setState(view, lock, (Integer) dialog.getResult()[0]) ? Messages.Status_OperationDone_text : Messages.Status_RPCWriteFailure_text);
			// The viewer is refreshed whatever the outcome, so after a failed write it redraws the
			// unchanged data.
			view.lockViewer.refresh();
		}
	}

	/** One request in a session of its own: the view's session is the auto mode's. */
	static OperationResult request(RpcMessage.ASDUType type, Message message) {
		DoorLockSession session = new DoorLockSession();
		try {
			return session.request(type, message);
		} finally {
			// The disconnect runs in finally, so the session is closed even when request throws.
			session.disconnect();
		}
	}

	/** Saves a cabinet's state on the hub and takes the hub's answer into the beans. */
	static boolean setState(CabinetLock_V8_MainView view, CabinetLockBean.CabinetLock lock, int state) {
		OperationResult r = request(RpcMessage.ASDUType.UpdateObjects,
				LockCabinetLockRequest.newBuilder().addLocks(LockCabinetLock.newBuilder().setId(lock.getId()).setState(state).build()).build());
		// A null result and any non-Success code both count as failure, and the bean keeps its old
		// state.
		if (r == null || r.getResultCode() != ResultCode.Success) {
			return false;
		}
		// The hub's copy of the single updated lock replaces the local one, so the bean holds what
		// the hub stored.
		lock.setDao(r.getResponse().getLockCabinetLockResponse().getLocks(0));
		view.getStateBean().count(view.lockBean.getLocks());
		InitRunnable.showFilters(view);
		return true;
	}
}
