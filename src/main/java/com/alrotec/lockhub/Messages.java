package com.alrotec.lockhub;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "com.alrotec.lockhub.messages"; //$NON-NLS-1$
    public static String CabinetLock_V8_MainView_btnCheckIn_text;
    public static String CabinetLock_V8_MainView_btnLockStateMan_text;
    public static String CabinetLock_V8_MainView_btnQueryOrRecycleCard_text;
    public static String CabinetLock_V8_MainView_btnQueryOrUnbindSSCard_text;
    public static String CabinetLock_V8_MainView_btnRefresh_text;
    public static String CabinetLock_V8_MainView_btnRunAsAutoMode_text;
    public static String CabinetLock_V8_MainView_btnSearchByLockName_text;
    public static String CabinetLock_V8_MainView_lblLockName_text;
    public static String CabinetLock_V8_MainView_lblLockState_text;
    public static String CabinetLock_V8_MainView_lblLockType_text;
    public static String CabinetLock_V8_MainView_lblRegion_text;
    public static String CabinetLock_V8_MainView_menuItemChangeLockState_text;
    public static String DoorLock_Area_AllGroups_text;
    public static String DoorLock_Area_All_text;
    public static String DoorLock_Area_Blacklist_text;
    public static String DoorLock_Area_Building_text;
    public static String DoorLock_Area_Floor_text;
    public static String DoorLock_Area_Group_text;
    public static String DoorLock_Area_Lock_text;
    public static String DoorLock_CardType_Area_text;
    public static String DoorLock_CardType_Authorization_text;
    public static String DoorLock_CardType_Blacklist_text;
    public static String DoorLock_CardType_Building_text;
    public static String DoorLock_CardType_Checkout_text;
    public static String DoorLock_CardType_Clock_text;
    public static String DoorLock_CardType_Data_text;
    public static String DoorLock_CardType_Emergency_text;
    public static String DoorLock_CardType_Floor_text;
    public static String DoorLock_CardType_GroupSetting_text;
    public static String DoorLock_CardType_Group_text;
    public static String DoorLock_CardType_Guest_text;
    public static String DoorLock_CardType_Limit_text;
    public static String DoorLock_CardType_Lockout_text;
    public static String DoorLock_CardType_Master_text;
    public static String DoorLock_CardType_Record_text;
    public static String DoorLock_CardType_RoomSetting_text;
    public static String DoorLock_CardType_Staff_text;
    public static String DoorLock_RecordState_InUse_text;
    public static String DoorLock_RecordState_Invalid_text;
    public static String DoorLock_RecordState_Recycled_text;
    public static String DoorLock_RoomState_Dirty_text;
    public static String DoorLock_RoomState_Dunning_text;
    public static String DoorLock_RoomState_Group_text;
    public static String DoorLock_RoomState_Hourly_text;
    public static String DoorLock_RoomState_Occupied_text;
    public static String DoorLock_RoomState_Repair_text;
    public static String DoorLock_RoomState_Vacant_text;
    public static String DoorLock_V8_AddRoomDlg_btnRoomNameNotEndWithNum4_text;
    public static String DoorLock_V8_AddRoomDlg_lblAvailRooms_text;
    public static String DoorLock_V8_AddRoomDlg_lblCountOfRooms_text;
    public static String DoorLock_V8_AddRoomDlg_lblFloorNo_text;
    public static String DoorLock_V8_AddRoomDlg_lblMaxNumOfMates_text;
    public static String DoorLock_V8_AddRoomDlg_lblRoomNameFormat_text;
    public static String DoorLock_V8_AddRoomDlg_lblRoomSeqId_text;
    public static String DoorLock_V8_AddRoomDlg_lblRoomType_text;
    public static String DoorLock_V8_AddRoomDlg_textRoomType_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup10_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup11_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup12_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup13_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup14_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup15_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup16_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup1_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup2_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup3_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup4_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup5_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup6_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup7_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup8_text;
    public static String DoorLock_V8_GroupSelectDlg_chkGroup9_text;
    public static String LoginDialog_lblPassword_text;
    public static String LoginDialog_lblUserName_text;
    public static String LoginDialog_title;
    public static String Status_All_text;
    public static String Status_CurrentCustomName_text;
    public static String Status_CurrentUser_text;
    public static String Status_DupBuildingOrFloorOrRoom_text;
    public static String Status_Info_text;
    public static String Status_InvalidUserOrPassword_text;
    public static String Status_IsSubstituteMode_text;
    public static String Status_NumOfAddressBitsOverflow_text;
    public static String Status_OperationDone_text;
    public static String Status_RPCWriteFailure_text;
    public static String Status_RequestRemoveRoomsAndOpRecordsAtFirst_text;
    public static String Status_ServiceStatus_text;
    public static String Status_Tooltips_LockType_text;
    public static String Status_Tooltips_MaxNumOfMates_text;
    public static String Status_Tooltips_NumOfMates_text;
    public static String Status_Tooltips_RoomType_text;

    static {
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {
    }
}
