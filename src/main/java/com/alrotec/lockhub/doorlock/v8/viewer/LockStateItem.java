/*
 * Draws one tile of a lock grid as a draw2d figure: a state image with a matching fill colour, an
 * optional overlay image, and two centred text labels below. A static table maps each accepted
 * state code to an image and a colour. setRoomState, setSelected and clear all read that table, so
 * every instance shares it. The constructor places the child figures at fixed pixel rectangles,
 * adds the item to the canvas at the given index, and only then stores the canvas, so later
 * group-name changes are reported to it. setStyle detaches or re-attaches the image figures to
 * switch between a full and a compact look.
 */
package com.alrotec.lockhub.doorlock.v8.viewer;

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

public class LockStateItem extends Item
{
    private static Image readyImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_ready.png"));
    private static Image usedImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_used.png"));
    private static Image usedGroupImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_usedGroup.png"));
    private static Image usedHourImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_usedHour.png"));
    private static Image repairImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_repair.png"));
    private static Image dirtyImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_dirty.png"));
    private static Image dunningImage = new Image(null, LockStateItem.class.getResourceAsStream("rs_dunning.png"));

    private int roomState = 0;

    private Label nameLabel;
    private Label typeLabel;
    private ImageFigure stateFigure;
    private ImageFigure dunningFigure;
    private Style style = Style.Full;

    private String groupName = "";
    private boolean dunning;
    private LockStateCanvas canvas;

    /**
     * Keys 0 to 6 are autoboxed Integers, and lookups with an int state box the same way, so get
     * and containsKey match; any other state has no entry.
     */
    private static Hashtable statusMetaMap = new Hashtable();

    static {
        statusMetaMap.put(0, new StatusMeta(readyImage, new Color(null, 0xcf, 0xf8, 0xd0)));
        statusMetaMap.put(1, new StatusMeta(usedImage, new Color(null, 0xd0, 0xd0, 0x98)));
        statusMetaMap.put(2, new StatusMeta(usedGroupImage, new Color(null, 0xd3, 0xcf, 0xc4)));
        statusMetaMap.put(3, new StatusMeta(usedHourImage, new Color(null, 0xd3, 0xcf, 0xc4)));
        statusMetaMap.put(4, new StatusMeta(repairImage, new Color(null, 0xff, 0x5e, 0x5c)));
        statusMetaMap.put(5, new StatusMeta(dirtyImage, new Color(null, 0xff, 0x5e, 0x5c)));
        statusMetaMap.put(6, new StatusMeta(dunningImage, new Color(null, 0xff, 0x5e, 0x5c)));
    }

    /**
     * Starts blank with state 0, and the item adds itself to the canvas, so callers must not add
     * it again.
     */
    public LockStateItem(LockStateCanvas canvas, int index, String groupName) {
        this(canvas, index, "", "", 0, groupName);
    }


    /**
     * Create a LockStateItem and add it to the given canvas.
     */
    private LockStateItem(LockStateCanvas canvas, int index, String roomName, String roomType, int state, String groupName) {
        // XYLayout treats the rectangle passed with each add as the child's absolute position
        // inside this figure.
        setLayoutManager(new XYLayout());
        setOpaque(true);

        add(stateFigure = new ImageFigure(null), new Rectangle(0, 0, 80, 50));
        // The 24x24 overlay spans x 65 to 89, covering the top-right corner of the 80x50 state
        // image and reaching 9 pixels past its right edge.
        add(dunningFigure = new ImageFigure(null), new Rectangle(65, 5, 24, 24));

        add(nameLabel = new Label("", null), new Rectangle(0, 50, 80, 16));
        nameLabel.setForegroundColor(ColorConstants.black);
        nameLabel.setLabelAlignment(PositionConstants.CENTER);

        add(typeLabel = new Label("", null), new Rectangle(0, 70, 80, 16));
        typeLabel.setForegroundColor(ColorConstants.black);
        typeLabel.setLabelAlignment(PositionConstants.CENTER);

        setRoomName(roomName);
        setRoomType(roomType);
        // this.canvas is still null here, so setGroupName only fires the property change and does
        // not call updateItemGroup during construction.
        setGroupName(groupName);
        canvas.add(this, index);

        setRoomState(0);
        this.canvas = canvas;
    }

    public String getRoomName() {
        return getText();
    }

    /**
     * The name is kept in the item's own text and copied into the label, and getRoomName reads the
     * item text.
     */
    public void setRoomName(String roomName) {
        setText(roomName);
        nameLabel.setText(getText());
    }

    public String getRoomType() {
        return typeLabel.getText();
    }

    public void setRoomType(String roomType) {
        typeLabel.setText(roomType);
    }

    public int getRoomState() {
        return roomState;
    }

    public void setRoomState(int state) {
        // A state with no table entry is ignored, so setRoomState(9) keeps the previous state,
        // image and colours; this guard lets setSelected look up roomState without a null check.
        if (!statusMetaMap.containsKey(state)) return;
        this.roomState = state;
        stateFigure.setImage(((StatusMeta) statusMetaMap.get(state)).getImage());
        setForegroundColor(((StatusMeta) statusMetaMap.get(state)).getColor());
        setBackgroundColor(((StatusMeta) statusMetaMap.get(state)).getColor());
    }

    /**
     * Selection paints the tile yellow, and deselecting restores the colour of the current
     * roomState rather than any colour set by hand.
     */
    public void setSelected(boolean selected) {
        if (selected) {
            setForegroundColor(ColorConstants.yellow);
            setBackgroundColor(ColorConstants.yellow);
        }
        else {
            setForegroundColor(((StatusMeta) statusMetaMap.get(roomState)).getColor());
            setBackgroundColor(((StatusMeta) statusMetaMap.get(roomState)).getColor());
        }
    }

    /**
     * Resets the text and the state to 0, while the group name, tooltip and dunning overlay keep
     * their values.
     */
    public void clear() {
        this.setRoomName("");
        this.setRoomType("");
        this.setRoomState(0);
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
        // Re-adds the two image figures at the constructor's rectangles only when they were
        // detached, so calling Full twice does not add them twice.
        if (this.style == Style.Full) {
            nameLabel.setFont(SWTResourceManager.getFont("Arial", 16, SWT.BOLD));
            typeLabel.setFont(SWTResourceManager.getFont("Arial", 10, SWT.BOLD));
            if (stateFigure.getParent() == this) return;
            add(stateFigure, new Rectangle(0, 0, 80, 50));
            add(dunningFigure, new Rectangle(65, 5, 24, 24));
        }
        else if (stateFigure.getParent() == this) {
            nameLabel.setFont(SWTResourceManager.getFont("Arial", 14, SWT.BOLD));
            typeLabel.setFont(SWTResourceManager.getFont("Arial", 8, SWT.BOLD));
            remove(stateFigure);
            remove(dunningFigure);
        }
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        // The old value is captured first so that both the listeners and the canvas receive the
        // old and the new names.
        String oldGroupName = this.groupName;
        this.groupName = groupName;
        firePropertyChange("groupName", oldGroupName, this.groupName);

        if (this.canvas != null) {
            this.canvas.updateItemGroup(this, oldGroupName, this.groupName);
        }
    }

    /**
     * Each non-null, non-empty string becomes one label, stacked in argument order. If all six are
     * null or empty, the existing tooltip is left in place rather than cleared.
     */
    public void setToolTips(String toolTip0, String toolTip1, String toolTip2, String toolTip3, String toolTip4, String toolTip5) {
        Figure toolTipBoard = new Figure();

        GridLayout layoutManager = new GridLayout();
        layoutManager.numColumns = 1;
        layoutManager.makeColumnsEqualWidth = false;
        toolTipBoard.setLayoutManager(layoutManager);

        if (toolTip0 != null && toolTip0.length() != 0) {
            toolTipBoard.add(new Label(toolTip0, null));
        }

        if (toolTip1 != null && toolTip1.length() != 0) {
            toolTipBoard.add(new Label(toolTip1, null));
        }

        if (toolTip2 != null && toolTip2.length() != 0) {
            toolTipBoard.add(new Label(toolTip2, null));
        }
        if (toolTip3 != null && toolTip3.length() != 0) {
            toolTipBoard.add(new Label(toolTip3, null));
        }
        if (toolTip4 != null && toolTip4.length() != 0) {
            toolTipBoard.add(new Label(toolTip4, null));
        }
        if (toolTip5 != null && toolTip5.length() != 0) {
            toolTipBoard.add(new Label(toolTip5, null));
        }
        if (toolTipBoard.getChildren().size() > 0) {
            setToolTip(toolTipBoard);
        }
    }

    public boolean isDunning() {
        return dunning;
    }

    /**
     * Only swaps the overlay image. In Small style the overlay figure is detached, so the flag is
     * stored but nothing shows until Full re-attaches it.
     */
    public void setDunning(boolean dunning) {
        this.dunning = dunning;
        if (dunning) {
            dunningFigure.setImage(dunningImage);
        }
        else {
            dunningFigure.setImage(null);
        }
    }

    /**
     * Pairs a state's image with its tile colour, and all items share these pairs through the
     * static table.
     */
    static class StatusMeta
    {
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

    public enum Style
    {
        Full, Small
    }
}
