package com.alrotec.lockhub.doorlock.common;

import com.alrotec.lockhub.ClientConfig;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * What a door-lock card holds: its type (DoorLockCardTypeInfo), the hotel, the building, floor and room sequence ids
 * of its area, its sequence number, which carries the begin date
 * (year - 2000 (7 bits) | month (4) | day (5) | hour (5) | a running number (6)), its end time, the group mask of group
 * cards, the target of blacklist cards, and the door-open records a lock left on a record card. A blank card holds nothing.
 */
public class CardInfo {
	/**
	 * The header is 24 bytes: type, building, floor, pad (4) + hotel (4) + room, mask (4) + seqNo
	 * (4) + end (4) + target type (1) + target no (2) + record count (1). Each record adds 9
	 * bytes: seqNo (4) + five date bytes.
	 */
	static final int SIZE = 24;
	private static final int RECORD_SIZE = 9;
	/**
	 * Shared by all cards this program makes, and the first card gets 1. Only the low 6 bits enter
	 * a sequence number, so numbers repeat after 64 cards made within one hour.
	 */
	private static final AtomicInteger counter = new AtomicInteger();

	private Calendar beginDate = Calendar.getInstance();
	/**
	 * -1 marks a blank card.
	 */
	private int cardType = -1;
	private int hotelId;
	private int building;
	private int floor;
	private int room;
	private int groupMask;
	private int seqNo;
	private long endTime;
	private int targetCardType;
	private int targetNo;
	private List records = new ArrayList();

	public void parseFromSeqNo(int seqNo) {
		this.seqNo = seqNo;
		beginDate = Calendar.getInstance();
		// clear() zeroes seconds and milliseconds. Minutes are set to 0, and the running number
		// does not enter the date.
		beginDate.clear();
		// The month is stored 1-based and Calendar wants 0-based. Unsigned shifts keep the year
		// right when its top bit makes seqNo negative.
		beginDate.set(2000 + ((seqNo >>> 25) & 0x7f), ((seqNo >>> 21) & 0x0f) - 1, (seqNo >>> 16) & 0x1f, (seqNo >>> 11) & 0x1f, 0);
	}

	public Calendar getBeginDate() {
		return beginDate;
	}

	/** The sequence number of a card that begins at the given hour; counter tells apart the cards of one hour. */
	public static int seqNo(Calendar begin, int counter) {
		// Each field is masked to its width, so out-of-range values wrap without touching the
		// others; years past 2127 wrap. Example: year offset 24, month 3, day 15, hour 10 and
		// counter 5 give 0x306F5005.
		return ((begin.get(Calendar.YEAR) - 2000) & 0x7f) << 25 | ((begin.get(Calendar.MONTH) + 1) & 0x0f) << 21
				| (begin.get(Calendar.DAY_OF_MONTH) & 0x1f) << 16 | (begin.get(Calendar.HOUR_OF_DAY) & 0x1f) << 11 | (counter & 0x3f);
	}

	/** The sequence number of the next card made now: the running number counts the cards made by this program. */
	public static int nextSeqNo(Calendar now) {
		return seqNo(now, counter.incrementAndGet());
	}

	/** Reads the card's bytes; false when there is no card. */
	public boolean parse(byte[] data) {
		// Resetting first means any failed read leaves a blank card and no stale records.
		cardType = -1;
		records.clear();
		if (data == null) {
			return false;
		}
		// Data shorter than the header leaves the card blank but still returns true. The other
		// fields keep their earlier values.
		if (data.length >= SIZE) {
			ByteBuffer b = ByteBuffer.wrap(data);
			cardType = b.get() & 0xff;
			building = b.get() & 0xff;
			floor = b.get() & 0xff;
			// Pad byte, which toBytes writes as 0.
			b.get();
			hotelId = b.getInt();
			room = b.getShort() & 0xffff;
			groupMask = b.getShort() & 0xffff;
			seqNo = b.getInt();
			// The card holds seconds and this class holds milliseconds. The value is read unsigned
			// so a set top bit stays positive.
			endTime = (b.getInt() & 0xffffffffL) * 1000L;
			targetCardType = b.get() & 0xff;
			targetNo = b.getShort() & 0xffff;
			int n = b.get() & 0xff;
			// This reads no more than n records, and no more than the remaining bytes hold. A
			// partial trailing record is skipped.
			for (int i = 0; i < n && b.remaining() >= RECORD_SIZE; i++) {
				DoorOpenRecord r = new DoorOpenRecord();
				r.seqNo = b.getInt();
				r.year = 2000 + (b.get() & 0xff);
				// Month through minute stay as on the card: signed bytes, with the month not
				// shifted.
				r.mon = b.get();
				r.day = b.get();
				r.hour = b.get();
				r.min = b.get();
				records.add(r);
			}
			parseFromSeqNo(seqNo);
		}
		return true;
	}

	/** Reads the card lying on the door-lock card encoder; false when there is none. */
	public boolean read() throws IOException {
		return parse(ClientConfig.getInstance().getDriverDoorLock().readCard(ClientConfig.getInstance().getPortNameDoorLock()));
	}

	/** Writes this card on the card lying on the door-lock card encoder. */
	public void write() throws IOException {
		ClientConfig.getInstance().getDriverDoorLock().writeCard(ClientConfig.getInstance().getPortNameDoorLock(), toBytes());
	}

	/** Erases the card lying on the door-lock card encoder: it is blank afterwards. */
	public static void erase() throws IOException {
		ClientConfig.getInstance().getDriverDoorLock().eraseCard(ClientConfig.getInstance().getPortNameDoorLock());
	}

	public byte[] toBytes() {
		// The count is a single byte, so records beyond 255 would not round-trip.
		ByteBuffer b = ByteBuffer.allocate(SIZE + records.size() * RECORD_SIZE);
		b.put((byte) cardType).put((byte) building).put((byte) floor).put((byte) 0).putInt(hotelId).putShort((short) room).putShort((short) groupMask);
		// endTime is cut to whole seconds.
		b.putInt(seqNo).putInt((int) (endTime / 1000)).put((byte) targetCardType).putShort((short) targetNo).put((byte) records.size());
		for (Object o : records) {
			DoorOpenRecord r = (DoorOpenRecord) o;
			b.putInt(r.seqNo).put((byte) (r.year - 2000)).put((byte) r.mon).put((byte) r.day).put((byte) r.hour).put((byte) r.min);
		}
		return b.array();
	}

	/** A card of a type for an area (0 where the type covers more), from the begin its sequence number carries until endTime. */
	public void make(int cardType, int hotelId, int building, int floor, int room, int seqNo, long endTime) {
		// groupMask, target and records keep whatever they held before.
		this.cardType = cardType;
		this.hotelId = hotelId;
		this.building = building;
		this.floor = floor;
		this.room = room;
		this.seqNo = seqNo;
		this.endTime = endTime;
		parseFromSeqNo(seqNo);
	}

	public boolean isBlank() {
		return cardType < 0;
	}

	public int getCardType() {
		return cardType;
	}

	public int getHotelId() {
		return hotelId;
	}

	public int getBuilding() {
		return building;
	}

	public int getFloor() {
		return floor;
	}

	public int getRoom() {
		return room;
	}

	public int getSeqNo() {
		return seqNo;
	}

	public long getEndTime() {
		return endTime;
	}

	public int getGroupMask() {
		return groupMask;
	}

	public void setGroupMask(int groupMask) {
		this.groupMask = groupMask;
	}

	public int getTargetCardType() {
		return targetCardType;
	}

	public int getTargetNo() {
		return targetNo;
	}

	public void setTarget(int targetCardType, int targetNo) {
		this.targetCardType = targetCardType;
		this.targetNo = targetNo;
	}

	/** The door-open records on a record card (DoorOpenRecord). */
	public List getRecords() {
		return records;
	}
}
