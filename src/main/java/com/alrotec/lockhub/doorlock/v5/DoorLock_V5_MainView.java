/*
 * Shows every room of the hub as one item on a lock-state canvas, and refreshes the canvas from
 * the hub. createPartControl builds the canvas, loads it once, and reloads it each time the
 * workbench shell is activated. Each reload asks the hub for the rooms on a background thread with
 * its own session. It then hands the room list to the display thread, where show sorts the rooms
 * by address and rebuilds all the items.
 */
package com.alrotec.lockhub.doorlock.v5;

import com.alrotec.lockhub.DoorLockSession;
import com.alrotec.lockhub.LockDoorLock;
import com.alrotec.lockhub.LockDoorLockRequest;
import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.OperationResult;
import com.alrotec.lockhub.ResultCode;
import com.alrotec.lockhub.RpcMessage;
import com.alrotec.lockhub.doorlock.v5.viewer.LockStateCanvas;
import com.alrotec.lockhub.doorlock.v5.viewer.LockStateItem;
import com.alrotec.lockhub.doorlock.v8.DoorLock_V8_MainView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.part.ViewPart;

/**
 * The door-lock v5 main view: every room as a lock-state item with its name, type and state; it reloads whenever
 * the window comes back from a dialog.
 */
public class DoorLock_V5_MainView extends ViewPart {
	public static final String ID = "com.alrotec.lockhub.doorlock.v5.mainview";
	private LockStateCanvas canvas;

	@Override
	public void createPartControl(Composite parent) {
		canvas = new LockStateCanvas(parent, SWT.NONE);
		// Activation fires, for example, when the shell gets focus back after a modal dialog
		// closes, so changes made in that dialog show up here.
		getSite().getShell().addShellListener(new ShellAdapter() {
			@Override
			public void shellActivated(ShellEvent e) {
				reload();
			}
		});
		reload();
	}

	@Override
	public void setFocus() {
		canvas.setFocus();
	}

	private void reload() {
		// The hub request runs off the display thread so it can't block the UI. A fresh session is
		// opened for each reload and disconnected right after. A null or failed answer leaves the
		// canvas as it was.
		new Thread(new Runnable() {
			@Override
			public void run() {
				DoorLockSession session = new DoorLockSession();
				final OperationResult r = session.request(RpcMessage.ASDUType.GetObjects, LockDoorLockRequest.newBuilder().build());
				session.disconnect();
				if (r != null && r.getResultCode() == ResultCode.Success && !canvas.isDisposed()) {
					// Widgets may be touched only on the display thread, hence asyncExec.
					canvas.getDisplay().asyncExec(new Runnable() {
						@Override
						public void run() {
							show(r.getResponse().getLockDoorLockResponse().getLocksList());
						}
					});
				}
			}
		}).start();
	}

	/** The rooms in the order of their address, one item each. */
	private void show(List locks) {
		// The view may have closed between the asyncExec call and this run.
		if (canvas.isDisposed()) {
			return;
		}
		List sorted = new ArrayList(locks);
		// Sorts a copy of the list in ascending order of the long that
		// DoorLock_V8_MainView.address gives for each room.
		Collections.sort(sorted, new Comparator() {
			@Override
			public int compare(Object a, Object b) {
				return Long.compare(DoorLock_V8_MainView.address((LockDoorLock) a), DoorLock_V8_MainView.address((LockDoorLock) b));
			}
		});
		// The items are rebuilt from scratch on every reload rather than updated in place.
		canvas.removeAll();
		for (Object o : sorted) {
			LockDoorLock l = (LockDoorLock) o;
			LockStateItem item = new LockStateItem(canvas);
			item.setRoomName(l.getName());
			item.setRoomType(l.getRoomType());
			item.setRoomState(l.getState());
			item.setData(l);
			// The first tooltip line joins the name of the owner's owner and the owner's name with
			// a dash, e.g. "A-3". The last two lines are left empty.
			item.setToolTips(l.getOwner().getOwner().getName() + "-" + l.getOwner().getName(), String.format(Messages.Status_Tooltips_RoomType_text, l.getRoomType()),
					String.format(Messages.Status_Tooltips_MaxNumOfMates_text, l.getMaxNumOfMates()),
					String.format(Messages.Status_Tooltips_NumOfMates_text, l.getNumOfMates()), "", "");
		}
	}
}
