package com.alrotec.lockhub.doorlock.v8.viewer;

import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * Base figure for items that keep text, an optional image and widget-style data.
 */
public abstract class Item extends RoundedRectangle {
	/**
	 * Flag bit set while data holds a table of key/value pairs instead of the plain value.
	 */
	private static final int KEYED_DATA = 4;
	private String text = "";//$NON-NLS-1$
	private Image image;
	
	private int flags;

	/* Data fields */
	private Object data;
	
	/**
	 * Returns the receiver's image if it has one, or null if it does not.
	 *
	 * @return the receiver's image
	 *
	 */
	public Image getImage() {
		return image;
	}

	/**
	 * Returns the receiver's text, which will be an empty string if it has never
	 * been set.
	 *
	 * @return the receiver's text
	 */
	public String getText() {
		return text;
	}

	/**
	 * Sets the receiver's image to the argument, which may be null indicating that
	 * no image should be displayed.
	 *
	 * @param image
	 *
	 */
	public void setImage(Image image) {
		if (image != null) {
			// A disposed image is rejected, while null clears the image.
			if (image.isDisposed())
				SWT.error(SWT.ERROR_INVALID_ARGUMENT);
		}
		this.image = image;
	}

	/**
	 * Sets the receiver's text.
	 *
	 * @param text the new text
	 *
	 */
	public void setText(String text) {
		if (text == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		this.text = text;
	}

	/**
	 * Sets the application defined widget data associated with the receiver to be
	 * the argument. The <em>widget data</em> is a single, unnamed field that is
	 * stored with every widget.
	 * 
	 * @param data the new widget data
	 *
	 */
	public void setData(Object data) {
		// In keyed mode the plain value lives in slot 0 of the table.
		if ((this.flags & KEYED_DATA) != 0)
			((Object[]) this.data)[0] = data;
		else
			this.data = data;
	}

	/**
	 * Sets the application defined property of the receiver with the specified name
	 * to the given value.
	 * <p>
	 * Applications may associate arbitrary data objects with a widget under
	 * programmer chosen keys.
	 * </p>
	 * <p>
	 * If the value is <code>null</code> the corresponding key/value pair is
	 * removed from the widget.
	 * </p>
	 *
	 * @param key   the name of the property
	 * @param value the new value for the property
	 *
	 * @exception IllegalArgumentException <ul>
	 *                                     <li>ERROR_NULL_ARGUMENT when the key is
	 *                                                                    null</li>
	 *                                     </ul>
	 *
	 */
	public void setData(String key, Object value) {
		if (key == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		// Table layout is [plain data, key1, value1, key2, value2, ...], so keys sit at odd
		// indices and the length is always odd (3, 5, 7...).
		int index = 1;
		Object[] table = null;
		if ((this.flags & KEYED_DATA) != 0) {
			table = (Object[]) this.data;
			// If the key is absent, index ends equal to table.length; e.g. length 5 gives 1, 3, 5.
			while (index < table.length) {
				if (key.equals(table[index]))
					break;
				index += 2;
			}
		}
		if (value != null) {
			if ((this.flags & KEYED_DATA) != 0) {
				// Key not found: grow by one pair, e.g. 3 to 5 slots. A found key has its value
				// overwritten in place.
				if (index == table.length) {
					Object[] newTable = new Object[table.length + 2];
					System.arraycopy(table, 0, newTable, 0, table.length);
					table = newTable;
					this.data = table;
				}
			} else {
				// First key: switch to keyed mode, keeping the old plain data in slot 0.
				table = new Object[3];
				table[0] = this.data;
				this.data = table;
				this.flags |= KEYED_DATA;
			}
			table[index] = key;
			table[index + 1] = value;
		} else {
			if ((this.flags & KEYED_DATA) != 0) {
				// Removing a key that is not present changes nothing.
				if (index != table.length) {
					int newLength = table.length - 2;
					// Removing the last pair (length 3 to 1) drops the table and restores the
					// plain data.
					if (newLength == 1) {
						this.data = table[0];
						this.flags &= ~KEYED_DATA;
					} else {
						Object[] newTable = new Object[newLength];
						System.arraycopy(table, 0, newTable, 0, index);
						// Closes the gap left by the removed key and value.
						System.arraycopy(table, index + 2, newTable, index, newLength - index);
						this.data = newTable;
					}
				}
			}
		}
	}

	/**
	 * Returns the application defined widget data associated with the receiver.
	 * 
	 * @return the widget data
	 *
	 */
	public Object getData() {
		if ((this.flags & KEYED_DATA) != 0)
			return ((Object[]) this.data)[0];
		return this.data;
	}

	/**
	 * Returns the application defined property of the receiver with the specified
	 * name, or null if it has not been set.
	 *
	 * @param key the name of the property
	 *
	 * @return the value of the property or null if it has not been set
	 *
	 * @exception IllegalArgumentException <ul>
	 *                                     <li>ERROR_NULL_ARGUMENT when the key is
	 *                                                                    null</li>
	 *                                     </ul>
	 *
	 */
	public Object getData(String key) {
		if (key == null)
			SWT.error(SWT.ERROR_NULL_ARGUMENT);
		if ((this.flags & KEYED_DATA) != 0) {
			Object[] table = (Object[]) this.data;
			int index = 1;
			while (index < table.length) {
				if (key.equals(table[index]))
					return table[index + 1];
				index += 2;
			}
		}
		return null;
	}
}
