/*
 * Draws one lock as a fixed-position tile: a state image with a small dunning badge in its corner,
 * above a name line and a type line, all filled with a color that depends on the lock state.
 * States 0 to 6 are looked up in a table shared by all items and built once when the class loads;
 * any other state value is ignored. Each item adds itself to its canvas when it is constructed,
 * and afterwards asks the canvas to move it whenever its group name changes. A selected item is
 * painted yellow, and the Small style drops both images and shrinks the fonts.
 */
package com.alrotec.lockhub.cabinetlock.v8.viewer;

import java.util.Hashtable;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.wb.swt.SWTResourceManager;

public class LockStateItem extends Item {

	private static Image readyImage;
	private static Image usedImage;
	private static Image usedGroupImage;
	private static Image usedHourImage;
	private static Image repairImage;
	private static Image dirtyImage;
	private static Image dunningImage;

	/** Image and color for each lock state. */
	private static Hashtable<Integer, StatusMeta> statusMetas;

	static {
		// Loaded from resources next to this class with a null device, once per class load, and
		// shared by every item.
		readyImage =  new Image(null, LockStateItem.class
				.getResourceAsStream("rs_ready.png"));
		usedImage = new Image(null, LockStateItem.class
				.getResourceAsStream("rs_used.png"));
		usedGroupImage = new Image(null, LockStateItem.class
				.getResourceAsStream("rs_usedGroup.png"));
		usedHourImage = new Image(null, LockStateItem.class
				.getResourceAsStream("rs_usedHour.png"));
		repairImage = new Image(null, LockStateItem.class
				.getResourceAsStream("rs_repair.png"));
		dirtyImage = new Image(null, LockStateItem.class
				.getResourceAsStream("rs_dirty.png"));

		dunningImage = new Image(null, LockStateItem.class
				.getResourceAsStream("rs_dunning.png"));
		
		
		// Maps each state to its image and fill color; states 2 and 3 share one fill color, and
		// states 4, 5 and 6 share another.
		statusMetas = new Hashtable<Integer, StatusMeta>();
		statusMetas.put(0, new StatusMeta(readyImage, new Color(null, 207, 248, 208)));
		statusMetas.put(1, new StatusMeta(usedImage, new Color(null, 208, 208, 152)));
		statusMetas.put(2, new StatusMeta(usedGroupImage, new Color(null, 211, 207, 196)));
		statusMetas.put(3, new StatusMeta(usedHourImage, new Color(null, 211, 207, 196)));
		statusMetas.put(4, new StatusMeta(repairImage, new Color(null, 255, 94, 92)));
		statusMetas.put(5, new StatusMeta(dirtyImage, new Color(null, 255, 94, 92)));
		statusMetas.put(6, new StatusMeta(dunningImage, new Color(null, 255, 94, 92)));
	}

	private int lockState = 0;
	private Label nameLabel;
	private Label typeLabel;
	private ImageFigure statusFigure;


	private Style style = Style.Full;

	private String groupName = "";
	private ImageFigure dunningFigure;

	private boolean dunning;
	
	public boolean isDunning() {
	    return dunning;
	}
	
	public void setDunning(boolean dunning) {
	    this.dunning = dunning;
	    
	    if (dunning) {
	        // The badge uses the same image as state 6; clearing it leaves that spot empty.
	        dunningFigure.setImage(dunningImage);
	    } else {
	        dunningFigure.setImage(null);
	    }
	}

    public LockStateItem(LockStateCanvas canvas, int index, String groupName) {
		this(canvas, index, "", "", 0, groupName);
	}

	private LockStateItem(LockStateCanvas canvas, int index, String name,
			String type, int lockState, String groupName) {
		// Fixed rectangles are used: the status image is 80x50 at the top, the badge is 24x24 at
		// (65,5) over its top-right corner, and the name and type lines sit at y 50 and y 70, each
		// 80 wide.
		setLayoutManager(new XYLayout());
		setOpaque(true);

		statusFigure = new ImageFigure(null);
		add(statusFigure, new Rectangle(0, 0, 80, 50));
		
		dunningFigure = new ImageFigure(null);
		add(dunningFigure, new Rectangle(65, 5, 24, 24));

		nameLabel = new Label("", null);
		add(nameLabel, new Rectangle(0, 50, 80, 16));
		nameLabel.setForegroundColor(ColorConstants.black);
		nameLabel.setLabelAlignment(PositionConstants.CENTER);

		typeLabel = new Label("", null);
		add(typeLabel, new Rectangle(0, 70, 80, 16));
		typeLabel.setForegroundColor(ColorConstants.black);
		typeLabel.setLabelAlignment(PositionConstants.CENTER);
		
		setLockName(name);
		setLockType(type);
		// The canvas field is still null here, so this only records the name; canvas.add below
		// puts the item into its group directly.
		setGroupName(groupName);
		
		// Inserting also applies the canvas's item style and attaches the mouse listener used for
		// selection.
		canvas.add(this, index);
		setLockState(0);
		
		// Assigned only after the item is in the canvas, so later group-name changes go through
		// updateItemGroup.
		this.canvas = canvas;
	}

	public String getLockName() {
		return getText();
	}

	public void setLockName(String name) {
		setText(name);

		nameLabel.setText(getText());
	}

	public String getLockType() {
		return typeLabel.getText();
	}

	public void setLockType(String type) {
		typeLabel.setText(type);
	}

	public int getLockState() {
		return lockState;
	}

	public void setLockState(int state) {
		// Unknown states are ignored, which keeps lockState a valid key for setSelected.
		if (!statusMetas.containsKey(state)) {
			return;
		}
		lockState = state;

		statusFigure.setImage(statusMetas.get(state).getImage());
		// Both colors are set because a rounded rectangle fills with its background color and
		// outlines with its foreground color.
		setForegroundColor(statusMetas.get(state).getColor());
		setBackgroundColor(statusMetas.get(state).getColor());
	}

	 public void setSelected(boolean selected){
		 if (selected) {
			setForegroundColor(ColorConstants.yellow);
			setBackgroundColor(ColorConstants.yellow);
		 }else {
			// Restores the fill color of the current state.
			setForegroundColor(statusMetas.get(lockState).getColor());
			setBackgroundColor(statusMetas.get(lockState).getColor());
		 }
	 }
	
	public void clear() {
		setLockName("");
		setLockType("");
		setLockState(0);
	}

	public Style getStyle() {
		return style;
	}

	public void setStyle(Style style) {
		this.style = style;
		// Full sets the larger fonts and adds the two image figures back if they were removed; if
		// they are already children, it returns once the fonts are set. Small acts only while the
		// figures are attached.
		if (this.style == Style.Full) {

			nameLabel.setFont(SWTResourceManager.getFont("Arial", 16, SWT.BOLD));
			typeLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
			if (statusFigure.getParent() == this) return;
			add(statusFigure, new Rectangle(0, 0, 80, 50));
			
			add(dunningFigure, new Rectangle(65, 5, 24, 24));
		} else if (statusFigure.getParent() == this) {
			nameLabel.setFont(SWTResourceManager.getFont("Arial", 14, SWT.BOLD));
			typeLabel.setFont(SWTResourceManager.getFont("Arial", 8, SWT.BOLD));

			remove(statusFigure);
			remove(dunningFigure);
		}
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		String oldName = this.groupName;
		this.groupName = groupName;
		firePropertyChange("groupName", oldName, this.groupName);
		if (canvas != null)
			canvas.updateItemGroup(this, oldName, this.groupName);
	}

	public enum Style {
		Full, Small
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setToolTips(String tip1, String tip2, String tip3, String tip4, String tip5, String tip6) {
	    // A new tooltip figure is built on each call, with one row per non-empty tip; when all six
	    // tips are null or empty, the previous tooltip stays.
	    Figure toolTips = new Figure();
	    GridLayout layout = new GridLayout();
	    layout.numColumns = 1;
	    layout.makeColumnsEqualWidth = false;
	    toolTips.setLayoutManager(layout);
	    
	    if (null != tip1 && tip1.length() != 0)
	        toolTips.add(new Label(tip1, null));
	    if (null != tip2 && tip2.length() != 0)
	        toolTips.add(new Label(tip2, null));
	    if (null != tip3 && tip3.length() != 0)
            toolTips.add(new Label(tip3, null));
	    if (null != tip4 && tip4.length() != 0)
            toolTips.add(new Label(tip4, null));
	    if (null != tip5 && tip5.length() != 0)
            toolTips.add(new Label(tip5, null));
	    if (null != tip6 && tip6.length() != 0)
            toolTips.add(new Label(tip6, null));
	    
	    if (toolTips.getChildren().size() > 0)
	        setToolTip(toolTips);
	}
	
	static class StatusMeta {
		private Image image;
		private Color color;

		public StatusMeta(Image image, Color color) {
			this.image = image;
			this.color = color;
		}

		public Image getImage() {
			return image;
		}

		public Color getColor() {
			return color;
		}
	}
	
	private LockStateCanvas canvas;
}
