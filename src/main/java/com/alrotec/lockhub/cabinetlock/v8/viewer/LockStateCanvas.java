/*
 * Keeps an ordered, growable array of lock items and also places each item inside a group figure
 * whose name matches the item's group name, ignoring case. Groups are created on first use and
 * dropped when their last item leaves. The groups are stacked vertically in one contents figure,
 * which shows an image backdrop when main_banner.bmp exists in the working directory. A single
 * selection index is kept in step with insertions and removals, shown by highlighting the selected
 * item, and announced as the "currentItemIndex" bound property. Pressing an item selects it, and
 * double-clicking it notifies one activation listener.
 */
package com.alrotec.lockhub.cabinetlock.v8.viewer;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.ToolbarLayout;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

/**
 * Canvas that shows {@link LockStateItem lock items} arranged in groups.
 */
@SuppressWarnings("rawtypes")
public class LockStateCanvas extends FigureCanvas {
	/**
	 * Support for bound properties.
	 */
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	/**
	 * Only slots 0 to itemCount-1 hold items; the array goes back to four empty slots whenever the
	 * count drops to zero.
	 */
	private LockStateItem[] items;
	private int itemCount;
	
	private IFigure contents;
	private LockStateItem.Style itemStyle = LockStateItem.Style.Full;
	/**
	 * -1 means nothing is selected; otherwise it is an index below itemCount whose item has been
	 * highlighted.
	 */
	private int selectionIndex = -1;

	/**
	 * Adds a {@link PropertyChangeListener listener} for all bound properties.
	 * 
	 * @param listener
	 *            the listener to add
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	/**
	 * Adds a {@link PropertyChangeListener listener} for the given property.
	 * 
	 * @param property
	 *            the property
	 * @param listener
	 *            the listener to add
	 */
	public void addPropertyChangeListener(String property, PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(property, listener);
	}

	/**
	 * Removes a {@link PropertyChangeListener listener} from the list of
	 * property change listeners.
	 * 
	 * @param listener
	 *            The listener to remove.
	 */
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	/**
	 * Removes a {@link PropertyChangeListener listener} from the list of
	 * property change listeners for a given property.
	 * 
	 * @param property
	 *            The property the listener is waiting for.
	 * @param listener
	 *            The listener to remove.
	 */
	public void removePropertyChangeListener(String property, PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(property, listener);
	}

	/**
	 * Reports a bound property change.
	 * 
	 * @param property
	 *            the property
	 * @param oldValue
	 *            the old value
	 * @param newValue
	 *            the new value
	 */
	protected void firePropertyChange(String property, Object oldValue, Object newValue) {
		changeSupport.firePropertyChange(property, oldValue, newValue);
	}

	/**
	 * Notified when an item is double-clicked.
	 */
	public interface ItemActivedListener {
		void ItemActived();
	}

	/**
	 * Holds at most one listener: setting another replaces it, and null turns notification off.
	 */
	ItemActivedListener itemActivedListener;

	public LockStateCanvas(Composite parent, int style) {
		super(parent, SWT.NONE);

		// The path is relative to the process working directory; the loaded image is disposed
		// together with the canvas.
		if (new File("main_banner.bmp").exists()) {
			Image imgBackground = new Image(getDisplay(), "main_banner.bmp");
			contents = new ScalableImageFigure(imgBackground);
			addDisposeListener(e -> imgBackground.dispose());
		}

		if (contents == null) {
			contents = new Figure();
		}

		contents.setBorder(new LineBorder());
		ToolbarLayout layout = new ToolbarLayout();
		layout.setVertical(true);
		contents.setLayoutManager(layout);

		setContents(contents);
		// With both dimensions tracked, the contents are laid out to the visible width and height
		// of the canvas.
		getViewport().setContentsTracksHeight(true);
		getViewport().setContentsTracksWidth(true);
		setBackground(SWTResourceManager.getColor(255, 255, 240));

		// Allocates the first four-slot array; add would fail on a null array, so this has to run
		// before any item is added.
		resetItems();
	}

	public LockStateCanvas(Composite parent, int style, LockStateItem.Style itemStyle) {
		this(parent, style);
		setItemStyle(itemStyle);
	}

	/**
	 * Out-of-range indexes are ignored without an error; index equal to itemCount appends.
	 */
	public void add(LockStateItem item, int index) {
		if (index < 0 || index > itemCount)
			return;
		if (itemCount == items.length) {
			// Grows by half with a floor of four, so the capacities run 4, 6, 9, 13, 19.
			int size = Math.max(4, items.length * 3 / 2);
			LockStateItem[] newItems = new LockStateItem[size];
			System.arraycopy(items, 0, newItems, 0, items.length);
			items = newItems;
		}
		// Shifts the tail right by one: with itemCount 3 and index 1, the items at 1 and 2 move to
		// 2 and 3, and then the count becomes 4.
		System.arraycopy(items, index, items, index + 1, itemCount++ - index);
		items[index] = item;

		// Keeps the selection on the same item: with index 2 selected, an insert at 1 moves the
		// selection to 3, while an insert after the selection leaves it as it is.
		if (index <= selectionIndex) {
			setSelectionIndex(selectionIndex + 1);
		}

		item.setStyle(itemStyle);
		item.addMouseListener(new MouseListener.Stub() {
			@Override
			public void mousePressed(MouseEvent me) {
				super.mousePressed(me);
				// The index is looked up at press time, so it stays correct after earlier inserts
				// or removals.
				setSelectionIndex(getItemIndex((LockStateItem) me.getSource()));

			}

			@Override
			public void mouseDoubleClicked(MouseEvent me) {
				super.mouseDoubleClicked(me);
				if (itemActivedListener != null)
					itemActivedListener.ItemActived();
			}
		});

		LockStateGroup group = null;
		// There is no break, so if several groups match, the last one wins.
		for (Object obj : contents.getChildren()) {
			if (obj instanceof LockStateGroup) {
				LockStateGroup g = (LockStateGroup) obj;
				if (g.getGroupName().equalsIgnoreCase(item.getGroupName()))
					group = g;
			}
		}
		if (group == null) {
			group = new LockStateGroup(this, item.getGroupName());
			contents.add(group);
		}
		group.add(item);
	}

	public int getSelectionIndex() {
		return selectionIndex;
	}

	/**
	 * The old highlight is cleared first, so at most one item is yellow, and an out-of-range index
	 * leaves the selection at -1. PropertyChangeSupport drops the event when the old and new
	 * indexes are equal.
	 */
	public void setSelectionIndex(int newSelectionIndex) {
		int oldSelectionIndex = selectionIndex;
		clearSelectionIndex();

		LockStateItem selectedItem = getItem(newSelectionIndex);
		if (selectedItem != null) {
			selectedItem.setSelected(true);

			selectionIndex = newSelectionIndex;
		}
		firePropertyChange("currentItemIndex", oldSelectionIndex, selectionIndex);

	}

	public void clearSelectionIndex() {
		LockStateItem selectedItem = getItem(selectionIndex);
		if (selectedItem != null)
			selectedItem.setSelected(false);

		selectionIndex = -1;
	}

	public int getItemCount() {
		return itemCount;
	}

	public int getItemIndex(LockStateItem item) {
		if (item == null) {
			return -1;
		}

		// Compares by identity, not by equals.
		for (int i = 0; i < itemCount; i++) {
			if (items[i] == item)
				return i;
		}
		return -1;
	}

	public LockStateItem getItem(int index) {
		return index >= 0 && index < itemCount ? items[index] : null;
	}

	/**
	 * Returns a copy sized to the count, so changes the caller makes to the array do not reach the
	 * canvas.
	 */
	public LockStateItem[] getItems() {
		LockStateItem[] newItems = new LockStateItem[itemCount];
		System.arraycopy(items, 0, newItems, 0, itemCount);
		return newItems;
	}

	/**
	 * Resets the item's content but leaves it in the canvas and in its group.
	 */
	public void clear(int index) {
		if (index < 0 || index >= itemCount)
			return;
		LockStateItem item = items[index];
		if (item != null) {
			item.clear();
		}
	}

	public void remove(int index) {
		if (index < 0 || index >= itemCount)
			return;

		LockStateItem item = items[index];
		if (item != null) {
			IFigure parent = item.getParent();
			// The parent is the item's group figure; a group left without children is removed from
			// the contents.
			parent.remove(item);
			if (parent.getChildren().size() == 0)
				contents.remove(parent);
		}
		System.arraycopy(items, index + 1, items, index, --itemCount - index);

		// Removing at or before the selection moves it down by one; removing item 0 while it is
		// selected leaves -1.
		if (index <= selectionIndex) {
			setSelectionIndex(selectionIndex - 1);
		}

		if (itemCount == 0) {
			resetItems();
		}
	}

	/**
	 * Every item is detached and every emptied group dropped before the array is reset;
	 * clearSelectionIndex fires no "currentItemIndex" event.
	 */
	public void removeAll() {
		clearSelectionIndex();

		for (int i = 0; i < itemCount; i++) {
			LockStateItem item = items[i];
			IFigure parent = item.getParent();
			parent.remove(item);
			if (parent.getChildren().size() == 0)
				contents.remove(parent);
		}

		resetItems();
	}

	private void resetItems() {
		itemCount = 0;
		items = new LockStateItem[4];
	}

	public LockStateItem.Style getItemStyle() {
		return itemStyle;
	}

	/**
	 * The style is kept for items added later and is applied now to each current item.
	 */
	public void setItemStyle(LockStateItem.Style s) {
		itemStyle = s;
		for (int i = 0; i < itemCount; i++) {
			items[i].setStyle(s);
		}
	}

	/**
	 * Called from LockStateItem.setGroupName after the item already holds the new name, so the
	 * lookup below uses the new name; a change of case only, such as "a-1" to "A-1", returns early
	 * and leaves the item where it is.
	 */
	public void updateItemGroup(LockStateItem item, String oldGroupName, String newGroupName) {
		if (oldGroupName.equalsIgnoreCase(newGroupName))
			return;
		if (item == null)
			return;
		IFigure parent = item.getParent();
		parent.remove(item);
		if (parent.getChildren().size() == 0) {
			contents.remove(parent);
		}

		LockStateGroup group = null;
		for (Object obj : contents.getChildren()) {
			if (obj instanceof LockStateGroup) {
				LockStateGroup g = (LockStateGroup) obj;
				if (g.getGroupName().equalsIgnoreCase(item.getGroupName()))
					group = g;
			}
		}
		if (group == null) {
			group = new LockStateGroup(this, item.getGroupName());
			contents.add(group);
		}
		group.add(item);
	}
	
	public void setItemActivedListener(ItemActivedListener listener) {
	    this.itemActivedListener = listener;
	}

}
