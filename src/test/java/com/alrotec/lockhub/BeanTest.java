/*
 * Checks that the floor, lock-type and operation-record beans read the wrapped protobuf fields and
 * render them as text. EAST and SECOND make up one building with one floor, which the lock and
 * floor records below point to. The record checks cover each card kind's area text, its begin and
 * end dates and the substitute flag.
 */
package com.alrotec.lockhub;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

import com.alrotec.lockhub.bean.DoorLockFloorBean;
import com.alrotec.lockhub.bean.DoorLockOperationRecordBean.DoorLockOperationRecord;
import com.alrotec.lockhub.bean.DoorLockTypeBean;
import com.alrotec.lockhub.doorlock.common.DoorLockCardTypeInfo;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

/** The beans that wrap protobuf messages read the right fields. */
public class BeanTest {
    private static final Building EAST = Building.newBuilder().setId(3L).setName("East").build();
    /**
     * The id 4 and seqId 2 differ, so the asserts can tell getId from getSeqId.
     */
    private static final FloorDoorLock SECOND = FloorDoorLock.newBuilder().setId(4L).setSeqId(2).setName("2F").setOwner(EAST).build();

    @Test
    public void floorAndTypeBeans() {
        DoorLockFloorBean floors = new DoorLockFloorBean();
        // A new floor bean starts with a catch-all entry, with id -1 and the all-text name, ahead
        // of any real floor.
        DoorLockFloorBean.DoorLockFloor all = (DoorLockFloorBean.DoorLockFloor) floors.getFloors().get(0);
        assertEquals(-1L, all.getId());
        assertEquals(Messages.Status_All_text, all.getName());
        DoorLockFloorBean.DoorLockFloor floor = new DoorLockFloorBean.DoorLockFloor(false, SECOND);
        assertEquals(4L, floor.getId());
        assertEquals(2, floor.getSeqId());
        assertEquals("2F", floor.getName());
        // A floor built directly from its message starts with no locks.
        assertEquals(0, floor.getLocks().size());

        DoorLockTypeBean.DoorLockType type = new DoorLockTypeBean.DoorLockType(LockTypeDoorLock.newBuilder().setId(9L).setName("Suite").setMaxNumOfMates(4).build());
        assertEquals(9L, type.getId());
        assertEquals("Suite", type.getName());
        assertEquals(4, type.getMaxNumOfMates());
        // The first entry of a new type bean carries -1 as its mate count.
        assertEquals(-1, ((DoorLockTypeBean.DoorLockType) new DoorLockTypeBean().getLockTypes().get(0)).getMaxNumOfMates());
    }

    @Test
    public void operationRecordBean() {
        Calendar begin = Calendar.getInstance();
        // clear() zeroes every field, so the seconds and milliseconds stay 0 and the formatted
        // minutes match exactly.
        begin.clear();
        begin.set(2026, Calendar.MARCH, 14, 15, 0);
        // Packs begin's two-digit year at bit 25, its month at bit 21, its day at bit 16 and its
        // hour at bit 11, with 5 in the low 11 bits. The record sets no make time, so the begin
        // date asserted below can only come from this packed id.
        int seqNo = (26 << 25) | (3 << 21) | (14 << 16) | (15 << 11) | 5;
        LockDoorLock room = LockDoorLock.newBuilder().setId(5L).setName("201").setOwner(SECOND).build();
        // The expiration is begin plus 24 h, so the end date reads one day later at the same hour.
        OperationRecordDoorLock guest = OperationRecordDoorLock.newBuilder().setId(1L).setSeqId(seqNo).setType(DoorLockCardTypeInfo.GUEST)
                .setStatus(DoorLockRecordStateInfo.IN_USE).setExpirationTime(begin.getTimeInMillis() + 3600000L * 24).setLock(room).setOwner("Ann").build();
        DoorLockOperationRecord r = new DoorLockOperationRecord(guest);
        assertEquals(Messages.DoorLock_CardType_Guest_text, r.getType());
        assertEquals(Messages.DoorLock_RecordState_InUse_text, r.getState());
        assertEquals("2026-03-14 15:00", r.getBeginDate());
        assertEquals("2026-03-15 15:00", r.getEndDate());
        // A lock card's area names the building and the room; the floor name is left out.
        assertEquals(String.format(Messages.DoorLock_Area_Lock_text, "East", "201"), r.getAvailableArea());
        // Substitute 0 gives an empty text; substitute 1, in the floor card below, gives the
        // substitute-mode text.
        assertEquals("", r.getSubstituteMode());

        OperationRecordDoorLock floorCard = OperationRecordDoorLock.newBuilder().setId(2L).setType(DoorLockCardTypeInfo.FLOOR).setStatus(DoorLockRecordStateInfo.RECYCLED)
                .setFloor(SECOND).setSubstitute(1).build();
        r = new DoorLockOperationRecord(floorCard);
        assertEquals(Messages.DoorLock_RecordState_Recycled_text, r.getState());
        assertEquals(String.format(Messages.DoorLock_Area_Floor_text, "East", "2F"), r.getAvailableArea());
        assertEquals(Messages.Status_IsSubstituteMode_text, r.getSubstituteMode());
        // With no seqId set, the begin date is empty.
        assertEquals("", r.getBeginDate());

        // A blacklist card's area shows the card type named by ext0 and the number in ext1.
        OperationRecordDoorLock blacklist = OperationRecordDoorLock.newBuilder().setId(3L).setType(DoorLockCardTypeInfo.BLACKLIST)
                .setExt0(DoorLockCardTypeInfo.GUEST).setExt1(77).build();
        assertEquals(String.format(Messages.DoorLock_Area_Blacklist_text, Messages.DoorLock_CardType_Guest_text, 77),
                new DoorLockOperationRecord(blacklist).getAvailableArea());
    }
}
