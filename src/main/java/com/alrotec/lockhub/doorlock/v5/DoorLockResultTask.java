/*
 * Turns an OperationResult into a status message on the dialog reached through the held
 * ViewContext, and updates that dialog's flags word: two bits are always cleared, and every
 * failure also zeroes the rest.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;

final class DoorLockResultTask implements Runnable
{
    private ViewContext holder;
    private final OperationResult result;

    DoorLockResultTask(ViewContext holder, OperationResult result)
    {
        this.holder = holder;
        this.result = result;
    }

    @Override
    public final void run()
    {
        // Clear the request bits of the dialog before reporting the result
        holder.controller.dialog.flags &= ~1;
        holder.controller.dialog.flags &= ~0x80;
        // Three codes get specific messages; any other non-success code falls to the generic
        // write-failure text.
        if (result.getResultCode() == ResultCode.IntegrityContraintViolation) {
        	holder.controller.dialog.setStatus(Messages.Status_RequestRemoveRoomsAndOpRecordsAtFirst_text);
        	BuildingManDialog.logger.info("Integrity Contraint Violation");
        } else if (result.getResultCode() == ResultCode.AlreadyExist) {
        	holder.controller.dialog.setStatus(Messages.Status_DupBuildingOrFloorOrRoom_text);
        } else if (result.getResultCode() == ResultCode.Overflow){
        	holder.controller.dialog.setStatus(Messages.Status_NumOfAddressBitsOverflow_text);
        } else {
        	if (result.getResultCode() != ResultCode.Success){
	        	holder.controller.dialog.setStatus(Messages.Status_RPCWriteFailure_text);
	    		BuildingManDialog.logger.info("write failure");
        	} else {
        		// Success sets no status and keeps the other flag bits, e.g. flags 0x83 end as
        		// 0x02.
        		return;
        	}
        }
        // Reached only on failure, e.g. 0x02 becomes 0.
        holder.controller.dialog.flags = 0;
    }
}
