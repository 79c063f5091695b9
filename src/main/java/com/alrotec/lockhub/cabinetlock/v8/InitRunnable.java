/*
 * Fills the main view's region, lock-type and cabinet beans from the hub. run fetches all three
 * lists in one session of its own. Then, on the display thread, it either shows a hub error or
 * replaces each bean's contents, recounts the states, reselects the active filters and records the
 * load time. showFilters and inUi are shared helpers; ChangeLockStateListener also calls
 * showFilters after a state change.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockCabinetLockRequest;
import com.alrotec.lockhub.LockCabinetLockResponse;
import com.alrotec.lockhub.LockTypeCabinetLockRequest;
import com.alrotec.lockhub.LockTypeCabinetLockResponse;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.RegionCabinetLockRequest;
import com.alrotec.lockhub.RegionCabinetLockResponse;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.bean.CabinetLockRegionBean;
import com.alrotec.lockhub.bean.CabinetLockStateBean;
import com.alrotec.lockhub.bean.CabinetLockTypeBean;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Loads the regions, lock types and cabinets from the hub into the view's beans.
 */
public class InitRunnable implements Runnable {
	final CabinetLock_V8_MainView view;

	public InitRunnable(CabinetLock_V8_MainView view) {
		this.view = view;
	}

	@Override
	public void run() {
		DoorLockSession session = new DoorLockSession();
		try {
			final OperationResult regions = session.request(RpcMessage.ASDUType.GetObjects, RegionCabinetLockRequest.newBuilder().build());
			final OperationResult types = session.request(RpcMessage.ASDUType.GetObjects, LockTypeCabinetLockRequest.newBuilder().build());
			final OperationResult locks = session.request(RpcMessage.ASDUType.GetObjects, LockCabinetLockRequest.newBuilder().build());
			// The load counts as done only when all three requests succeed, so the UI step never
			// applies a partial update.
			final boolean ok = locks != null && locks.getResultCode() == ResultCode.Success && regions.getResultCode() == ResultCode.Success
					&& types.getResultCode() == ResultCode.Success;
			// syncExec waits for the UI step, so the session is disconnected only after the beans
			// are filled.
			inUi(view, new Runnable() {
				@Override
				public void run() {
					if (!ok) {
						view.showStatusMessage(Messages.Status_HubError_text);
						return;
					}
					// Each bean is cleared before it is refilled, so entries that are gone from
					// the hub disappear.
					view.regionBean.clearCabinetLockRegions();
					RegionCabinetLockResponse r = regions.getResponse().getRegionCabinetLockResponse();
					for (int i = 0; i < r.getRegionsCount(); i++) {
						view.regionBean.addCabinetLockRegion(new CabinetLockRegionBean.CabinetLockRegion(r.getRegions(i)));
					}
					view.typeBean.clearCabinetLockLockTypes();
					LockTypeCabinetLockResponse t = types.getResponse().getLockTypeCabinetLockResponse();
					for (int i = 0; i < t.getLockTypesCount(); i++) {
						view.typeBean.addCabinetLockLockType(new CabinetLockTypeBean.CabinetLockType(t.getLockTypes(i)));
					}
					view.lockBean.clearLocks();
					LockCabinetLockResponse l = locks.getResponse().getLockCabinetLockResponse();
					for (int i = 0; i < l.getLocksCount(); i++) {
						view.lockBean.addLock(new CabinetLockBean.CabinetLock(l.getLocks(i)));
					}
					view.getStateBean().count(view.lockBean.getLocks());
					showFilters(view);
					RegCodeListener.update(view);
					// Set only after a successful load.
					view.lastUpdateTime = System.currentTimeMillis();
				}
			});
		} finally {
			session.disconnect();
		}
	}

	/** The new regions and types and the recounted states clear the combos' text: the entries that still filter the view are shown again. */
	static void showFilters(CabinetLock_V8_MainView view) {
		// Before the main viewer exists, there are no filters to restore.
		for (ViewerFilter f : view.lockViewer == null ? new ViewerFilter[0] : view.lockViewer.getFilters()) {
			for (Object o : view.regionBean.getCabinetLockRegions()) {
				// For each active filter, the combo entry whose id, state or type name matches is
				// selected again; a filter of another kind matches nothing in a given loop.
				if (f instanceof RegionFilter && ((CabinetLockRegionBean.CabinetLockRegion) o).getId() == ((RegionFilter) f).regionId) {
					view.regionViewer.setSelection(new StructuredSelection(o));
				}
			}
			for (Object o : view.getStateBean().getStates()) {
				if (f instanceof StateFilter && ((CabinetLockStateBean.CabinetLockState) o).getState() == ((StateFilter) f).state) {
					view.stateViewer.setSelection(new StructuredSelection(o));
				}
			}
			for (Object o : view.typeBean.getCabinetLockLockTypes()) {
				CabinetLockTypeBean.CabinetLockType t = (CabinetLockTypeBean.CabinetLockType) o;
				// A TypeFilter with no type name stands for the entry with id -1.
				if (f instanceof TypeFilter && (((TypeFilter) f).type == null ? t.getId() == -1L : ((TypeFilter) f).type.equals(t.getName()))) {
					view.typeViewer.setSelection(new StructuredSelection(o));
				}
			}
		}
	}

	/** Runs on the view's display thread (directly when the view has no display). */
	static void inUi(CabinetLock_V8_MainView view, Runnable r) {
		// With no display, the runnable runs on the caller's thread; with a disposed display, it
		// is dropped and never runs.
		if (view.display == null) {
			r.run();
		} else if (!view.display.isDisposed()) {
			view.display.syncExec(r);
		}
	}
}
