/*
 * Keeps per-state counts of cabinet locks for display: one CabinetLockState for each state from -1
 * to 6, where -1 holds the total. count recomputes all counts from a list of CabinetLock wrappers
 * and pushes them into the entries, each firing a "stateString" change that carries the formatted
 * state name and its count.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.doorlock.common.DoorLockStateFormatter;

import java.util.ArrayList;
import java.util.List;

public class CabinetLockStateBean extends BaseBean {
	// slot 0 counts all cabinets, slots 1 to 7 the states 0 to 6
	private List states = new ArrayList();

	public CabinetLockStateBean() {
		for (int state = -1; state <= 6; state++) {
			states.add(new CabinetLockState(state));
		}
	}

	public List getStates() {
		return states;
	}

	/** Counts the cabinets of each state anew. */
	public void count(List locks) {
		// Example: states 0, 0, 3 and 9 give counts[0] = 4, counts[1] = 2 and counts[4] = 1; state
		// 9 is counted only in the total, since slot 10 is past the last slot.
		int[] counts = new int[states.size()];
		for (Object o : locks) {
			int state = ((CabinetLockBean.CabinetLock) o).getDao().getState();
			counts[0]++;
			if (state >= 0 && state + 1 < counts.length) {
				counts[state + 1]++;
			}
		}
		for (int i = 0; i < counts.length; i++) {
			((CabinetLockState) states.get(i)).setNumOfLocks(counts[i]);
		}
	}

	public static class CabinetLockState extends BaseBean {
		private final int state;
		private int numOfLocks;

		public CabinetLockState(int state) {
			this.state = state;
		}

		public int getState() {
			return state;
		}

		public int getNumOfLocks() {
			return numOfLocks;
		}

		public void setNumOfLocks(int numOfLocks) {
			String old = getStateString();
			this.numOfLocks = numOfLocks;
			firePropertyChange("stateString", old, getStateString());
		}

		public String getStateString() {
			return new DoorLockStateFormatter(state).format() + " (" + numOfLocks + ")";
		}
	}
}
