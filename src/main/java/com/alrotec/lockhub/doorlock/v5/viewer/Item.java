/*
 * Base figure for canvas items: a rounded rectangle that carries a text, an optional image and
 * user data. The data field holds either one plain object or, after a keyed value is set, an
 * array. Slot 0 of that array keeps the plain data and the later slots hold key/value pairs, and
 * the flags field tells which form is in use.
 */
package com.alrotec.lockhub.doorlock.v5.viewer;

import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

public abstract class Item extends RoundedRectangle
{
	// Flag set when data holds a table of the form [data, key1, value1, key2, value2, ...]
	private static final int KEYED_DATA = 4;

	private String text = "";

	private Image image;

	private int flags;

	private Object data;

	public Image getImage()
	{
		return image;
	}

	public String getText()
	{
		return text;
	}

	public void setImage(Image image)
	{
		// A disposed image is rejected through SWT's error mechanism, while null is allowed and
		// clears the image.
		if (image != null && image.isDisposed())
			SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		this.image = image;
	}

	public void setText(String text)
	{
		if (text == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		this.text = text;
	}

	public void setData(Object data)
	{
		if ((flags & KEYED_DATA) != 0)
		{
			((Object[]) this.data)[0] = data;
		}
		else
		{
			this.data = data;
		}
	}

	/**
	 * Example: plain data d plus key a gives [d, a, va]; adding b finds no match at index 3 and
	 * grows the table to [d, a, va, b, vb]; setting a to null copies around slots 1-2 to give [d,
	 * b, vb]; removing b leaves length 1, so data reverts to plain d and the flag clears.
	 */
	public void setData(String key, Object value)
	{
		if (key == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);

		int index = 1;
		Object[] table = null;
		if ((flags & KEYED_DATA) != 0)
		{
			table = (Object[]) data;
			while (index < table.length)
			{
				if (key.equals(table[index]))
					break;
				index += 2;
			}
		}
		// A null value means remove; removing an absent key, or any key when no table exists,
		// changes nothing.
		if (value != null)
		{
			if ((flags & KEYED_DATA) != 0)
			{
				if (index == table.length)
				{
					Object[] newTable = new Object[table.length + 2];
					System.arraycopy(table, 0, newTable, 0, table.length);
					data = table = newTable;
				}
			}
			else
			{
				table = new Object[3];
				table[0] = data;
				data = table;
				flags |= KEYED_DATA;
			}
			table[index] = key;
			table[index + 1] = value;
		}
		else
		{
			if ((flags & KEYED_DATA) != 0)
			{
				if (index != table.length)
				{
					int length = table.length - 2;
					if (length == 1)
					{
						data = table[0];
						flags &= ~KEYED_DATA;
					}
					else
					{
						Object[] newTable = new Object[length];
						System.arraycopy(table, 0, newTable, 0, index);
						System.arraycopy(table, index + 2, newTable, index, length - index);
						data = newTable;
					}
				}
			}
		}
	}

	public Object getData()
	{
		if ((flags & KEYED_DATA) != 0)
		{
			return ((Object[]) data)[0];
		}
		return data;
	}

	public Object getData(String key)
	{
		if (key == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		if ((flags & KEYED_DATA) != 0)
		{
			Object[] table = (Object[]) data;
			for (int i = 1; i < table.length; i += 2)
			{
				if (key.equals(table[i]))
					return table[i + 1];
			}
		}
		return null;
	}
}
