/*
 * Wraps a cabinet-lock main view so tests can drive it without a display. load runs the view's
 * InitRunnable on the calling thread, the list getters read the view's lock, region, type and
 * state beans, and shown runs the region, state, type and name filters over the loaded locks.
 * checkIn and release hand the same view to the static logic of the check-in and recycle
 * listeners, and autoMode goes through one AutoModeListener built over that view, so all of them
 * work on the same beans.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import com.alrotec.lockhub.bean.CabinetLockBean;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ViewerFilter;

/** Reaches the cabinet view's package members for the tests: its beans, filters and the logic behind its buttons. */
public class CabinetViewAccess {
    final CabinetLock_V8_MainView view = new CabinetLock_V8_MainView();
    /**
     * Built once over the view, so every autoMode call goes through this one listener.
     */
    private final AutoModeListener auto = new AutoModeListener(view);

    public void load() {
        new InitRunnable(view).run();
    }

    public List locks() {
        return view.lockBean.getLocks();
    }

    public List regions() {
        return view.regionBean.getCabinetLockRegions();
    }

    public List types() {
        return view.typeBean.getCabinetLockLockTypes();
    }

    public List states() {
        return view.getStateBean().getStates();
    }

    /** The cabinets that the four filters let through. */
    public List shown(long regionId, int state, String type, String name) {
        // Each filter is a new instance whose criterion field is set directly; select gets null
        // for the viewer and the parent, so only the element is passed in.
        RegionFilter r = new RegionFilter(view);
        r.regionId = regionId;
        StateFilter s = new StateFilter(view);
        s.state = state;
        TypeFilter t = new TypeFilter(view);
        t.type = type;
        NameFilter n = new NameFilter(view);
        n.name = name;
        List shown = new ArrayList();
        for (Object lock : locks()) {
            boolean pass = true;
            for (ViewerFilter f : new ViewerFilter[] { r, s, t, n }) {
                // &= keeps evaluating the remaining filters after one rejects, but a lock is kept
                // only when all four select it.
                pass &= f.select(null, null, lock);
            }
            if (pass) {
                shown.add(lock);
            }
        }
        return shown;
    }

    public String checkIn(CabinetLockBean.CabinetLock lock) {
        return CheckInListener.checkIn(view, lock);
    }

    public String release(int status) {
        return QueryRecycleCardListener.release(view, status, null);
    }

    public String autoMode() {
        return auto.handleCard();
    }
}
