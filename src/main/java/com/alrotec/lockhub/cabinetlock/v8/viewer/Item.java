package com.alrotec.lockhub.cabinetlock.v8.viewer;

import org.eclipse.draw2d.RoundedRectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;

/**
 * A rounded figure that carries a text, an image and application data.
 */
public abstract class Item extends RoundedRectangle
{
    /** Set in the flags while the data field holds a keyed data table. */
    private static final int KEYED_DATA = 4;

    private String text = "";
    private Image image;
    private int    flags;
    /**
     * Holds the plain data object, or, while KEYED_DATA is set, an Object[] laid out as [plain
     * data, key1, value1, key2, value2, ...].
     */
    private Object data;

    /**
     * Returns the image.
     * 
     * @return the image
     */
    public Image getImage() {
        return image;
    }

    /**
     * Returns the text.
     * 
     * @return the text
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the image.
     * 
     * @param image
     *            the image to set
     * 
     * @exception IllegalArgumentException
     *                <ul>
     *                <li>ERROR_INVALID_ARGUMENT - if the image has been disposed</li>
     *                </ul>
     */
    public void setImage(Image image) {
        if (image != null && image.isDisposed()) SWT.error(SWT.ERROR_INVALID_ARGUMENT);
        this.image = image;
    }

    /**
     * Sets the text.
     * 
     * @param text
     *            the text to set
     * 
     * @exception IllegalArgumentException
     *                <ul>
     *                <li>ERROR_NULL_ARGUMENT - if the text is null</li>
     *                </ul>
     */
    public void setText(String text) {
        if (text == null) SWT.error(SWT.ERROR_NULL_ARGUMENT);
        this.text = text;
    }

    /**
     * Associates the user-defined object with the receiver.
     * 
     * @param data
     *            the user data
     */
    public void setData(Object data) {
        if ((flags & KEYED_DATA) != 0) {
            ((Object[]) this.data)[0] = data;
        } else {
            this.data = data;
        }
    }

    /**
     * Stores the value under the given key; a null value removes the key.
     * 
     * @param key
     *            the key
     * @param value
     *            the value
     */
    public void setData(String key, Object value) {
        if (key == null) SWT.error(SWT.ERROR_NULL_ARGUMENT);
        Object[] table = null;
        // Keys sit at odd indices starting at 1. When the key is absent the scan ends with i equal
        // to table.length.
        int i = 1;
        if ((flags & KEYED_DATA) != 0) {
            table = (Object[]) this.data;
            while (i < table.length) {
                if (key.equals(table[i])) break;
                i += 2;
            }
        }
        if (value != null) {
            // The first keyed entry needs a three-slot table: the plain data, the key and the
            // value.
            Object[] newTable = new Object[3];
            if ((flags & KEYED_DATA) != 0) {
                // The key is new, so the table grows by one pair and the pair is written at the
                // old end.
                if (i == table.length) {
                    Object[] newTable2 = new Object[table.length + 2];
                    System.arraycopy(table, 0, newTable2, 0, table.length);
                    newTable = newTable2;
                    this.data = newTable2;
                } else {
                    newTable = table;
                }
            } else {
                // The plain data moves into slot 0 so that getData() still returns it.
                newTable[0] = this.data;
                this.data = newTable;
                flags |= KEYED_DATA;
            }
            newTable[i] = key;
            newTable[i + 1] = value;
        } else {
            if ((flags & KEYED_DATA) != 0) {
                // Removing a key that is not present does nothing.
                if (i == table.length) return;
                int size = table.length - 2;
                // Size 1 means only the plain data would remain, so the table is dropped and data
                // holds the plain object again.
                if (size == 1) {
                    this.data = table[0];
                    flags &= ~KEYED_DATA;
                } else {
                    Object[] newTable = new Object[size];
                    // Example: removing "a" from [d, "a", 1, "b", 2] gives i = 1 and size = 3, so
                    // the result is [d, "b", 2].
                    System.arraycopy(table, 0, newTable, 0, i);
                    System.arraycopy(table, i + 2, newTable, i, size - i);
                    this.data = newTable;
                }
            }
        }
    }

    /**
     * Returns the item data corresponding to {@link #setData(Object)}.
     * 
     * @return the application's item data
     */
    public Object getData() {
        return (flags & KEYED_DATA) != 0 ? ((Object[]) data)[0] : data;
    }

    /**
     * Returns the item data corresponding to {@link #setData(String, Object)}.
     * 
     * @param key
     *            the key
     * @return the value stored under the key, or null
     */
    public Object getData(String key) {
        if (key == null) SWT.error(SWT.ERROR_NULL_ARGUMENT);
        if ((flags & KEYED_DATA) != 0) {
            Object[] table = (Object[]) this.data;
            for (int i = 1; i < table.length; i += 2) {
                if (key.equals(table[i])) return table[i + 1];
            }
        }
        return null;
    }
}
