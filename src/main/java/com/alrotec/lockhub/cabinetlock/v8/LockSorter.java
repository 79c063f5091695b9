/*
 * Orders cabinet rows in a JFace viewer by three sequence ids from each lock's owner chain: the
 * owner's owner first, then the owner, then the lock itself.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.LockCabinetLock;
import com.alrotec.lockhub.bean.CabinetLockBean;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

/**
 * Cabinets in the order of their address: region, subregion, lock sequence ids.
 */
public class LockSorter extends ViewerSorter {
	@Override
	public int compare(Viewer viewer, Object e1, Object e2) {
		LockCabinetLock a = ((CabinetLockBean.CabinetLock) e1).getDao();
		LockCabinetLock b = ((CabinetLockBean.CabinetLock) e2).getDao();
		int[] x = { a.getOwner().getOwner().getSeqId(), a.getOwner().getSeqId(), a.getSeqId() };
		int[] y = { b.getOwner().getOwner().getSeqId(), b.getOwner().getSeqId(), b.getSeqId() };
		// The keys are compared in turn and the first that differs decides. For example, (1,2,5)
		// against (1,3,0) gives -1 at the second key, and using < instead of subtraction cannot
		// overflow.
		for (int i = 0; i < 3; i++) {
			if (x[i] != y[i]) {
				return x[i] < y[i] ? -1 : 1;
			}
		}
		return 0;
	}
}
