package com.alrotec.lockhub.doorlock.common;

/**
 * One door opening that a lock left on a record card: the card's sequence number and the time
 * (bit 0x80 of year - 2000 marks an opening by a card the lock did not know).
 */
public class DoorOpenRecord {
	public int seqNo;
	/**
	 * Year - 2000, with bit 0x80 as the unknown-card flag; 0x85 is 5, opened by a card the lock
	 * did not know.
	 */
	public int year;
	public int mon;
	public int day;
	public int hour;
	public int min;
}
