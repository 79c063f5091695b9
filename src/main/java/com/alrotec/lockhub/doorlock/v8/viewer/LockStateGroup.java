/*
 * A draw2d figure that frames the lock tiles of one building and floor in a titled group box and
 * lays them out in flow order. LockStateCanvas finds the group by comparing its name with an
 * item's group name, ignoring case.
 */
package com.alrotec.lockhub.doorlock.v8.viewer;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.GroupBoxBorder;
import org.eclipse.wb.swt.SWTResourceManager;

public class LockStateGroup extends Figure {
	private String groupName;
	
	public LockStateGroup(LockStateCanvas canvas, String name) {
		// The border title is taken from the constructor argument.
		this.setBorder(new GroupBoxBorder(name));
		
		this.setLayoutManager(new FlowLayout());

		this.setGroupName(name);
		this.setBackgroundColor(SWTResourceManager.getColor(255, 255, 240));
		
	}

	public String getGroupName() {
		return groupName;
	}

	/**
	 * Fires a groupName property change from the old value to the new one.
	 */
	public void setGroupName(String groupName) {
		String temp = this.groupName;
		this.groupName = groupName;
		firePropertyChange("groupName", temp, this.groupName); //$NON-NLS-1$
	}

}
