/*
 * Drives the cabinet main view through CabinetViewAccess against a running hub, with no widgets,
 * checking its lists, filters, check-in, recycling and automatic mode. startHub seeds two regions,
 * Pool and Gym, each with one subregion that holds a Small and a Large cabinet. The locks list
 * therefore reads Pool 1, Pool 2, Gym 1, Gym 2. The card is the file CARD: no file means no card,
 * an empty file a blank card, and a file of CardInfo.SIZE bytes a written card. Each test loads
 * its own view, but the hub's data is shared, so every test that checks a cabinet in recycles it
 * again before it ends.
 */
package com.alrotec.lockhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alrotec.lockhub.RpcMessage.ASDUType;
import com.alrotec.lockhub.bean.CabinetLockBean;
import com.alrotec.lockhub.bean.CabinetLockStateBean;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;
import com.alrotec.lockhub.cabinetlock.v8.CabinetViewAccess;
import com.alrotec.lockhub.doorlock.common.DoorLockRecordStateInfo;

/** The cabinet main view through its own beans, filters and listeners' logic, and the hub: no widgets. */
public class CabinetViewTest {
    private static final File CARD = new File("card_cabinetlock.dat");

    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
        DoorLockSession s = new DoorLockSession();
        for (String region : new String[] { "Pool", "Gym" }) {
            // The reply holds only the region. Its single subregion is therefore looked up by
            // owner region, and the first match is taken.
            OperationResult r = s.request(ASDUType.AddObjects, RegionCabinetLockRequest.newBuilder().setUpdateSubregions(true)
                    .addRegions(RegionCabinetLock.newBuilder().setId(0L).setName(region).setNumOfSubregions(1).build()).build());
            RegionCabinetLock g = r.getResponse().getRegionCabinetLockResponse().getRegions(0);
            SubregionCabinetLock sub = s.request(ASDUType.GetObjects, SubregionCabinetLockRequest.newBuilder().setWithConditions(true)
                    .addSubregions(SubregionCabinetLock.newBuilder().setId(0L).setOwner(g).build()).build())
                    .getResponse().getSubregionCabinetLockResponse().getSubregions(0);
            // Cabinet i is named after the region plus i. Cabinet 1 is Small and cabinet 2 is
            // Large, which the type filter relies on.
            for (int i = 1; i <= 2; i++) {
                s.request(ASDUType.AddObjects, LockCabinetLockRequest.newBuilder().addLocks(LockCabinetLock.newBuilder().setId(0L)
                        .setName(region + " " + i).setLockType(i == 1 ? "Small" : "Large").setOwner(sub).build()).build());
            }
        }
        s.disconnect();
    }

    @AfterClass
    public static void stopHub() throws Exception {
        // The card file is removed before the hub stops, so no written card outlasts the run.
        CARD.delete();
        HubFixture.stop();
    }

    private static CabinetViewAccess loaded() {
        CabinetViewAccess view = new CabinetViewAccess();
        view.load();
        return view;
    }

    @Test
    public void locksLoadAndFilter() {
        CabinetViewAccess view = loaded();
        // Regions and types each have one entry more than the two added. The first state entry
        // counts all four cabinets.
        assertEquals(4, view.locks().size());
        assertEquals(3, view.regions().size());
        assertEquals(3, view.types().size());
        assertEquals(4, ((CabinetLockStateBean.CabinetLockState) view.states().get(0)).getNumOfLocks());
        // Item 2 is Gym 1. Its owner's owner is the Gym region, whose id feeds the region filter.
        long gym = ((CabinetLockBean.CabinetLock) view.locks().get(2)).getDao().getOwner().getOwner().getId();
        // shown takes a region id, a state, a type and a search text; -1, -1, null and an empty
        // text switch that filter off. Gym alone therefore yields its two cabinets, and Gym with
        // Large yields one.
        assertEquals(2, view.shown(gym, -1, null, "").size());
        assertEquals(1, view.shown(gym, -1, "Large", "").size());
        // Here all four cabinets are in state 0 and none is in state 1.
        assertEquals(4, view.shown(-1L, 0, null, "").size());
        assertEquals(0, view.shown(-1L, 1, null, "").size());
        // The search text matches regardless of case.
        assertEquals("Pool 2", ((CabinetLockBean.CabinetLock) view.shown(-1L, -1, null, "pool 2").get(0)).getName());
    }

    @Test
    public void checkInThenRecycle() throws Exception {
        CabinetViewAccess view = loaded();
        CabinetLockBean.CabinetLock pool1 = (CabinetLockBean.CabinetLock) view.locks().get(0);
        // With no card file, check-in is refused and nothing changes.
        CARD.delete();
        assertEquals(Messages.Status_NoCard_text, view.checkIn(pool1));
        Files.write(CARD.toPath(), new byte[0]);
        assertEquals(String.format(Messages.Status_CheckedIn_text, "Pool 1"), view.checkIn(pool1));
        // Check-in sets the cabinet's state to 1, and the third state entry now counts it.
        assertEquals(1, pool1.getDao().getState());
        assertEquals(1, ((CabinetLockStateBean.CabinetLockState) view.states().get(2)).getNumOfLocks());
        // A cabinet that is no longer free cannot be checked in again. A second cabinet refuses
        // the same card and names the cabinet it is bound to.
        assertEquals(Messages.Status_SelectFreeCabinet_text, view.checkIn(pool1));
        assertEquals(String.format(Messages.Status_CardInUse_text, "Pool 1"), view.checkIn((CabinetLockBean.CabinetLock) view.locks().get(1)));

        // Recycling empties the card file and frees the cabinet. Recycling that blank card again
        // is refused.
        assertEquals(String.format(Messages.Status_Recycled_text, "Pool 1"), view.release(DoorLockRecordStateInfo.RECYCLED));
        assertEquals(0, pool1.getDao().getState());
        assertEquals(0, Files.size(CARD.toPath()));
        assertEquals(Messages.Status_BlankCard_text, view.release(DoorLockRecordStateInfo.RECYCLED));
        DoorLockSession s = new DoorLockSession();
        OperationRecordCabinetLockResponse records = s.request(ASDUType.GetObjects, OperationRecordCabinetLockRequest.newBuilder().build())
                .getResponse().getOperationRecordCabinetLockResponse();
        s.disconnect();
        // The hub's newest operation record is the one just recycled: status RECYCLED, a recycle
        // time not before its make time, and lock Pool 1.
        OperationRecordCabinetLock record = records.getOperationRecords(records.getOperationRecordsCount() - 1);
        assertEquals(DoorLockRecordStateInfo.RECYCLED, record.getStatus());
        assertTrue(record.getRecycleCardTime() >= record.getMakeCardTime());
        assertEquals("Pool 1", record.getLock().getName());

        // a stale card of Pool 1, held now by another guest, and an installation card are refused and change nothing
        Files.write(CARD.toPath(), new byte[0]);
        assertEquals(String.format(Messages.Status_CheckedIn_text, "Pool 1"), view.checkIn(pool1));
        CardInfo held = new CardInfo();
        held.parse(Files.readAllBytes(CARD.toPath()));
        CardInfo other = new CardInfo();
        for (int type : new int[] { CardInfo.GUEST, CardInfo.INSTALL }) {
            // Each card keeps the held card's hotel, region, subregion, lock and end time but
            // begins a minute earlier. The guest card matches no record and the installation card
            // is no guest card, so neither is recycled and the file keeps its full size.
            other.make(type, held.getHotelId(), held.getRegion(), held.getSubregion(), held.getLock(), held.getBeginTime() - 60000, held.getEndTime());
            Files.write(CARD.toPath(), other.toBytes());
            assertEquals(type == CardInfo.GUEST ? Messages.Status_NoRecord_text : Messages.Status_NotGuestCard_text, view.release(DoorLockRecordStateInfo.RECYCLED));
            assertEquals(CardInfo.SIZE, Files.size(CARD.toPath()));
        }
        assertEquals(1, pool1.getDao().getState());
        // Putting the real card back recycles Pool 1 and leaves every cabinet free again.
        Files.write(CARD.toPath(), held.toBytes());
        assertEquals(String.format(Messages.Status_Recycled_text, "Pool 1"), view.release(DoorLockRecordStateInfo.RECYCLED));
    }

    @Test
    public void autoModeChecksInABlankCardThenRecyclesIt() throws Exception {
        CabinetViewAccess view = loaded();
        Files.write(CARD.toPath(), new byte[0]);
        // On a blank card, autoMode checks it into a free cabinet. Called again with the card
        // unchanged, it does nothing and returns null.
        String first = view.autoMode();
        assertNull(view.autoMode());
        CabinetLockBean.CabinetLock bound = null;
        // The bound cabinet is found as the one now in state 1.
        for (Object o : view.locks()) {
            if (((CabinetLockBean.CabinetLock) o).getDao().getState() == 1) {
                bound = (CabinetLockBean.CabinetLock) o;
            }
        }
        assertEquals(String.format(Messages.Status_CheckedIn_text, bound.getName()), first);
        byte[] card = Files.readAllBytes(CARD.toPath());
        // With the card gone, autoMode returns null. Putting the same written card back makes it
        // recycle that cabinet.
        CARD.delete();
        assertNull(view.autoMode());
        Files.write(CARD.toPath(), card);
        assertEquals(String.format(Messages.Status_Recycled_text, bound.getName()), view.autoMode());
        assertEquals(0, bound.getDao().getState());
    }
}
