package com.alrotec.lockhub.cabinetlock.common;

import com.alrotec.lockhub.Messages;

import java.nio.ByteBuffer;
import java.util.Calendar;

/**
 * What a cabinet-lock card holds: its type, the hotel, the cabinet's region, subregion and lock sequence ids,
 * its sequence number and the times it is valid. A card of type BLANK holds nothing.
 */
public class CardInfo {
	public static final int BLANK = 0;
	public static final int GUEST = 1;
	// the administration cards: every cabinet, the cabinets of a region, the clock of the locks, a lock's address
	public static final int MASTER = 2;
	public static final int REGION = 3;
	public static final int CLOCK = 4;
	public static final int INSTALL = 5;
	/**
	 * The card layout is 24 bytes: type, region, subregion, one zero byte, hotel id (4), lock (2),
	 * two zero bytes, seqNo (4), then begin and end in seconds (4 each). Byte order is big-endian,
	 * ByteBuffer's default.
	 */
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
		// An array shorter than SIZE still counts as a card. It is read as BLANK, and the other
		// fields keep their earlier values.
		if (data.length >= SIZE) {
			ByteBuffer b = ByteBuffer.wrap(data);
			// Unsigned reads: the byte 0xFF gives 255, not -1.
			cardType = b.get() & 0xff;
			region = b.get() & 0xff;
			subregion = b.get() & 0xff;
			b.get();
			hotelId = b.getInt();
			lock = b.getShort() & 0xffff;
			b.getShort();
			seqNo = b.getInt();
			// Times are stored in seconds. The int is sign-extended before the multiplication, so
			// stored values above 2^31-1 read back as negative.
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

	/** A card of a type for an address (0 where the type covers all), valid from now until endTime. */
	public void make(int cardType, int hotelId, int region, int subregion, int lock, long now, long endTime) {
		this.cardType = cardType;
		this.hotelId = hotelId;
		this.region = region;
		this.subregion = subregion;
		this.lock = lock;
		// seqNo is the time in whole seconds, e.g. now 1700000000123 gives 1700000000.
		this.seqNo = (int) (now / 1000);
		// Begin is cut to whole seconds (…123 ms becomes …000), matching what toBytes can store.
		this.beginTime = now / 1000 * 1000;
		this.endTime = endTime;
	}

	/** A guest card of a cabinet, valid from now until the default check-out hour (today, or tomorrow once it is past). */
	public void bind(int hotelId, int region, int subregion, int lock, long now, int checkOutHour) {
		// The check-out hour is taken in the default time zone.
		Calendar end = Calendar.getInstance();
		end.setTimeInMillis(now);
		end.set(Calendar.HOUR_OF_DAY, checkOutHour);
		end.set(Calendar.MINUTE, 0);
		end.set(Calendar.SECOND, 0);
		end.set(Calendar.MILLISECOND, 0);
		// Equal counts as past: at exactly the check-out hour, the card runs until the same hour
		// the next day.
		if (end.getTimeInMillis() <= now) {
			end.add(Calendar.DAY_OF_MONTH, 1);
		}
		make(GUEST, hotelId, region, subregion, lock, now, end.getTimeInMillis());
	}

	public static String typeName(int cardType) {
		String[] names = { Messages.CabinetLock_CardType_Blank_text, Messages.CabinetLock_CardType_Guest_text, Messages.CabinetLock_CardType_Master_text,
				Messages.CabinetLock_CardType_Region_text, Messages.CabinetLock_CardType_Clock_text, Messages.CabinetLock_CardType_Install_text };
		// An unknown type shows as its number, e.g. type 9 gives "9".
		return cardType >= 0 && cardType < names.length ? names[cardType] : String.valueOf(cardType);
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
