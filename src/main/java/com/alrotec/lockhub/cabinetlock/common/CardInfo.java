package com.alrotec.lockhub.cabinetlock.common;

import java.nio.ByteBuffer;
import java.util.Calendar;

/**
 * What a cabinet-lock card holds: its type, the hotel, the cabinet's region, subregion and lock sequence ids,
 * its sequence number and the times it is valid. A card of type BLANK holds nothing.
 */
public class CardInfo {
	public static final int BLANK = 0;
	public static final int GUEST = 1;
	public static final int SIZE = 24;

	private int cardType = BLANK;
	private int hotelId;
	private int region;
	private int subregion;
	private int lock;
	private int seqNo;
	private long beginTime;
	private long endTime;

	/** Reads the card's bytes; false when there is no card. */
	public boolean parse(byte[] data) {
		cardType = BLANK;
		if (data == null) {
			return false;
		}
		if (data.length >= SIZE) {
			ByteBuffer b = ByteBuffer.wrap(data);
			cardType = b.get() & 0xff;
			region = b.get() & 0xff;
			subregion = b.get() & 0xff;
			b.get();
			hotelId = b.getInt();
			lock = b.getShort() & 0xffff;
			b.getShort();
			seqNo = b.getInt();
			beginTime = b.getInt() * 1000L;
			endTime = b.getInt() * 1000L;
		}
		return true;
	}

	public byte[] toBytes() {
		ByteBuffer b = ByteBuffer.allocate(SIZE);
		b.put((byte) cardType).put((byte) region).put((byte) subregion).put((byte) 0).putInt(hotelId);
		b.putShort((short) lock).putShort((short) 0).putInt(seqNo).putInt((int) (beginTime / 1000)).putInt((int) (endTime / 1000));
		return b.array();
	}

	/** A guest card of a cabinet, valid from now until the default check-out hour (today, or tomorrow once it is past). */
	public void bind(int hotelId, int region, int subregion, int lock, long now, int checkOutHour) {
		this.cardType = GUEST;
		this.hotelId = hotelId;
		this.region = region;
		this.subregion = subregion;
		this.lock = lock;
		this.seqNo = (int) (now / 1000);
		this.beginTime = now / 1000 * 1000;
		Calendar end = Calendar.getInstance();
		end.setTimeInMillis(now);
		end.set(Calendar.HOUR_OF_DAY, checkOutHour);
		end.set(Calendar.MINUTE, 0);
		end.set(Calendar.SECOND, 0);
		end.set(Calendar.MILLISECOND, 0);
		if (end.getTimeInMillis() <= now) {
			end.add(Calendar.DAY_OF_MONTH, 1);
		}
		this.endTime = end.getTimeInMillis();
	}

	public boolean isBlank() {
		return cardType == BLANK;
	}

	public int getCardType() {
		return cardType;
	}

	public int getHotelId() {
		return hotelId;
	}

	public int getRegion() {
		return region;
	}

	public int getSubregion() {
		return subregion;
	}

	public int getLock() {
		return lock;
	}

	public int getSeqNo() {
		return seqNo;
	}

	public long getBeginTime() {
		return beginTime;
	}

	public long getEndTime() {
		return endTime;
	}
}
