/*
 * Holds name and value pairs for a combo box and fires a "comboItems" change whenever an item is
 * added; this class never removes items.
 */
package com.alrotec.lockhub.bean;

import com.alrotec.lockhub.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class ComboItemBean extends BaseBean {
	private List comboItems = new ArrayList();

	public List getComboItems() {
		return comboItems;
	}

	public void addComboItem(ComboItem comboItem) {
		comboItems.add(comboItem);
		firePropertyChange("comboItems", null, comboItems);
	}

	public static class ComboItem extends BaseBean {
		private final String name;
		private final Object value;

		public ComboItem(String name, int value) {
			this.name = name;
			// The int value is boxed into an Integer.
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public Object getValue() {
			return value;
		}
	}
}
