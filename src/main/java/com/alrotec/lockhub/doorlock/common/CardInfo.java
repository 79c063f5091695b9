package com.alrotec.lockhub.doorlock.common;

import java.util.Calendar;

/**
 * What a door-lock card holds. Its sequence number carries the begin date:
 * year - 2000 (7 bits) | month (4) | day (5) | hour (5) | a running number (6).
 */
public class CardInfo {
	private Calendar beginDate = Calendar.getInstance();

	public void parseFromSeqNo(int seqNo) {
		beginDate = Calendar.getInstance();
		beginDate.clear();
		beginDate.set(2000 + ((seqNo >>> 25) & 0x7f), ((seqNo >>> 21) & 0x0f) - 1, (seqNo >>> 16) & 0x1f, (seqNo >>> 11) & 0x1f, 0);
	}

	public Calendar getBeginDate() {
		return beginDate;
	}
}
