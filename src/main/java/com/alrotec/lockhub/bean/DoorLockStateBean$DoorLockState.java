package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;
import com.alrotec.lockhub.doorlock.common.DoorLockStateFormatter;

	public class DoorLockStateBean$DoorLockState extends BaseBean {
		private int state;
		private int numOfRooms;

		public DoorLockStateBean$DoorLockState(int state, int numOfRooms) {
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
			DoorLockStateFormatter doorLockState = new DoorLockStateFormatter(state);
			return doorLockState.format();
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
