/*
 * Shows lock items as selectable tiles on a draw2d canvas, sorted into titled groups that are
 * stacked vertically. An array keeps item order and indexes, while the figure tree keeps the
 * grouping. add, remove and updateItemGroup keep both in step: they create a group the first time
 * its name appears and drop it once its last item leaves. The selection is a single index. Mouse
 * presses on an item change it, and each change fires a currentItemIndex property event. A double
 * click calls the optional activation listener.
 */
package com.alrotec.lockhub.doorlock.v8.viewer;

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

public class LockStateCanvas extends FigureCanvas {
	/**
	 * Sends currentItemIndex changes to listeners such as the list viewer. PropertyChangeSupport
	 * skips the event when the old and new index are equal.
	 */
	private final PropertyChangeSupport propertyChangeSupport = 
			new PropertyChangeSupport(this);
	public interface ItemActivedListener {
		void ItemActived();
	};

	/**
	 * Slots below itemCount hold the items in index order. Slots past itemCount are spare capacity
	 * for add.
	 */
	private LockStateItem[] items;
	private int itemCount;
	private IFigure contents;
	private LockStateItem.Style itemStyle = LockStateItem.Style.Full;

	/**
	 * Minus one means nothing is selected. Otherwise it is an index below itemCount.
	 */
	private int selectionIndex = -1;

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		propertyChangeSupport.addPropertyChangeListener(propertyName, listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		propertyChangeSupport.removePropertyChangeListener(propertyName, listener);
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		propertyChangeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	public LockStateCanvas(Composite parent, int style) {
		super(parent, SWT.NONE);

		// The banner is read from main_banner.bmp, relative to the working directory, only if that
		// file exists. The image is disposed together with the canvas. Without the file, a plain
		// figure is used.
		if (new File("main_banner.bmp").exists()) { //$NON-NLS-1$
			final Image image = new Image(this.getDisplay(), "main_banner.bmp"); //$NON-NLS-1$
			this.contents = new ScalableImageFigure(image);
			this.addDisposeListener(e -> image.dispose());
		}

		if (this.contents == null) {
			this.contents = new Figure();
		}
		this.contents.setBorder(new LineBorder());
		// The vertical toolbar layout stacks the group figures top to bottom.
		final ToolbarLayout layout = new ToolbarLayout();
		layout.setVertical(true);
		this.contents.setLayoutManager(layout);
		this.setContents(this.contents);
		// Tracking both sizes makes the contents fill the viewport instead of scrolling.
		this.getViewport().setContentsTracksHeight(true);
		this.getViewport().setContentsTracksWidth(true);
		this.setBackground(SWTResourceManager.getColor(255, 255, 240));

		// This allocates the initial four-slot array. Without it, items is null and the first add
		// fails.
		this.reset();
	}

	public LockStateCanvas(Composite parent, int style, LockStateItem.Style itemStyle) {
		this(parent, style);
		this.setItemStyle(itemStyle);
	}

	/**
	 * Indexes outside 0..itemCount are silently ignored, and index == itemCount appends.
	 */
	public void add(LockStateItem item, int index) {
		if (index < 0 || index > itemCount)
			return;
		// When full, the array grows by half, with a floor of four. Example: 4 becomes 6, then 9,
		// then 13.
		if (itemCount == items.length) {
			LockStateItem[] newItems = new LockStateItem[Math.max(4, items.length * 3 / 2)];
			System.arraycopy(items, 0, newItems, 0, items.length);
			items = newItems;
		}
		// Shifts the tail one slot right to open position index, and counts the new item.
		System.arraycopy(items, index, items, index + 1, itemCount++ - index);
		items[index] = item;
		// Inserting at or before the selection moves the selected index up by one, so it still
		// points at the same item.
		if (index <= selectionIndex) {
			this.setSelectionIndex(selectionIndex + 1);
		}
		item.setStyle(this.itemStyle);
		// A press selects the pressed item by looking up its current index. A double click only
		// notifies the activation listener, if one is set.
		item.addMouseListener(new MouseListener.Stub() {
			@Override
			public void mousePressed(MouseEvent me) {
				super.mousePressed(me);
				setSelectionIndex(getItemIndex((LockStateItem)me.getSource()));
			}

			@Override
			public void mouseDoubleClicked(MouseEvent me) {
				super.mouseDoubleClicked(me);
				if (itemActivedListener != null) {
					itemActivedListener.ItemActived();
				}
			}
		});

		
		LockStateGroup group = null;
   		// Group names match ignoring case, and if several groups match, the last one wins.
   		for (Object object : contents.getChildren()) {
   			if (object instanceof LockStateGroup) {
   				LockStateGroup aGroup = (LockStateGroup)object;
   				if (aGroup.getGroupName().equalsIgnoreCase(item.getGroupName())) {
   					group = aGroup;
   				}
			}
		}

		// A group is created and appended below the existing groups when no match is found.
		if (group == null) {
			// Create the group on demand.
			group = new LockStateGroup(this, item.getGroupName());
			contents.add(group);
		}
		group.add(item);

	}

	public int getSelectionIndex() {
		return selectionIndex;
	}

	/**
	 * Clears the old selection first. An index with no item leaves the selection at -1. The change
	 * event fires in both cases.
	 */
	public void setSelectionIndex(int index) {
		int oldSelectionIndex = selectionIndex;
		this.clearSelectionIndex();
		LockStateItem item = getItem(index);
		if (item != null) {
			item.setSelected(true);
			selectionIndex = index;
		}
		this.firePropertyChange("currentItemIndex", oldSelectionIndex, selectionIndex); //$NON-NLS-1$
	}

	/**
	 * Deselects without firing a property event. Callers such as removeAll therefore change the
	 * selection silently.
	 */
	public void clearSelectionIndex() {
		LockStateItem item = getItem(selectionIndex);
		if (item != null) {
			item.setSelected(false);
		} 
		selectionIndex = -1;
	}

	/**
	 * Returns the number of items contained in the receiver.
	 *
	 * @return the number of items
	 *
	 */
	public int getItemCount() {
		return itemCount;
	}

	/**
	 * Matches by identity. Returns -1 for null or for an item not held by this canvas.
	 */
	public int getItemIndex(LockStateItem item) {
		if (item == null)
			return -1;

		for (int i = 0; i < itemCount; ++i) {
			if (items[i] == item)
				return i;
		}
		return -1;
	}

	public LockStateItem getItem(int index) {
		if (index < 0 || index >= itemCount)
			return null;
		final LockStateItem item = items[index];
		return item;
	}

	/**
	 * Returns a copy sized exactly to itemCount, so callers cannot change the internal array.
	 */
	public LockStateItem[] getItems() {
		final LockStateItem[] result = new LockStateItem[itemCount];
		System.arraycopy(items, 0, result, 0,itemCount);    
		return result;
	}


	/**
	 * Keeps the item in place and only delegates to the item's own clear. Out-of-range indexes are
	 * ignored.
	 */
	public void clear(int index) {
		if (index < 0 || index >= itemCount)
			return;
		LockStateItem item = items[index];
		if (item != null) {
			item.clear();
		}
	}

	/**
	 * Removes the item at the given index. Groups left empty are removed.
	 *
	 * @param index the index of the item to remove
	 */
	public void remove(int index) {
		if (index < 0 || index >= itemCount)
			return;
		LockStateItem item = items[index];
		if (item != null) {
			 // Detaches the figure from its group and removes the group once it has no children
			 // left.
			 IFigure parent = item.getParent();
			 parent.remove(item);
			 if (parent.getChildren().size() == 0) {
				 contents.remove(parent);
			 }
		}

		// Shifts the tail one slot left, over the removed item.
		System.arraycopy(items, index + 1, items, index, itemCount - (index + 1));
		--itemCount;
		// A removal at or before the selection lowers it by one. Example: with selection 2,
		// removing index 2 selects index 1. Removing index 0 while it is selected gives -1.
		if (index <= selectionIndex) {
			this.setSelectionIndex(selectionIndex - 1);
		}
		// An empty canvas shrinks back to four slots.
		if (itemCount == 0) {
			this.reset();
		}
	}

	/**
	 * Removes all of the items.
	 *
	 */
	public void removeAll() {
		// Detaches every item and every emptied group, then resets the array. No selection event
		// is fired.
		this.clearSelectionIndex();
		for (int i = 0; i < itemCount; ++i){ 
			LockStateItem item = items[i];
			 IFigure parent = item.getParent();
			 parent.remove(item);
			 if (parent.getChildren().size() == 0) {
				 contents.remove(parent);
			 }
		}
		this.reset();
	}

	private void reset() {
		itemCount = 0;
		items = new LockStateItem[4];
	}

	public LockStateItem.Style getItemStyle() {
		return itemStyle;
	}

	/**
	 * The new style is stored for items added later and applied to each item already present.
	 */
	public void setItemStyle(LockStateItem.Style itemStyle) {
		this.itemStyle = itemStyle;

		for (int i = 0; i < itemCount; ++i) {
			LockStateItem item = items[i];
			item.setStyle(itemStyle);
		}
	}

	/**
	 * Updates group membership of item.
	 * Groups are created on demand.
	 * Empty groups are removed.
	 * 
	 * @param item to change group
	 * @param oldGroupName
	 * @param newGroupName
	 */
	public void updateItemGroup(LockStateItem item, String oldGroupName , String newGroupName) {
		// Nothing happens when the names are equal ignoring case, or when the item is null. A null
		// old name throws here.
		if (oldGroupName.equalsIgnoreCase(newGroupName)) {
			return;
		}
		if (item == null) {
			return;
		}
		
		 // The item is taken out of its current group, and that group is dropped if it is now
		 // empty.
		 IFigure parent = item.getParent();
		 parent.remove(item);
		 if (parent.getChildren().size() == 0) {
			 contents.remove(parent);
		 }
			
		LockStateGroup group = null;
		
   		// The target group is found by the item's own group name, not by newGroupName. The item
   		// must therefore already carry the new name when this is called.
   		for (Object object : contents.getChildren()) {
   			if (object instanceof LockStateGroup) {
   				LockStateGroup aGroup = (LockStateGroup)object;
   				if (aGroup.getGroupName().equalsIgnoreCase(item.getGroupName())) {
   					group = aGroup;
   				}
			}
		}

		if (group == null) {
			// Create the group on demand.
			group = new LockStateGroup(this, item.getGroupName());
			contents.add(group);
		}
		group.add(item);

	}
	
	
	/**
	 * Notified on a double click on any item. It may be null.
	 */
	ItemActivedListener itemActivedListener;
	public void setItemActivedListener(ItemActivedListener listener) {
		this.itemActivedListener = listener;
	}
	
}
