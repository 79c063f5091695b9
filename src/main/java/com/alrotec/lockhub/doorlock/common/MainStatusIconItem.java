/*
 * Status-line item that puts the image from ClientConfig in front of the item's own text and uses
 * that same text as the image's tooltip.
 */
package com.alrotec.lockhub.doorlock.common;

import com.alrotec.lockhub.ClientConfig;

import org.eclipse.jface.action.StatusLineContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * The branding on the status line: the icon of ClientConfig and its text.
 */
public class MainStatusIconItem extends StatusLineContributionItem {
	private String iconText = "";

	public MainStatusIconItem(String id, int charWidth) {
		super(id, charWidth);
	}

	public void setIconText(String iconText) {
		// Null becomes the empty string, so neither setText nor the tooltip is ever given null.
		this.iconText = iconText == null ? "" : iconText;
		setText(this.iconText);
	}

	@Override
	public void fill(Composite parent) {
		// The label is created before super.fill adds the item's own controls, so the icon comes
		// first. The tooltip is read only here, so a later setIconText changes the text but not a
		// tooltip already drawn.
		Label icon = new Label(parent, SWT.NONE);
		icon.setImage(ClientConfig.getInstance().getMainStatusIconImage());
		icon.setToolTipText(iconText);
		super.fill(parent);
	}
}
