/*
 * Lets the user tick any of sixteen groups as check boxes and returns the choice as a 16-bit mask.
 * The mask given to the constructor preselects the boxes in createDialogArea, with group n tied to
 * bit n − 1. close rebuilds the mask from the boxes before the widgets are disposed, so
 * getGroupMask can be read afterwards.
 */
package com.alrotec.lockhub.doorlock.v8;

import com.alrotec.lockhub.BaseDialog;
import com.alrotec.lockhub.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class GroupSelectDialog extends BaseDialog {
	private Button group1Button;
	private Button group2Button;
	private Button group3Button;
	private Button group4Button;
	private Button group5Button;
	private Button group6Button;
	private Button group7Button;
	private Button group8Button;
	private Button group9Button;
	private Button group10Button;
	private Button group11Button;
	private Button group12Button;
	private Button group13Button;
	private Button group14Button;
	private Button group15Button;
	private Button group16Button;
	/**
	 * Bit n − 1 (value 1 << (n − 1)) stands for group n; only the low 16 bits map to boxes.
	 */
	private int groupMask = 0;

	public GroupSelectDialog(Shell parentShell, int groupMask) {
		super(parentShell);
		this.groupMask = groupMask;
	}

	@Override
	protected final Control createDialogArea(Composite parent) {
		Composite composite = (Composite)super.createDialogArea(parent);
		GridLayout gridLayout = (GridLayout)composite.getLayout();
		// Four columns put the sixteen boxes, in creation order, into four rows: groups 1–4 first,
		// 13–16 last.
		gridLayout.numColumns = 4;

		group1Button = new Button(composite, SWT.CHECK);
		group1Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup1_text);
		// Each box tests one bit; e.g. a mask of 0x0005 ticks groups 1 and 3, while a bit such as
		// 0x10000 matches no box.
		group1Button.setSelection((groupMask & 0x0001) != 0);

		group2Button = new Button(composite, SWT.CHECK);
		group2Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup2_text);
		group2Button.setSelection((groupMask & 0x0002) != 0);

		group3Button = new Button(composite, SWT.CHECK);
		group3Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup3_text);
		group3Button.setSelection((groupMask & 0x0004) != 0);

		group4Button = new Button(composite, SWT.CHECK);
		group4Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup4_text);
		group4Button.setSelection((groupMask & 0x0008) != 0);

		group5Button = new Button(composite, SWT.CHECK);
		group5Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup5_text);
		group5Button.setSelection((groupMask & 0x0010) != 0);

		group6Button = new Button(composite, SWT.CHECK);
		group6Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup6_text);
		group6Button.setSelection((groupMask & 0x0020) != 0);

		group7Button = new Button(composite, SWT.CHECK);
		group7Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup7_text);
		group7Button.setSelection((groupMask & 0x0040) != 0);

		group8Button = new Button(composite, SWT.CHECK);
		group8Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup8_text);
		group8Button.setSelection((groupMask & 0x0080) != 0);

		group9Button = new Button(composite, SWT.CHECK);
		group9Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup9_text);
		group9Button.setSelection((groupMask & 0x0100) != 0);

		group10Button = new Button(composite, SWT.CHECK);
		group10Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup10_text);
		group10Button.setSelection((groupMask & 0x0200) != 0);

		group11Button = new Button(composite, SWT.CHECK);
		group11Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup11_text);
		group11Button.setSelection((groupMask & 0x0400) != 0);

		group12Button = new Button(composite, SWT.CHECK);
		group12Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup12_text);
		group12Button.setSelection((groupMask & 0x0800) != 0);

		group13Button = new Button(composite, SWT.CHECK);
		group13Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup13_text);
		group13Button.setSelection((groupMask & 0x1000) != 0);

		group14Button = new Button(composite, SWT.CHECK);
		group14Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup14_text);
		group14Button.setSelection((groupMask & 0x2000) != 0);

		group15Button = new Button(composite, SWT.CHECK);
		group15Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup15_text);
		group15Button.setSelection((groupMask & 0x4000) != 0);

		group16Button = new Button(composite, SWT.CHECK);
		group16Button.setText(Messages.DoorLock_V8_GroupSelectDlg_chkGroup16_text);
		group16Button.setSelection((groupMask & 0x8000) != 0);

		return composite;
	}

	@Override
	public final boolean close() {
		// Reset first so the mask holds exactly the ticked boxes; bits above 0x8000 are lost, e.g.
		// 0x10001 with nothing changed becomes 0x0001. This runs on every close, whatever button
		// was pressed, and before super.close disposes the buttons.
		groupMask = 0;
		if (group1Button.getSelection()) groupMask |= 0x0001;
		if (group2Button.getSelection()) groupMask |= 0x0002;
		if (group3Button.getSelection()) groupMask |= 0x0004;
		if (group4Button.getSelection()) groupMask |= 0x0008;
		if (group5Button.getSelection()) groupMask |= 0x0010;
		if (group6Button.getSelection()) groupMask |= 0x0020;
		if (group7Button.getSelection()) groupMask |= 0x0040;
		if (group8Button.getSelection()) groupMask |= 0x0080;
		if (group9Button.getSelection()) groupMask |= 0x0100;
		if (group10Button.getSelection()) groupMask |= 0x0200;
		if (group11Button.getSelection()) groupMask |= 0x0400;
		if (group12Button.getSelection()) groupMask |= 0x0800;
		if (group13Button.getSelection()) groupMask |= 0x1000;
		if (group14Button.getSelection()) groupMask |= 0x2000;
		if (group15Button.getSelection()) groupMask |= 0x4000;
		if (group16Button.getSelection()) groupMask |= 0x8000;
		return super.close();
	}

	/**
	 * Holds the constructor's mask until the dialog closes, then the mask rebuilt in close.
	 */
	public final int getGroupMask() {
		return groupMask;
	}

	/**
	 * OK is the default button, so Enter confirms.
	 */
	protected final void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
	}
}
