/*
 * Draw2d canvas that lays out lock-state items in a bordered flow-layout content figure and tracks
 * them in its own growable array alongside the figure's children. Items add themselves through
 * insertItem from their constructor. The removal methods take figures out of the content figure
 * and compact the array, and when the count reaches zero the array resets to a fresh capacity of
 * four. The current item style is pushed to each item on insertion and whenever the style changes.
 */
package com.alrotec.lockhub.doorlock.v5.viewer;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.wb.swt.SWTResourceManager;

public class LockStateCanvas extends FigureCanvas
{	
	private LockStateItem[] items;

	private int itemCount;

	private IFigure contentFigure;
	
	private LockStateItem.Style itemStyle = LockStateItem.Style.Full;
	
	public LockStateCanvas(final Composite parent, final int style)
	{
		// The style argument is not passed on; the canvas is created with style 0.
		super(parent, 0);
		contentFigure = new Figure();
		contentFigure.setBorder(new LineBorder());
		contentFigure.setLayoutManager(new FlowLayout());
		
		setContents(contentFigure);
		// Tracking both sizes fits the content figure to the visible area, so the flow layout
		// wraps items to the viewport width.
		getViewport().setContentsTracksHeight(true);
		getViewport().setContentsTracksWidth(true);
		
		setBackground(SWTResourceManager.getColor(255, 255, 240));
		
		reset();
	}
	
	public LockStateCanvas(final Composite parent, final int style, final LockStateItem.Style itemStyle)
	{
		this(parent, style);
		setItemStyle(itemStyle);
	}

	final void insertItem(final LockStateItem item, int index)
	{
		if(index < 0 || index > itemCount)
			return;
		if (itemCount == items.length)
		{
			// Grows by half: a full array of 4 becomes 6, then 9, then 13, and Math.max keeps at
			// least 4 slots.
			int capacity = Math.max(4, items.length * 3 / 2);
			LockStateItem[] newItems = new LockStateItem[capacity];
			System.arraycopy(items, 0, newItems, 0, items.length);
			items = newItems;
		}
		// Shifts the tail right by one to open slot index, then increments the count; appending at
		// index == itemCount moves nothing.
		System.arraycopy(items, index, items, index + 1, itemCount++ - index);
		items[index] = item;
		item.setStyle(itemStyle);
		contentFigure.add(item);		
		if (itemCount != index)
			return;
	}
	
	public LockStateItem getItem(int index)
	{
		if (index < 0 || index >= itemCount)
			return null;
		return items[index];
	}

	public LockStateItem[] getItems()
	{
		LockStateItem[] result = new LockStateItem[itemCount];
		System.arraycopy(items, 0, result, 0, itemCount);
		return result;
	}
	
	public void clear(int index)
	{
		if(index < 0 || index >= itemCount)
			return;
		LockStateItem item = items[index];
		if (item != null)
		{
			item.clear();
		}
	}
	
	public void remove(int start, int end)
	{
		if (start > end)
		{
			return;
		}
		if (start > end || start < 0 || end >= itemCount)
		{
			return;
		}
		// A range that covers every item goes through removeAll, which also resets the array.
		if (start == 0 && end == itemCount - 1)
		{
			removeAll();
		}
		else
		{
			int count = end - start + 1;
			for (int i = start; i <= end; i++)
			{
				LockStateItem item = items[i];
				if (item != null)
				{
					contentFigure.remove(item);					
				}
			}
			// Example: with 6 items, removing 1..2 gives count 2, moves items 3..5 down to 1..3,
			// nulls slots 4 onward and leaves 4 items.
			System.arraycopy(items, start + count, items, start, itemCount - (start + count));
			for (int i = itemCount - count; i < items.length; i++)
			{
				items[i] = null;
			}
			itemCount -= count;
		}
		if (itemCount == 0)
			reset();
	}

	public void remove(LockStateItem[] removedItems)
	{
		if (removedItems == null)
		{
			return;
		}
		if (removedItems.length == 0)
		{
			return;
		}
		for (LockStateItem item : removedItems)
		{
			for (int i = 0; i < itemCount; i++)
			{
				if (item == items[i])
				{
					contentFigure.remove(item);
					System.arraycopy(items, i + 1, items, i, --itemCount - i);
					items[itemCount] = null;
				}
			}
		}
		if (itemCount == 0)
			reset();
	}

	// Expects the indices in descending order
	public void remove(int[] indices)
	{
		if (indices == null)
		{
			return;
		}
		if (indices.length == 0)
		{
			return;
		}
		int[] newIndices = new int[indices.length];
		System.arraycopy(indices, 0, newIndices, 0, indices.length);
		// With descending input the last entry is the smallest and the first the largest, so one
		// range check covers them all. Removing from the highest index down keeps the lower
		// indices valid while the array shifts.
		int start = newIndices[newIndices.length - 1], end = newIndices[0];
		if (start < 0 || start > end || end >= itemCount)
		{
			return;
		}
		int previous = -1;
		for (int j = 0; j < newIndices.length; ++j)
		{
			int index = newIndices[j];
			// Skips an index equal to the one just removed, so {5, 3, 3} removes items 5 and 3
			// once each.
			if (index != previous)
			{
				LockStateItem item = items[index];
				if (item != null)
				{
					contentFigure.remove(item);				
				}
				System.arraycopy(items, index + 1, items, index, --itemCount - index);
				items[itemCount] = null;
				previous = index;
			}
		}
		if (itemCount == 0)
			reset();
	}
	
	public void removeAll()
	{
		for (int i = 0; i < itemCount; i++)
		{
			LockStateItem item = items[i];
			if (item != null)
			{
				contentFigure.remove(item);				
			}
		}
		reset();
	}

	private void reset()
	{
		itemCount = 0;
		items = new LockStateItem[4];
	}
	
	public int getItemCount()
	{
		return itemCount;
	}
	
	public LockStateItem.Style getItemStyle()
	{
		return itemStyle;
	}

	public void setItemStyle(LockStateItem.Style itemStyle)
	{
		this.itemStyle = itemStyle;
		for (int i = 0; i < itemCount; i++)
			items[i].setStyle(this.itemStyle);
	}
}
