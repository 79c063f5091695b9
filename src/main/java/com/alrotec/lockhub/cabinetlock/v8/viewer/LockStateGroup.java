/*
 * Container figure that titles its border with the group name and wraps its lock items with a flow
 * layout on the canvas background color; the canvas finds it by that name.
 */
package com.alrotec.lockhub.cabinetlock.v8.viewer;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FlowLayout;
import org.eclipse.draw2d.GroupBoxBorder;
import org.eclipse.wb.swt.SWTResourceManager;

public class LockStateGroup extends Figure{
	private String groupName;

	public LockStateGroup(LockStateCanvas canvas, String groupName) {
		GroupBoxBorder border = new GroupBoxBorder(groupName);

		setBorder(border);
		setLayoutManager(new FlowLayout());
		setGroupName(groupName);
		setBackgroundColor(SWTResourceManager.getColor(255, 255, 240));
	}

	
	public String getGroupName() {
		return groupName;
	}

	
	public void setGroupName(String groupName) {
		String oldName = this.groupName;
		this.groupName = groupName;
		firePropertyChange("groupName", oldName, this.groupName);
	}

}
