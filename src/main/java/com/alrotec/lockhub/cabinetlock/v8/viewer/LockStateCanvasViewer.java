/*
 * Adapts a LockStateCanvas to the JFace list viewer protocol. Each label string the viewer
 * produces is turned into a lock item built from the lock with the matching id in the given bean.
 * The viewer's index-based calls go straight to the canvas, and selection changes in the canvas
 * are fed back into the viewer's select handling. Only one index can be selected at a time.
 */
package com.alrotec.lockhub.cabinetlock.v8.viewer;

import com.alrotec.lockhub.Messages;
import com.alrotec.lockhub.bean.CabinetLockBean;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.jface.viewers.AbstractListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class LockStateCanvasViewer extends AbstractListViewer {

	private final LockStateCanvas canvas;
	private final CabinetLockBean lockBean;
	
	public LockStateCanvasViewer(Composite parent, CabinetLockBean lockBean) {
	    canvas = new LockStateCanvas(parent, SWT.NONE, LockStateItem.Style.Full);
	    this.lockBean = lockBean;
	    
	    // Any change to the canvas selection, including a mouse press on an item, goes through the
	    // viewer's select handling so that its selection listeners see it.
	    canvas.addPropertyChangeListener("currentItemIndex", new PropertyChangeListener() {
            @Override
            public void propertyChange(PropertyChangeEvent evt) {
                handleSelect(null);
            }
        });
	    
	}

	@Override
	protected void listAdd(String string, int index) {
	    try {
            // The text before the first colon must be a lock id: "42:…" gives 42, while a label
            // without a leading number throws NumberFormatException and nothing is added.
            String[] kvs = string.split(":");
            long lockId = Long.parseLong(kvs[0]);

            // If no lock has that id, no item is created. The item's constructor inserts itself
            // into the canvas at index, and its group name joins region and subregion with a
            // hyphen, so "A" and "3" give "A-3".
            for (Object element : lockBean.getLocks()) {
                CabinetLockBean.CabinetLock lock = (CabinetLockBean.CabinetLock) element;
                if (lockId == lock.getId()) {
                    LockStateItem item = new LockStateItem(canvas, index, lock.getRegion() + "-" + lock.getSubregion());
                    item.setLockName(lock.getName());
                    item.setLockType(lock.getLockType());
                    item.setLockState(lock.getDao().getState());
                    item.setData(lock);
                    
                    // Only three tooltip lines are filled; setToolTips skips the empty strings.
                    item.setToolTips(
                            String.format(Messages.Status_Tooltips_LockType_text, lock.getLockType()),
                            String.format(Messages.Status_Tooltips_MaxNumOfMates_text, lock.getMaxNumOfMates()),
                            String.format(Messages.Status_Tooltips_NumOfMates_text, lock.getNumOfMates()),
                            "",
                            "",
                            ""
                            );
                    break;
                }
            }
        } catch (NumberFormatException e) {
            return;
        }
	}

	@Override
	protected void listSetItem(int index, String string) {
	    LockStateItem item = canvas.getItem(index);
	    // Reads the lock stored by listAdd and ignores the string. Setting the group name can move
	    // the item to another group figure through the canvas.
	    CabinetLockBean.CabinetLock lock = (CabinetLockBean.CabinetLock) item.getData();
	    item.setLockName(lock.getName());
        item.setLockType(lock.getLockType());
        item.setLockState(lock.getDao().getState());
        item.setGroupName(lock.getRegion() + "-" + lock.getSubregion());
        item.setToolTips(
                String.format(Messages.Status_Tooltips_LockType_text, lock.getLockType()),
                String.format(Messages.Status_Tooltips_MaxNumOfMates_text, lock.getMaxNumOfMates()),
                String.format(Messages.Status_Tooltips_NumOfMates_text, lock.getNumOfMates()),
                "",
                "",
                ""
                );
	}

	@Override
	protected int[] listGetSelectionIndices() {
	    // Always has exactly one element, which is -1 when nothing is selected.
	    return new int[] { canvas.getSelectionIndex() };
	}

	@Override
	protected int listGetItemCount() {
	    return canvas.getItemCount();
	}

	@Override
	protected void listSetItems(String[] strings) {
	    for (int i = 0; i < strings.length; i++)
            listAdd(strings[i], i);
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
	    for (int i = 0; i < ixs.length; i++)
            canvas.setSelectionIndex(ixs[i]);
	}

	@Override
	protected void listShowSelection() {
	}

	@Override
	protected void listDeselectAll() {
	    canvas.clearSelectionIndex();
	}
	
    @Override
    public Control getControl() {
        return canvas;
    }

    public void reveal(Object element) {}
}
