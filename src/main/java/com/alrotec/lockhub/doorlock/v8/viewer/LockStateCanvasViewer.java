/*
 * Adapts LockStateCanvas to the JFace list-viewer protocol, so content and label providers can
 * fill it with door locks from a DoorLockBean. Each label is expected to start with a numeric lock
 * id before a colon. listAdd uses that id to find the matching DoorLock and builds a tile with its
 * room data, tooltips and a group name of building and floor. listSetItem later refreshes a tile
 * from the DoorLock stored as its data. Selection changes on the canvas are passed back through
 * handleSelect, so viewer selection listeners see clicks on tiles.
 */
package com.alrotec.lockhub.doorlock.v8.viewer;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.bean.DoorLockBean;
import com.alrotec.lockhub.bean.DoorLockBean.DoorLock;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.jface.viewers.AbstractListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class LockStateCanvasViewer extends AbstractListViewer {
	private final LockStateCanvas canvas;
	private final DoorLockBean doorLockBean;

	public LockStateCanvasViewer(Composite parent, DoorLockBean doorLockBean) {
		canvas = new LockStateCanvas(parent, SWT.NONE, LockStateItem.Style.Full);
		this.doorLockBean = doorLockBean;
		// Every currentItemIndex event, including one caused by a mouse press on a tile, is routed
		// into the viewer's selection handling.
		this.canvas.addPropertyChangeListener("currentItemIndex", new PropertyChangeListener() { //$NON-NLS-1$
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				handleSelect(null);
			}
		});
	}

	@Override
	protected void listAdd(String string, int index) {
		try {
			// The text before the first colon must parse as a long. Example: "42:Room" gives id
			// 42. Labels that do not parse are skipped.
			String[] parts = string.split(":");
			long id = Long.parseLong(parts[0]);
			// Stops at the first lock with that id. When no lock matches, nothing is created for
			// this label.
			for (DoorLock lock : doorLockBean.getLocks()) {
				if (id == lock.getId()) {
					final LockStateItem item = new LockStateItem(canvas, index,
							lock.getBuilding() + "-" + lock.getFloorName());
					item.setRoomName(lock.getName());
					item.setRoomType(lock.getRoomType());
					item.setRoomState(lock.getDao().getRoomState());
					item.setData(lock);
					// The three formatted lines show room type, maximum mates and current mates,
					// followed by three empty strings.
					item.setToolTips(
							String.format(Messages.Status_Tooltips_RoomType_text, lock.getRoomType()),
							String.format(Messages.Status_Tooltips_MaxNumOfMates_text, lock.getMaxNumOfMates()),
							String.format(Messages.Status_Tooltips_NumOfMates_text, lock.getNumOfMates()), "", "", "");
					break;
				}
			}
		} catch (NumberFormatException e) {
			// Labels without a numeric id are skipped.
		}
	}

	@Override
	protected void listSetItem(int index, String string) {
		final LockStateItem item = canvas.getItem(index);
		// Relies on listAdd having stored the DoorLock as the item's data. The fields are read
		// again from that lock, not from the label string.
		DoorLock lock = (DoorLock) item.getData();
		item.setRoomName(lock.getName());
		item.setRoomType(lock.getRoomType());
		item.setRoomState(lock.getDao().getRoomState());
		// Recomputes the building-floor group name so that a changed location moves the tile.
		item.setGroupName(lock.getBuilding() + "-" + lock.getFloorName());
		item.setToolTips(String.format(Messages.Status_Tooltips_RoomType_text, lock.getRoomType()),
				String.format(Messages.Status_Tooltips_MaxNumOfMates_text, lock.getMaxNumOfMates()),
				String.format(Messages.Status_Tooltips_NumOfMates_text, lock.getNumOfMates()), "", "", "");
	}

	@Override
	protected int[] listGetSelectionIndices() {
		// Always a one-element array. When nothing is selected it holds -1.
		return new int[] { canvas.getSelectionIndex() };
	}

	@Override
	protected int listGetItemCount() {
		return canvas.getItemCount();
	}

	@Override
	protected void listSetItems(String[] labels) {
		// Labels are added in order at positions 0, 1, 2 and so on.
		for (int i = 0; i < labels.length; i++) {
			listAdd(labels[i], i);
		}
	}

	@Override
	protected void listRemoveAll() {
		canvas.removeAll();
	}

	@Override
	protected void listRemove(int index) {
		canvas.remove(index);
	}

	@Override
	protected void listSetSelection(int[] ixs) {
		// Each call replaces the previous selection, so only the last index stays selected.
		for (int i = 0; i < ixs.length; i++) {
			canvas.setSelectionIndex(ixs[i]);
		}
	}

	@Override
	protected void listShowSelection() {
	}

	@Override
	protected void listDeselectAll() {
		canvas.clearSelectionIndex();
	}

	@Override
	public void reveal(Object element) {
	}

	@Override
	public Control getControl() {
		return canvas;
	}

}
