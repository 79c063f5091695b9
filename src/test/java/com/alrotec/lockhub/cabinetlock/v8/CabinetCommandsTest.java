/*
 * Exercises the cabinet-lock dialogs' logic against a hub started by HubFixture, with null parents
 * and one shared session. Each dialog method returns the Messages status text or a ResultCode, and
 * the tests compare that with what the hub's answer should produce. The file card_cabinetlock.dat
 * plays the card on the reader: when it is absent there is no card, an empty file is a blank card,
 * and after a write it holds the card's data for CardInfo.parse. The tests share the hub's
 * database, so locks, regions and settings from one test stay in place for the others.
 */
package com.alrotec.lockhub.cabinetlock.v8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.alrotec.lockhub.ClientConfig;
import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.HubFixture;
import com.alrotec.lockhub.LockCabinetLock;
import com.alrotec.lockhub.LockCabinetLockRequest;
import com.alrotec.lockhub.LockTypeCabinetLock;
import com.alrotec.lockhub.LockTypeCabinetLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationRecordCabinetLockResponse;
import com.alrotec.lockhub.RegionCabinetLock;
import com.alrotec.lockhub.RegionCabinetLockRequest;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage.ASDUType;
import com.alrotec.lockhub.SubregionCabinetLock;
import com.alrotec.lockhub.SubregionCabinetLockRequest;
import com.alrotec.lockhub.cabinetlock.common.CardInfo;

/** The cabinet commands through their dialogs' own logic and the hub. */
public class CabinetCommandsTest {
    private static final File CARD = new File("card_cabinetlock.dat");
    /**
     * Opened once in startHub and shared by every test; stopHub disconnects it before shutting the
     * hub down.
     */
    private static DoorLockSession session;

    @BeforeClass
    public static void startHub() throws Exception {
        HubFixture.start();
        session = new DoorLockSession();
    }

    @AfterClass
    public static void stopHub() throws Exception {
        session.disconnect();
        CARD.delete();
        HubFixture.stop();
    }

    /**
     * Reads the current card file and parses it each time it is called, so every call sees the
     * latest write.
     */
    private static CardInfo card() throws Exception {
        CardInfo card = new CardInfo();
        card.parse(Files.readAllBytes(CARD.toPath()));
        return card;
    }

    @Test
    public void lockSetupAddsAndShowsTheRefusals() throws Exception {
        // With a null parent the dialog is used only for its apply logic, which sends the request
        // and returns the status text. It also reloads its lists (regions, subregions, locks,
        // types) for the later checks.
        LockSetupDialog d = new LockSetupDialog(null, session);
        String done = Messages.Status_OperationDone_text;
        assertEquals(done, d.apply(ASDUType.AddObjects, RegionCabinetLockRequest.newBuilder().addRegions(RegionCabinetLock.newBuilder().setId(0L).setName("Spa").build()).build()));
        // Adding "Spa" a second time is refused, and the refusal shows as the duplicate text.
        assertEquals(Messages.Status_DupBuildingOrFloorOrRoom_text,
                d.apply(ASDUType.AddObjects, RegionCabinetLockRequest.newBuilder().addRegions(RegionCabinetLock.newBuilder().setId(0L).setName("Spa").build()).build()));
        RegionCabinetLock spa = (RegionCabinetLock) d.regions.get(0);
        assertEquals(done, d.apply(ASDUType.AddObjects, SubregionCabinetLockRequest.newBuilder().addSubregions(SubregionCabinetLock.newBuilder().setId(0L).setName("A").setOwner(spa).build()).build()));
        SubregionCabinetLock a = (SubregionCabinetLock) d.subregions.get(0);
        assertEquals(done, d.apply(ASDUType.AddObjects, LockCabinetLockRequest.newBuilder().addLocks(LockCabinetLock.newBuilder().setId(0L).setName("S1").setLockType("Small").setOwner(a).build()).build()));
        // 1 << 15 is 32768, a lock seq id too large for the lock's address bits, so the overflow
        // text is returned and S2 is never added.
        assertEquals(Messages.Status_NumOfAddressBitsOverflow_text, d.apply(ASDUType.AddObjects, LockCabinetLockRequest.newBuilder()
                .addLocks(LockCabinetLock.newBuilder().setId(0L).setSeqId(1 << 15).setName("S2").setOwner(a).build()).build()));
        // Spa and the type "Small" are still used by lock S1, so removing either one is refused
        // with the same text.
        assertEquals(Messages.Status_RequestRemoveRoomsAndOpRecordsAtFirst_text, d.apply(ASDUType.RemoveObjects, RegionCabinetLockRequest.newBuilder().addRegions(spa).build()));
        assertEquals(Messages.Status_RequestRemoveRoomsAndOpRecordsAtFirst_text,
                d.apply(ASDUType.RemoveObjects, LockTypeCabinetLockRequest.newBuilder().addLockTypes((LockTypeCabinetLock) d.types.get(0)).build()));
        assertEquals(1, d.locks.size());
        assertEquals("Small", ((LockTypeCabinetLock) d.types.get(0)).getName());

        // lock install: the card on the reader takes the lock's address
        LockCabinetLock s1 = (LockCabinetLock) d.locks.get(0);
        // With no card file the dialog reports no card; after an empty file is written, the
        // install card gets type INSTALL and the seq ids of lock S1 and region Spa.
        CARD.delete();
        assertEquals(Messages.Status_NoCard_text, LockInstallDialog.writeInstallCard(s1));
        Files.write(CARD.toPath(), new byte[0]);
        assertEquals(String.format(Messages.Status_InstallCardWritten_text, "S1"), LockInstallDialog.writeInstallCard(s1));
        assertEquals(CardInfo.INSTALL, card().getCardType());
        assertEquals(s1.getSeqId(), card().getLock());
        assertEquals(spa.getSeqId(), card().getRegion());
    }

    @Test
    public void adminCardsAreWrittenRecordedAndFoundByTheReports() throws Exception {
        CardAdminDialog d = new CardAdminDialog(null, session);
        Files.write(CARD.toPath(), new byte[0]);
        // A REGION card needs a region, so null gives the select-region text and nothing is
        // written.
        assertEquals(Messages.Status_SelectRegion_text, d.makeCard(CardInfo.REGION, null, "Maid"));
        assertEquals(String.format(Messages.Status_CardMade_text, CardInfo.typeName(CardInfo.MASTER)), d.makeCard(CardInfo.MASTER, null, "Boss"));
        assertEquals(CardInfo.MASTER, card().getCardType());
        // The card now holds a MASTER card, so writing a CLOCK card over it is refused with the
        // not-blank text naming MASTER.
        assertEquals(String.format(Messages.Status_CardNotBlank_text, CardInfo.typeName(CardInfo.MASTER)), d.makeCard(CardInfo.CLOCK, null, "Boss"));

        ReportInquiryDialog reports = new ReportInquiryDialog(null, session);
        long now = System.currentTimeMillis();
        // A window of one minute before and after now. With the flag false, it finds the master
        // card made just now.
        OperationRecordCabinetLockResponse made = reports.records(now - 60000, now + 60000, false);
        assertEquals(1, made.getOperationRecordsCount());
        assertEquals("Boss", reports.records(now - 60000, now + 60000, false).getOperationRecords(0).getOwner());
        assertEquals(CardInfo.typeName(CardInfo.MASTER), ReportInquiryDialog.row(made.getOperationRecords(0))[1]);
        assertEquals(0, reports.records(now - 60000, now + 60000, true).getOperationRecordsCount());
        // With the flag true, the record is not found around now but is found around now +
        // VALID_MS, the moment its validity ends.
        assertEquals(1, reports.records(now + CardAdminDialog.VALID_MS - 60000, now + CardAdminDialog.VALID_MS + 60000, true).getOperationRecordsCount());
    }

    @Test
    public void parametersReaderSetupAndRegistration() {
        // Each save is checked through a second session's login, which returns the main
        // configuration as the hub stored it: name, check-out hour, the dirty-state flag and
        // sector 3.
        assertEquals(ResultCode.Success, new DefaultParametersDialog(null, session).save("Lake Hotel", 11, true));
        assertEquals(ResultCode.Success, new CardReaderSetupDialog(null, session).save(0, "ttyACM0", 3));
        // The reader's port name is kept in the client settings, not on the hub.
        assertEquals("ttyACM0", ClientConfig.getInstance().getPortNameCabinetLock());
        DoorLockSession other = new DoorLockSession();
        com.alrotec.lockhub.MainCfg cfg = other.login("admin", "admin").getResponse().getLoginResponse().getMainCfg();
        other.disconnect();
        assertEquals("Lake Hotel", cfg.getName());
        assertEquals(11, cfg.getDefCheckOutHourCabinetLock());
        assertEquals(true, cfg.getAutoChangeToDirtyStateCabinetLock());
        assertEquals(3, cfg.getSectorCabinetLock());
        assertNotNull(ClientConfig.getInstance().getMainCfg());
        assertEquals(11, ClientConfig.getInstance().getMainCfg().getDefCheckOutHourCabinetLock());

        // Registering is refused with LicenseExpiration, and the hotel id in the client
        // configuration stays 0.
        assertEquals(ResultCode.LicenseExpiration, new SysRegDialog(null, session).register(7, 8L, "0123-4567-89AB"));
        assertEquals(0, ClientConfig.getInstance().getHotelIdCabinetLock());
        // Overwrites the ttyACM0 saved above with ttyUSB1 in the client settings.
        ClientConfig.getInstance().setSetting("portNameCabinetLock", "ttyUSB1");
    }
}
