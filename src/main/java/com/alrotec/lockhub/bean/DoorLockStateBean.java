/*
 * Counts rooms per lock state for display, in a fixed list of eight DoorLockState entries built by
 * the constructor and never resized. The add and remove methods keep the total, dun-lock and
 * per-state counts in step as rooms come and go. updateNumOfRooms moves one room between states,
 * and the dun-only methods let the dun count be rebuilt on its own. Each count change goes through
 * setNumOfRooms, which fires a "numOfRooms" event on that entry.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;
import com.alrotec.lockhub.doorlock.common.DoorLockStateFormatter;

public class DoorLockStateBean extends BaseBean {
	// slot 0 counts all rooms, slot 1 the dun locks, slots 2 to 7 the states 0 to 5
	private List states = new ArrayList();

	/**
	 * Slot order is fixed because the code below reaches entries by index, with -1 and 6 as the
	 * state codes of the total and dun slots.
	 */
	public DoorLockStateBean() {
		states.add(new DoorLockStateBean.DoorLockState(-1, 0));
		states.add(new DoorLockStateBean.DoorLockState(6, 0));
		states.add(new DoorLockStateBean.DoorLockState(0, 0));
		states.add(new DoorLockStateBean.DoorLockState(1, 0));
		states.add(new DoorLockStateBean.DoorLockState(2, 0));
		states.add(new DoorLockStateBean.DoorLockState(3, 0));
		states.add(new DoorLockStateBean.DoorLockState(4, 0));
		states.add(new DoorLockStateBean.DoorLockState(5, 0));
	}
	
	
	public List getStates() {
		return states;
	}
	
	public void resetAllNumOfRooms() {
		for (int i = 0; i < states.size(); i++) {
			((DoorLockStateBean.DoorLockState)states.get(i)).setNumOfRooms(0);
		}
	}
	
	/**
	 * Every call adds one to the total; the dun count rises only when isDunLock is set.
	 */
	public void addNumOfRooms(int state, boolean isDunLock) {
		int numOfLocks = ((DoorLockStateBean.DoorLockState)states.get(0)).getNumOfRooms();
		((DoorLockStateBean.DoorLockState)states.get(0)).setNumOfRooms(numOfLocks + 1);
		if (isDunLock) {
			int numOfDunLocks = ((DoorLockStateBean.DoorLockState)states.get(1)).getNumOfRooms();
			((DoorLockStateBean.DoorLockState)states.get(1)).setNumOfRooms(numOfDunLocks + 1);
		}
		// States outside 0 to 5 are still counted in the total but in no state slot.
		if (state < 0 || state >= 6) {
			return;
		}
		// A state maps to slot state + 2, so state 3 lands in slot 5.
		int numOfSubStateLocks = ((DoorLockStateBean.DoorLockState)states.get(state + 2)).getNumOfRooms();
		((DoorLockStateBean.DoorLockState)states.get(state + 2)).setNumOfRooms(numOfSubStateLocks + 1);
	}
	
	/**
	 * Mirrors addNumOfRooms with the same slot rules, subtracting one instead of adding it.
	 */
	public void removeNumOfRooms(int state, boolean isDunLock) {
		int numOfLocks = ((DoorLockStateBean.DoorLockState)states.get(0)).getNumOfRooms();
		((DoorLockStateBean.DoorLockState)states.get(0)).setNumOfRooms(numOfLocks - 1);
		if (isDunLock) {
			int numOfDunLocks = ((DoorLockStateBean.DoorLockState)states.get(1)).getNumOfRooms();
			((DoorLockStateBean.DoorLockState)states.get(1)).setNumOfRooms(numOfDunLocks - 1);
		}
		if (state < 0 || state >= 6) {
			return;
		}
		int numOfSubStateLocks = ((DoorLockStateBean.DoorLockState)states.get(state + 2)).getNumOfRooms();
		((DoorLockStateBean.DoorLockState)states.get(state + 2)).setNumOfRooms(numOfSubStateLocks - 1);
	}
	
	/**
	 * Moves one room from the old state's slot to the new one, leaving the total and dun counts as
	 * they are. An old state outside 0 to 5 skips the decrement, so updating from -1 to 2 only
	 * adds one to slot 4.
	 */
	public void updateNumOfRooms(int oldState, int newState) {
		if (oldState >= 0 && oldState < 6) {
			int numOfOldSubStateLocks = ((DoorLockStateBean.DoorLockState)states.get(oldState + 2)).getNumOfRooms();
			((DoorLockStateBean.DoorLockState)states.get(oldState + 2)).setNumOfRooms(numOfOldSubStateLocks - 1);
		}
		if (newState < 0 || newState >= 6) {
			return;
		}
		int numOfNewSubStateLocks = ((DoorLockStateBean.DoorLockState)states.get(newState + 2)).getNumOfRooms();
		((DoorLockStateBean.DoorLockState)states.get(newState + 2)).setNumOfRooms(numOfNewSubStateLocks + 1);
	}
	
	public void resetDunNumOfRooms() {
		((DoorLockStateBean.DoorLockState)states.get(1)).setNumOfRooms(0);
	}
	
	/**
	 * Touches only the dun slot, so the total count is left as it is.
	 */
	public void addDunNumOfRooms() {
		int numOfDunLocks = ((DoorLockStateBean.DoorLockState)states.get(1)).getNumOfRooms();
		((DoorLockStateBean.DoorLockState)states.get(1)).setNumOfRooms(numOfDunLocks + 1);
	}

	public static class DoorLockState extends BaseBean {
		private int state;
		private int numOfRooms;

		public DoorLockState(int state, int numOfRooms) {
			this.state = state;
			this.numOfRooms = numOfRooms;
		}

		public int getState() {
			return state;
		}

		public void setState(int state) {
			int oldState = this.state;
			this.state = state;
			firePropertyChange("state", oldState, this.state);
		}

		public String getStateString() {
			return new DoorLockStateFormatter(state).format();
		}
		
		public int getNumOfRooms() {
			return numOfRooms;
		}

		public void setNumOfRooms(int numOfRooms) {
			int oldNumOfRooms = this.numOfRooms;
			this.numOfRooms = numOfRooms;
			firePropertyChange("numOfRooms", oldNumOfRooms, this.numOfRooms);
		}

		
	}
}
